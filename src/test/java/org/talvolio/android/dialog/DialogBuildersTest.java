/*
 * Robolectric tests for DnsChangedDialog.Builder and NormalDialog.Builder. They check that texts
 * land in their views and that button clicks reach the listeners with the matching button
 * constants. They also check that a content view replaces the message, that a missing option hides
 * its button, and that back on a button is consumed without closing the dialog. Each test gets a
 * fresh launcher activity as the dialogs' context, and listener records clicks into one shared
 * list in the order they happen.
 */
package org.talvolio.android.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.union.dns.phx5.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.talvolio.android.TalvoLio;

@RunWith(RobolectricTestRunner.class)
public class DialogBuildersTest {

    private TalvoLio activity;
    /**
     * Entries are the listener's name plus the which value it received; each test method runs on a
     * new instance, so the list starts empty.
     */
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void startApp() {
        activity = Robolectric.setupActivity(TalvoLio.class);
    }

    private DialogInterface.OnClickListener listener(String name) {
        return (dialog, which) -> clicks.add(name + " " + which);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static boolean pressBack(View view) {
        // Sends only the key down event; the result is true when a view or the dialog consumed it.
        return view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void dnsChangedDialogShowsOptionsAndCallsTheirListeners() {
        DnsChangedDialog.Builder builder = new DnsChangedDialog.Builder(activity);
        builder.message = "Changed";
        builder.positiveOption = "Yes";
        builder.negativeOption = "No";
        builder.positiveListener = listener("positive");
        // cancelListener is the builder's hook for the negative button, as the recorded clicks
        // below show.
        builder.cancelListener = listener("negative");
        DnsChangedDialog dialog = builder.build();
        dialog.show();

        assertEquals("Changed", text(dialog, R.id.message));
        assertEquals("Yes", text(dialog, R.id.positiveButton));
        assertEquals("No", text(dialog, R.id.negativeButton));
        dialog.findViewById(R.id.positiveButton).performClick();
        dialog.findViewById(R.id.negativeButton).performClick();
        // Order matters: the positive button was clicked first.
        assertEquals(List.of("positive " + DialogInterface.BUTTON_POSITIVE,
                "negative " + DialogInterface.BUTTON_NEGATIVE), clicks);

        // The same builder is reused: with the message cleared and a content view set, build puts
        // that exact view as the content container's only child.
        builder.message = null;
        builder.contentView = new ImageView(activity);
        DnsChangedDialog custom = builder.build();
        LinearLayout content = custom.findViewById(R.id.content);
        assertEquals(1, content.getChildCount());
        assertSame(builder.contentView, content.getChildAt(0));
    }

    @Test
    public void normalDialogBuildsTitleMessageIconAndButtons() {
        NormalDialog.Builder builder = new NormalDialog.Builder(activity)
                .setTitle(R.string.dns_changer)
                .setMessage("Long message");
        builder.positiveText = "Yes";
        builder.negativeText = "No";
        builder.positiveListener = listener("positive");
        builder.negativeListener = listener("negative");
        NormalDialog dialog = builder.build();
        dialog.show();

        // setTitle was given a string resource, so this checks the resolved text.
        assertEquals("DNS changer", text(dialog, R.id.title));
        assertEquals("Long message", text(dialog, R.id.message));
        // Checks only that some movement method is set on the message view.
        assertNotNull(((TextView) dialog.findViewById(R.id.message)).getMovementMethod());
        // build keeps references to views of the dialog it built in builder fields, here the
        // progress view and the icon.
        assertSame(dialog.findViewById(R.id.dialog_progress), builder.dialogProgress);
        assertEquals(R.drawable.dialog_icon, shadowOf(builder.dialogIcon.getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.positiveButton).performClick();
        dialog.findViewById(R.id.negativeButton).performClick();
        assertEquals(List.of("positive " + DialogInterface.BUTTON_POSITIVE,
                "negative " + DialogInterface.BUTTON_NEGATIVE), clicks);

        // Builds a second dialog from the same builder; the icon field then points at the new
        // dialog's icon, which shows the new imageResId.
        builder.message = null;
        builder.contentView = new TextView(activity);
        builder.imageResId = android.R.drawable.ic_dialog_alert;
        NormalDialog custom = builder.build();
        List<DialogInterface> clicked = new ArrayList<>();
        // The listener is swapped after the first dialog was built and still reaches it, so the
        // click handler reads builder.positiveListener at click time and passes the dialog itself.
        builder.positiveListener = (d, which) -> clicked.add(d);
        dialog.findViewById(R.id.positiveButton).performClick();
        assertEquals(List.of(dialog), clicked);
        LinearLayout content = custom.findViewById(R.id.content);
        assertSame(builder.contentView, content.getChildAt(0));
        assertEquals(android.R.drawable.ic_dialog_alert,
                shadowOf(builder.dialogIcon.getDrawable()).getCreatedFromResId());

        custom.show();
        // dismissIfShowing is static and closes only the most recently built dialog, leaving the
        // first one showing.
        NormalDialog.Builder.dismissIfShowing();
        assertFalse(custom.isShowing());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void nullOptionHidesItsButtonAndBackStaysOnButtons() {
        // Only a positive option is set, so the negative button is gone.
        DnsChangedDialog.Builder changed = new DnsChangedDialog.Builder(activity);
        changed.positiveOption = "OK";
        DnsChangedDialog oneButton = changed.build();
        oneButton.show();
        assertEquals(View.GONE, oneButton.findViewById(R.id.negativeButton).getVisibility());
        // Back pressed on a button is consumed and the dialog stays open.
        assertTrue(pressBack(oneButton.findViewById(R.id.positiveButton)));
        assertTrue(oneButton.isShowing());

        NormalDialog.Builder normal = new NormalDialog.Builder(activity);
        normal.negativeText = "No";
        NormalDialog negativeOnly = normal.build();
        negativeOnly.show();
        assertEquals(View.GONE, negativeOnly.findViewById(R.id.positiveButton).getVisibility());
        // The builder's button fields refer to the buttons of the dialog it built last.
        assertTrue(pressBack(normal.negativeButton));
        assertTrue(negativeOnly.isShowing());

        normal = new NormalDialog.Builder(activity);
        normal.positiveText = "Yes";
        NormalDialog positiveOnly = normal.build();
        positiveOnly.show();
        assertEquals(View.GONE, positiveOnly.findViewById(R.id.negativeButton).getVisibility());
        assertTrue(pressBack(normal.positiveButton));
        assertTrue(positiveOnly.isShowing());
    }
}
