/*
 * Robolectric tests that drive the app as a user would: they launch MainActivity from the
 * manifest's launch intent, save a URL through the settings fragment, tap the card and build
 * PlayerActivity from the intent it starts. A local HttpServer is started before each test and
 * stopped after it, and it supplies the stream, so playback, its end and its failure all run
 * against real HTTP. await bridges the player's background loading and the main looper by sleeping
 * and idling in turn.
 */
package com.talvonex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.sun.net.httpserver.HttpServer;
import com.talvonex.app.databinding.ActivityPlayerBinding;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TalvoNexTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    /** Serves 0.1 s of silence as a WAV file, the stream's server here. */
    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and play reads it back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The buffer is a 44-byte WAV header plus 1600 data bytes, and allocate zero-fills it, so
        // the samples are silence. The header describes mono 16-bit PCM at 8000 Hz, which is 16000
        // bytes a second, so 1600 bytes last 0.1 s. The RIFF size 1636 is the total of 1644 minus
        // its first 8 bytes.
        ByteBuffer wav = ByteBuffer.allocate(1644).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(1636).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(1600);
        server.createContext("/live.wav", exchange -> {
            exchange.sendResponseHeaders(200, 1644);
            exchange.getResponseBody().write(wav.array());
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Starts MainActivity as the launcher does, through the manifest's launch intent. */
    private MainActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume and makes it visible, so its
        // views and options menu exist.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Saves url as the settings screen does, taps the card and opens what it starts. */
    private Intent tapCard(String url) {
        MainActivity main = launch();
        // Opening settings through the menu item checks that the menu really leads there.
        main.onOptionsItemSelected(shadowOf(main).getOptionsMenu().findItem(R.id.action_settings));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        EditTextPreference preference = (EditTextPreference) ((PreferenceFragment) settings.getFragmentManager()
                .findFragmentById(R.id.settings_container)).getPreferenceScreen().getPreference(0);
        // The summary must start as the placeholder, so no URL may be saved before this step.
        assertEquals(app.getString(R.string.url_not_set), preference.getSummary());
        // The change listener is called first and the value is saved only if the listener accepts
        // it, the same order an edited preference follows.
        if (preference.getOnPreferenceChangeListener().onPreferenceChange(preference, url)) {
            preference.setText(url);
        }
        assertEquals(url, preference.getSummary());
        main.findViewById(R.id.btnTalvonex).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the player from the card for a URL on that server. */
    private ActivityController<PlayerActivity> play(String path) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        Intent intent = tapCard(url);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop runs up to 500 rounds. Each round sleeps 10 ms so loading threads can progress,
        // then advances the main looper 50 ms so player callbacks run. The final assert fails if
        // the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void cardWithoutUrlAsksForOneAndOpensNothing() {
        MainActivity main = launch();
        main.findViewById(R.id.btnTalvonex).performClick();
        assertEquals(app.getString(R.string.no_url_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void playsTheStreamToItsEndAndCloseReleasesThePlayer() throws Exception {
        ActivityController<PlayerActivity> controller = play("/live.wav");
        Player player = ((PlayerView) controller.get().findViewById(R.id.playerView)).getPlayer();
        await(() -> player.getPlaybackState() == Player.STATE_ENDED);
        controller.get().findViewById(R.id.btnClose).performClick();
        assertTrue(controller.get().isFinishing());
        // Driving the controller to destroy runs onDestroy, whose release leaves the player idle.
        controller.pause().stop().destroy();
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }

    @Test
    public void failedStreamShowsTheErrorLine() throws Exception {
        // No handler is registered for this path, so the request fails and the player reports an
        // error.
        PlayerActivity activity = play("/missing.wav").get();
        await(() -> activity.findViewById(R.id.tvError).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pipHidesTheControlsUntilItEnds() {
        PlayerActivity activity = play("/live.wav").get();
        View controls = activity.findViewById(R.id.controlsOverlay);
        activity.findViewById(R.id.btnPip).performClick();
        assertTrue(activity.isInPictureInPictureMode());
        // The test delivers the mode change itself, in both directions.
        activity.onPictureInPictureModeChanged(true, new Configuration());
        assertEquals(View.GONE, controls.getVisibility());
        activity.onPictureInPictureModeChanged(false, new Configuration());
        assertEquals(View.VISIBLE, controls.getVisibility());
    }

    @Test
    public void bindingNamesTheViewThatItsRootLacks() {
        // An empty ConstraintLayout lacks every required view, and the asserted message names
        // btnClose as the missing one.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> ActivityPlayerBinding.bind(new ConstraintLayout(app)));
        assertEquals("Missing required view with ID: com.talvonex.app:id/btnClose", missing.getMessage());
    }
}
