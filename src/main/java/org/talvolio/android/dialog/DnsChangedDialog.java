/*
 * Builds a themed dialog from one inflated layout holding up to two buttons and either a message
 * or a caller-supplied content view. Callers fill the Builder's public fields, then call build().
 * The same Builder is registered as the key listener on each button it shows, so Back pressed on a
 * focused button goes through Builder.onKey. Button clicks are forwarded to the caller's
 * DialogInterface listeners together with the built dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE.
 */
package org.talvolio.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.union.dns.phx5.R;

/**
 * Adds only a themed constructor to Dialog; all layout and listener setup is done by
 * Builder.build().
 */
public class DnsChangedDialog extends Dialog {

    public DnsChangedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Fields are assigned directly before build(). A null option text hides that button, and
     * message takes precedence over contentView.
     */
    public static class Builder  implements View.OnKeyListener {
        public Context context;
        public String message;
        public String positiveOption, negativeOption;
        public View contentView;
        /**
         * Assigned by build() only for buttons whose option text is non-null, and read back by
         * onKey, so a hidden button leaves its field null.
         */
        public Button positiveButton, negativeButton;
        public DialogInterface.OnClickListener  positiveListener, cancelListener;

        public Builder(Context context) {
            this.context = context;
        }



        public DnsChangedDialog build() {
            final DnsChangedDialog dialog = new DnsChangedDialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the size it gets comes from the LayoutParams passed to
            // addContentView below: full width, and height wrapping its content.
            View layout = inflater.inflate(R.layout.dialog_dns_changed_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            if (positiveOption != null) {
                positiveButton = layout.findViewById(R.id.positiveButton);
                positiveButton.setText(positiveOption);
                // Registered so onKey can intercept Back while this button holds focus; hidden
                // buttons get no key listener.
                positiveButton.setOnKeyListener(this);
                if (positiveListener != null) {
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicks are only forwarded: nothing here dismisses the dialog, so the
                            // listener receives the dialog and must close it itself if it should
                            // go away.
                            positiveListener.onClick(dialog,DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                // GONE rather than INVISIBLE, so the hidden button takes no layout space.
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            }

            if (negativeOption != null) {
                negativeButton = layout.findViewById(R.id.negativeButton);
                negativeButton.setText(negativeOption);
                negativeButton.setOnKeyListener(this);
                if (cancelListener != null) {
                    negativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelListener.onClick(dialog,DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }


            // With neither message nor contentView set, the layout's default content stays as
            // inflated.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(contentView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            }
            dialog.setContentView(layout);
            return dialog;
        }


        /**
         * Shared by both buttons, which it tells apart by view ID; it reads the button fields that
         * the latest build() assigned.
         */
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            // While a button has focus, Back is consumed and moves focus to the negative button
            // when there is one, so Back alone does not close the dialog. Other keys return false
            // and get default handling.
            int viewId = v.getId();
                if (viewId == R.id.negativeButton) {
                    switch (keyCode){
                        case KeyEvent.KEYCODE_BACK:
                            negativeButton.requestFocus();
                            return true;
                        default:
                            break;
                          }
                return false;
                }
            if ((viewId == R.id.positiveButton)) {
                switch (keyCode){
                    case KeyEvent.KEYCODE_BACK:
                        // negativeButton is only assigned when negativeOption was set, so without
                        // a negative option the key is still consumed but focus stays where it is.
                        if (negativeOption != null) {
                            negativeButton.requestFocus();
                        }
                        return true;
                    default:
                        break;
                }
            return false;
            }
            return false;
        }




    }

}
