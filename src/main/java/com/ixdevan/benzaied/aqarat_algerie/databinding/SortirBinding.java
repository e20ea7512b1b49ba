/*
 * Inflates or wraps the sortir layout and keeps typed references to its RelativeLayout root, a
 * LinearLayout k and two CardView fields, no and yes. bind looks the three children up by ID in
 * the order k, no, yes and constructs the binding only once all are present. The first absent one
 * stops the search and is reported by resource name in a NullPointerException. Both inflate
 * overloads delegate to bind, so the same check runs for fresh and existing views.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class SortirBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout k;

  @NonNull
  public final CardView no;

  @NonNull
  public final CardView yes;

  private SortirBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout k,
      @NonNull CardView no, @NonNull CardView yes) {
    this.rootView = rootView;
    this.k = k;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent may be true only with a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.sortir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortirBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.k;
      LinearLayout k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.no;
      CardView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      CardView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new SortirBinding((RelativeLayout) rootView, k, no, yes);
    }
    // id is whichever of k, no or yes was tried last, which is the first one missing; if no is
    // absent, yes is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
