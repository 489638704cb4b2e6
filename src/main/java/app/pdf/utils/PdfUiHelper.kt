package app.pdf.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import app.bottombar.ViewEnabler
import app.coroutines.BaseFileActivity
import app.prefs.PreferenceHelper

/**
 * The app's shared UI and file helpers. The purchase state is one saved flag: false unless set.
 */
object PdfUiHelper {
    private const val PURCHASED = "isPurchased"
    private const val REENABLE_DELAY_MS = 1000L
    private const val PAGES_PER_IMAGE = 1

    /** Closes the screen's loader when it is showing. */
    @JvmStatic
    fun hideLoader(activity: Activity) {
        val loader = (activity as? BaseFileActivity)?.helper ?: return
        if (loader.isAdded) loader.dismissAllowingStateLoss()
    }

    @JvmStatic
    fun show(activity: Activity, view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(activity: Activity, view: View) {
        view.visibility = View.GONE
    }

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

    /** Disables the view and enables it again a second later, so a double tap acts once. */
    @JvmStatic
    fun disableTemporarily(view: View) {
        view.isEnabled = false
        view.postDelayed(ViewEnabler(view, 0), REENABLE_DELAY_MS)
    }

    /** Hides the soft keyboard shown for the view's window. */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The pages one image makes in the PDF: each image is one page. */
    @JvmStatic
    fun getFixedCount(activity: Activity): Int = PAGES_PER_IMAGE
}
