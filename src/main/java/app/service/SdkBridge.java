/*
 * A single class stands in for many small callbacks and helpers, each reading one untyped state
 * field. The kind given to the constructor picks the initial state and later selects the branch in
 * accept and toString. Other methods cast state to the type they need, so each instance must be
 * paired with its matching method or a ClassCastException follows. One group forms an AES-CBC
 * padded cipher: the key constructor initialises it, update feeds data block by block, and finish
 * flushes the buffered tail. Others relay analytics events as breadcrumbs, deliver stored ad
 * values to listeners, and set up the ad flag store once.
 */
package app.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import adsclient.AdErrorInfo;
import adsclient.AdsSingletons;
import adsclient.ClientInfo;
import adsclient.ClientListener;

import org.bouncycastle.crypto.OutputLengthException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.params.ParametersWithRandom;

import analytics.AnalyticsListener;

import app.ads.AdAction;
import app.ads.AdCallback;
import app.ads.AdDelegate;
import app.ads.AdEvent;
import app.ads.AdEventInfo;
import app.ads.AdEventListener;
import app.ads.AdEvents;
import app.ads.AdHandler;
import app.ads.AdListener;
import app.ads.AdObserver;
import app.ads.AdOperation;
import app.ads.AdSignal;
import app.ads.AdTrigger;
import app.ads.ConsentTask;
import app.ads.EngineProvider;
import app.ads.EngineSource;
import app.ads.AdFlag;
import app.ads.ErrorReceiver;
import app.ads.FlagAccess;
import app.ads.FlagReader;
import app.ads.FlagRegistry;
import app.ads.FlagStore;
import app.ads.Flags;
import app.ads.KeyMaterial;
import app.ads.Payload;
import app.ads.PayloadTarget;
import app.ads.RawKeyMaterial;

import async.ResultFuture;

import breadcrumbs.BreadcrumbProvider;
import breadcrumbs.BreadcrumbSink;

import cipher.PaddedCipher;

import com.google.crypto.tink.util.Bytes;

import loader.BannerLoader;



import remote.RemoteContexts;

