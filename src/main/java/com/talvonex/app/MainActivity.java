/*
 * Launcher screen that turns a tap on its card into playback. watchLive reads the URL stored under
 * SettingsActivity.KEY_URL in the default shared preferences and hands it to PlayerActivity
 * through EXTRA_URL, or shows a toast when none is stored. The options menu is the only route to
 * SettingsActivity, where that URL is written.
 */
package com.talvonex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.talvonex.app.databinding.ActivityMainBinding;

/** The launcher: its card plays the stream URL saved in the settings. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnTalvonex.setOnClickListener(v -> watchLive());
    }

    private void watchLive() {
        String url = PreferenceManager.getDefaultSharedPreferences(this).getString(SettingsActivity.KEY_URL, "");
        // The "" default sends an unset key and a cleared field down the same path, so
        // PlayerActivity is never started without a URL.
        if (url.isEmpty()) {
            Toast.makeText(this, R.string.no_url_message, Toast.LENGTH_LONG).show();
            return;
        }
        startActivity(new Intent(this, PlayerActivity.class).putExtra(PlayerActivity.EXTRA_URL, url));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            // Returning true consumes the settings item, and any other item falls through to the
            // superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
