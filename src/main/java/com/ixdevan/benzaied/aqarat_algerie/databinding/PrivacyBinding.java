/*
 * Gives typed access to the privacy layout: a RelativeLayout root with two CardView children,
 * condition and oui, and one more child view. inflate and bind follow the same path as in
 * PicturesHolderBinding, with bind checking the three ids in order and throwing on the first one
 * missing.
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

public final class PrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView condition;

  @NonNull
  public final LinearLayout k;

  @NonNull
  public final CardView oui;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private PrivacyBinding(@NonNull RelativeLayout rootView, @NonNull CardView condition,
      @NonNull LinearLayout k, @NonNull CardView oui) {
    this.rootView = rootView;
    this.condition = condition;
    this.k = k;
    this.oui = oui;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent only guides layout parameters, and the attach goes through addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If oui is the absent view, id holds R.id.oui at the break and the message names it; if
    // condition is absent, the two later lookups never run.
    missingId: {
      id = R.id.condition;
      CardView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.k;
      LinearLayout k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.oui;
      CardView oui = ViewBindings.findChildViewById(rootView, id);
      if (oui == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here even
      // though all ids were found.
      return new PrivacyBinding((RelativeLayout) rootView, condition, k, oui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
