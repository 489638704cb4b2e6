// Stand-in for Play Billing's private logging and response-bundle helper (the bundled billing code names it
// billingservice.BillingLog): warnings go to logcat; the response code and debug message are read from a service
// answer.
package billingservice;

import android.os.Bundle;
import android.util.Log;

public final class BillingLog {
    private BillingLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** RESPONSE_CODE of the answer: OK (0) when absent, ERROR (6) when the answer is missing or malformed. */
    public static int responseCode(Bundle answer, String tag) {
        if (answer == null) {
            warn(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = answer.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        warn(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String debugMessage(Bundle answer, String tag) {
        if (answer == null) {
            warn(tag, "Unexpected null bundle received!");
            return "";
        }
        String message = answer.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }
}
