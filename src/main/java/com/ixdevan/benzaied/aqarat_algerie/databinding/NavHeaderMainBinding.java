/*
 * Exposes a CardView root with two children, prof, a CircleImageView from the app's model package,
 * and yourname, a TextView. inflate creates the tree and passes it to bind, which finds both
 * children by id and throws a NullPointerException naming the first missing one. The root is cast
 * to CardView only after both lookups succeed.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.model.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView prof;

  @NonNull
  public final TextView yourname;

  private NavHeaderMainBinding(@NonNull CardView rootView, @NonNull CircleImageView prof,
      @NonNull TextView yourname) {
    this.rootView = rootView;
    this.prof = prof;
    this.yourname = yourname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the next lines do any attaching, so the method still
    // binds the inflated root.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.prof;
      // A view with id prof that is not a CircleImageView throws ClassCastException at this
      // assignment rather than being treated as missing.
      CircleImageView prof = ViewBindings.findChildViewById(rootView, id);
      if (prof == null) {
        break missingId;
      }

      id = R.id.yourname;
      TextView yourname = ViewBindings.findChildViewById(rootView, id);
      if (yourname == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((CardView) rootView, prof, yourname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
