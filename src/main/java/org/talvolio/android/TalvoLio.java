/*
 * Launcher activity that shows the DNS changer settings dialog fragment under the tag the tests
 * look it up by. It also offers a static toast helper that works without an activity.
 */
package org.talvolio.android;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import org.talvolio.android.dialog.DnsChangerSettingsDialog;

/**
 * Launcher activity. It opens the DNS changer settings dialog.
 */
public class TalvoLio extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets the dialog back from the fragment manager.
        if (savedInstanceState == null) {
            new DnsChangerSettingsDialog().show(getSupportFragmentManager(), "dns_changer_settings");
        }
    }

    /**
     * Shows the toast through the stored application context, so it works from any class, but only
     * after SopApplication.onCreate.
     */
    public static void prepareToast(int resId, int duration) {
        Toast.makeText(SopApplication.getSopContext(), resId, duration).show();
    }
}
