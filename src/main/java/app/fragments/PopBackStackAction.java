/*
 * A zero-argument callback that pops one entry from the crop fragment's edit-activity fragment
 * back stack, but only when that stack holds at least one entry.
 */
package app.fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback: pop the activity's back stack when it has entries.
 */
public final class PopBackStackAction extends Lambda implements Function0 {
    public final CropFragment fragment;

    @Override
    public Object invoke() {
        FragmentActivity activity = fragment.getEditActivity();
        FragmentManager manager;
        Integer count;
        if (activity != null && (manager = activity.getSupportFragmentManager()) != null) {
            count = manager.getBackStackEntryCount();
        } else {
            count = null;
        }
        // This throws when the edit activity or its fragment manager is missing. That path fails
        // instead of quietly doing nothing.
        Intrinsics.checkNotNull(count);
        // Only a count above zero pops; a count of 0 leaves the stack untouched. The activity and
        // manager are fetched again before popping.
        if (count.intValue() > 0) {
            FragmentActivity currentActivity = fragment.getEditActivity();
            if (currentActivity != null) {
                FragmentManager currentManager = currentActivity.getSupportFragmentManager();
                if (currentManager != null) {
                    currentManager.popBackStack();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public PopBackStackAction(CropFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
