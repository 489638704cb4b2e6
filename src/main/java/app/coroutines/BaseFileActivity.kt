/*
 * Gives activities a shared base with helpers for stacking fragments, preparing an app-specific
 * external folder, formatting the current time, and checking the network. Each helper stands
 * alone. Apart from the lazily made loader dialog they keep no state, so they need no call order.
 */
package app.coroutines

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.dialogs.LoaderDialog
import app.service.BaseActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class BaseFileActivity : BaseActivity() {
    // Loader
    val helper by lazy { LoaderDialog() }
    /**
     * Sets data as the fragment's arguments, then adds the fragment over the container under tag.
     * It is also put on the back stack, so Back removes it; commit runs later, not before this
     * returns.
     */
    fun addFragment(targetFragment: Fragment, containerId: Int, data: Bundle?, tag: String?) {
        val fm: FragmentManager? = supportFragmentManager
        var ft: FragmentTransaction? = null
        if (fm != null) {
            ft = fm.beginTransaction()
        }
        targetFragment.arguments = data
        if (ft != null) {
            ft.add(containerId, targetFragment, tag)
            ft.addToBackStack(null)
            ft.commit()
        }
    }

    /**
     * Resolves the folder under the app's external files area, creates it with any missing
     * parents, and returns its path as text.
     */
    open fun getOrCreateExternalDir(parent: String): String {
        val pathName: String = getExternalFilesDir(parent).toString()
        val mDirectory = File(pathName)
        if (!mDirectory.exists()) {
            mDirectory.mkdirs()
        }
        return pathName
    }

    fun currentDate(): String {
        val dateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        return dateFormat.format(Date())
    }

    /**
     * The name only changes once a second, so two calls within the same second return the same
     * name.
     */
    fun newPdfFileName(): String {
        val dateFormat = SimpleDateFormat("yyyyMMdd HH.mm.ss", Locale.US)
        val newDate: String = dateFormat.format(Date())
        return "Image to PDF $newDate"
    }

    /**
     * From API 23 a network counts only if it has a Wi-Fi or cellular transport, so Ethernet alone
     * gives false. Older devices rely on the connected flag. Neither branch checks that the
     * internet is reachable.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            // Fallback for devices below API 23
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }
    }
}
