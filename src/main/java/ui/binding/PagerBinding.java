/*
 * Exposes a single ViewPager2 reference, assigned once in the constructor.
 */
package ui.binding;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding {
  public final ViewPager2 pager;

  public PagerBinding(LinearLayout rootView, ViewPager2 pager) {
    this.pager = pager;
  }

}
