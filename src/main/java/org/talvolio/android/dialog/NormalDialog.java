/*
 * Builds a themed general-purpose dialog with a title, up to two buttons, and either a scrollable
 * message or a caller-supplied content view, plus a progress bar and icon from the layout that
 * callers can reach after build(). Callers set fields or use the chained setters, then call
 * build(). build() also records the dialog in a static field, so dismissIfShowing() can close it
 * without a reference. The Builder is the key listener for each visible button, and clicks are
 * forwarded to the caller's listeners with the built dialog.
 */
package org.talvolio.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.union.dns.phx5.R;

import styling.ViewStyler;

public class NormalDialog extends Dialog {

    public NormalDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Fields can be set directly or through the setters. A null button text hides that button, and
     * message takes precedence over contentView.
     */
    public static class Builder  implements View.OnKeyListener {
        public Context context;
        public String title;
        public String message;
        public String positiveText, negativeText;
        public View contentView;
        public Button positiveButton, negativeButton;
        public  DialogInterface.OnClickListener  positiveListener, negativeListener;
        public CircleProgressBar dialogProgress;
        public ImageView dialogIcon;
        /**
         * Holds only the most recently built dialog; each build() replaces it, so
         * dismissIfShowing() cannot reach earlier ones.
         */
        private static NormalDialog normalDialog;
        /**
         * Zero means keep whatever icon the layout defines.
         */
        public int imageResId = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public static void dismissIfShowing(){
            // Does nothing when no dialog has been built or the last one is already closed.
            if ((normalDialog!=null) && (normalDialog.isShowing())){
                normalDialog.dismiss();
            }
        }


        /**
         * Resolves the text immediately through the Builder's context, so the resource is read
         * when this is called, not in build().
         */
        public Builder setTitle(int resId) {
            title = (String) context.getText(resId);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }



        public NormalDialog build() {
            normalDialog = new NormalDialog(context,R.style.Dialog);
            final NormalDialog dialog = normalDialog;
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = layoutInflater.inflate(R.layout.dialog_normal_layout,null);
            ViewStyler.style(layout, 3, 3);
            normalDialog.addContentView(layout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView)layout.findViewById(R.id.title)).setText(title);

            if (positiveText!=null){
                positiveButton = layout.findViewById(R.id.positiveButton);
                positiveButton.setText(positiveText);
                positiveButton.setOnKeyListener(this);
                if (positiveListener!=null){
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only forwards the click; dismissing is left to the listener, which
                            // receives the dialog.
                            positiveListener.onClick(dialog,DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            }

            if (negativeText!=null){
                negativeButton = layout.findViewById(R.id.negativeButton);
                negativeButton.setText(negativeText);
                negativeButton.setOnKeyListener(this);
                if (negativeListener!=null) {
                    negativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            negativeListener.onClick(dialog,DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }

            if (message!=null) {
                TextView textView = layout.findViewById(R.id.message);
                textView.setText(message);
                // Lets a long message scroll inside its TextView instead of being cut off at the
                // view's height.
                textView.setMovementMethod(ScrollingMovementMethod.getInstance());
            } else if (contentView!=null){
                ((LinearLayout)layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout)layout.findViewById(R.id.content))
                        .addView(contentView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Looked up after the content is set, so callers can drive the progress bar and icon
            // through these fields once build() returns.
            dialogProgress = layout.findViewById(R.id.dialog_progress);
            dialogIcon = layout.findViewById(R.id.dialog_icon);

            if(imageResId != 0){
                dialogIcon.setImageResource(imageResId);
            }

            normalDialog.setContentView(layout);
            if (negativeText!=null) {
                // negativeButton is only assigned when negativeText is set, which this check
                // mirrors; otherwise the layout's default focus applies.
                negativeButton.requestFocus();
            }
            return normalDialog;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            int viewId = v.getId();
            if (viewId == R.id.negativeButton) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    negativeButton.requestFocus();
                    return true;
                }
                return false;
            } else if (viewId == R.id.positiveButton) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    positiveButton.requestFocus();
                    return true;
                }
                return false;
            }
            return false;
        }
    }
}
