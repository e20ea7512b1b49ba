/*
 * Wraps the dont_renew layout. inflate creates the view tree, bind looks up its two required
 * children under the LinearLayout root, and the private constructor stores them in final fields.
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

public final class DontRenewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView ok;

  @NonNull
  public final TextView textefree;

  private DontRenewBinding(@NonNull LinearLayout rootView, @NonNull CardView ok,
      @NonNull TextView textefree) {
    this.rootView = rootView;
    this.ok = ok;
    this.textefree = textefree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DontRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DontRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attaching happens only in the addView
    // below, which dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dont_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DontRenewBinding bind(@NonNull View rootView) {
    // On the first missing child view, id keeps its resource id for the error below.
    int id;
    missingId: {
      id = R.id.ok;
      CardView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.textefree;
      TextView textefree = ViewBindings.findChildViewById(rootView, id);
      if (textefree == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the LinearLayout cast fails with
      // ClassCastException if rootView is another type.
      return new DontRenewBinding((LinearLayout) rootView, ok, textefree);
    }
    // Example: if ok is present but textefree is not, id still holds R.id.textefree from the last
    // assignment and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
