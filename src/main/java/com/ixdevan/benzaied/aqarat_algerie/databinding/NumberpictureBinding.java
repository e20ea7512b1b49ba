/*
 * Binds a RelativeLayout root to two CardView children, k and yess, found by id. inflate builds
 * the tree, attaches it to parent only when asked, and passes it to bind. bind looks up k then
 * yess and throws a NullPointerException naming the first one absent.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class NumberpictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView k;

  @NonNull
  public final CardView yess;

  private NumberpictureBinding(@NonNull RelativeLayout rootView, @NonNull CardView k,
      @NonNull CardView yess) {
    this.rootView = rootView;
    this.k = k;
    this.yess = yess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberpictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberpictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout parameters only; a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.numberpicture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberpictureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.k;
      // Both children must be CardView instances; a view with the id but another class fails with
      // ClassCastException instead of the missing-id message.
      CardView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.yess;
      CardView yess = ViewBindings.findChildViewById(rootView, id);
      if (yess == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both lookups succeed.
      return new NumberpictureBinding((RelativeLayout) rootView, k, yess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
