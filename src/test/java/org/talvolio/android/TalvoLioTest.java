/*
 * Checks that starting the launcher activity leaves a showing DnsChangerSettingsDialog under the
 * tag dns_changer_settings.
 */
package org.talvolio.android;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.talvolio.android.dialog.DnsChangerSettingsDialog;

@RunWith(RobolectricTestRunner.class)
public class TalvoLioTest {

    @Test
    public void startShowsDnsChangerSettings() {
        TalvoLio activity = Robolectric.setupActivity(TalvoLio.class);
        // The dialog is shown through a fragment transaction posted to the main looper, so the
        // looper is idled before the lookup.
        ShadowLooper.idleMainLooper();

        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("dns_changer_settings");
        assertTrue(dialog instanceof DnsChangerSettingsDialog);
        assertTrue(dialog.getDialog().isShowing());
    }
}
