/*
 * Inflates or wraps the slidingimages_layoutdeux layout, binding its LinearLayout root and its one
 * child, imaged, a PhotoView from the PhotoView library. Both inflate overloads funnel into bind.
 * bind resolves imaged by ID and either returns a fully populated binding or throws a
 * NullPointerException carrying the missing ID's resource name.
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
import com.github.chrisbanes.photoview.PhotoView;

public final class SlidingimagesLayoutdeuxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView imaged;

  private SlidingimagesLayoutdeuxBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView imaged) {
    this.rootView = rootView;
    this.imaged = imaged;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingimagesLayoutdeuxBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, so the root gets no parent
    // layout params and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingimagesLayoutdeuxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slidingimages_layoutdeux, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingimagesLayoutdeuxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.imaged;
      PhotoView imaged = ViewBindings.findChildViewById(rootView, id);
      if (imaged == null) {
        break missingId;
      }

      // Reached only after imaged was found; the root is cast to LinearLayout without a check.
      return new SlidingimagesLayoutdeuxBinding((LinearLayout) rootView, imaged);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
