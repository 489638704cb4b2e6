// Stand-in for WorkManager's NetworkStateTrackerKt (its log tag and the network-state reader, both internal to
// work-runtime, so Kotlin code outside it cannot name them): the tag WorkManager uses, and the real reader.
package work;

import android.net.ConnectivityManager;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;

public final class NetworkStateAccess {
    public static final String TAG = Logger.tagWithPrefix("NetworkStateTracker");

    private NetworkStateAccess() {
    }

    /** Whether the active network is connected, validated, metered and not roaming. */
    public static NetworkState getActiveNetworkState(ConnectivityManager connectivityManager) {
        return NetworkStateTrackerKt.getActiveNetworkState(connectivityManager);
    }
}
