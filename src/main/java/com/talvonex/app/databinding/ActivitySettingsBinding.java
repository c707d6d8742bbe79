/*
 * Binds the settings screen, whose root FrameLayout also serves as the exposed settingsContainer.
 * Unlike the other bindings, bind looks up no child by id and only rejects a null root.
 */
package com.talvonex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.talvonex.app.R;

public final class ActivitySettingsBinding implements ViewBinding {
    private final FrameLayout rootView;

    /** Settings Container */
    public final FrameLayout settingsContainer;

    private ActivitySettingsBinding(FrameLayout rootView, FrameLayout settingsContainer) {
        this.rootView = rootView;
        this.settingsContainer = settingsContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * As in the other bindings, the view is added to parent by hand only when attachToParent is
     * true, which requires a non-null parent.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same object is passed as both root and container, so getRoot() and settingsContainer
        // are one view; a root that is not a FrameLayout fails here with ClassCastException.
        FrameLayout container = (FrameLayout) rootView;
        return new ActivitySettingsBinding(container, container);
    }
}
