/*
 * Gathers references to a fragment's RelativeLayout root and its category, channel, date and
 * watched lists, scroll and frame containers, progress row and a label, all fixed in one
 * constructor with no lookups or checks.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentLayoutBinding {
    public final TextView xLiveBacklayer;
    public final FrameLayout xFrame;
    public final ScrollView x2dScroll;
    public final RecyclerView xCats;
    public final RecyclerView xCatChannels;
    public final RecyclerView xChannels;
    public final RecyclerView xDatePicker;
    public final RecyclerView x2dWatched;

    public final LinearLayout xMiniprogress;

  public FragmentLayoutBinding(RelativeLayout rootView, RecyclerView xCatChannels,
      RecyclerView xCats, TextView xError, RecyclerView xDatePicker, FrameLayout xFrame,
      ScrollView x2dScroll, RecyclerView xChannels, LinearLayout xMiniprogress,
      RecyclerView x2dWatched) {
    this.rootView = rootView;
    this.xCatChannels = xCatChannels;
    this.xCats = xCats;
    // The parameter named xError is stored in xLiveBacklayer, so that field holds whichever text
    // view is passed fourth.
    this.xLiveBacklayer = xError;
    this.xDatePicker = xDatePicker;
    this.xFrame = xFrame;
    this.x2dScroll = x2dScroll;
    this.xChannels = xChannels;
    this.xMiniprogress = xMiniprogress;
    this.x2dWatched = x2dWatched;
  }

  /**
   * Declared after the constructor, yet as a final field it is still assigned there like the
   * others.
   */
  public final RelativeLayout rootView;

}
