package app.ads;

import app.ads.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class AppComponent {
    public final n80 clockSource;
    public final ba2 taskSchedulerProvider;
    public final q91 infoSource;
    public final ba2 clockProvider;

    public final ba2 taskList;
    public final ba2 taskFactory;
    public final ba2 elapsedClock;
    public final ba2 taskProvider;
    public final ba2 monotonicClock;
    public final ba2 signalProvider;
    public final ba2 uptimeClock;
    public final ba2 paramsProvider;
    public final ba2 threadPoolFactory;
    public final ba2 delayedTasks;
    public final ba2 retryTasks;
    public final ba2 pollTasks;
    public final ba2 fetchTasks;
    public final ba2 cacheProvider;
    public final ba2 nowProvider;
    public final ba2 timerProvider;
    public final ba2 uploadProvider;
    public final ba2 gmsSignalsProvider;
    public final ba2 buildUrlProvider;
    public final ba2 httpProvider;
    public final ba2 preProcessProvider;
    public final ba2 providerMap;
    public final ba2 taskListProvider;

    public AppComponent(n80 clockSource, q91 infoSource) {
        this.clockSource = clockSource;
        this.infoSource = infoSource;
        ba2 handle = clockSource.H;
        this.clockProvider = u92.c(new sh0(handle, 4));
        this.monotonicClock = new s91(infoSource);
        this.elapsedClock = new t91(infoSource);
        this.uptimeClock = new v91(infoSource);
        ba2 handle2 = clockSource.h;
        ba2 nSource = clockSource.n;
        this.taskFactory = new ab0(androidx.activity.m_2.F, handle2, nSource, ph0.D, this.monotonicClock, this.elapsedClock, this.uptimeClock, 2);

        this.signalProvider = new r91(infoSource);

        this.threadPoolFactory = new cc0(g0.b_2.C, handle2, signalProvider, ph0.D, 1);
        ba2 iSource2 = clockSource.i0;

        this.delayedTasks = new f91(androidx.activity.m_2.F, this.monotonicClock, handle2, iSource2, nSource, ph0.D, signalProvider);
        this.retryTasks = new qd0(he.i1_2.G, ph0.D, handle2, 2);
        this.pollTasks = new af0(p0.d_2.B, ph0.D, signalProvider, 1);
        this.fetchTasks = new p91(e80.z, nSource, handle2, 0);
        this.cacheProvider = new mg0(ph0.D, 3);
        this.nowProvider = new u91(infoSource);
        this.timerProvider = new ca1(iSource2, this.nowProvider, this.uptimeClock, c0_2.z, ph0.D, signalProvider, nSource);
        this.uploadProvider = new wq0(signalProvider, b0.j_2.z, iSource2, nSource, ph0.D, 1);
        this.paramsProvider = new p6.i_2(infoSource, 1);
        this.gmsSignalsProvider = u92.c(ib1.z);
        this.buildUrlProvider = u92.c(ch0.z);
        this.httpProvider = u92.c(lh0.z);
        this.preProcessProvider = u92.c(ne.k_2.B);
        LinkedHashMap mutableMap = new LinkedHashMap<>(ck.l(4));
        mutableMap.put(qf1.GMS_SIGNALS, this.gmsSignalsProvider);
        mutableMap.put(qf1.BUILD_URL, this.buildUrlProvider);
        mutableMap.put(qf1.HTTP, this.httpProvider);
        mutableMap.put(qf1.PRE_PROCESS, this.preProcessProvider);
        this.providerMap = new x92(mutableMap);
        ba2 handle3 = clockSource.h;
        ba2 taskSource = u92.c(new ar0(this.paramsProvider, handle3, ph0.D, this.providerMap, 0));
        this.taskProvider = taskSource;

        ArrayList arrayList = new ArrayList<>(1);
        List<ba2> emptyList = Collections.emptyList();
        arrayList.add(taskSource);
        this.taskList = new z92(emptyList, arrayList);
        this.taskListProvider = new vf1(this.taskList);
        ba2 nSource2 = clockSource.n;

        this.taskSchedulerProvider = u92.c(new jf0(ph0.D, nSource2, this.taskListProvider, 3));
    }

    public final v81 createAppInfo() {
        q10 mutableMap = new q10();
        js1 executor = u20.a;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        String string = this.infoSource.a.y.getString("");
        return new v81(mutableMap, executor, xm1.b(string), this.infoSource.a.D);
    }

    public final l91 createBundle() {
        ck mutableMap = new ck();
        js1 executor = u20.a;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        List list = this.infoSource.a.C;
        Objects.requireNonNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return new l91(mutableMap, executor, list);
    }

    public final tf1 getTaskScheduler() {
        return (tf1) this.taskSchedulerProvider.b();
    }

    public final og1 getClock() {
        return (og1) this.clockProvider.b();
    }
}
