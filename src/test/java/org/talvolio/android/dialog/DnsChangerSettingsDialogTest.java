/*
 * Robolectric tests of the DNS changer settings dialog as the launcher shows it. They cover
 * restoring stored choices, showing the addresses of a picked resolver, and saving to preferences
 * with a toast and a follow-up dialog. They also cover the switch's immediate write, closing
 * through cancel or back, and D-pad focus that never leaves the dialog. Each open() starts a fresh
 * activity, so values written through Utils just before it are what the new dialog reads.
 * Robolectric resets app state between tests, so preferences never carry over from one test to the
 * next.
 */
package org.talvolio.android.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.union.dns.phx5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.talvolio.android.TalvoLio;
import org.talvolio.android.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class DnsChangerSettingsDialogTest {

    private TalvoLio activity;

    // Starts the app and returns the settings dialog that it shows.
    private DnsChangerSettingsDialog open() {
        // The activity field is replaced on each call; later lookups see only the newest dialog.
        activity = Robolectric.setupActivity(TalvoLio.class);
        ShadowLooper.idleMainLooper();
        return (DnsChangerSettingsDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("dns_changer_settings");
    }

    private static View view(DnsChangerSettingsDialog settings, int id) {
        return settings.getDialog().findViewById(id);
    }

    private static String text(DnsChangerSettingsDialog settings, int id) {
        return ((TextView) view(settings, id)).getText().toString();
    }

    // Focuses the view and sends it a key press; true when the key was consumed.
    private static boolean press(View view, int keyCode) {
        // Focuses first because the dialog's key handling depends on the focused view; only a key
        // down event is sent.
        view.requestFocus();
        return view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void opensWithStoredChoices() {
        DnsChangerSettingsDialog settings = open();
        Spinner v4 = (Spinner) view(settings, R.id.spinner_dns_v4);
        // With nothing stored, the switch starts on and both spinners start at the first resolver,
        // whose addresses fill the text views.
        assertTrue(((SwitchCompat) view(settings, R.id.dns_changer_switch)).isChecked());
        // Four entries, in the address map's insertion order.
        assertEquals(4, v4.getCount());
        assertEquals("Google", v4.getItemAtPosition(0));
        assertEquals("Cloudflare", v4.getItemAtPosition(1));
        assertEquals("8.8.8.8", text(settings, R.id.txt_dns_1_v4));
        assertEquals("2001:4860:4860::8844", text(settings, R.id.txt_dns_2_v6));

        // Values are stored as strings, and the names are resolved through the address maps when
        // the next dialog opens.
        Utils.setValue("VPN_ENABLED", "false");
        Utils.setValue("DNS_IPV4_SERVER_NAME", "Quad9");
        Utils.setValue("DNS_IPV6_SERVER_NAME", "Cloudflare");
        settings = open();
        assertFalse(((SwitchCompat) view(settings, R.id.dns_changer_switch)).isChecked());
        assertEquals("Quad9", ((Spinner) view(settings, R.id.spinner_dns_v4)).getSelectedItem());
        assertEquals("Cloudflare", ((Spinner) view(settings, R.id.spinner_dns_v6)).getSelectedItem());
        assertEquals("9.9.9.9", text(settings, R.id.txt_dns_1_v4));
        assertEquals("149.112.112.112", text(settings, R.id.txt_dns_2_v4));
        assertEquals("2606:4700:4700::1111", text(settings, R.id.txt_dns_1_v6));
        assertEquals("2606:4700:4700::1001", text(settings, R.id.txt_dns_2_v6));
    }

    @Test
    public void pickingServerShowsItsAddresses() {
        DnsChangerSettingsDialog settings = open();
        ((Spinner) view(settings, R.id.spinner_dns_v4)).setSelection(3);
        ((Spinner) view(settings, R.id.spinner_dns_v6)).setSelection(2);
        // Selection callbacks are posted, so the looper runs before the text views are read.
        ShadowLooper.idleMainLooper();

        // These are the entries at index 3 of the IPv4 map and index 2 of the IPv6 map, by
        // insertion order.
        assertEquals("208.67.222.222", text(settings, R.id.txt_dns_1_v4));
        assertEquals("208.67.220.220", text(settings, R.id.txt_dns_2_v4));
        assertEquals("2620:fe::fe", text(settings, R.id.txt_dns_1_v6));
        assertEquals("2620:fe::9", text(settings, R.id.txt_dns_2_v6));
    }

    @Test
    public void saveStoresChoicesAndAnnouncesChange() {
        DnsChangerSettingsDialog settings = open();
        Dialog dialog = settings.getDialog();
        view(settings, R.id.save_dns_button).performClick();
        ShadowLooper.idleMainLooper();

        // A first save from nothing stored announces nothing.
        assertFalse(dialog.isShowing());
        // Save writes the switch state as the string true and both selected names, even on a first
        // save.
        assertEquals("true", Utils.getValue("VPN_ENABLED", ""));
        assertEquals("Google", Utils.getValue("DNS_IPV4_SERVER_NAME", ""));
        assertEquals("Google", Utils.getValue("DNS_IPV6_SERVER_NAME", ""));
        assertNull(ShadowToast.getLatestToast());

        settings = open();
        ((Spinner) view(settings, R.id.spinner_dns_v4)).setSelection(1);
        ShadowLooper.idleMainLooper();
        // This second save changes a stored name, and it shows both a toast and a follow-up
        // dialog.
        view(settings, R.id.save_dns_button).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Cloudflare", Utils.getValue("DNS_IPV4_SERVER_NAME", ""));
        assertEquals("DNS settings saved", ShadowToast.getTextOfLatestToast());
        // The latest dialog is a DnsChangedDialog carrying the changed message.
        Dialog changed = ShadowDialog.getLatestDialog();
        assertTrue(changed instanceof DnsChangedDialog);
        assertTrue(changed.isShowing());
        assertEquals("The DNS settings have changed.",
                ((TextView) changed.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void switchOffStoresFalseAndSaveRemovesNames() {
        Utils.setValue("VPN_ENABLED", "true");
        Utils.setValue("DNS_IPV4_SERVER_NAME", "Quad9");
        Utils.setValue("DNS_IPV6_SERVER_NAME", "Quad9");
        DnsChangerSettingsDialog settings = open();

        ((SwitchCompat) view(settings, R.id.dns_changer_switch)).setChecked(false);
        // Turning the switch off writes false at once, without a save, and leaves the stored names
        // alone.
        assertEquals("false", Utils.getValue("VPN_ENABLED", ""));
        assertEquals("Quad9", Utils.getValue("DNS_IPV4_SERVER_NAME", ""));

        view(settings, R.id.save_dns_button).performClick();
        assertEquals("false", Utils.getValue("VPN_ENABLED", ""));
        // After a save with the switch off no name is stored, so getValue falls back to its
        // default.
        assertEquals("", Utils.getValue("DNS_IPV4_SERVER_NAME", ""));
        assertEquals("", Utils.getValue("DNS_IPV6_SERVER_NAME", ""));
    }

    @Test
    public void cancelBackAndDismissListener() {
        DnsChangerSettingsDialog settings = open();
        Dialog dialog = settings.getDialog();
        // A touch outside the dialog does not close it.
        dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -10, -10, 0));
        assertTrue(dialog.isShowing());
        view(settings, R.id.cancel_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        boolean[] dismissed = {false};
        // This constructor takes a dismiss listener, which fires when the dialog is closed by
        // back.
        settings = new DnsChangerSettingsDialog(d -> dismissed[0] = true);
        settings.show(activity.getSupportFragmentManager(), "with_listener");
        ShadowLooper.idleMainLooper();
        dialog = settings.getDialog();
        // Back is consumed even while a spinner has focus, and it closes the dialog, unlike back
        // on a builder dialog's button.
        assertTrue(press(view(settings, R.id.spinner_dns_v6), KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(dismissed[0]);
    }

    @Test
    public void dpadKeysStayInsideDialog() {
        DnsChangerSettingsDialog settings = open();
        View dnsSwitch = view(settings, R.id.dns_changer_switch);
        View cancel = view(settings, R.id.cancel_button);
        View save = view(settings, R.id.save_dns_button);
        View spinner = view(settings, R.id.spinner_dns_v4);

        // At the top edge, UP on the switch is consumed so focus can't leave; DOWN is not consumed
        // and is left to normal handling.
        assertTrue(press(dnsSwitch, KeyEvent.KEYCODE_DPAD_UP));
        assertFalse(press(dnsSwitch, KeyEvent.KEYCODE_DPAD_DOWN));
        // RIGHT on the spinner and LEFT on cancel are consumed at the side edges.
        assertTrue(press(spinner, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertFalse(press(spinner, KeyEvent.KEYCODE_DPAD_DOWN));
        assertTrue(press(cancel, KeyEvent.KEYCODE_DPAD_LEFT));
        assertFalse(press(cancel, KeyEvent.KEYCODE_DPAD_UP));
        // RIGHT on cancel is consumed and moves focus to save; DOWN on save is blocked at the
        // bottom edge; LEFT on save returns focus to cancel.
        assertTrue(press(cancel, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(save.isFocused());
        assertTrue(press(save, KeyEvent.KEYCODE_DPAD_DOWN));
        assertTrue(save.isFocused());
        assertTrue(press(save, KeyEvent.KEYCODE_DPAD_LEFT));
        assertTrue(cancel.isFocused());
        // None of these keys closed the dialog.
        assertTrue(settings.getDialog().isShowing());
    }
}
