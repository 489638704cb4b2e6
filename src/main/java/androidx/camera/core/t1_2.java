package androidx.camera.core;

import android.util.Pair;

import futures.ResultCallback;
import support.CompleterRunnable;

import java.util.concurrent.Executor;

public class t1_2 implements ResultCallback<Pair<s1_2.e_2, Executor>> {
    public final f2_2 a;

    public t1_2(s1_2 session, f2_2 completer) {
        this.a = completer;
    }

    @Override
    public void onSuccess(Pair<s1_2.e_2, Executor> result) {
        // If the pair or either half is null, nothing happens: a is neither completed nor
        // cancelled.
        if (result != null) {
            s1_2.e_2 completer = result.first;
            Executor executor = result.second;

            if (completer != null && executor != null) {
                f2_2 wrapped = this.a;
                executor.execute(new CompleterRunnable(completer, wrapped, 1));
            }
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Any failure cancels a.g.
        this.a.g.cancel();
    }
}
