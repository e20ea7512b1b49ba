/*
 * Holds typed references to the views of the activity_favorite_ layout, so callers never look them
 * up by id themselves. Both inflate methods inflate the layout and pass its root to bind, and
 * callers holding an already inflated root can call bind directly. bind searches for six child
 * views by id in a fixed order and throws on the first one it cannot find. Only when all six are
 * found does it build the object, which keeps the root and those views in final fields that never
 * change afterwards.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView inprogress;

  @NonNull
  public final TextView nofavorit;

  @NonNull
  public final CardView progcard;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final Toolbar toolbarFavouri;

  @NonNull
  public final AutoCompleteTextView will;

  private ActivityFavoriteBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView inprogress,
      @NonNull TextView nofavorit, @NonNull CardView progcard, @NonNull RecyclerView rv2,
      @NonNull Toolbar toolbarFavouri, @NonNull AutoCompleteTextView will) {
    this.rootView = rootView;
    this.inprogress = inprogress;
    this.nofavorit = nofavorit;
    this.progcard = progcard;
    this.rv2 = rv2;
    this.toolbarFavouri = toolbarFavouri;
    this.will = will;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root that was passed to bind, already typed as CoordinatorLayout, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is not attached, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off and added by hand below, so a non-null parent
    // still supplies layout parameters. Passing attachToParent true with a null parent makes
    // parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_favorite_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.inprogress;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id, which is what triggers the early exit.
      ImageView inprogress = ViewBindings.findChildViewById(rootView, id);
      if (inprogress == null) {
        break missingId;
      }

      id = R.id.nofavorit;
      TextView nofavorit = ViewBindings.findChildViewById(rootView, id);
      if (nofavorit == null) {
        break missingId;
      }

      id = R.id.progcard;
      CardView progcard = ViewBindings.findChildViewById(rootView, id);
      if (progcard == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.toolbar_favouri;
      Toolbar toolbarFavouri = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFavouri == null) {
        break missingId;
      }

      id = R.id.will;
      AutoCompleteTextView will = ViewBindings.findChildViewById(rootView, id);
      if (will == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException even after all six children were found.
      return new ActivityFavoriteBinding((CoordinatorLayout) rootView, inprogress, nofavorit,
          progcard, rv2, toolbarFavouri, will);
    }
    // Here id holds the first id not found. If inprogress and nofavorit exist but progcard does
    // not, id is R.id.progcard and the message names that resource; later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
