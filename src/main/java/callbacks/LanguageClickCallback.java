package callbacks;

import android.content.Intent;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.Localization.AppLocalization;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.model.LanguageModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SplashActivity;

import app.prefs.PreferenceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A language chosen on the language screen: its code and name are saved under "CurrentLANG" and
 * "CurrentLANGName", and the app starts again from its launcher screen. PdfApplication applies the
 * saved code as the default locale when the app process starts.
 */
public final class LanguageClickCallback implements Function1<LanguageModel, Unit> {
    public final AppLocalization activity;

    public LanguageClickCallback(AppLocalization activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(LanguageModel language) {
        // apply() writes to disk in the background, but the in-memory values change before the
        // restart below.
        PreferenceHelper.getInstance(activity).preferences.edit()
                .putString("CurrentLANG", language.getCode())
                .putString("CurrentLANGName", language.getName())
                .apply();
        Intent restart = new Intent(activity, SplashActivity.class);
        // CLEAR_TASK with NEW_TASK removes every activity of the current task, so no screen keeps
        // the old locale.
        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(restart);
        activity.finish();
        return Unit.INSTANCE;
    }
}
