package c3

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import h3.a_2
import v2.i_2

class k_2(context: Context, taskExecutor: a_2) :
    e_2<Any?>(context, taskExecutor) {
    @JvmField
    val g: ConnectivityManager

    init {
        g =
            b.getSystemService(
                Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun a(): Any? {
        // The initial state comes from querying the connectivity manager directly, before any
        // broadcast arrives.
        return j_2.a(g)
    }

    override fun g(intent: Intent) {
        // Broadcasts with any other action are ignored, and a null action also fails this
        // comparison.
        if (intent.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            i_2.e().a(j_2.a, "Network broadcast received")
            // The state is read again from the manager rather than from the intent extras.
            c(j_2.a(g))
        }
    }

    override fun f(): IntentFilter {
        return IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }
}
