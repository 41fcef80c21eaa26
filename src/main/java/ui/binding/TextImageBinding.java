/*
 * Holds a LinearLayout root with one image view and one text view, all stored by the constructor
 * with no lookup or null checks.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextImageBinding {
  public final LinearLayout rootView;

  public final ImageView imageView;

  public final TextView textView;

  public TextImageBinding(LinearLayout rootView, ImageView imageView, TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

}
