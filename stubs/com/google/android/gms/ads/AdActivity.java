// Stand-in for com.google.android.gms.ads.AdActivity (Google Mobile Ads): the activity that shows a
// full-screen ad. The stand-in never starts it; the app only tests whether an activity is one.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
