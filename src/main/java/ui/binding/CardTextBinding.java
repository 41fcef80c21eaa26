/*
 * Pairs a card root with its single text view; both references are fixed at construction.
 */
package ui.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardTextBinding {
  public final CardView rootView;

  public final TextView textView;

  public CardTextBinding(CardView rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

}
