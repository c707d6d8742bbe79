/*
 * Binds the player screen layout, exposing its root plus the close and picture-in-picture buttons,
 * the controls overlay, the media3 PlayerView and an error text. Both inflate overloads inflate
 * the layout unattached, optionally add it to the parent, and hand the root to bind. bind looks up
 * each required child by id in a fixed order and throws at the first one missing, so every public
 * field of a constructed binding is non-null.
 */
package com.talvonex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvonex.app.R;

public final class ActivityPlayerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /** Close button */
    public final ImageButton btnClose;

    /** Picture in Picture button */
    public final ImageButton btnPip;

    /** Controls overlay */
    public final LinearLayout controlsOverlay;

    /** Player view */
    public final PlayerView playerView;

    /** Error text */
    public final TextView tvError;

    /**
     * Private so that instances come only from bind, after all five child views have been found.
     */
    private ActivityPlayerBinding(ConstraintLayout rootView, ImageButton btnClose, ImageButton btnPip,
            LinearLayout controlsOverlay, PlayerView playerView, TextView tvError) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnPip = btnPip;
        this.controlsOverlay = controlsOverlay;
        this.playerView = playerView;
        this.tvError = tvError;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since it is used directly for addView;
     * with false it only supplies layout params, or none when null.
     */
    public static ActivityPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPlayerBinding bind(View rootView) {
        // The single id variable is reassigned before each lookup so the error message names
        // exactly the view that failed; for example, with btnPip absent the checks pass btnClose
        // and then throw with btnPip's resource name, never reaching controlsOverlay, playerView
        // or tvError.
        int id = R.id.btnClose;
        ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnPip;
        ImageButton btnPip = ViewBindings.findChildViewById(rootView, id);
        if (btnPip == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.controlsOverlay;
        LinearLayout controlsOverlay = ViewBindings.findChildViewById(rootView, id);
        if (controlsOverlay == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.playerView;
        PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
        if (playerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.tvError;
        TextView tvError = ViewBindings.findChildViewById(rootView, id);
        if (tvError == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The root is cast to ConstraintLayout, so a layout with another root type throws
        // ClassCastException even after all children were found.
        return new ActivityPlayerBinding((ConstraintLayout) rootView, btnClose, btnPip, controlsOverlay, playerView,
                tvError);
    }
}
