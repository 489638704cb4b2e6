// Stands in for Firebase Remote Config's FetchHandler (an SDK internal, not served): its back-off steps and its
// FetchResponse, which the bundled code only passes on.
package com.google.firebase.remoteconfig.internal;

public final class FetchHandler {
    /** Minutes to wait after successive throttled fetches. */
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    private FetchHandler() {
    }

    /** The outcome of one fetch. */
    public static final class FetchResponse {
    }
}
