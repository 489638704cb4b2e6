/*
 * Lets the user place drawn signatures as stickers over an image named in the launching intent's
 * data, then save the result. onCreate loads that image, corrects it for its EXIF orientation,
 * shows it, and registers this activity as the click listener of six buttons and the sticker
 * view's listener. onClick routes each tap by view ID: Sign opens a SignatureDialog, Undo, Flip
 * and Reset edit the stickers, and Done starts SignatureSaveCoroutine. onStickerAdded,
 * onStickerDeleted and the Undo and Reset branches keep the buttons' enabled state and opacity in
 * step with the sticker count. The view binding and PositionViewModel are both created lazily on
 * first use.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import app.coroutines.BaseFileActivity;
import app.coroutines.ClearSignatureAction;
import app.coroutines.SignatureBitmapHandler;
import app.coroutines.SignatureFinishHandler;
import app.coroutines.SignatureSaveCoroutine;
import app.coroutines.SignatureSelectedAction;
import app.dialogs.SignatureDialog;
import app.pdf.utils.PdfUiHelper;
import app.viewmodel.PositionViewModel;

import com.bumptech.glide.Glide;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.xiaopo.flying.sticker.StickerView;

import config.AppConfig;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.CoroutineStart;

import sticker.Sticker;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.SignatureBinding;

import androidx.exifinterface.media.ExifInterface;

import kotlin.Lazy;

import java.io.File;
import java.io.InputStream;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;

import ads.AdHelper;

import kotlin.jvm.functions.Function0;

/**
 * This class is responsible for signture image functionality.
 */
public final class SignatureAcitivity extends BaseFileActivity implements View.OnClickListener, StickerView.OnStickerOperationListener {
    public float lastX;
    public float lastY;
    public float posX;
    public float posY;
    public float startX;
    public float startY;

    public Uri imageUri;

    /**
     * Parent job of scope. Cancelling it in onDestroy cancels every coroutine launched on scope as
     * its child.
     */
    public Job job;

    /**
     * Pixel width of the image as displayed, after orientation correction. For example, a
     * 4000x3000 bitmap tagged ROTATE_90 stores 3000 here and 4000 in bitmapHeight.
     */
    public int bitmapWidth;

    public int bitmapHeight;

    /**
     * Bound to the main dispatcher, so coroutines launched here start on the UI thread.
     */
    public final CoroutineScope scope;

    /**
     * Created on the first getValue call. ViewModelLazy takes the store from
     * ActivityViewModelStore and the factory from SignatureViewModelProvider, so the instance is
     * kept in this activity's ViewModelStore.
     */
    public final Lazy<PositionViewModel> viewModel;

    public final Lazy<SignatureBinding> binding;

    /**
     * When non-null and the app is not purchased, a back press shows this ad and returns instead
     * of finishing.
     */
    public InterstitialAd backPressAd;

    /**
     * Stays empty until onCreate reads the intent.
     */
    public String modelName;

