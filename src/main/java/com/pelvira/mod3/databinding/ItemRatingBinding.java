package com.pelvira.mod3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvira.mod3.R;

/**
 * Binding for the item_rating layout: five stars in steps of one. A rating of 0 means no star
 * was chosen.
 */
public final class ItemRatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RatingBar ratingBar;

  private ItemRatingBinding(@NonNull View rootView, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached; the caller attaches the root.
    return bind(inflater.inflate(R.layout.item_rating, null, false));
  }

  @NonNull
  public static ItemRatingBinding bind(@NonNull View rootView) {
    int id = R.id.rating_bar;
    RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
    if (ratingBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemRatingBinding(rootView, ratingBar);
  }
}
