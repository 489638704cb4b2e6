/*
 * Builds preview thumbnails for a set of filter presets in one background pass. It decodes a
 * bundled sample image and defines sixteen named presets, each holding an ordered list of effects.
 * It then wraps the sample and each preset in a FilterModel behind an unfiltered entry, scales
 * every entry to 640x640, applies its preset and posts the finished list to
 * FilterViewModel.filters. It runs as a coroutine body that FilterViewModel.loadFilters launches
 * on the default dispatcher; create and invoke each build a fresh loader from the same context and
 * view model, and invokeSuspend does all the work without suspending. FilterStore.all and
 * FilterStore.visible are static lists that each run replaces, and the posted list is the
 * FilterStore.visible object itself.
 */
package app.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

import effect.ContrastEffect;
import effect.CurveEffect;
import effect.NoiseEffect;
import effect.OverlayEffect;
import effect.SaturationEffect;
import effect.ToneEffect;
import filter.FilterModel;
import filter.FilterStore;
import geometry.CurvePoint;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import preset.FilterPreset;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.talmelia.phototopdf.pdfcreator.imagetopdf.viewModels.FilterActivityViewModel$getFilterList$1", f = "FilterActivityVIewModel.kt", l = {}, m = "invokeSuspend")
public final class FilterListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // loadFilters passes the application context here; it is used to decode the sample, read every
    // preset name and construct each OverlayEffect.
    public final Context context;
    // Receives the finished list through its filters LiveData.
    public final FilterViewModel viewModel;

    public FilterListLoader(Context context, FilterViewModel viewModel, Continuation<? super FilterListLoader> continuation) {
        // The 2 is the lambda's arity: the coroutine scope receiver plus the continuation.
        super(2, (Continuation) continuation);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Ignores obj, the scope, and copies the captured context and view model into a new
        // instance bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new FilterListLoader(this.context, this.viewModel, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Only the continuation is used; obj, the coroutine scope, is ignored, and each call gets
        // its own loader.
        Continuation continuation = (Continuation) obj2;
        FilterListLoader loader = new FilterListLoader(this.context, this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends and ends by returning Unit, so its result is dropped and
        // Unit is returned directly.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value resumed into the coroutine is a failed Result; on a normal start
        // it is Unit and passes through.
        ResultKt.throwOnFailure(obj);
        Bitmap sample = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_filter_sample);
        // decodeResource returns null when the resource can't be decoded; this check then throws,
        // before either static list has been reset.
        Intrinsics.checkNotNullExpressionValue(sample, "decodeResource(context.r\u2026rawable.ic_filter_sample)");
        // Both static lists are replaced rather than cleared, so a list posted by an earlier run
        // keeps its contents.
        FilterStore.all = new ArrayList<>();
        FilterStore.visible = new ArrayList<>();

        // Presets are kept in insertion order, which becomes the thumbnail order after the
        // Original entry.
        ArrayList<FilterPreset> presets = new ArrayList<>();

        FilterPreset struck = new FilterPreset();
        struck.name = context.getString(R.string.struck);
        // Four point arrays fill all four CurveEffect slots. Each array holds (x, y) pairs with x
        // rising from 0 to 255, and starts at (0,0) and ends at (255,255), as does every curve
        // below; for example (80, 43) lies below the diagonal while (125, 147) in the next array
        // lies above it.
        struck.effects.add(new CurveEffect(
                new CurvePoint[]{
                        new CurvePoint(0, 0),
                        new CurvePoint(80, 43),
                        new CurvePoint(149, 102),
                        new CurvePoint(201, 173),
                        new CurvePoint(255, 255)
                },
                new CurvePoint[]{
                        new CurvePoint(0, 0),
                        new CurvePoint(125, 147),
                        new CurvePoint(177, 199),
                        new CurvePoint(213, 228),
                        new CurvePoint(255, 255)
                },
                new CurvePoint[]{
                        new CurvePoint(0, 0),
                        new CurvePoint(57, 76),
                        new CurvePoint(103, 130),
                        new CurvePoint(167, 192),
                        new CurvePoint(211, 229),
                        new CurvePoint(255, 255)
                },
                new CurvePoint[]{
                        new CurvePoint(0, 0),
                        new CurvePoint(38, 62),
                        new CurvePoint(75, 112),
                        new CurvePoint(116, 158),
                        new CurvePoint(171, 204),
                        new CurvePoint(212, 233),
                        new CurvePoint(255, 255)
                }
        ));
        presets.add(struck);

        // Clarendon's three curves go in the second to fourth slots, with the first slot left
        // null.
        CurvePoint[] clarendonRed = {
                new CurvePoint(0, 0),
                new CurvePoint(56, 68),
                new CurvePoint(196, 206),
                new CurvePoint(255, 255),
        };
        CurvePoint[] clarendonGreen = {
                new CurvePoint(0, 0),
                new CurvePoint(46, 77),
                new CurvePoint(160, 200),
                new CurvePoint(255, 255),
        };
        CurvePoint[] clarendonBlue = {
                new CurvePoint(0, 0),
                new CurvePoint(33, 86),
                new CurvePoint(126, 220),
                new CurvePoint(255, 255),
        };

        FilterPreset clarendon = new FilterPreset(context.getString(R.string.clarendon));
        // Effects are stored in the order added: contrast, tone, then the curve.
        clarendon.effects.add(new ContrastEffect(1.5f));
        clarendon.effects.add(new ToneEffect(-10));
        clarendon.effects.add(new CurveEffect(null, clarendonRed, clarendonGreen, clarendonBlue));
        presets.add(clarendon);

        FilterPreset oldman = new FilterPreset(context.getString(R.string.oldman));
        oldman.effects.add(new ToneEffect(30));
        oldman.effects.add(new SaturationEffect(0.8f));
        oldman.effects.add(new ContrastEffect(1.3f));
        // OverlayEffect takes the context along with an int argument: 100 here, 200 for rise and
        // haan, 150 for april. With five effects, oldman has the most of any preset.
        oldman.effects.add(new OverlayEffect(context, 100));
        oldman.effects.add(new NoiseEffect(100, 0.2f, 0.2f, 0.1f));
        presets.add(oldman);

        FilterPreset mars = new FilterPreset(context.getString(R.string.mars));
        mars.effects.add(new ContrastEffect(1.5f));
        mars.effects.add(new ToneEffect(10));
        presets.add(mars);

        // riseRed and riseBlue hold the same points as aprilRed and aprilBlue, so rise and april
        // differ only in contrast (1.9 vs 1.5), tone (60 vs 5) and overlay argument (200 vs 150).
        CurvePoint[] riseRed = {
                new CurvePoint(0, 0),
                new CurvePoint(45, 64),
                new CurvePoint(170, 190),
                new CurvePoint(255, 255),
        };
        CurvePoint[] riseBlue = {
                new CurvePoint(0, 0),
                new CurvePoint(39, 70),
                new CurvePoint(150, 200),
                new CurvePoint(255, 255),
        };
        FilterPreset rise = new FilterPreset(context.getString(R.string.rise));
        rise.effects.add(new ContrastEffect(1.9f));
        rise.effects.add(new ToneEffect(60));
        rise.effects.add(new OverlayEffect(context, 200));
        rise.effects.add(new CurveEffect(null, riseRed, null, riseBlue));
        presets.add(rise);

        CurvePoint[] aprilBlue = {
                new CurvePoint(0, 0),
                new CurvePoint(39, 70),
                new CurvePoint(150, 200),
                new CurvePoint(255, 255),
        };
        CurvePoint[] aprilRed = {
                new CurvePoint(0, 0),
                new CurvePoint(45, 64),
                new CurvePoint(170, 190),
                new CurvePoint(255, 255),
        };
        FilterPreset april = new FilterPreset(context.getString(R.string.april));
        april.effects.add(new ContrastEffect(1.5f));
        april.effects.add(new ToneEffect(5));
        april.effects.add(new OverlayEffect(context, 150));
        // aprilBlue is declared first but still goes in the fourth slot, matching rise's argument
        // positions.
        april.effects.add(new CurveEffect(null, aprilRed, null, aprilBlue));
        presets.add(april);

        FilterPreset amazon = new FilterPreset(context.getString(R.string.amazon));
        amazon.effects.add(new ContrastEffect(1.2f));
        // Only the fourth curve slot is set here.
        amazon.effects.add(new CurveEffect(null, null, null, new CurvePoint[]{
                new CurvePoint(0, 0),
                new CurvePoint(11, 40),
                new CurvePoint(36, 99),
                new CurvePoint(86, 151),
                new CurvePoint(167, 209),
                new CurvePoint(255, 255),
        }));
        presets.add(amazon);

        FilterPreset starlit = new FilterPreset();
        starlit.name = context.getString(R.string.starlit);
        // Only the first slot is set, leaving the other three null.
        starlit.effects.add(new CurveEffect(new CurvePoint[]{
                new CurvePoint(0, 0),
                new CurvePoint(34, 6),
                new CurvePoint(69, 23),
                new CurvePoint(100, 58),
                new CurvePoint(150, 154),
                new CurvePoint(176, 196),
                new CurvePoint(207, 233),
                new CurvePoint(255, 255),
        }, null, null, null));
        presets.add(starlit);

        FilterPreset whisper = new FilterPreset();
        whisper.name = context.getString(R.string.whisper);
        whisper.effects.add(new ContrastEffect(1.5f));

        CurvePoint[] whisperRgb = {
                new CurvePoint(0, 0),
                new CurvePoint(174, 109),
                new CurvePoint(255, 255),
        };

        CurvePoint[] whisperRed = {
                new CurvePoint(0, 0),
                new CurvePoint(70, 114),
                new CurvePoint(157, 145),
                new CurvePoint(255, 255),
        };

        CurvePoint[] whisperGreen = {
                new CurvePoint(0, 0),
                new CurvePoint(109, 138),
                new CurvePoint(255, 255),
        };

        CurvePoint[] whisperBlue = {
                new CurvePoint(0, 0),
                new CurvePoint(113, 152),
                new CurvePoint(255, 255),
        };

        // Apart from struck, this is the only preset that fills all four curve slots.
        whisper.effects.add(new CurveEffect(whisperRgb, whisperRed, whisperGreen, whisperBlue));
        presets.add(whisper);

        FilterPreset lime = new FilterPreset();
        lime.name = context.getString(R.string.lime);

        CurvePoint[] limeBlue = {
                new CurvePoint(0, 0),
                new CurvePoint(165, 114),
                new CurvePoint(255, 255),
        };

        lime.effects.add(new CurveEffect(null, null, null, limeBlue));
        presets.add(lime);

        FilterPreset haan = new FilterPreset(context.getString(R.string.haan));
        haan.effects.add(new ContrastEffect(1.3f));
        haan.effects.add(new ToneEffect(60));
        haan.effects.add(new OverlayEffect(context, 200));

        // add curve
        CurvePoint[] haanGreen = {
                new CurvePoint(0, 0),
                new CurvePoint(113, 142),
                new CurvePoint(255, 255),
        };

        // haan's only curve sits in the third slot and is added after its contrast, tone and
        // overlay.
        haan.effects.add(new CurveEffect(null, null, haanGreen, null));
        presets.add(haan);

        FilterPreset bluemess = new FilterPreset();
        bluemess.name = context.getString(R.string.bluemess);

        CurvePoint[] bluemessRed = {
                new CurvePoint(0, 0),
                new CurvePoint(86, 34),
                new CurvePoint(117, 41),
                new CurvePoint(146, 80),
                new CurvePoint(170, 151),
                new CurvePoint(200, 214),
                new CurvePoint(225, 242),
                new CurvePoint(255, 255),
        };

        // Here the curve is added before tone and contrast, whereas clarendon, rise, april, haan
        // and audrey add their curve last.
        bluemess.effects.add(new CurveEffect(null, bluemessRed, null, null));
        bluemess.effects.add(new ToneEffect(30));
        bluemess.effects.add(new ContrastEffect(1.0f));
        presets.add(bluemess);

        FilterPreset adele = new FilterPreset(context.getString(R.string.adele));
        adele.effects.add(new SaturationEffect(-100));
        presets.add(adele);

        FilterPreset cruz = new FilterPreset(context.getString(R.string.cruz));
        cruz.effects.add(new SaturationEffect(-100));
        cruz.effects.add(new ContrastEffect(1.3f));
        cruz.effects.add(new ToneEffect(20));
        presets.add(cruz);

        FilterPreset metropolis = new FilterPreset(context.getString(R.string.metropolis));
        metropolis.effects.add(new SaturationEffect(-1.0f));
        metropolis.effects.add(new ContrastEffect(1.7f));
        metropolis.effects.add(new ToneEffect(70));
        presets.add(metropolis);

        FilterPreset audrey = new FilterPreset(context.getString(R.string.audrey));

        CurvePoint[] audreyRed = {
                new CurvePoint(0, 0),
                new CurvePoint(124, 138),
                new CurvePoint(255, 255),
        };

        // audrey repeats cruz's three effects with the same arguments and appends one second-slot
        // curve.
        audrey.effects.add(new SaturationEffect(-100));
        audrey.effects.add(new ContrastEffect(1.3f));
        audrey.effects.add(new ToneEffect(20));
        audrey.effects.add(new CurveEffect(null, audreyRed, null, null));
        presets.add(audrey);

        // The unfiltered entry always comes first and keeps FilterModel's empty preset.
        FilterModel original = new FilterModel();
        original.bitmap = sample;
        // This name is a literal rather than a string resource, so unlike every preset name it is
        // not read from resources.
        original.name = "Original";
        FilterStore.all.add(original);
        // Each preset gets its own FilterModel, all pointing at the same sample bitmap. With the
        // sixteen presets above, FilterStore.all ends with seventeen entries, and preset i sits at
        // index i + 1.
        for (FilterPreset preset : presets) {
            FilterModel item = new FilterModel();
            item.bitmap = sample;
            item.preset = preset;
            item.name = preset.name;
            FilterStore.all.add(item);
        }
        // Scale every thumbnail to 640x640 and apply its preset
        for (FilterModel model : FilterStore.all) {
            Bitmap source = model.bitmap;
            int size = 640;
            // Both sides are forced to 640, so a non-square sample is stretched. The scaled bitmap
            // replaces the shared sample reference on this model only, and true requests filtered
            // scaling.
            model.bitmap = Bitmap.createScaledBitmap(source, size, size, true);
            // The Original entry's preset is FilterModel's empty default, which leaves the thumbnail as it is.
            model.bitmap = model.preset.apply(model.bitmap);
            // visible receives the same FilterModel objects as all, in the same order, each after
            // its preset has been applied.
            FilterStore.visible.add(model);
        }
        // This is not a copy: it is the FilterStore.visible list itself.
        List<FilterModel> processed = FilterStore.visible;

        // postValue hands the list over to the main thread, so observers receive it there even
        // though this body runs on a background dispatcher.
        this.viewModel.filters.postValue(processed);
        return Unit.INSTANCE;
    }
}
