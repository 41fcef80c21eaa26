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

import com.google.android.material.imageview.ShapeableImageView;
import com.union.dns.phx5.R;

/**
 * Binding for the movie detail layout. bind fills every field with a non-null view or throws.
 */
public final class MovieDetailBinding {
  public final ConstraintLayout rootView;

  public final View backdropTint;

  public final TextView certificate;

  public final TextView duration;

  public final RecyclerView genreList;

  public final TableRow genreRow;

  public final TextView genreText;

  public final ImageView movieBackdrop;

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

  /**
   * Parameter order is fixed by the call in bind. Fields are assigned as given, without null
   * checks.
   */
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
   * Ids are assigned just before each lookup, so the exception names the first view in this order
   * that the layout lacks.
   */
  public static MovieDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backdrop_tint;
      // backdrop_tint is kept as a plain View, so any view class is accepted here.
      View backdropTint = com.bumptech.glide.d.e(id, rootView);
      if (backdropTint == null) {
        break missingId;
      }

      id = R.id.certificate;
      TextView certificate = (TextView) com.bumptech.glide.d.e(id, rootView);
      if (certificate == null) {
        break missingId;
      }

      // certificate_area, certificate_info, left_spacer, movie_fav_img, rating_layout,
      // right_spacer, separator_2, separator_3, separator_gender, views_count, x_details,
      // x_ll_center, x_ll_left and x_scroll1 must all exist for bind to succeed, yet no field
      // keeps them.
      id = R.id.certificate_area;
      LinearLayout certificateArea = (LinearLayout) com.bumptech.glide.d.e(id, rootView);
      if (certificateArea == null) {
        break missingId;
      }

      id = R.id.certificate_info;
      LinearLayout certificateInfo = (LinearLayout) com.bumptech.glide.d.e(id, rootView);
      if (certificateInfo == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) com.bumptech.glide.d.e(id, rootView);
      if (duration == null) {
        break missingId;
      }

      id = R.id.genre_r_v;
      RecyclerView genreList = (RecyclerView) com.bumptech.glide.d.e(id, rootView);
      if (genreList == null) {
        break missingId;
      }

      id = R.id.genre_row;
      // genre_row must be a TableRow. A different view class under this id throws
      // ClassCastException before the null check.
      TableRow genreRow = (TableRow) com.bumptech.glide.d.e(id, rootView);
      if (genreRow == null) {
        break missingId;
      }

      id = R.id.genre_string;
      TextView genreText = (TextView) com.bumptech.glide.d.e(id, rootView);
      if (genreText == null) {
        break missingId;
      }

      // Spacers and separators are typed as View, so their class in the layout may change without
      // breaking bind.
      id = R.id.left_spacer;
      View leftSpacer = com.bumptech.glide.d.e(id, rootView);
      if (leftSpacer == null) {
        break missingId;
      }

      id = R.id.movie_backdrop;
      ImageView movieBackdrop = (ImageView) com.bumptech.glide.d.e(id, rootView);
      if (movieBackdrop == null) {
        break missingId;
      }

      id = R.id.movie_fav_img;
      ImageView movieFavImg = (ImageView) com.bumptech.glide.d.e(id, rootView);
      if (movieFavImg == null) {
        break missingId;
      }

      id = R.id.movie_image;
      // The cast requires a ShapeableImageView, not just any ImageView.
      ShapeableImageView movieImage = (ShapeableImageView) com.bumptech.glide.d.e(id, rootView);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.movie_toggle_fav;
      LinearLayout movieToggleFav = (LinearLayout) com.bumptech.glide.d.e(id, rootView);
      if (movieToggleFav == null) {
        break missingId;
      }

      id = R.id.movie_toggle_fav_txt;
      TextView movieToggleFavText = (TextView) com.bumptech.glide.d.e(id, rootView);
      if (movieToggleFavText == null) {
        break missingId;
      }

      id = R.id.overview;
      TextView overview = (TextView) com.bumptech.glide.d.e(id, rootView);
      if (overview == null) {
        break missingId;
      }

      id = R.id.play_button;
      LinearLayout playButton = (LinearLayout) com.bumptech.glide.d.e(id, rootView);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      // rating_layout is cast to ConstraintLayout, the same class the root must be.
      ConstraintLayout ratingLayout = (ConstraintLayout) com.bumptech.glide.d.e(id, rootView);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.recommendations_layout;
      LinearLayout recommendationsLayout = (LinearLayout) com.bumptech.glide.d.e(id, rootView);
      if (recommendationsLayout == null) {
        break missingId;
      }

      id = R.id.recommendations_r_v;
      RecyclerView recommendationsList = (RecyclerView) com.bumptech.glide.d.e(id, rootView);
      if (recommendationsList == null) {
        break missingId;
      }

      id = R.id.release_y;
      TextView releaseYear = (TextView) com.bumptech.glide.d.e(id, rootView);
      if (releaseYear == null) {
        break missingId;
      }

      id = R.id.right_spacer;
      View rightSpacer = com.bumptech.glide.d.e(id, rootView);
      if (rightSpacer == null) {
        break missingId;
      }

      // separator_1 is the only separator the binding exposes.
      id = R.id.separator_1;
      View separator1 = com.bumptech.glide.d.e(id, rootView);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = com.bumptech.glide.d.e(id, rootView);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator_3;
      View separator3 = com.bumptech.glide.d.e(id, rootView);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator_gender;
      View separatorGender = com.bumptech.glide.d.e(id, rootView);
      if (separatorGender == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) com.bumptech.glide.d.e(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.views_count;
      TextView viewsCount = (TextView) com.bumptech.glide.d.e(id, rootView);
      if (viewsCount == null) {
        break missingId;
      }

      id = R.id.vote_average;
      TextView voteAverage = (TextView) com.bumptech.glide.d.e(id, rootView);
      if (voteAverage == null) {
        break missingId;
      }

      id = R.id.x_details;
      TableLayout xDetails = (TableLayout) com.bumptech.glide.d.e(id, rootView);
      if (xDetails == null) {
        break missingId;
      }

      id = R.id.x_ll_center;
      LinearLayout xLlCenter = (LinearLayout) com.bumptech.glide.d.e(id, rootView);
      if (xLlCenter == null) {
        break missingId;
      }

      id = R.id.x_ll_left;
      LinearLayout xLlLeft = (LinearLayout) com.bumptech.glide.d.e(id, rootView);
      if (xLlLeft == null) {
        break missingId;
      }

      id = R.id.x_scroll1;
      ScrollView xScroll1 = (ScrollView) com.bumptech.glide.d.e(id, rootView);
      if (xScroll1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Many arguments share TextView or LinearLayout, so a
      // swap here still compiles.
      return new MovieDetailBinding((ConstraintLayout) rootView, backdropTint, certificate,
          duration, genreList, genreRow, genreText, movieBackdrop, movieImage, movieToggleFav,
          movieToggleFavText, overview, playButton, recommendationsLayout, recommendationsList,
          releaseYear, separator1, title, voteAverage);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
