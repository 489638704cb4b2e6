/*
 * A deferred call holding two operands, z and A, and a type code, and casting them in run() for
 * the chosen case. Case 0 shuts CameraX down and links the resulting future to a completer. Case 1
 * reports a query to a database's query callback. Case 2 runs a command and then lets a
 * transaction executor schedule its next task. Case 3 adds a provider or its value to a deferred
 * set, and any other type shows an error toast.
 */
package androidx.camera.core;

import android.widget.Toast;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.fragments.CustomCameraFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import components.DeferredSet;
import database.QueryLoggingDatabase;
import database.TransactionExecutor;
import futures.Futures;
import com.google.firebase.inject.Provider;
import com.google.common.util.concurrent.ListenableFuture;
import support.EnumOrdinals;

import java.util.Set;

// Runs one of several small tasks, chosen by type.
public final class TaskDispatcher implements Runnable {
    public final int type;
    public final Object z;
    public final Object A;

    /**
     * Operand order is o into z, o1 into A, and i into type, with no checks here.
     */
    public TaskDispatcher(Object o, Object o1, int i) {
        type = i;
        z = o;
        A = o1;
    }


    @Override
    public final void run() {
        switch (type) {
            case 0: {
              CameraX camera = ( CameraX) this.z;
                CallbackToFutureAdapter.Completer completer = ( CallbackToFutureAdapter.Completer) A;
                ListenableFuture listenableFuture;
                // The state check and its update both happen under camera.mInitializeLock, so two
                // concurrent shutdown calls cannot both start a shutdown.
                synchronized (camera.mInitializeLock) {
                    // Ordinal 0 finishes at once, 1 throws, 2 starts a new shutdown future, and
                    // any other ordinal reuses camera.mShutdownInternalFuture.
                    int i = EnumOrdinals.indexOf(camera.mInitState);
                    if (i != 0) {
                        if (i == 1) {
                            throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                        }
                        // Starts the shutdown unless one is already running, then waits on it.
                        if (i == 2) {
                            camera.mInitState = 4;
                            // getFuture hands the completer to a ShutdownInternalResolver for this
                            // camera, and the new future is stored so later calls can wait on the
                            // same shutdown.
                            camera.mShutdownInternalFuture = CallbackToFutureAdapter.getFuture(new ShutdownInternalResolver(camera));
                        }
                        listenableFuture = camera.mShutdownInternalFuture;
                    } else {
                        // With nothing to shut down, the state still moves to 4 and the completer
                        // succeeds at once with null.
                        camera.mInitState = 4;
                        listenableFuture = Futures.immediateFuture(null);
                    }
                }
                // The future is propagated after the lock is released, so completer callbacks
                // never run while camera.mInitializeLock is held.
                Futures.propagate(listenableFuture, completer);
            }
            break;
            case 1: {
             QueryLoggingDatabase owner = (QueryLoggingDatabase) this.z;
                String query = (String) A;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                // The query is reported with an empty argument list; the checks above fail fast
                // when either captured value is null.
                owner.queryCallback.onQuery(query, CollectionsKt.emptyList());
                return;
            }
            case 2: {
                Runnable command = (Runnable) this.z;
              TransactionExecutor owner = (TransactionExecutor) A;
                Intrinsics.checkNotNullParameter(command, "$command");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                try {
                    command.run();
                } finally {
                    owner.scheduleNext();
                }
                return;
            }
            case 3: {
                DeferredSet holder = (DeferredSet) this.z;
              Provider supplier = (Provider) A;
                Object item = supplier;
                    Set set;
                    synchronized (holder) {
                        // Before holder.resolved is set, the provider itself is queued in pending;
                        // afterwards provider.get() is called while holder's lock is held, and its
                        // value goes into resolved.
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
                ImageCaptureException error = (ImageCaptureException) A;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(error, "$error");
                // For a message of "disk full" the text reads "Error disk full)"; requireContext
                // throws if the fragment is not attached to a context.
                Toast.makeText(fragment.requireContext(), "Error " + ( error).getMessage() + ")", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
