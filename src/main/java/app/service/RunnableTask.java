package app.service;

import android.hardware.camera2.CaptureRequest;
import android.view.View;

import androidx.camera.core.j1_2;
import androidx.camera.core.m1_2;
import androidx.camera.core.y0_2$d;

import com.skydoves.powermenu.AbstractPowerMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.pdf.dispatch.AfTriggerCallback;
import app.pdf.dispatch.CameraControls;
import app.pdf.dispatch.FocusHandler;

import camerasettings.CameraSettings;

import captureconfig.CaptureCallback;
import captureconfig.CaptureRequestSpec;
import captureconfig.MultiValue;
import captureconfig.MutableSettings;
import captureconfig.Settings;
import captureconfig.SettingsBundle;

import futures.FutureAdapter;

/**
 * Runs one of several unrelated jobs chosen by kind; first and second are cast to the types that
 * kind expects, so a wrong pairing fails with ClassCastException inside run.
 */
public final class RunnableTask implements Runnable {
	public final Object first, second;
	public final int kind;

	public RunnableTask(Object first, Object second, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				TaskQueue.Entry entry = (TaskQueue.Entry) first;
				Runnable runnable = (Runnable) second;
				try {
					runnable.run();
				}
				finally {
					entry.done();
				}
				break;
			case 1:
				CameraControls cameraControls = (CameraControls) first;
				final FutureAdapter.Resolver completer = (FutureAdapter.Resolver) second;
				FocusHandler focusHandler = cameraControls.focusHandler;
				final boolean isActive = focusHandler.active;
				// An inactive focus handler fails the caller's future at once; a null completer
				// means nobody is waiting, so nothing is reported.
				if (!isActive) {
					if (completer != null)
						completer.fail(new androidx.camera.core.j_2.a_2("Camera is not active."));
				}
				else {
					HashSet unfinishedFuturesTmp = new HashSet();
					MutableSettings captureBuilder = MutableSettings.create();
					final ArrayList<CaptureCallback> callbacksTmp = new ArrayList<>();
					MutableSettings aeBuilder = MutableSettings.create();
					// The single requested setting is CONTROL_AF_TRIGGER with value 1, marked
					// optional.
					aeBuilder.put(CameraSettings.keyFor(CaptureRequest.CONTROL_AF_TRIGGER), Settings.Priority.OPTIONAL, Integer.valueOf(1));
					final CameraSettings aeConfig = new CameraSettings(SettingsBundle.copyOf(aeBuilder));
					for (final Settings.Key id : (Set<Settings.Key>) aeConfig.keys()) {
						Object previousCaptureRequest = captureBuilder.get(id, null);
						Object currentCaptureRequest = aeConfig.get(id);
						// Multi-valued settings already present are merged by appending; otherwise
						// the value is cloned first so the builder does not share the list with
						// aeConfig.
						if (previousCaptureRequest instanceof MultiValue) {
							MultiValue previousList = (MultiValue) previousCaptureRequest;
							List currentList = ((MultiValue) currentCaptureRequest).items();
							previousList.values.addAll(currentList);
						}
						else {
							if (currentCaptureRequest instanceof MultiValue)
								currentCaptureRequest = ((MultiValue) currentCaptureRequest).clone();
							captureBuilder.put(id, aeConfig.priorityOf(id), currentCaptureRequest);
						}
					}
					AfTriggerCallback aeStateCallback = new AfTriggerCallback(focusHandler, completer);
					// callbacksTmp starts empty, so this check cannot fire here; it keeps the
					// one-callback-per-request rule.
					if (callbacksTmp.contains(aeStateCallback))
						throw new IllegalArgumentException("duplicate camera capture callback");
					callbacksTmp.add(aeStateCallback);
					// One request, with no extra futures, carrying the AF trigger and the callback
					// that completes the completer.
					focusHandler.controls.submitCaptureRequests(Collections.singletonList(new CaptureRequestSpec(
							new ArrayList<>(unfinishedFuturesTmp),
							SettingsBundle.copyOf(captureBuilder), 1, callbacksTmp, true, null)));
				}
				break;
			case 2:
				androidx.camera.core.y0_2.i_2 saveRequest = (androidx.camera.core.y0_2.i_2) first;
				j1_2 image = (j1_2) second;
				androidx.camera.core.y0_2.l_2 e = (y0_2$d) saveRequest.e;
				e.this$0.l.execute(new m1_2(image, e.val$a,
						image.n().c(), e.val$b, e.val$c));
				break;
			// Any kind other than 0, 1 or 2 is treated as a popup anchored below the view, raised
			// by popup.L pixels.
			default:
				AbstractPowerMenu popup = (AbstractPowerMenu) first;
				View view = (View) second;
				popup.C.showAsDropDown(view, 0, -popup.L);
		}
	}
}
