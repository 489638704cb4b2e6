package androidx.camera.core;

import android.widget.Toast;

import adapter.FutureAdapter;
import app.coroutines2.CustomCameraFragment;
import checks.NullChecks;
import collections.EmptyItems;
import components.DeferredSet;
import database.QueryLoggingDatabase;
import database.TransactionExecutor;
import futures.FutureUtils;
import inject.ValueProvider;
import listenable.ResultFuture;
import support.EnumOrdinals;

import java.util.Set;

// Runs one of several small tasks, chosen by y.
public final class s_2 implements Runnable {
    public final int y;
    public final Object z;
    public final Object A;

    public s_2(Object o, Object o1, int i) {
        y = i;
        z = o;
        A = o1;
    }


    @Override
    public final void run() {
        switch (y) {
            case 0: {
              w_2 camera = ( w_2) this.z;
                FutureAdapter.Completer completer = ( FutureAdapter.Completer) A;
                ResultFuture listenableFuture;
                // The state check and its update both happen under camera.b, so two concurrent
                // shutdown calls cannot both start a shutdown.
                synchronized (camera.b) {
                    // Ordinal 0 finishes at once, 1 throws, 2 starts a new shutdown future, and
                    // any other ordinal reuses camera.k.
                    int i = EnumOrdinals.indexOf(camera.j);
                    if (i != 0) {
                        if (i == 1) {
                            throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                        }
                        // Starts the shutdown unless one is already running, then waits on it.
                        if (i == 2) {
                            camera.j = 4;
                            camera.k = FutureAdapter.create(new r_2(camera));
                        }
                        listenableFuture = camera.k;
                    } else {
                        camera.j = 4;
                        listenableFuture = FutureUtils.immediate(null);
                    }
                }
                // The future is propagated after the lock is released, so completer callbacks
                // never run while camera.b is held.
                FutureUtils.propagate(listenableFuture, completer);
            }
            break;
            case 1: {
             QueryLoggingDatabase owner = (QueryLoggingDatabase) this.z;
                String query = (String) A;
                NullChecks.checkParameter(owner, "this$0");
                NullChecks.checkParameter(query, "$query");
                // The query is reported with an empty argument list.
                owner.queryCallback.onQuery(query, EmptyItems.INSTANCE);
                return;
            }
            case 2: {
                Runnable command = (Runnable) this.z;
              TransactionExecutor owner = (TransactionExecutor) A;
                NullChecks.checkParameter(command, "$command");
                NullChecks.checkParameter(owner, "this$0");
                try {
                    command.run();
                } finally {
                    owner.scheduleNext();
                }
                return;
            }
            case 3: {
                DeferredSet holder = (DeferredSet) this.z;
              ValueProvider supplier = (ValueProvider) A;
                Object item = supplier;
                    Set set;
                    // Until resolved is set, the supplier itself is queued in pending. After that,
                    // its value is added straight to resolved.
                    synchronized (holder) {
                        if (holder.resolved == null) {
                            set = holder.pending;
                        } else {
                            set = holder.resolved;
                            item = ( supplier).get();
                        }
                        set.add(item);
                    }
                  return;
            }
            default: {
                CustomCameraFragment fragment = (CustomCameraFragment) this.z;
                h1_2 error = (h1_2) A;
                NullChecks.checkParameter(fragment, "this$0");
                NullChecks.checkParameter(error, "$error");
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.requireContext(), "Error " + ( error).getMessage() + ")", 0).show();
                return;
            }
        }
    }
}
