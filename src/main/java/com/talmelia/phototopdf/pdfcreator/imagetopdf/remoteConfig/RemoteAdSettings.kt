/*
 * Gson-mapped set of entries, each a RemoteAdDetails under a JSON key equal to its property name.
 * Every entry defaults to RemoteAdDetails(1), unlike RemoteAdDetails' own default of 0, so a
 * settings object built without arguments carries value 1 in every entry.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.remoteConfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdSettings(
    @SerializedName("AppOpen") val AppOpen: RemoteAdDetails = RemoteAdDetails(
       1
    ),
    @SerializedName("SplashInterstitial") val SplashInterstitial: RemoteAdDetails = RemoteAdDetails(
        1
    ),
    @SerializedName("mainscreenTopNative") val mainscreenTopNative:RemoteAdDetails = RemoteAdDetails(
        1
    ),
    @SerializedName("convertorScreenTopNativeBanner") val convertorScreenTopNativeBanner: RemoteAdDetails = RemoteAdDetails(
        1
    ),
    @SerializedName("gallerApplyBtnInterstatial") val gallerApplyBtnInterstatial: RemoteAdDetails = RemoteAdDetails(
        1
    ),
    @SerializedName("sucessPDFScreenBottomNative") val sucessPDFScreenBottomNative: RemoteAdDetails = RemoteAdDetails(
        1
    ),
    @SerializedName("successPDfScreenBackInterstatial") val successPDfScreenBackInterstatial:RemoteAdDetails = RemoteAdDetails(
        1
    ),

    @SerializedName("draft_pdf_click_Interstatial") val draft_pdf_click_Interstatial: RemoteAdDetails = RemoteAdDetails(
        1
    ),
    @SerializedName("signatureBackpressInterstatial") val signatureBackpressInterstatial: RemoteAdDetails = RemoteAdDetails(
        1
    )
)
