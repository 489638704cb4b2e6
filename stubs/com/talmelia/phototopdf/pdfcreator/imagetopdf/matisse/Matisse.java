// Stand-in for the Matisse image picker bundled in the app (com.zhihu.matisse), which is not served:
// the calls the app makes, a picker activity over the device's MediaStore images, and its result.
package com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Entry point: where the picker is started from, and how its result is read. */
public final class Matisse {
    /** Extra of the picker's result: the chosen images' file paths, in the order they were chosen. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    final Activity activity;
    final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.requireActivity(), fragment);
    }

    /** Lists only media of these types; the flag (types exclusive) has no effect on images alone. */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The paths the user chose, from the data of a RESULT_OK. */
    public static List<String> obtainPathResult(Intent data) {
        // A missing extra gives an empty list here, while Matisse returns the extra as it is, null
        // included.
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return paths != null ? paths : new ArrayList<>();
    }
}
