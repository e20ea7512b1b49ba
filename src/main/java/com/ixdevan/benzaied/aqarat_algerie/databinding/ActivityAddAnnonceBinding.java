/*
 * Holds typed references to the two views of the activity_add_annonce layout under its
 * CoordinatorLayout root: a MypagerView and a Toolbar. inflate inflates the layout detached,
 * optionally attaches it, and passes it to bind. bind resolves the pager first and the toolbar
 * second, throwing on the first id it cannot find.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.model.MypagerView;

public final class ActivityAddAnnonceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MypagerView myviewpager;

  @NonNull
  public final Toolbar toolbarAddannonce;

  private ActivityAddAnnonceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MypagerView myviewpager, @NonNull Toolbar toolbarAddannonce) {
    this.rootView = rootView;
    this.myviewpager = myviewpager;
    this.toolbarAddannonce = toolbarAddannonce;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAnnonceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static ActivityAddAnnonceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_annonce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAnnonceBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups jump past the return to the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.myviewpager;
      MypagerView myviewpager = ViewBindings.findChildViewById(rootView, id);
      if (myviewpager == null) {
        break missingId;
      }

      id = R.id.toolbar_addannonce;
      Toolbar toolbarAddannonce = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddannonce == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityAddAnnonceBinding((CoordinatorLayout) rootView, myviewpager,
          toolbarAddannonce);
    }
    // For example, a missing toolbar gives a message ending in ":id/toolbar_addannonce".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
