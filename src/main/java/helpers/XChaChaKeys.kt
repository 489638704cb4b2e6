/*
 * One class with no instance state implements several unrelated callbacks, so each call stands
 * alone and needs no call order. As a Supplier it reads the measurement flag group, and as Tink
 * hooks it turns XChaCha20-Poly1305 parameters into a key template and builds the cipher from a
 * key. It also forwards events to a ClientEventListener. The companion holds shared instances and
 * a styleable attribute array, plus helpers for a bounded wait on a signal response, a mode check,
 * and resuming a continuation with a task's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package helpers

import android.content.Context
import android.os.Bundle

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R

import adsclient.ClientEventListener

import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.updateUndispatchedCompletion

import app.ads.dh1
import app.ads.ee2
import app.ads.ClientEventDispatch
import app.ads.nd1
import app.ads.SignalServiceClient
import app.ads.SignalServiceResponse

import com.google.crypto.tink.Key
import com.google.crypto.tink.Parameters
import com.google.crypto.tink.aead.XChaCha20Poly1305Key
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters
import com.google.crypto.tink.internal.ParametersSerializer
import com.google.crypto.tink.internal.PrimitiveConstructor
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat
import com.google.crypto.tink.subtle.XChaCha20Poly1305
import com.google.protobuf.ByteString

import java.security.GeneralSecurityException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

import flags.MeasurementFlagGroup

import app.flags.FlagRegistry
import app.flags.FlagSource
import com.google.common.base.Supplier

import kotlin.coroutines.Continuation

open class XChaChaKeys : ee2, ClientEventDispatch, ParametersSerializer.ParametersSerializationFunction<Parameters, ProtoParametersSerialization>,
    PrimitiveConstructor.PrimitiveConstructionFunction<Key, Any>, Supplier<Any?> {

    constructor()

    /**
     * The value is read from the flag group on every call; nothing is cached here.
     */
    override fun get(): Any? {
        val instance: FlagSource = FlagRegistry.source
        return MeasurementFlagGroup.INSTANCE.get().d()
    }

    @Throws(GeneralSecurityException::class)
    override fun serializeParameters(format: Parameters): ProtoParametersSerialization {
        val parameters = format as XChaCha20Poly1305Parameters
        val builder: KeyTemplate.Builder = KeyTemplate.newBuilder()
        builder.setTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")
        // The template value is the empty default key format, so no format fields are set.
        val keyValue: ByteString = XChaCha20Poly1305KeyFormat.getDefaultInstance().toByteString()
        builder.setValue(keyValue)
        val variant: XChaCha20Poly1305Parameters.Variant = parameters.variant
        // Output prefix type stored on the key for its variant
        val prefixType: OutputPrefixType
        if (XChaCha20Poly1305Parameters.Variant.TINK == variant) {
            prefixType = OutputPrefixType.TINK
        } else if (XChaCha20Poly1305Parameters.Variant.CRUNCHY == variant) {
            prefixType = OutputPrefixType.CRUNCHY
        } else {
            // Only TINK, CRUNCHY and NO_PREFIX are accepted, and NO_PREFIX becomes RAW. Any other
            // variant throws instead of falling through to RAW.
            if (XChaCha20Poly1305Parameters.Variant.NO_PREFIX != variant) {
                throw GeneralSecurityException("Unable to serialize variant: " + variant)
            }
            prefixType = OutputPrefixType.RAW
        }
        builder.setOutputPrefixType(prefixType)
        val keyData = builder.build()
        // The result is built from the finished key data.
        return ProtoParametersSerialization.create(keyData)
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
    override fun constructPrimitive(key: Key): Any {
        return XChaCha20Poly1305.create(key as XChaCha20Poly1305Key)
    }

    /**
     * A null target, or one that is not a ClientEventListener, makes the cast throw before onEvent
     * runs.
     */
    override fun dispatchTo(target: Any?) {
        (target as ClientEventListener).onEvent()
    }

    /**
     * These are built once, when the companion is first initialised, and are shared by every
     * caller.
     */
    companion object {
        @JvmField
        val y = XChaChaKeys()

        @JvmField
        val z = XChaChaKeys()

        @JvmField
        val A = nd1()

        @JvmField
        val B = dh1()

        @JvmField
        val C = XChaChaKeys()

        @JvmField
        val D = XChaChaKeys()

        /**
         * Positions matter: index i of a TypedArray read with this array maps to the i-th entry,
         * so index 1 is penColor.
         */
        @JvmField
        val SIGNATURE_PAD_ATTRS = intArrayOf(
            R.attr.clearOnDoubleClick,
            R.attr.penColor,
            R.attr.penMaxWidth,
            R.attr.penMinWidth,
            R.attr.velocityFilterWeight
        )

        @JvmField
        val F = XChaChaKeys()

        /**
         * Waits up to five seconds for a result and falls back to the default one.
         */
        @JvmStatic
        fun awaitResult(context: Context?, first: String?, second: String?): SignalServiceResponse {
            // Each call builds a new client and takes at most one element from its responses
            // queue.
            val loader = SignalServiceClient(context, first, second)
            var result: SignalServiceResponse? = null
            try {
                // An interrupt ends the wait early with result still null, which leads to the
                // default response.
                result = loader.responses.poll(5000L, TimeUnit.MILLISECONDS) as SignalServiceResponse?
            } catch (e: InterruptedException) {
            }
            // A missing result falls back to SignalServiceClient.defaultResponse(), so this never returns null.
            return result ?: SignalServiceClient.defaultResponse()
        }

        @JvmStatic
        fun b(mode: Int): Boolean {
            return mode == 1 || mode == 2
        }

        /**
         * Resumes [delegate] with the task's result; when undispatched, the thread context of the
         * wrapped continuation is set up around the call and restored afterwards.
         */
        @JvmStatic
        fun <T> resume(task: DispatchedTask<T>, delegate: Continuation<T>, undispatched: Boolean) {
            // An exceptional result takes precedence, so exactly one of failure or success is
            // built from the same state.
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result: Result<T> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.getSuccessfulResult(state))
            }
            if (undispatched) {
                // The undispatched path requires a DispatchedContinuation; any other delegate
                // makes this cast throw.
                val continuation = delegate as DispatchedContinuation<T>
                val wrapped = continuation.continuation
                val contextElement = continuation.countOrElement
                val context = wrapped.context
                // Installs the context's thread-local elements and returns the previous state.
                // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched completion is
                // looked up.
                val previousState = updateThreadContext(context, contextElement)
                val undispatchedCoroutine = if (previousState !== NO_THREAD_ELEMENTS) {
                    wrapped.updateUndispatchedCompletion(context, previousState)
                } else {
                    null
                }
                try {
                    continuation.continuation.resumeWith(result)
                } finally {
                    // Runs in finally so the context is reset even if resumeWith throws. The
                    // restore is skipped only when an undispatched coroutine exists and its
                    // clearThreadContext returns false.
                    if (undispatchedCoroutine == null || undispatchedCoroutine.clearThreadContext()) {
                        restoreThreadContext(context, previousState)
                    }
                }
            } else {
                // The dispatched path resumes directly, without changing the thread context.
                delegate.resumeWith(result)
            }
        }
    }
}
