/*
 * Wraps the inflated main-screen layout as a view binding that exposes its root ConstraintLayout
 * and one card view. Both inflate overloads inflate the layout and end in bind, while a caller
 * holding an already inflated view can call bind directly.
 */
package com.talvonex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvonex.app.R;

/**
 * The class holds only the card; bind fails before construction if it is absent, so btnTalvonex
 * is never null.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /** Button für Talvonex */
    public final CardView btnTalvonex;

    private ActivityMainBinding(ConstraintLayout rootView, CardView btnTalvonex) {
        this.rootView = rootView;
        this.btnTalvonex = btnTalvonex;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached, with parent only used for layout params, and is
     * added by hand afterwards; passing attachToParent true with a null parent therefore fails on
     * addView.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.btnTalvonex;
        CardView btnTalvonex = ViewBindings.findChildViewById(rootView, id);
        if (btnTalvonex == null) {
            // The numeric id is turned into its resource name so the exception says which view the
            // layout lacks.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
        // with ClassCastException.
        return new ActivityMainBinding((ConstraintLayout) rootView, btnTalvonex);
    }
}
