/*
 * Binds a movie detail screen: bind looks up thirty-two children of an inflated root by resource
 * ID in a fixed order and fails on the first absent one. Eighteen of them, plus the root, are kept
 * as fields; the other fourteen are only required to exist, so removing any of them from the
 * layout makes binding throw. The constructor just stores references.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.union.dns.phx5.R;

public final class MovieDetailBinding {
  public final ConstraintLayout rootView;

  public final View backdropTint;

  public final TextView certificate;

  public final TextView duration;

  public final RecyclerView genreList;

  public final TableRow genreRow;

  public final TextView genreText;

  public final ImageView movieBackdrop;

  /**
   * A Material ShapeableImageView, so the view under movie_image must be that class or a subclass
   * for binding to succeed.
   */
  public final ShapeableImageView movieImage;

  public final LinearLayout movieToggleFav;

  public final TextView movieToggleFavText;

  public final TextView overview;

  public final LinearLayout playButton;

  public final LinearLayout recommendationsLayout;

  public final RecyclerView recommendationsList;

  public final TextView releaseYear;

  public final View separator1;

  public final TextView title;

  public final TextView voteAverage;

  public MovieDetailBinding(ConstraintLayout rootView, View backdropTint, TextView certificate,
      TextView duration, RecyclerView genreList, TableRow genreRow, TextView genreText,
      ImageView movieBackdrop, ShapeableImageView movieImage, LinearLayout movieToggleFav,
      TextView movieToggleFavText, TextView overview, LinearLayout playButton,
      LinearLayout recommendationsLayout, RecyclerView recommendationsList, TextView releaseYear,
      View separator1, TextView title, TextView voteAverage) {
    this.rootView = rootView;
    this.backdropTint = backdropTint;
    this.certificate = certificate;
    this.duration = duration;
    this.genreList = genreList;
    this.genreRow = genreRow;
    this.genreText = genreText;
    this.movieBackdrop = movieBackdrop;
    this.movieImage = movieImage;
    this.movieToggleFav = movieToggleFav;
    this.movieToggleFavText = movieToggleFavText;
    this.overview = overview;
    this.playButton = playButton;
    this.recommendationsLayout = recommendationsLayout;
    this.recommendationsList = recommendationsList;
    this.releaseYear = releaseYear;
    this.separator1 = separator1;
    this.title = title;
    this.voteAverage = voteAverage;
  }

  /**
   * Each lookup writes its ID to id before searching, so on a break the exception below names the
   * first missing view; a view found under the right ID but of another class fails at the implicit
   * cast instead, with a ClassCastException. The root itself must be a ConstraintLayout.
   */
  public static MovieDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backdrop_tint;
      View backdropTint = ViewBindings.findChildViewById(rootView, id);
      if (backdropTint == null) {
        break missingId;
      }

      id = R.id.certificate;
      TextView certificate = ViewBindings.findChildViewById(rootView, id);
      if (certificate == null) {
        break missingId;
      }

      // The certificate area and info rows are required to be present but are not kept in any
      // field.
      id = R.id.certificate_area;
      LinearLayout certificateArea = ViewBindings.findChildViewById(rootView, id);
      if (certificateArea == null) {
        break missingId;
      }

      id = R.id.certificate_info;
      LinearLayout certificateInfo = ViewBindings.findChildViewById(rootView, id);
      if (certificateInfo == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.genre_r_v;
      RecyclerView genreList = ViewBindings.findChildViewById(rootView, id);
      if (genreList == null) {
        break missingId;
      }

      id = R.id.genre_row;
      TableRow genreRow = ViewBindings.findChildViewById(rootView, id);
      if (genreRow == null) {
        break missingId;
      }

      id = R.id.genre_string;
      TextView genreText = ViewBindings.findChildViewById(rootView, id);
      if (genreText == null) {
        break missingId;
      }

      // Checked for presence only, like the right spacer, the favourite image, the rating layout
      // and the extra separators further down.
      id = R.id.left_spacer;
      View leftSpacer = ViewBindings.findChildViewById(rootView, id);
      if (leftSpacer == null) {
        break missingId;
      }

      id = R.id.movie_backdrop;
      ImageView movieBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (movieBackdrop == null) {
        break missingId;
      }

      // Unlike the series binding, the favourite icon here is not exposed; only its toggle layout
      // and label are.
      id = R.id.movie_fav_img;
      ImageView movieFavImg = ViewBindings.findChildViewById(rootView, id);
      if (movieFavImg == null) {
        break missingId;
      }

      id = R.id.movie_image;
      ShapeableImageView movieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.movie_toggle_fav;
      LinearLayout movieToggleFav = ViewBindings.findChildViewById(rootView, id);
      if (movieToggleFav == null) {
        break missingId;
      }

      id = R.id.movie_toggle_fav_txt;
      TextView movieToggleFavText = ViewBindings.findChildViewById(rootView, id);
      if (movieToggleFavText == null) {
        break missingId;
      }

      id = R.id.overview;
      TextView overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.play_button;
      LinearLayout playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      ConstraintLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.recommendations_layout;
      LinearLayout recommendationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsLayout == null) {
        break missingId;
      }

      id = R.id.recommendations_r_v;
      RecyclerView recommendationsList = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsList == null) {
        break missingId;
      }

      id = R.id.release_y;
      TextView releaseYear = ViewBindings.findChildViewById(rootView, id);
      if (releaseYear == null) {
        break missingId;
      }

      id = R.id.right_spacer;
      View rightSpacer = ViewBindings.findChildViewById(rootView, id);
      if (rightSpacer == null) {
        break missingId;
      }

      // Only separator_1 is exposed; separators 2, 3 and the gender one are required but dropped.
      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator_3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator_gender;
      View separatorGender = ViewBindings.findChildViewById(rootView, id);
      if (separatorGender == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The views count label must exist though it is not stored.
      id = R.id.views_count;
      TextView viewsCount = ViewBindings.findChildViewById(rootView, id);
      if (viewsCount == null) {
        break missingId;
      }

      id = R.id.vote_average;
      TextView voteAverage = ViewBindings.findChildViewById(rootView, id);
      if (voteAverage == null) {
        break missingId;
      }

      // The details table, the two inner layouts and the scroll view below are likewise required
      // but not kept.
      id = R.id.x_details;
      TableLayout xDetails = ViewBindings.findChildViewById(rootView, id);
      if (xDetails == null) {
        break missingId;
      }

      id = R.id.x_ll_center;
      LinearLayout xLlCenter = ViewBindings.findChildViewById(rootView, id);
      if (xLlCenter == null) {
        break missingId;
      }

      id = R.id.x_ll_left;
      LinearLayout xLlLeft = ViewBindings.findChildViewById(rootView, id);
      if (xLlLeft == null) {
        break missingId;
      }

      id = R.id.x_scroll1;
      ScrollView xScroll1 = ViewBindings.findChildViewById(rootView, id);
      if (xScroll1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; with many views of the same
      // type, swapping two such as title and overview would still compile but bind the wrong
      // views.
      return new MovieDetailBinding((ConstraintLayout) rootView, backdropTint, certificate,
          duration, genreList, genreRow, genreText, movieBackdrop, movieImage, movieToggleFav,
          movieToggleFavText, overview, playButton, recommendationsLayout, recommendationsList,
          releaseYear, separator1, title, voteAverage);
    }
    // Reached only through a break: if vote_average is missing, for example, every lookup after it
    // is skipped and the message ends with that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
