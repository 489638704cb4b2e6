// Stand-in for the Google Mobile Ads SDK's signal-service client (the bundled code names it app.ads.SignalServiceClient):
// it would bind to Play services' ad signal service; that service is not on the device here, so, as on a failed
// connection, the default answer is queued at once.
package app.ads;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

public final class SignalServiceClient {
    public final LinkedBlockingQueue<SignalServiceResponse> responses = new LinkedBlockingQueue<>();

    public SignalServiceClient(Context context, String packageName, String version) {
        responses.add(defaultResponse());
    }

    public static SignalServiceResponse defaultResponse() {
        return new SignalServiceResponse();
    }
}
