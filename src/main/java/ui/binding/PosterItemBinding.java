/*
 * Groups a poster item's RelativeLayout root with two image views and a title label; all four
 * references are final and set in the constructor, which does no lookup or checks.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class PosterItemBinding {
  public final RelativeLayout rootView;

  public final ImageView imageView;

  public final TextView titleText;

  public final ImageView posterImage;

  public PosterItemBinding(RelativeLayout rootView, ImageView imageView, TextView titleText,
      ImageView posterImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.posterImage = posterImage;
  }

}
