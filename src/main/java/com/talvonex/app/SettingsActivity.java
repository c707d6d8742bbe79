/*
 * Settings screen that hosts SettingsFragment, which edits the preference stored under KEY_URL,
 * the same key MainActivity reads before starting playback. The fragment shows the stored URL as
 * the preference summary, or a placeholder when it is empty, and refreshes the summary on each
 * change.
 */
package com.talvonex.app;

import android.app.Activity;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.talvonex.app.databinding.ActivitySettingsBinding;

/** Keeps the stream URL in the default shared preferences. */
public class SettingsActivity extends Activity {
    static final String KEY_URL = "stream_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On recreation the fragment manager restores the fragment itself, so adding it only on a
        // first start avoids a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.settings_container, new SettingsFragment()).commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);
            Preference url = findPreference(KEY_URL);
            showUrl(url, getPreferenceManager().getSharedPreferences().getString(KEY_URL, ""));
            url.setOnPreferenceChangeListener((preference, value) -> {
                showUrl(preference, (String) value);
                // Returning true lets the preference store the new value once the summary has been
                // updated.
                return true;
            });
        }

        private static void showUrl(Preference preference, String url) {
            preference.setSummary(url.isEmpty() ? preference.getContext().getString(R.string.url_not_set) : url);
        }
    }
}
