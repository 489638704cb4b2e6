package c1

import android.content.Context
import android.os.Bundle

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R

import h6.y0_2

import he.k0_2
import he.v_2

import app.ads.ay1
import app.ads.b22
import app.ads.bw1
import app.ads.cw1
import app.ads.dh1
import app.ads.dw1
import app.ads.e42
import app.ads.ee2
import app.ads.g12
import app.ads.g32
import app.ads.gy1
import app.ads.iz1
import app.ads.lb1
import app.ads.mx1
import app.ads.nd1
import app.ads.nx1
import app.ads.px1
import app.ads.qa_2
import app.ads.vy1
import app.ads.xi1
import app.ads.xx1

import java.security.GeneralSecurityException
import java.util.concurrent.TimeUnit

import ke.g_2
import ke.u_2

import n7.ia_2

import s7.j1_2
import s7.k1_2
import s7.l1_2

import sd.d_2

open class n_2 : ee2, lb1, mx1, px1, j1_2 {

    constructor()

    override fun a_7(): Any? {
        val instance: k1_2 = l1_2.b
        return ia_2.z.a().d()
    }

    @Throws(GeneralSecurityException::class)
    override fun g(format: f7.a_2): ay1 {
        val parameters = format as cw1
        val serializer: nx1 = dw1.a_5
        val builder: e42 = g12.z()
        builder.g()
        // The type URL marks the key data as an XChaCha20Poly1305 key.
        g12.G(builder.z as g12, "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")
        val keyValue: g32 = b22.B().a()
        builder.g()
        g12.H(builder.z as g12, keyValue)
        val variant: bw1 = parameters.H
        // Numeric code stored on the key for its variant
        val prefixType: Int
        // The variant decides the prefix type written into the key; any variant other than these
        // three cannot be serialized and raises GeneralSecurityException.
        if (bw1.b == variant) {
            prefixType = 2
        } else if (bw1.c == variant) {
            prefixType = 5
        } else {
            if (bw1.d != variant) {
                throw GeneralSecurityException("Unable to serialize variant: " + variant.a)
            }
            prefixType = 4
        }
        builder.g()
        g12.I(builder.z as g12, prefixType)
        val keyData = builder.e() as g12
        // The result is built from the finished key data and its serialized form.
        return xx1(keyData, gy1.a(keyData.F()))
    }

    constructor(
        context: Context?,
        text: String?,
        bundle: Bundle?,
        extras: Bundle?,
        flag: Boolean,
        first: Int,
        second: Int,
        label: String?,
        tag: String?
    )

    @Throws(GeneralSecurityException::class)
    override fun c(key: androidx.navigation.c_2): Any {
        return iz1(key as vy1)
    }

    override fun e_4(target: Any?) {
        (target as y0_2).d()
    }

    companion object {
        @JvmField
        val y = n_2()

        @JvmField
        val z = n_2()

        @JvmField
        val A = nd1()

        @JvmField
        val B = dh1()

        @JvmField
        val C = n_2()

        @JvmField
        val D = n_2()

        @JvmField
        val E = intArrayOf(
            R.attr.clearOnDoubleClick,
            R.attr.penColor,
            R.attr.penMaxWidth,
            R.attr.penMinWidth,
            R.attr.velocityFilterWeight
        )

        @JvmField
        val F = n_2()

        /**
         * Waits up to five seconds for a result and falls back to the default one.
         */
        @JvmStatic
        fun f(context: Context?, first: String?, second: String?): qa_2 {
            val loader = xi1(context, first, second)
            var result: qa_2? = null
            try {
                // Blocks the calling thread for at most five seconds; an interrupt or a timeout
                // leaves the result null.
                result = loader.d.poll(5000L, TimeUnit.MILLISECONDS) as qa_2?
            } catch (e: InterruptedException) {
            }
            // A missing result falls back to the default from xi1.a(), so this never returns null.
            return result ?: xi1.a()
        }

        @JvmStatic
        fun b(mode: Int): Boolean {
            // Only modes 1 and 2 count; every other value, including zero and negatives, gives
            // false.
            return mode == 1 || mode == 2
        }

        /**
         * Resumes [delegate] with the task's result; when undispatched, the thread context of the
         * wrapped continuation is set up around the call and restored afterwards.
         */
        @JvmStatic
        fun <T> d(task: k0_2<T>, delegate: d_2<T>, undispatched: Boolean) {
            val state = task.h()
            val exception = task.c(state)
            // An exception on the task's state takes priority, and the value is read only when
            // there is none.
            val result: Result<T> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.f(state))
            }
            if (undispatched) {
                val continuation = delegate as g_2<T>
                val wrapped = continuation.C
                val contextElement = continuation.E
                val context = wrapped.context
                val previousState = u_2.b(context, contextElement)
                // A new undispatched coroutine is looked up only when the context element actually
                // changed the thread state.
                val undispatchedCoroutine = if (previousState !== u_2.a_5) {
                    v_2.d(wrapped, context, previousState)
                } else {
                    null
                }
                try {
                    continuation.C.e(result)
                } finally {
                    // The previous thread state is restored in finally, so it comes back even when
                    // resuming throws, unless the undispatched coroutine reports it should not be.
                    if (undispatchedCoroutine == null || undispatchedCoroutine.e0()) {
                        u_2.a(context, previousState)
                    }
                }
            } else {
                // When dispatched, the delegate resumes directly and the thread context is left
                // untouched.
                delegate.e(result)
            }
        }
    }
}
