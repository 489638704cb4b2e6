package topics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import z1.a

abstract class TopicsManagerFutures {

    /**
     * [TopicsManagerFutures] implementation that runs the suspending topics request on the main
     * dispatcher and exposes its result as a future.
     */
    class Api33Ext4JavaImpl(@JvmField val a: android.support.v4.media.a_2) : TopicsManagerFutures() {

        fun getTopicsAsync(request: d2.a_2): b9.a_2<d2.b_2> {
            // Launched on the main dispatcher in a fresh scope that nothing cancels, so the
            // request runs even if the caller drops the returned future.
            return CoroutineScope(Dispatchers.Main).async {
                a.h(request)
            }.a()
        }
    }

}
