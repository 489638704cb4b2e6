/*
 * Covers the premium dialog's prices and subscribe buttons, and how the interstitial ad manager
 * and the splash ad loader behave when a document is opened, paid or not. Static state on the ad
 * classes is shared across tests. So retryCount is zeroed before each test, and the purchased
 * flag, activities and Koin are reset after it. The opening tests use a password-protected row
 * because tapping it shows the password prompt, a visible sign that opening went ahead.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.dialog.PremiumFullScreenDialog;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.pdf.utils.PdfUiHelper;
import app.repository.DocumentRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import com.google.android.gms.ads.AdError;
import kotlin.Unit;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.DialogPremiumBinding;
import ads.InterstitialAdCallback;
import ads.SplashAdLoader;
import ads.InterstitialAdManager;

/** The premium screen against the store stand-in, and the interstitial before opening a document. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @Before
    public void noAdYet() {
        // A static counter that the unpaid test expects to reach 3 and the paid test expects to
        // stay 0, so it must not carry over.
        InterstitialAdManager.retryCount = 0;
    }

    @After
    public void stop() {
        StartTest.closeAll();
        // Cleared so later tests start unpaid.
        PdfUiHelper.setPurchased(RuntimeEnvironment.getApplication(), false);
        GlobalContext.INSTANCE.stopKoin();
    }

    private static PremiumFullScreenDialog openPremium(MainActivity main) throws Exception {
        main.getMainBinding().btnPremium.performClick();
        // Runs the posted fragment transaction so the dialog can be found by its "premium" tag.
        ShadowLooper.idleMainLooper();
        PremiumFullScreenDialog dialog = (PremiumFullScreenDialog) main.getSupportFragmentManager().findFragmentByTag("premium");
        assertNotNull(dialog);
        // Prices fill in after the dialog shows, so the test waits on the third price before any
        // of them is read.
        TestSupport.await(() -> dialog.getBinding().tvThirdPrice.getText().length() > 0);
        return dialog;
    }

    /** A password-protected PDF's row, laid out on the main screen. */
    private static View lockedPdfRow(MainActivity main) {
        RecyclerView list = main.getMainBinding().rvImages;
        // Laid out at 720×1280 so a holder exists; each test here saves only the one locked row,
        // so position 0 is that row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static void saveLockedPdf() throws Exception {
        DocumentRepository repository = KoinJavaComponent.get(DocumentRepository.class);
        // The true flag and "secret" make the row password-protected.
        TestSupport.io(() -> repository.imageDao.insert(new ImagesModel(0, "Locked", "12/12/2026", "1", "", true, true, "secret", new ArrayList<>())));
    }

    private static boolean passwordPromptShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The prompt is told apart from other dialogs by having the password input.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.passwordInput) != null;
    }

    @Test
    public void premiumActionShowsTheThreeStorePrices() throws Exception {
        DialogPremiumBinding binding = openPremium(StartTest.start()).getBinding();
        assertEquals("PKR. 250/-", binding.tvFirstPrice.getText().toString());
        assertEquals("PKR. 750/-", binding.tvSecondPrice.getText().toString());
        assertEquals("PKR. 4500/-", binding.tvThirdPrice.getText().toString());
    }

    @Test
    public void subscribingThatTheStoreDoesNotSellLeavesTheUserUnpaid() throws Exception {
        MainActivity main = StartTest.start();
        PremiumFullScreenDialog dialog = openPremium(main);

        // Tapping the first and third plans must leave the user unpaid, with no toast and the
        // dialog still open.
        dialog.getBinding().btnFirstSubscribe.performClick();
        dialog.getBinding().btnThirdSubscribe.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(PdfUiHelper.isPurchased(main));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded() && dialog.getDialog().isShowing());
    }

    @Test
    public void paidUserOpensADocumentWithoutAnAdRequest() throws Exception {
        PdfUiHelper.setPurchased(RuntimeEnvironment.getApplication(), true);
        saveLockedPdf();
        MainActivity main = StartTest.start();

        // Tapping the row with the purchased flag set goes straight to the password prompt.
        lockedPdfRow(main).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(passwordPromptShown());
        // Neither a counted load attempt nor a held ad: no ad was requested.
        assertEquals(0, InterstitialAdManager.retryCount);
        assertNull(InterstitialAdManager.getInstance().interstitialAd);
    }

    @Test
    public void theSplashAdReportsOneFailureAfterItsRetriesAndAnAdThatCannotShowGoesOn() throws Exception {
        // Zeroed so the wait below sees only this call's attempts.
        SplashAdLoader.retryCount = 0;
        int[] failures = {0};
        // After three attempts the second callback, which counts failures, must have run once, not
        // once per attempt.
        SplashAdLoader.Companion.getInstance().loadInterstitialAd(RuntimeEnvironment.getApplication(),
                () -> Unit.INSTANCE, () -> { failures[0]++; return Unit.INSTANCE; }, ad -> Unit.INSTANCE);
        TestSupport.await(() -> SplashAdLoader.retryCount == 3);
        assertEquals(1, failures[0]);

        boolean[] wentOn = {false};
        // onDismissed is static, so it is set only around the call and cleared before the
        // assertion.
        InterstitialAdManager.onDismissed = () -> { wentOn[0] = true; return Unit.INSTANCE; };
        // A failure to show runs the same continuation as a dismissal, so the app goes on without
        // the ad.
        new InterstitialAdCallback(InterstitialAdManager.getInstance()).onAdFailedToShowFullScreenContent(new AdError(0, "Not shown", "test"));
        InterstitialAdManager.onDismissed = null;
        assertTrue(wentOn[0]);
    }

    @Test
    public void unpaidUserOpensADocumentWhenNoAdLoads() throws Exception {
        saveLockedPdf();
        MainActivity main = StartTest.start();
        // The counter reaching 3 marks that ad loading has stopped retrying before the row is
        // tapped.
        TestSupport.await(() -> InterstitialAdManager.retryCount == 3);
        assertEquals(3, InterstitialAdManager.retryCount);

        lockedPdfRow(main).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(passwordPromptShown());
    }
}
