/*
 * Android service that rejects binding, with a static start-flag value of zero and a fixed buffer
 * size of 512.
 */
package app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class BackgroundService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException();
	}

	public final static int startFlags;

	static {
		startFlags = 0;
	}

	public static class Limits {

		public static int bufferSize() {
			return 512;
		}
	}
}
