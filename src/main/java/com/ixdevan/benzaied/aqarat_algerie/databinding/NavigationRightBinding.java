/*
 * Holds a LinearLayout root and nine LinearLayout children, each found by id, so callers can reach
 * them as fields. inflate builds the tree without attaching, adds it to parent when asked, and
 * delegates to bind. bind checks the nine ids one by one in a fixed order, stopping at the first
 * absent view and throwing a NullPointerException with its resource name. The root is cast only
 * when every child was found.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class NavigationRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agence;

  @NonNull
  public final LinearLayout clodanave;

  /**
   * The field is camel case while its layout id is contactez_nous, as the lookup in bind shows.
   */
  @NonNull
  public final LinearLayout contactezNous;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final LinearLayout mesannonce;

  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final LinearLayout pagefacebook;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout rate;

  private NavigationRightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout agence,
      @NonNull LinearLayout clodanave, @NonNull LinearLayout contactezNous,
      @NonNull LinearLayout help, @NonNull LinearLayout mesannonce,
      @NonNull LinearLayout notification, @NonNull LinearLayout pagefacebook,
      @NonNull LinearLayout privacy, @NonNull LinearLayout rate) {
    this.rootView = rootView;
    this.agence = agence;
    this.clodanave = clodanave;
    this.contactezNous = contactezNous;
    this.help = help;
    this.mesannonce = mesannonce;
    this.notification = notification;
    this.pagefacebook = pagefacebook;
    this.privacy = privacy;
    this.rate = rate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to resolve layout parameters; attachment happens below so the call
    // returns the inflated root.
    View root = inflater.inflate(R.layout.navigation_right, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationRightBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Order matters for reporting: with two children missing, the one earlier in this sequence
      // is named; e.g. if help and rate are absent, id is R.id.help at the break and rate is never
      // looked up.
      id = R.id.agence;
      // Each child must be a LinearLayout; a view with the right id but another class throws
      // ClassCastException here.
      LinearLayout agence = ViewBindings.findChildViewById(rootView, id);
      if (agence == null) {
        break missingId;
      }

      id = R.id.clodanave;
      LinearLayout clodanave = ViewBindings.findChildViewById(rootView, id);
      if (clodanave == null) {
        break missingId;
      }

      id = R.id.contactez_nous;
      LinearLayout contactezNous = ViewBindings.findChildViewById(rootView, id);
      if (contactezNous == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.mesannonce;
      LinearLayout mesannonce = ViewBindings.findChildViewById(rootView, id);
      if (mesannonce == null) {
        break missingId;
      }

      id = R.id.notification;
      LinearLayout notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.pagefacebook;
      LinearLayout pagefacebook = ViewBindings.findChildViewById(rootView, id);
      if (pagefacebook == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate;
      LinearLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // All nine references are non-null at this point, matching the @NonNull fields.
      return new NavigationRightBinding((LinearLayout) rootView, agence, clodanave, contactezNous,
          help, mesannonce, notification, pagefacebook, privacy, rate);
    }
    // Reached only through a break, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