import wrappers.PackageWrappers;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkBridge implements AdOperation, AdDelegate, AdCallback, AdObserver, AdHandler, AdListener,
		AdAction, EngineProvider, AdTrigger, BreadcrumbProvider, AnalyticsListener {
	/**
	 * Its runtime type, not its declared type, decides which methods can run on this instance.
	 */
	public Object state;
	public final int kind;

	/**
	 * Kind 9 starts with an empty map, kind 15 with null state, and every other kind with an empty
	 * deque.
	 */
	public SdkBridge(int kind) {
		this.kind = kind;
		switch (kind) {
			case 9:
				this.state = new HashMap<>();
				break;
			case 15:
				// state is left unset
				break;
			default:
				this.state = new ArrayDeque();
		}
	}

	public SdkBridge(Object state, int kind) {
		this.kind = kind;
		this.state = state;
	}

	/**
	 * The null check runs while arguments are evaluated, so a null array fails with this message
	 * before any copy is made.
	 */
	public static SdkBridge fromBytes(byte[] bytes) {
		return new SdkBridge(Bytes.copyFrom(bytes, 0,
				Objects.requireNonNull(bytes, "data must be non-null").length),
				11);
	}

	@Override
	public ResultFuture createBannerAd() {
		BannerLoader adLoader = (BannerLoader) this.state;
		return adLoader.load(adLoader.config, null, "BANNER",
				null, null).future();
	}

	@Override
	public void registerReceiver(BreadcrumbSink logger) {
		// Replaces whatever state was held; from now on onAnalyticsEvent writes to this sink.
		this.state = logger;
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
			Log.d("FirebaseCrashlytics",
					"Registered Firebase Analytics event receiver"
					+ " for breadcrumbs", null);
	}

	/**
	 * Nests every bundle entry, so event purchase with value 5 becomes
	 * {"name":"purchase","parameters":{"value":5}}.
	 */
	public static String eventToJson(String name, Bundle params)
			throws JSONException {
		JSONObject paramsJson = new JSONObject();

		for (String paramName : params.keySet())
			paramsJson.put(paramName, params.get(paramName));

		JSONObject eventJson = new JSONObject();
		eventJson.put("name", name);
		eventJson.put("parameters", paramsJson);

		return eventJson.toString();
	}

	@Override
	public void onAnalyticsEvent(String name, Bundle params) {
		BreadcrumbSink state = (BreadcrumbSink) this.state;
		// Without a registered sink the event is dropped silently.
		if (state != null)
			try {
				state.record("$A$:" + eventToJson(name, params));
			}
			catch (JSONException e) {
				// A serialization failure loses only this event; it is logged and not rethrown.
				Log.w("FirebaseCrashlytics", "Unable to serialize"
								+ " Firebase Analytics event to breadcrumb.",
						null);
			}
	}

	public byte[] finish() {
		PaddedCipher state = (PaddedCipher) this.state;
		// Output size of the final block, padding included
		int outlen = state.bufferOffset;
		int leftOver = outlen % state.buffer.length;
		if (leftOver == 0) {
			if (state.forEncryption)
				outlen += state.buffer.length;
		}
		else {
			outlen -= leftOver;
			outlen += state.buffer.length;
		}
		byte[] outBuf = new byte[outlen];

		int actualLen;
		try {
			// doFinal can write fewer bytes than estimated, for example when decryption strips
			// padding, so the result is trimmed below.
			actualLen = ((PaddedCipher) this.state).doFinal(outBuf, 0);
		}
		catch (Exception e) {
			// On any exception the full-size buffer is returned as is and the error is not
			// reported.
			return outBuf;
		}

		if (actualLen == outlen)
			return outBuf;
		else {
			byte[] shortenedBuf = new byte[actualLen];
			System.arraycopy(outBuf, 0, shortenedBuf, 0, actualLen);
			return shortenedBuf;
		}
	}

	@Override
	public void accept(Object t) {
		// Kinds 5, 7, 12 and 13 hand the stored value to the listener in t; kind 12 passes only
		// the event payload.
		switch (kind) {
			case 5:
				AdErrorInfo errorInfo = (AdErrorInfo) this.state;
				((ErrorReceiver) t).onError(errorInfo);
				break;
			case 7:
				ClientInfo clientInfo = (ClientInfo) this.state;
				((ClientListener) t).onClientInfo(clientInfo);
				break;
			case 12:
				AdEvent event = (AdEvent) this.state;
				AdEventListener listener = (AdEventListener) t;
				int eventId = AdEvents.EVENT_ID;
				listener.onEventPayload(event.payload);
				break;
			case 13:
				AdEventInfo eventInfo = (AdEventInfo) this.state;
				((AdEventListener) t).onEvent(eventInfo);
				break;
			default:
				// Any other kind only casts t, so a non-AdSignal argument throws
				// ClassCastException.
				AdSignal signal = (AdSignal) t;
		}
	}

	@Override
	public void onConsentChanged(boolean consent, int number,
	                             String color, String text) {
		// The consent arguments are not read; the stored task always runs against its own target.
		ConsentTask task = (ConsentTask) this.state;
		task.handle(task.target);
	}

	public byte[] update(byte[] input, int inputOffset, int len) {
		int outLength = ((PaddedCipher) state).getUpdateOutputSize(len);

		byte[] outBuf = outLength > 0 ? new byte[outLength] : null;
		final PaddedCipher cipher = (PaddedCipher) state;

		Objects.requireNonNull(cipher);
		if (len < 0)
			throw new IllegalArgumentException("Can't have a negative input"
					+ " length!");
		else {
			int blockSize = cipher.engine.getBlockSize();
			outLength = cipher.getUpdateOutputSize(len);
			byte[] output = outBuf;
			if (outLength > 0 && outLength > outBuf.length)
				throw new OutputLengthException("output buffer too short");

			int resultLen = 0;
			// With 16-byte blocks, 10 bytes buffered and len 30, the 6-byte gap fills the buffer
			// and one block is processed, one more full block comes straight from input, and 8
			// bytes are left buffered.
			int gapLen = cipher.buffer.length - cipher.bufferOffset;
			if (len > gapLen) {
				System.arraycopy(input, inputOffset, cipher.buffer, cipher.bufferOffset, gapLen);
				resultLen += cipher.engine.processBlock(cipher.buffer, 0, output, resultLen);
				cipher.bufferOffset = 0;
				len -= gapLen;
				inputOffset += gapLen;

				// The strict comparison leaves a trailing whole block in the buffer for finish to
				// handle.
				while (len > cipher.buffer.length) {
					resultLen += cipher.engine.processBlock(input, inputOffset, output, resultLen);
					len -= blockSize;
					inputOffset += blockSize;
				}
			}

			System.arraycopy(input, inputOffset, cipher.buffer, cipher.bufferOffset, len);
			// Remaining bytes stay buffered until the next call.
			cipher.bufferOffset += len;

			return output;
		}
	}

	@Override
	public String toString() {
		switch (this.kind) {
			case 17:
				// Kind 17 holds a String, shown in angle brackets: abc prints as <abc>.
				return "<" + ((String) state) + ">";
			default:
				return super.toString();
		}
	}

	public int length() {
		// Works only on the Bytes state made by fromBytes.
		return ((Bytes) this.state).size();
	}

	@Override
	public Object getValue(String key)
			throws NoSuchAlgorithmException, NoSuchPaddingException {
		// Lookup errors for the algorithm or padding pass straight to the caller.
		return ((EngineSource) this.state).create(key, null);
	}

	@Override
	public void apply(PayloadTarget obj) {
		obj.accept((Payload) state);
	}

	@Override
	public Object initialize() {
		// Double-checked locking on the store's lock makes setup run at most once; later calls
		// return null at once.
		Context appContext = (Context) this.state;
		AdFlag defaultFlag = Flags.DEFAULT_FLAG;

		FlagStore store = AdsSingletons.instance.flagStore;
		if (!store.initialized) {
			Object lock = store.lock;
			synchronized (lock) {
				if (!store.initialized) {
					if (!store.initializing)
						store.initializing = true;
					// Falls back to the given context when it has no application context.
					store.context = (appContext.getApplicationContext() == null)
							? appContext : appContext.getApplicationContext();
					try {
						// Missing package info leaves metaData unset and setup continues.
						store.metaData = PackageWrappers.of(store.context)
								.getApplicationInfo(store.context.getPackageName(), PackageManager.GET_META_DATA)
								.metaData;
					} catch (PackageManager.NameNotFoundException | NullPointerException ignored) {
					}

					try {
						// Preferences come from a remote context when one exists, otherwise the
						// application context, otherwise the original context.
						Context context = RemoteContexts.get(appContext);
						if (context == null)
							context = appContext.getApplicationContext();
						if (context != null)
							appContext = context;

						FlagRegistry registry = AdsSingletons.instance.flagRegistry;
						store.prefs = appContext.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
						if (store.prefs != null) {
							// Registering the store as listener means edits to google_ads_flags
							// are reported to it.
							store.prefs.registerOnSharedPreferenceChangeListener(store);
						}

						// The reader is published and flags refreshed before initialized becomes
						// true.
						FlagAccess.reader.set(new FlagReader(store));
						store.refresh();
						store.initialized = true;
					} finally {
						// Runs even if setup throws, so waiters on ready are released; initialized
						// then stays false and a later call retries.
						store.initializing = false;
						store.ready.open();
					}
					return null;
				}
			}
		}

		return null;
	}

	@Override
	public KeyMaterial toKeyMaterial() {
		byte[] bytes = (byte[]) this.state;
		return new RawKeyMaterial(bytes);
	}

	/**
	 * Builds the kind 16 cipher: AES in CBC mode wrapped in PaddedCipher, direction set by
	 * needsEncryption.
	 */
	public SdkBridge(boolean needsEncryption, byte[] key, byte[] iv) {
		this.kind = 16;
		final AESEngine engine = new AESEngine();
		CBCBlockCipher cbcCipher = new CBCBlockCipher(engine);

		this.state = new PaddedCipher(cbcCipher);
		KeyParameter keyParam = new KeyParameter(key);
		ParametersWithIV params = new ParametersWithIV(keyParam, iv);

		PaddedCipher cipher = (PaddedCipher) this.state;
		cipher.forEncryption = needsEncryption;
		cipher.reset();
		// params is always a ParametersWithIV here, so the engine is always initialised with the key and IV.
		if ((Object) params instanceof ParametersWithRandom) {
			ParametersWithRandom randomParams = (ParametersWithRandom) (Object) params;
			// A PaddedCipher without padding fails here before the engine is keyed.
			Objects.requireNonNull(cipher.padding);
			cipher.engine.init(needsEncryption, null);
		}
		else {
			Objects.requireNonNull(cipher.padding);
			cipher.engine.init(needsEncryption, params);
		}
	}
}
