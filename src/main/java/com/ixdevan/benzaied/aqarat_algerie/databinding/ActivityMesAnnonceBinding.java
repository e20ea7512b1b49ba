/*
 * Holds typed references to the views of the activity_mes_annonce layout. Both inflate methods
 * inflate the layout and pass its root to bind, and callers holding an already inflated root can
 * call bind directly. bind searches for six child views by id in a fixed order and stops at the
 * first one missing, throwing with that view's resource name. Only when all six are found does it
 * build the object, which keeps the CoordinatorLayout root and the views in final fields.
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

public final class ActivityMesAnnonceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView inprogress;

  @NonNull
  public final TextView noannonce;

  @NonNull
  public final CardView progcard;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbarMesannonces;

  @NonNull
  public final AutoCompleteTextView willl;

  private ActivityMesAnnonceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView inprogress, @NonNull TextView noannonce, @NonNull CardView progcard,
      @NonNull RecyclerView rv, @NonNull Toolbar toolbarMesannonces,
      @NonNull AutoCompleteTextView willl) {
    this.rootView = rootView;
    this.inprogress = inprogress;
    this.noannonce = noannonce;
    this.progcard = progcard;
    this.rv = rv;
    this.toolbarMesannonces = toolbarMesannonces;
    this.willl = willl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root passed to bind, typed as CoordinatorLayout so callers can use it, for
    // example as content view, without casting.
    return rootView;
  }

  @NonNull
  public static ActivityMesAnnonceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMesAnnonceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by inflate. This way a non-null parent still
    // provides layout parameters, while attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mes_annonce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMesAnnonceBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.inprogress;
      // findChildViewById returns null when no descendant of rootView has this id, which sends
      // control to the error path.
      ImageView inprogress = ViewBindings.findChildViewById(rootView, id);
      if (inprogress == null) {
        break missingId;
      }

      id = R.id.noannonce;
      TextView noannonce = ViewBindings.findChildViewById(rootView, id);
      if (noannonce == null) {
        break missingId;
      }

      id = R.id.progcard;
      CardView progcard = ViewBindings.findChildViewById(rootView, id);
      if (progcard == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar_mesannonces;
      Toolbar toolbarMesannonces = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMesannonces == null) {
        break missingId;
      }

      id = R.id.willl;
      AutoCompleteTextView willl = ViewBindings.findChildViewById(rootView, id);
      if (willl == null) {
        break missingId;
      }

      // Requires the layout root to be a CoordinatorLayout; another root type throws
      // ClassCastException at this cast.
      return new ActivityMesAnnonceBinding((CoordinatorLayout) rootView, inprogress, noannonce,
          progcard, rv, toolbarMesannonces, willl);
    }
    // id names the first view not found. If inprogress, noannonce and progcard exist but rv does
    // not, id is R.id.rv, and toolbar_mesannonces and willl are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
