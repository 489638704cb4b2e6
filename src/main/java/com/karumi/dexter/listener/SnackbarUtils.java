package com.karumi.dexter.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarUtils {
    /**
     * Builds a snackbar under the nearest suitable parent of view and hands it to the manager. It
     * throws IllegalArgumentException when the walk finds no CoordinatorLayout or FrameLayout.
     */
    public static void show(View view, String text, int length, String actionText, View.OnClickListener onClickListener, BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        ViewGroup viewGroup = null;
        // Walk up the hierarchy: a CoordinatorLayout or the content frame is taken at once,
        // otherwise the last FrameLayout passed on the way up
        while (true) {
            boolean isCoordinator = view instanceof CoordinatorLayout;
            if (isCoordinator) {
                viewGroup = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                // android.R.id.content is the frame that holds the activity's content.
                if (view.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                // Only a fallback. Another FrameLayout higher up replaces it, and a
                // CoordinatorLayout or the content frame ends the walk.
                viewGroup = (ViewGroup) view;
            }
            // A null start view stops the walk with no parent, which leads to the exception below.
            if (view != null) {
                Object parent = view.getParent();
                // At the top of the hierarchy getParent returns a ViewParent that is not a View,
                // and that ends the walk.
                if (!(parent instanceof View)) {
                    parent = null;
                }
                View parentView = (View) parent;
                view = parentView;
                if (parentView == null) {
                    break;
                }
            } else {
                break;
            }
        }
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        // Both snackbar style attributes present in the theme means a Material theme, which gets the
        // mtrl layout; make chooses it and sets the text and duration.
        Snackbar snackbar = Snackbar.make(context, viewGroup, text, length);
        // The action view changes only when both text and listener are given. An empty text hides
        // the action and drops its listener.
        if (!(actionText == null || onClickListener == null)) {
            TextView actionView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(actionText)) {
                snackbar.setAction(actionText, onClickListener);
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
            } else {
                // setAction also sets the click listener, which dismisses the bar after the click.
                snackbar.setAction(actionText, onClickListener);
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
            }
        }
        // A null callback is skipped.
        if (callback != null) {
            snackbar.addCallback(callback);
        }
        // The snackbar manager shows it now, or queues it behind the one on screen.
        snackbar.show();
    }
}
