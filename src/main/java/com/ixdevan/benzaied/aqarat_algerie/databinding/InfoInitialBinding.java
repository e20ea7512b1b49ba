/*
 * Binds the info_initial layout, whose root is a LinearLayout, to seven TextView fields. The
 * inflate overloads produce the view tree and hand it to bind. bind looks up each id under the
 * root and returns a new instance only when all seven are found; otherwise it throws, naming the
 * first missing one.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class InfoInitialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView direction;

  @NonNull
  public final TextView lieu;

  @NonNull
  public final TextView mapinf;

  @NonNull
  public final TextView prix;

  @NonNull
  public final TextView streetview;

  @NonNull
  public final TextView te2;

  @NonNull
  public final TextView titl;

  private InfoInitialBinding(@NonNull LinearLayout rootView, @NonNull TextView direction,
      @NonNull TextView lieu, @NonNull TextView mapinf, @NonNull TextView prix,
      @NonNull TextView streetview, @NonNull TextView te2, @NonNull TextView titl) {
    this.rootView = rootView;
    this.direction = direction;
    this.lieu = lieu;
    this.mapinf = mapinf;
    this.prix = prix;
    this.streetview = streetview;
    this.te2 = te2;
    this.titl = titl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoInitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached with no parent; the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so root is always the layout's
    // LinearLayout and not the parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.info_initial, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoInitialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from direction to titl; a break skips the constructor and leaves id set to the
    // id that came back null.
    missingId: {
      id = R.id.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.lieu;
      TextView lieu = ViewBindings.findChildViewById(rootView, id);
      if (lieu == null) {
        break missingId;
      }

      id = R.id.mapinf;
      TextView mapinf = ViewBindings.findChildViewById(rootView, id);
      if (mapinf == null) {
        break missingId;
      }

      id = R.id.prix;
      TextView prix = ViewBindings.findChildViewById(rootView, id);
      if (prix == null) {
        break missingId;
      }

      id = R.id.streetview;
      TextView streetview = ViewBindings.findChildViewById(rootView, id);
      if (streetview == null) {
        break missingId;
      }

      id = R.id.te2;
      TextView te2 = ViewBindings.findChildViewById(rootView, id);
      if (te2 == null) {
        break missingId;
      }

      id = R.id.titl;
      TextView titl = ViewBindings.findChildViewById(rootView, id);
      if (titl == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, else this cast throws ClassCastException; that
      // check comes only after all child lookups succeed.
      return new InfoInitialBinding((LinearLayout) rootView, direction, lieu, mapinf, prix,
          streetview, te2, titl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
