/*
 * Inflates or wraps the there_is_noannonce layout, exposing its LinearLayout root, a CardView
 * putannonce and a TextView suite. bind resolves putannonce first and suite second and returns the
 * binding only when both exist. Otherwise it throws a NullPointerException that names the first
 * missing ID. Every inflate path goes through bind, so callers get either a complete binding or an
 * exception.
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

public final class ThereIsNoannonceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView putannonce;

  @NonNull
  public final TextView suite;

  private ThereIsNoannonceBinding(@NonNull LinearLayout rootView, @NonNull CardView putannonce,
      @NonNull TextView suite) {
    this.rootView = rootView;
    this.putannonce = putannonce;
    this.suite = suite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThereIsNoannonceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThereIsNoannonceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.there_is_noannonce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThereIsNoannonceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // If putannonce is missing, the break happens with id still set to R.id.putannonce and suite
    // is never searched; if only suite is missing, id is R.id.suite.
    missingId: {
      id = R.id.putannonce;
      CardView putannonce = ViewBindings.findChildViewById(rootView, id);
      if (putannonce == null) {
        break missingId;
      }

      id = R.id.suite;
      TextView suite = ViewBindings.findChildViewById(rootView, id);
      if (suite == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so this binding fits only views whose
      // root is a LinearLayout.
      return new ThereIsNoannonceBinding((LinearLayout) rootView, putannonce, suite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
