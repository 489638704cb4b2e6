package app.ads;

import app.ads.bw0;
import app.ads.c81;
import app.ads.ds1;
import app.ads.js1;
import app.ads.tr1;
import app.ads.u20;
import app.ads.uo1;
import app.ads.wj;

public final class SignalsCollector implements c81 {
    public final js1 executor;

    public SignalsCollector(androidx.activity.m_2 component, js1 executor, String adUnit) {
        this.executor = executor;
    }

    @Override
    public final b9.a_2 b() {
        b9.a_2 immediateFuture = ds1.G(null);
        if ((Boolean) h6.q.d.c.a(wj.T4)) {
            immediateFuture = ds1.G(null);
        }
        b9.a_2 secondFuture = ds1.G(null);
        uo1 futures = uo1.t(new b9.a_2[]{immediateFuture, secondFuture});
        bw0 combiner = new bw0(immediateFuture, secondFuture, 1);
        js1 callbackExecutor = u20.a;
        return new tr1(futures, true, callbackExecutor, combiner);
    }

    @Override
    public final int a() {
        return 47;
    }
}
