// Stand-in for com.google.android.gms.ads.ResponseInfo (Google Mobile Ads): details of an ad server
// response. The stand-in never has a response, so none is ever made.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }
}
