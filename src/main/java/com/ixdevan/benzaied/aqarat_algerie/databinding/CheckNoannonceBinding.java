/*
 * Binds the check_noannonce layout, a LinearLayout root, to fields for two TextViews and a
 * CardView. inflate builds the tree and calls bind, which finds the three children by id and
 * throws naming the first absent one; an instance is created only when all three were found.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class CheckNoannonceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textefree;

  @NonNull
  public final TextView titile;

  /**
   * Found as a child by id, unlike the card-rooted bindings where the CardView is the root itself.
   */
  @NonNull
  public final CardView waitannonce;

  private CheckNoannonceBinding(@NonNull LinearLayout rootView, @NonNull TextView textefree,
      @NonNull TextView titile, @NonNull CardView waitannonce) {
    this.rootView = rootView;
    this.textefree = textefree;
    this.titile = titile;
    this.waitannonce = waitannonce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckNoannonceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the new root is added to it after
   * inflation.
   */
  @NonNull
  public static CheckNoannonceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_noannonce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckNoannonceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order textefree, titile, waitannonce; with titile and waitannonce both
    // absent, only titile is reported.
    missingId: {
      id = R.id.textefree;
      TextView textefree = ViewBindings.findChildViewById(rootView, id);
      if (textefree == null) {
        break missingId;
      }

      id = R.id.titile;
      TextView titile = ViewBindings.findChildViewById(rootView, id);
      if (titile == null) {
        break missingId;
      }

      id = R.id.waitannonce;
      // The assignment casts the found view to CardView, so a view of another class with this id
      // throws ClassCastException instead of the missing-view error.
      CardView waitannonce = ViewBindings.findChildViewById(rootView, id);
      if (waitannonce == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups; a root of another class
      // fails at this point with ClassCastException.
      return new CheckNoannonceBinding((LinearLayout) rootView, textefree, titile, waitannonce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
