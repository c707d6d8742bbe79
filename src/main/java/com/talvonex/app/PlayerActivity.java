/*
 * Full-screen player for the URL passed in EXTRA_URL. onCreate builds one ExoPlayer, binds it to
 * the layout's PlayerView and starts loading at once, and onDestroy releases it, so the player
 * lives exactly as long as the activity. The binding field is shared by the error listener and the
 * picture-in-picture callback, which toggle the error line and the control overlay.
 */
package com.talvonex.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.talvonex.app.databinding.ActivityPlayerBinding;

/** Plays the stream at EXTRA_URL full screen. */
public class PlayerActivity extends Activity {
    static final String EXTRA_URL = "url";

    private ActivityPlayerBinding binding;
    private ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnClose.setOnClickListener(v -> finish());
        binding.btnPip.setOnClickListener(v -> enterPictureInPictureMode());

        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                // Any playback error reveals the error line, and nothing in this class hides it
                // again.
                binding.tvError.setVisibility(View.VISIBLE);
            }
        });
        player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra(EXTRA_URL)));
        player.prepare();
        player.play();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean inPictureInPicture, Configuration newConfig) {
        super.onPictureInPictureModeChanged(inPictureInPicture, newConfig);
        // The overlay is hidden while in picture-in-picture mode and restored when the activity
        // leaves it.
        binding.controlsOverlay.setVisibility(inPictureInPicture ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
