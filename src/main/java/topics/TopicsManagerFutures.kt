package topics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import kotlinx.coroutines.guava.asListenableFuture
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture

abstract class TopicsManagerFutures {

    /**
     * [TopicsManagerFutures] implementation that runs the suspending topics request on the main
     * dispatcher and exposes its result as a future.
     */
    class Api33Ext4JavaImpl(@JvmField val mTopicsManager: TopicsManager) : TopicsManagerFutures() {

        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Launched on the main dispatcher in a fresh scope that nothing cancels, so the
            // request runs even if the caller drops the returned future.
            return CoroutineScope(Dispatchers.Main).async {
                mTopicsManager.getTopics(request)
            }.asListenableFuture()
        }
    }

}
