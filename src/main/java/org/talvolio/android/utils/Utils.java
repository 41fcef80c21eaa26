/*
 * Static helpers over one private preferences file named settings, all string-valued and reached
 * through the stored application context, plus a shortcut that shows the DNS changed dialog.
 */
package org.talvolio.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.union.dns.phx5.R;

import org.talvolio.android.SopApplication;
import org.talvolio.android.dialog.DnsChangedDialog;

public class Utils {

    /**
     * Fetched again on every call; this needs SopApplication.onCreate to have stored the context
     * first.
     */
    private static SharedPreferences preferences() {
        return SopApplication.getSopContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static String getValue(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void setValue(String key, String value) {
        // apply writes to disk asynchronously, but getValue sees the new value at once.
        preferences().edit().putString(key, value).apply();
    }

    public static void removePrefValue(String key) {
        preferences().edit().remove(key).apply();
    }

    public static void showDnsChangedDialog(Context context) {
        DnsChangedDialog.Builder builder = new DnsChangedDialog.Builder(context);
        builder.message = context.getString(R.string.dns_changed);
        builder.positiveOption = context.getString(android.R.string.ok);
        // The OK button only closes the dialog; with no negative option set, the dialog shows a
        // single button.
        builder.positiveListener = (dialog, which) -> dialog.dismiss();
        builder.build().show();
    }
}
