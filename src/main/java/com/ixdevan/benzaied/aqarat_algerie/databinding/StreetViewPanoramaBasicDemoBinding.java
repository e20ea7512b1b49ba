/*
 * Inflates or wraps the street_view_panorama_basic_demo layout and holds just its FrameLayout
 * root; the binding declares no child views. Inflating and wrapping both end in bind, which
 * rejects a null view and casts any other view to FrameLayout.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class StreetViewPanoramaBasicDemoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private StreetViewPanoramaBasicDemoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetViewPanoramaBasicDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetViewPanoramaBasicDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root gets layout params that match it. It is added to that parent
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.street_view_panorama_basic_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetViewPanoramaBasicDemoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StreetViewPanoramaBasicDemoBinding((FrameLayout) rootView);
  }
}
