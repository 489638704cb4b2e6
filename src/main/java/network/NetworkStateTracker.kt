/*
 * Feeds WorkManager constraint tracking with the active network state, driven by connectivity
 * broadcasts. The base tracker registers its receiver with intentFilter. initialState supplies the
 * first value, and each CONNECTIVITY_ACTION broadcast replaces state. Both values come from
 * NetworkStateAccess using one ConnectivityManager, fetched at construction.
 */
package network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import androidx.work.Logger
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

import work.NetworkStateAccess

class NetworkStateTracker(context: Context, taskExecutor: TaskExecutor) :
    BroadcastReceiverConstraintTracker<Any?>(context, taskExecutor) {
    @JvmField
    val g: ConnectivityManager

    init {
        // Resolved once from the application context, so the initial read and every broadcast
        // share one manager.
        g =
            appContext.getSystemService(
                Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override val initialState: Any? get() {
        return NetworkStateAccess.getActiveNetworkState(g)
    }

    override fun onBroadcastReceive(intent: Intent) {
        // A null action compares false through Kotlin's nullable String equals, so such intents
        // are ignored.
        if (intent.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            Logger.get().debug(NetworkStateAccess.TAG, "Network broadcast received")
            state = NetworkStateAccess.getActiveNetworkState(g)
        }
    }

    override val intentFilter: IntentFilter get() {
        // Each access builds a new filter matching only connectivity changes.
        return IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }
}
