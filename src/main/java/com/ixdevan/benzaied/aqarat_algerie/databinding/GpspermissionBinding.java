/*
 * Binds the gpspermission layout's RelativeLayout root and its three children, two of them
 * CardViews, for callers that inflate it or already hold its view. bind resolves each id and
 * throws when one is absent, so every returned binding has non-null fields.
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

public final class GpspermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout k;

  @NonNull
  public final CardView noo;

  @NonNull
  public final CardView yess;

  private GpspermissionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout k,
      @NonNull CardView noo, @NonNull CardView yess) {
    this.rootView = rootView;
    this.k = k;
    this.noo = noo;
    this.yess = yess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpspermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpspermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Only the addView below attaches, and it dereferences
    // parent, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.gpspermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpspermissionBinding bind(@NonNull View rootView) {
    // On the first missing child view, id keeps its resource id for the error below.
    int id;
    missingId: {
      // Lookups go in declaration order. A missing noo with yess present still reports noo, since
      // the block stops at the first null.
      id = R.id.k;
      LinearLayout k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.noo;
      CardView noo = ViewBindings.findChildViewById(rootView, id);
      if (noo == null) {
        break missingId;
      }

      id = R.id.yess;
      CardView yess = ViewBindings.findChildViewById(rootView, id);
      if (yess == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root is another type.
      return new GpspermissionBinding((RelativeLayout) rootView, k, noo, yess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
