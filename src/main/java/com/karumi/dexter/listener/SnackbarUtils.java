package com.karumi.dexter.listener;

import actions.SnackbarActionListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.h_2;
import com.karumi.dexter.R;

import java.util.ArrayList;

public class SnackbarUtils {
    /**
     * Builds a snackbar under the nearest suitable parent of view and hands it to the manager. It
     * throws IllegalArgumentException when the walk finds no CoordinatorLayout or FrameLayout.
     */
    public static void show(View view, String text, int length, String actionText, View.OnClickListener onClickListener, BaseTransientBottomBar.f_2<Snackbar> callback) {
        int[] attrs = Snackbar.C;
        ViewGroup viewGroup = null;
        // Walk up the hierarchy: a CoordinatorLayout or the content frame is taken at once,
        // otherwise the last FrameLayout passed on the way up
        while (true) {
            boolean isCoordinator = view instanceof CoordinatorLayout;
            if (isCoordinator) {
                viewGroup = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                // 16908290 is android.R.id.content, the frame that holds the activity's content.
                if (view.getId() == 16908290) {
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
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.C);
        // -1 means the attribute is not defined in the current theme.
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
        // Both ids are read before recycling, because the TypedArray must not be used after
        // recycle().
        obtainStyledAttributes.recycle();
        // Both theme attributes present means a Material theme, which gets the mtrl layout
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate((resourceId == -1 || resourceId2 == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewGroup, false);
        Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(text);
        snackbar.k = length;
        // The action view changes only when both text and listener are given. An empty text hides
        // the action and drops its listener.
        if (!(actionText == null || onClickListener == null)) {
            TextView actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(actionText)) {
                snackbar.B = false;
                // 8 is View.GONE.
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
            } else {
                snackbar.B = true;
                // 0 is View.VISIBLE.
                actionView.setVisibility(0);
                actionView.setText(actionText);
                actionView.setOnClickListener(new SnackbarActionListener(snackbar, onClickListener, 0));
            }
        }
        // A null callback is skipped, so no list is created for it.
        if (callback != null) {
            if (snackbar.r == null) {
                snackbar.r = new ArrayList();
            }
            snackbar.r.add(callback);
        }
        h_2 manager = h_2.b();
        int duration = snackbar.i();
        h_2.b_2 managerCallback = snackbar.t;
        // The checks and updates below run as one step under this lock.
        synchronized (manager.a) {
            if (manager.c(managerCallback)) {
                h_2.c_2 currentRecord = manager.c;
                currentRecord.b = duration;
                manager.b.removeCallbacksAndMessages(currentRecord);
                manager.g(manager.c);
            } else {
                if (manager.d(managerCallback)) {
                    manager.d.b = duration;
                } else {
                    manager.d = new h_2.c_2(duration, managerCallback);
                }
                h_2.c_2 record = manager.c;
                if (record == null || !manager.a(record, 4)) {
                    manager.c = null;
                    manager.h();
                }
            }
        }
    }
}
