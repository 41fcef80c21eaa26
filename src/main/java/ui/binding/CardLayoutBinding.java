/*
 * Holds the root layout of a card with its image, button and list views as final public references
 * set once in the constructor; nothing here looks views up, so the caller finds each one before
 * building an instance.
 */
package ui.binding;

import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.autolayout.AutoRelativeLayout;

public final class CardLayoutBinding {
  public final AutoRelativeLayout rootView;

  public final ImageView image;

  public final Button button;

  public final RecyclerView recyclerView;

  public CardLayoutBinding(AutoRelativeLayout rootView, ImageView image, Button button,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.image = image;
    this.button = button;
    this.recyclerView = recyclerView;
  }

}
