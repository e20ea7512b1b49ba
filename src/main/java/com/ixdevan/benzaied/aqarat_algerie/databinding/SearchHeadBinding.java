/*
 * Inflates or wraps the search_head layout and holds typed references to its LinearLayout root and
 * four children: three AutoCompleteTextView fields and one LinearLayout. Both inflate overloads
 * end in bind. bind looks up each child by ID in a fixed order and builds the instance only when
 * every one is found. Otherwise it throws, naming the first missing ID, so a returned binding
 * always matches the view tree it was built from.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class SearchHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView cat;

  @NonNull
  public final LinearLayout chercher;

  @NonNull
  public final AutoCompleteTextView mout;

  @NonNull
  public final AutoCompleteTextView wil;

  private SearchHeadBinding(@NonNull LinearLayout rootView, @NonNull AutoCompleteTextView cat,
      @NonNull LinearLayout chercher, @NonNull AutoCompleteTextView mout,
      @NonNull AutoCompleteTextView wil) {
    this.rootView = rootView;
    this.cat = cat;
    this.chercher = chercher;
    this.mout = mout;
    this.wil = wil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each lookup writes its ID into id before searching, so after a break id still holds the ID
    // that failed. For example, if cat and chercher are found but mout is not, the error names
    // mout and wil is never looked up.
    missingId: {
      id = R.id.cat;
      AutoCompleteTextView cat = ViewBindings.findChildViewById(rootView, id);
      if (cat == null) {
        break missingId;
      }

      id = R.id.chercher;
      LinearLayout chercher = ViewBindings.findChildViewById(rootView, id);
      if (chercher == null) {
        break missingId;
      }

      id = R.id.mout;
      AutoCompleteTextView mout = ViewBindings.findChildViewById(rootView, id);
      if (mout == null) {
        break missingId;
      }

      id = R.id.wil;
      AutoCompleteTextView wil = ViewBindings.findChildViewById(rootView, id);
      if (wil == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new SearchHeadBinding((LinearLayout) rootView, cat, chercher, mout, wil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
