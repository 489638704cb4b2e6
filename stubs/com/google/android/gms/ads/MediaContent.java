// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads): the image or video of a native ad; only
// a type here, since no ad loads.
package com.google.android.gms.ads;

public interface MediaContent {
}
