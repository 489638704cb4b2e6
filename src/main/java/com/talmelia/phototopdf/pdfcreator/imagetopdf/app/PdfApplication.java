/*
 * Prepares process-wide state when the app starts. It first applies a saved language as the
 * default locale, then creates the app-open ad manager. Next it starts the Koin container: the
 * Android context module is loaded first, then the core, app and data modules. Last, it applies
 * the saved night mode. The remaining overrides only call through to the superclass.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.adsutils.AppOpenManager;

import context.ContextDefinition;

import di.AppModule;
import di.Modules;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.prefs.PreferenceHelper;

import app.service.ThemeHelper;

import java.util.List;
import java.util.Locale;

public final class PdfApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        SharedPreferences sharedPreferences = PreferenceHelper.getInstance(this).preferences;
        String currentLang = Locale.getDefault().getLanguage();
        Log.e("TAGLANG", "onCreate: Current lang ->" + currentLang);
        // If nothing is saved under "CurrentLANG", the device language is kept; for example, a
        // saved "fr" makes Locale("fr") the default for the process.
        String savedLang = sharedPreferences.getString("CurrentLANG", currentLang);
        Locale locale = new Locale(savedLang);
        Locale.setDefault(locale);
        Resources res = getResources();
        if (res != null)
            res.getConfiguration();

        // The instance is not stored; it stays reachable through the lifecycle registrations made
        // in its constructor.
        new AppOpenManager(this);
        // startKoin calls this function once, passing the KoinApplication being built.
        Function1 koinDeclaration = new Function1() {
            public final Object invoke(Object obj) {
                KoinApplication receiver = (KoinApplication) obj;
                // The logger is set to ERROR level, so the INFO messages below are written only if
                // that level is lowered.
                receiver.getKoin().setupLogger(new AndroidLogger(Level.ERROR));
                PdfApplication app = PdfApplication.this;
                if (receiver.getKoin().getLogger().isAt(Level.INFO))
                    receiver.getKoin().getLogger().info("[init] declare Android Context");
                Koin koin = receiver.getKoin();
                ContextDefinition declaration = new ContextDefinition(app);
                Module contextModule = ModuleDSLKt.module(false, declaration);
                // The context definition is loaded before the other modules so that their
                // definitions can resolve the Android context.
                koin.loadModules(CollectionsKt.listOf(contextModule), true);
                PdfApplication app2 = PdfApplication.this;

                // Loaded in this order with override allowed, so a later definition for the same
                // type replaces an earlier one.
                List list = CollectionsKt.listOf(Modules.CORE_MODULE, ModuleDSLKt.module(false, new AppModule(app2)), Modules.DATA_MODULE);


                Logger logger = receiver.getKoin().getLogger();
                boolean allowOver = true;
                Level level = Level.INFO;
                if (logger.isAt(level)) {
                    long verbose = System.nanoTime();
                    receiver.getKoin().loadModules(list, allowOver);
                    // Nanoseconds are divided by 1,000,000 to give milliseconds; for example,
                    // 2,500,000 ns becomes 2.5 ms.
                    double elapsed = (double) (System.nanoTime() - verbose) / 1000000.0d;
                    int instances = receiver.getKoin().getInstanceRegistry().size();
                    receiver.getKoin().getLogger().info("loaded " + instances + " definitions - " + elapsed + " ms");
                } else {
                    receiver.getKoin().loadModules(list, allowOver);
                }
                // A Kotlin Function1 must return a value, so Unit.INSTANCE is returned.
                return Unit.INSTANCE;
            }
        };
        GlobalContext.INSTANCE.startKoin(koinDeclaration);
        // The key "DEFAULT_TEHEME" is read as it stands, with -1 when nothing is saved.
        ThemeHelper.setNightMode(PreferenceHelper.getInstance(this).preferences.getInt("DEFAULT_TEHEME", -1));

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public Context getApplicationContext() {
        Context applicationContext = super.getApplicationContext();
        return applicationContext;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
