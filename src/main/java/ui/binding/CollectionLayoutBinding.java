/*
 * Binds a collection screen: bind looks up each required child of an inflated root by resource ID,
 * stops at the first one absent, and otherwise builds an instance that keeps the backdrop, its
 * tint, the name label and the movie list. The constructor only stores references and checks
 * nothing.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.union.dns.phx5.R;

public final class CollectionLayoutBinding {
  public final RelativeLayout rootView;

  public final ImageView backdrop;

  public final View backdropTint;

  public final TextView collectionName;

  public final RecyclerView movieList;

  public CollectionLayoutBinding(RelativeLayout rootView, ImageView backdrop, View backdropTint,
      TextView collectionName, RecyclerView movieList) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.backdropTint = backdropTint;
    this.collectionName = collectionName;
    this.movieList = movieList;
  }

  /**
   * Lookups run in a fixed order inside a labeled block, and each break leaves id holding the view
   * not found, so the exception after the block names that view. The root must be a RelativeLayout
   * or the cast on success throws.
   */
  public static CollectionLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // This separator must be present for binding to succeed, though no field keeps it.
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

      id = R.id.collection_name;
      TextView collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.movie_rv;
      RecyclerView movieList = ViewBindings.findChildViewById(rootView, id);
      if (movieList == null) {
        break missingId;
      }

      return new CollectionLayoutBinding((RelativeLayout) rootView, backdrop, backdropTint,
          collectionName, movieList);
    }
    // Reached only through a break; if movie_rv is absent, for example, the message ends with that
    // resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
