package app.pdf.utils

import android.content.Context

import app.prefs.PreferenceHelper

/**
 * The app's shared UI and file helpers. The purchase state is one saved flag: false unless set.
 */
object PdfUiHelper {
    private const val PURCHASED = "isPurchased"

    @JvmStatic
    fun isPurchased(context: Context): Boolean = readPurchaseFlag(context)

    @JvmStatic
    fun readPurchaseFlag(context: Context): Boolean =
        PreferenceHelper.getInstance(context).preferences.getBoolean(PURCHASED, false)

    @JvmStatic
    fun setPurchased(context: Context, purchased: Boolean) {
        PreferenceHelper.getInstance(context).preferences.edit().putBoolean(PURCHASED, purchased).apply()
    }

    /** Saves the state reported by the billing listeners; the plan they pass does not change it. */
    @JvmStatic
    fun updatePurchaseState(context: Context, purchased: Boolean, plan: Int) = setPurchased(context, purchased)
}