    {
        // Runs at construction, before onCreate. It only builds the scope and the lazy holders, so
        // no view is inflated and no view model is created yet.
        Job newJob = JobKt.Job(null);
        this.job = newJob;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        Objects.requireNonNull(dispatcher);
        this.scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(newJob));
        // The Koin scope is handed to the view model provider, which passes it to the factory.
        Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(this);
        SignatureViewModelProvider viewModelProvider = new SignatureViewModelProvider(this, null, null, koinScope);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PositionViewModel.class),
                new ActivityViewModelStore(this), viewModelProvider);
        this.modelName = "";

        // Builds a SignatureBinding by inflating fragment_signature and looking up each required
        // child view in turn.
        final class BindingInflater extends Lambda<SignatureBinding> implements Function0<SignatureBinding> {
            @Override
            public SignatureBinding invoke() {
                View view = SignatureAcitivity.this.getLayoutInflater()
                        .inflate(R.layout.fragment_signature, null, false);
                // id always holds the ID currently being looked up, so when a lookup returns null
                // the exception below names that view. For example, a missing btnFlip leaves id
                // equal to R.id.btnFlip.
                int id = R.id.bottombtns;
                LinearLayout bottombtns = ViewBindings.findChildViewById(view, R.id.bottombtns);
                if (bottombtns != null) {
                    id = R.id.btnBack;
                    ImageView btnBack = ViewBindings.findChildViewById(view, R.id.btnBack);
                    if (btnBack != null) {
                        id = R.id.btnDoneSigning;
                        TextView btnDoneSigning = ViewBindings.findChildViewById(view, R.id.btnDoneSigning);
                        if (btnDoneSigning != null) {
                            id = R.id.btnFlip;
                            TextView btnFlip = ViewBindings.findChildViewById(view, R.id.btnFlip);
                            if (btnFlip != null) {
                                id = R.id.btnResetImg;
                                TextView btnResetImg = ViewBindings.findChildViewById(view, R.id.btnResetImg);
                                if (btnResetImg != null) {
                                    id = R.id.btnSign;
                                    TextView btnSign = ViewBindings.findChildViewById(view, R.id.btnSign);
                                    if (btnSign != null) {
                                        id = R.id.btnUndo;
                                        TextView btnUndo = ViewBindings.findChildViewById(view, R.id.btnUndo);
                                        if (btnUndo != null) {
                                            id = R.id.draftName;
                                            TextView draftName =
                                                    ViewBindings.findChildViewById(view, R.id.draftName);
                                            if (draftName != null) {
                                                id = R.id.parentlayout;
                                                ConstraintLayout parentlayout = ViewBindings
                                                        .findChildViewById(view, R.id.parentlayout);
                                                if (parentlayout != null) {
                                                    id = R.id.photoEditorView;
                                                    ImageView photoEditorView = ViewBindings
                                                            .findChildViewById(view, R.id.photoEditorView);
                                                    if (photoEditorView != null) {
                                                        id = R.id.stickerview;
                                                        StickerView stickerview = ViewBindings
                                                                .findChildViewById(view, R.id.stickerview);
                                                        if (stickerview != null) {
                                                            id = R.id.toolbar;
                                                            RelativeLayout toolbar = ViewBindings
                                                                    .findChildViewById(view, R.id.toolbar);
                                                            if (toolbar != null) {
                                                                // Reached only when every lookup succeeded. The root
                                                                // view is cast to ConstraintLayout.
                                                                return new SignatureBinding((ConstraintLayout) view,
                                                                        bottombtns, btnBack, btnDoneSigning, btnFlip,
                                                                        btnResetImg, btnSign, btnUndo, draftName,
                                                                        parentlayout, photoEditorView, stickerview,
                                                                        toolbar);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                super(0);
            }
        }
        // Kotlin's lazy runs BindingInflater once, on the first getBinding call, and every later
        // call returns the same binding.
        this.binding = LazyKt.lazy(new BindingInflater());
    }

    /**
     * Done and Reset appear only while the static AppConfig.showSignControls flag is true.
     * onBackPressed clears that flag before finishing.
     */
    public final void showControls() {
        if (AppConfig.showSignControls) {
            getBinding().btnDoneSigning.setVisibility(View.VISIBLE);
            getBinding().btnResetImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Coroutines still running, such as a save, end with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        job.cancel((java.util.concurrent.CancellationException) null);
    }

    /**
     * On Back Pressed
     */
    @Override
    public void onBackPressed() {
        // With an ad present and no purchase, the ad is shown and both AppConfig flags are left
        // unchanged. Otherwise showExitAd and showSignControls are cleared and the activity
        // finishes.
        InterstitialAd activityCallback = this.backPressAd;
        if (activityCallback != null) {
            if (!PdfUiHelper.isPurchased(this)) {
                InterstitialAd ad = this.backPressAd;
                if (ad != null) {
                    ad.show(this);
                    return;
                }
                return;
            }
            AppConfig.showExitAd = false;
        } else {
            AppConfig.showExitAd = false;
        }
        AppConfig.showSignControls = false;
        finish();
    }

    /**
     * This methode is override and its  handle on Click of the view
     */
    @Override
    public void onClick(View view) {
        // The ID is boxed so that a null view maps to null. Traced through the branches below, a
        // null view matches none of them and does nothing.
        Integer valueOf = view != null ? view.getId() : null;
        // Back is matched against the ID of the bound btnBack view.
        int id = getBinding().btnBack.getId();
        if ((valueOf == null || valueOf.intValue() != id)) {
            if (valueOf == null || valueOf.intValue() != R.id.btnSign) {
                if (valueOf == null || valueOf.intValue() != R.id.btnUndo) {
                    // Flip acts only on the selected sticker. With no selection, a toast asks the
                    // user to pick one.
                    if (valueOf != null && valueOf.intValue() == R.id.btnFlip) {
                        if (getBinding().stickerview.getCurrentSticker() != null) {
                            StickerView stickerView = getBinding().stickerview;
                            Sticker sticker = stickerView.getCurrentSticker();
                            if (sticker != null) {
                                sticker.flip();
                                StickerView.OnStickerOperationListener listener = stickerView.getOnStickerOperationListener();
                                if (listener != null) {
                                    // Tells the listener about the flip. In this activity the
                                    // listener is the activity itself, whose onStickerFlipped does nothing.
                                    listener.onStickerFlipped(sticker);
                                }
                                // Redraws the view so the flipped sticker is shown.
                                stickerView.invalidate();
                            }
                        } else {
                            Toast.makeText(this, getString(R.string.selectesinaturetoflip), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } else {
                        if (valueOf == null || valueOf.intValue() != R.id.btnResetImg) {
                            if (valueOf != null && valueOf.intValue() == R.id.btnDoneSigning) {
                                // Each tap creates a new SignatureSaveCoroutine and launches it on
                                // scope. It therefore starts on the main dispatcher and is a child
                                // of job.
                                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new SignatureSaveCoroutine(this).run(c));
                            }
                        } else {
                            StickerView stickerView = getBinding().stickerview;
                            // Reset removes every sticker. It then dims and disables Undo and Flip
                            // at 0.4 alpha and hides Reset, until onStickerAdded and showControls
                            // bring them back.
                            stickerView.removeAllStickers();
                            if (getBinding().stickerview.getStickerCount() <= 0) {
                                getBinding().btnUndo.setEnabled(false);
                                getBinding().btnFlip.setEnabled(false);
                                getBinding().btnUndo.setAlpha(0.4f);
                                getBinding().btnFlip.setAlpha(0.4f);
                                getBinding().btnResetImg.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // Undo removes the most recently added sticker
                    StickerView stickerView = getBinding().stickerview;
                    // Index of the newest sticker. With 3 stickers it is 2. With none it is -1, so
                    // the removal is skipped.
                    int size = getBinding().stickerview.getStickerCount() - 1;
                    if (size >= 0 && stickerView.getStickerCount() > size) {
                        // Removing through the view lets it fire its own removal callback, which
                        // can reach onStickerDeleted in this activity.
                        stickerView.remove(stickerView.getStickers().get(size));
                    }
                    // Unlike the Reset branch, this branch leaves btnResetImg's visibility
                    // unchanged.
                    if (getBinding().stickerview.getStickerCount() <= 0) {
                        getBinding().btnUndo.setEnabled(false);
                        getBinding().btnFlip.setEnabled(false);
                        getBinding().btnUndo.setAlpha(0.4f);
                        getBinding().btnFlip.setAlpha(0.4f);
                    }
                }
            } else {
                // The handler is built around this activity. The dialog is shown under the tag
                // "DemoFragment".
                new SignatureDialog(new SignatureBitmapHandler(this)).show(getSupportFragmentManager(), "DemoFragment");
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * Method is invoked when activity is created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call inflates the layout.
        setContentView(getBinding().rootView);

        if (isNetworkAvailable()) {
            // The ad is set up only when the network is available, the app is not purchased, and
            // the remote signature back-press setting equals 1.
            if (!PdfUiHelper.isPurchased(this) && ((PositionViewModel) viewModel.getValue()).repository
                    .fetchRemoteSettings().getSignatureBackpressInterstatial().getValue() == 1) {
                AdHelper.Companion.getInstance().show(this, getString(R.string.signature_backpress_Interstatial),
                        new SignatureFinishHandler(this), new ClearSignatureAction(this),
                        new SignatureSelectedAction(this));
            }
        }
        Intent intent = getIntent();
        if (intent != null) {
            // If there is no data, imageUri stays null: image loading is skipped, but the
            // listeners below are still registered.
            imageUri = intent.getData();
            // String.valueOf turns a missing extra into the text "null", so modelName becomes
            // "null" rather than staying empty.
            modelName = String.valueOf(this.getIntent().getStringExtra("ModelName"));
            this.getIntent().getBooleanExtra("ModelIsPdf", false);
        }
        try {
            if (imageUri != null) {
                ContentResolver contentResolver = this.getContentResolver();
                // The data's string form is treated as a file path and wrapped again as a file
                // URI, both for loading the bitmap and for the EXIF stream below.
                String imagePath = String.valueOf(this.imageUri);
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.fromFile(new File(imagePath)));
                Intrinsics.checkNotNull(bitmap);
                ContentResolver contentResolver1 = getContentResolver();
                InputStream openInputStream = null;
                if (contentResolver1 != null) {
                    String path = String.valueOf(this.imageUri);
                    openInputStream = contentResolver1.openInputStream(Uri.fromFile(new File(path)));
                }
                // A null stream makes checkNotNull throw, which the outer catch handles by
                // finishing.
                Intrinsics.checkNotNull(openInputStream);
                // Orientation defaults to normal when the tag is absent, which keeps the
                // original bitmap.
                int orientation = new ExifInterface(openInputStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                openInputStream.close();
                // Cases that only rotate or mirror set a single transform. FLIP_VERTICAL is built
                // as a 180 rotation followed by a horizontal mirror, which is the same as a
                // vertical flip. TRANSPOSE and TRANSVERSE mirror after rotating 90 and -90.
                Matrix matrix = new Matrix();
                Bitmap res = null;
                switch (orientation) {
                    case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                        matrix.setScale(-1.0f, 1.0f);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        matrix.setRotate(180.0f);
                        break;
                    case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                        matrix.setRotate(180.0f);
                        matrix.postScale(-1.0f, 1.0f);
                        break;
                    case ExifInterface.ORIENTATION_TRANSPOSE:
                        matrix.setRotate(90.0f);
                        matrix.postScale(-1.0f, 1.0f);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        matrix.setRotate(90.0f);
                        break;
                    case ExifInterface.ORIENTATION_TRANSVERSE:
                        matrix.setRotate(-90.0f);
                        matrix.postScale(-1.0f, 1.0f);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        matrix.setRotate(-90.0f);
                        break;
                    default:
                        // Value of exifOrientation might be ExifInterface.ORIENTATION_NORMAL or ExifInterface.ORIENTATION_UNDEFINED or some custom value
                        res = bitmap;
                        break;
                }
                if (res == null) {
                    try {
                        // Applies the matrix to the whole bitmap without filtering. For 90 and -90
                        // rotations the output width and height are swapped.
                        res = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                        Intrinsics.checkNotNullExpressionValue(res, "createBitmap(\n          \u2026      false\n            )");
                        bitmap.recycle();
                    } catch (OutOfMemoryError out) {
                        out.printStackTrace();
                        // On out-of-memory the result is left null. The null checks below then
                        // throw, and the outer catch closes the screen.
                        res = null;
                    }
                }
                if (!Intrinsics.areEqual(res, bitmap)) {
                    bitmap.recycle();
                }
                // The stored size comes from the corrected bitmap, not from the decoded one.
                Integer valueOf = res != null ? res.getWidth() : null;
                Intrinsics.checkNotNull(valueOf);
                bitmapWidth = valueOf;
                Integer valueOf2 = res != null ? res.getHeight() : null;
                Intrinsics.checkNotNull(valueOf2);
                bitmapHeight = valueOf2;
                // Glide displays the corrected bitmap in the image view under the sticker layer.
                Glide.with(this).load(res).into(getBinding().photoEditorView);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            // Without its image the screen has nothing to sign or save.
            finish();
        }
        // Registered after the try block, so this also runs when imageUri was null or loading
        // failed.
        getBinding().stickerview.setOnStickerOperationListener(this);
        getBinding().btnSign.setOnClickListener(this);
        getBinding().btnUndo.setOnClickListener(this);
        getBinding().btnFlip.setOnClickListener(this);
        getBinding().btnResetImg.setOnClickListener(this);
        getBinding().btnDoneSigning.setOnClickListener(this);
        getBinding().btnBack.setOnClickListener(this);
    }

    /**
     * Any added sticker makes Undo and Flip usable at full opacity. Done and Reset appear only if
     * showSignControls is set.
     */
    @Override
    public void onStickerAdded(Sticker sticker) {
        getBinding().btnFlip.setEnabled(true);
        getBinding().btnUndo.setEnabled(true);
        getBinding().btnUndo.setAlpha(1.0f);
        getBinding().btnFlip.setAlpha(1.0f);
        showControls();
    }

    /**
     * This callback and the other empty ones only check their argument. checkNotNullParameter
     * throws if the sticker view passes null.
     */
    @Override
    public void onStickerClicked(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
    }

    @Override
    public void onStickerTouchedDown(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    /**
     * Runs after a sticker is removed. The buttons are reset only once none remain, so deleting
     * one of two stickers leaves them enabled.
     */
    @Override
    public void onStickerDeleted(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        if (getBinding().stickerview.getStickerCount() <= 0) {
            getBinding().btnUndo.setEnabled(false);
            getBinding().btnFlip.setEnabled(false);
            getBinding().btnUndo.setAlpha(0.4f);
            getBinding().btnFlip.setAlpha(0.4f);
            getBinding().btnResetImg.setVisibility(View.GONE);
        }
    }

    /**
     * Every view access goes through here. The first call inflates the layout, and every later
     * call reuses it.
     */
    public final SignatureBinding getBinding() {
        return this.binding.getValue();
    }

    /**
     * Redraws the sticker view after a sticker changes.
     */
    @Override
    public void onStickerUpdated() {
        getBinding().stickerview.invalidate();
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }
}
