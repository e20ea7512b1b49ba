/*
 * Inflates or wraps the spinner_exp2 layout, whose root is itself a TextView. The binding
 * therefore holds only that root and does no child lookups. bind checks for a null view explicitly
 * and casts the view to TextView.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class SpinnerExp2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerExp2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerExp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerExp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_exp2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerExp2Binding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here touches rootView. Without this check a null would
    // pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerExp2Binding((TextView) rootView);
  }
}
