/*
 * Binds the activity_agence layout: a floating action button, a toolbar and an
 * AutoCompleteTextView under a CoordinatorLayout root. inflate creates the view tree without
 * attaching it, adds it to the parent if asked, and then calls bind. bind checks the three ids in
 * order (fab, toolbar, willlagence) and throws NullPointerException naming the first one it cannot
 * find, so a returned binding always holds all three views.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAgenceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoCompleteTextView willlagence;

  /**
   * Private; instances exist only after bind has found all three views.
   */
  private ActivityAgenceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull Toolbar toolbar,
      @NonNull AutoCompleteTextView willlagence) {
    this.rootView = rootView;
    this.fab = fab;
    this.toolbar = toolbar;
    this.willlagence = willlagence;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets bind work on the new root alone; the parent is
    // joined afterwards only when requested.
    View root = inflater.inflate(R.layout.activity_agence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgenceBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this labelled block means every lookup succeeded.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.willlagence;
      AutoCompleteTextView willlagence = ViewBindings.findChildViewById(rootView, id);
      if (willlagence == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityAgenceBinding((CoordinatorLayout) rootView, fab, toolbar, willlagence);
    }
    // Builds the error text from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
