package com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import app.coroutines.SplashAdAction
import app.service.BaseActivity
import app.viewmodel.RemoteConfigViewModel

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher screen: reads the ad settings, lets SplashAdAction request the splash
 * interstitial, then hands over to the main screen.
 */
class SplashActivity : BaseActivity() {
    private val viewModel: RemoteConfigViewModel by viewModel()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as a field so that onDestroy removes this same Runnable. A new lambda there would not
     * match the posted one.
     */
    private val openMain = Runnable {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The observer is registered before the value is set, so it still receives that value once
        // the screen is started.
        viewModel.settings.observe(this) { SplashAdAction(this).invoke(it) }
        viewModel.settings.value = viewModel.repository.fetchRemoteSettings()
        handler.postDelayed(openMain, SPLASH_MILLIS)
    }

    override fun onDestroy() {
        // A screen closed within SPLASH_MILLIS would otherwise still start MainActivity when the
        // delay runs out.
        handler.removeCallbacks(openMain)
        super.onDestroy()
    }

    companion object {
        /**
         * Two seconds. The main screen opens after this delay whatever the ad request does.
         */
        const val SPLASH_MILLIS = 2000L
        /** No flag set: the value observers of this screen read before they act. */
        const val NO_FLAG = 0
    }
}
