/*
 * Binds a series screen: bind looks up fourteen children of an inflated root by resource ID in a
 * fixed order, stopping at the first one absent. Twelve, covering the backdrop and tint, episode
 * and season lists, play button and label, description, name, favourite toggle and description
 * scroll, are kept with the root; the two episode separators are only required to exist.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.union.dns.phx5.R;

public final class SeriesLayoutBinding {
  public final RelativeLayout rootView;

  public final ImageView backdrop;

  public final View backdropTint;

  public final RecyclerView episodeList;

  public final LinearLayout playButtonSeries;

  public final TextView playButtonText;

  public final RecyclerView seasonList;

  public final TextView seriesDescription;

  public final ImageView seriesFavImage;

  public final TextView seriesName;

  public final LinearLayout seriesToggleFav;

  public final TextView seriesToggleFavText;

  public final ScrollView xDescScroll;

  public SeriesLayoutBinding(RelativeLayout rootView, ImageView backdrop, View backdropTint,
      RecyclerView episodeList, LinearLayout playButtonSeries, TextView playButtonText,
      RecyclerView seasonList, TextView seriesDescription, ImageView seriesFavImage,
      TextView seriesName, LinearLayout seriesToggleFav, TextView seriesToggleFavText,
      ScrollView xDescScroll) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.backdropTint = backdropTint;
    this.episodeList = episodeList;
    this.playButtonSeries = playButtonSeries;
    this.playButtonText = playButtonText;
    this.seasonList = seasonList;
    this.seriesDescription = seriesDescription;
    this.seriesFavImage = seriesFavImage;
    this.seriesName = seriesName;
    this.seriesToggleFav = seriesToggleFav;
    this.seriesToggleFavText = seriesToggleFavText;
    this.xDescScroll = xDescScroll;
  }

  /**
   * id is set before every search, so when a break jumps out the exception below names the missing
   * view; a view found with the wrong class fails the implicit cast with ClassCastException
   * instead, and a root that is not a RelativeLayout fails the final cast.
   */
  public static SeriesLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // The first separator must be a TextView and the second any View; both are checked but
      // neither is stored.
      id = R.id._ep_separator1;
      TextView _ep_separator1 = ViewBindings.findChildViewById(rootView, id);
      if (_ep_separator1 == null) {
        break missingId;
      }

      id = R.id._ep_separator2;
      View _ep_separator2 = ViewBindings.findChildViewById(rootView, id);
      if (_ep_separator2 == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.backdrop_tint;
      View backdropTint = ViewBindings.findChildViewById(rootView, id);
      if (backdropTint == null) {
        break missingId;
      }

      id = R.id.episode_rv;
      RecyclerView episodeList = ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      id = R.id.play_button_series;
      LinearLayout playButtonSeries = ViewBindings.findChildViewById(rootView, id);
      if (playButtonSeries == null) {
        break missingId;
      }

      id = R.id.play_button_text;
      TextView playButtonText = ViewBindings.findChildViewById(rootView, id);
      if (playButtonText == null) {
        break missingId;
      }

      id = R.id.season_rv;
      RecyclerView seasonList = ViewBindings.findChildViewById(rootView, id);
      if (seasonList == null) {
        break missingId;
      }

      id = R.id.series_description;
      TextView seriesDescription = ViewBindings.findChildViewById(rootView, id);
      if (seriesDescription == null) {
        break missingId;
      }

      // Unlike the movie binding, the favourite icon is kept here alongside its toggle layout and
      // label.
      id = R.id.series_fav_img;
      ImageView seriesFavImage = ViewBindings.findChildViewById(rootView, id);
      if (seriesFavImage == null) {
        break missingId;
      }

      id = R.id.series_name;
      TextView seriesName = ViewBindings.findChildViewById(rootView, id);
      if (seriesName == null) {
        break missingId;
      }

      id = R.id.series_toggle_fav;
      LinearLayout seriesToggleFav = ViewBindings.findChildViewById(rootView, id);
      if (seriesToggleFav == null) {
        break missingId;
      }

      id = R.id.series_toggle_fav_txt;
      TextView seriesToggleFavText = ViewBindings.findChildViewById(rootView, id);
      if (seriesToggleFavText == null) {
        break missingId;
      }

      id = R.id.x_desc_scroll;
      ScrollView xDescScroll = ViewBindings.findChildViewById(rootView, id);
      if (xDescScroll == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters; several neighbours share a type, so a
      // misplaced argument would compile and bind the wrong view.
      return new SeriesLayoutBinding((RelativeLayout) rootView, backdrop, backdropTint, episodeList,
          playButtonSeries, playButtonText, seasonList, seriesDescription, seriesFavImage,
          seriesName, seriesToggleFav, seriesToggleFavText, xDescScroll);
    }
    // If season_rv is missing, for example, the lookups after it never run and the message carries
    // the season list's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
