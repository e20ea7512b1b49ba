/*
 * Binds the progressionsearch layout, whose root is a LinearLayout, to three typed fields: cancel,
 * pro and textsearch. Both inflate methods produce the view tree and pass it to bind. bind finds
 * each child by id and then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing id.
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
import com.ixdevan.benzaied.aqarat_algerie.model.CircleImageView;

public final class ProgressionsearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cancel;

  @NonNull
  public final CircleImageView pro;

  @NonNull
  public final TextView textsearch;

  /**
   * Only bind calls this, and only with non-null views, so all three public fields are set.
   */
  private ProgressionsearchBinding(@NonNull LinearLayout rootView, @NonNull CardView cancel,
      @NonNull CircleImageView pro, @NonNull TextView textsearch) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.pro = pro;
    this.textsearch = textsearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressionsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressionsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; root stays the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.progressionsearch, parent, false);
    // With true here, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressionsearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order cancel, pro, textsearch, and id keeps the first missing one
    // for the message below, e.g. "com.ixdevan.benzaied.aqarat_algerie:id/pro".
    missingId: {
      id = R.id.cancel;
      CardView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.pro;
      CircleImageView pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.textsearch;
      TextView textsearch = ViewBindings.findChildViewById(rootView, id);
      if (textsearch == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ProgressionsearchBinding((LinearLayout) rootView, cancel, pro, textsearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
