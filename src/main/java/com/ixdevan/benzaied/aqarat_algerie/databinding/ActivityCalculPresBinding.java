/*
 * Binds the activity_calcul__pres_ layout, whose CoordinatorLayout root holds several EditText
 * inputs, a calculer card, two TextViews, a TableLayout inside a HorizontalScrollView, and a
 * toolbar. Callers get an instance from inflate, which inflates the layout detached and optionally
 * adds it to a parent, or from bind on an existing root. bind resolves thirteen ids in a fixed
 * order and stops at the first missing one, throwing a NullPointerException that names it. Because
 * the fields are final and set only by the private constructor, each one refers to a view that was
 * found.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class ActivityCalculPresBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Reached directly from the root like every other field; its nesting inside tableauammor does
   * not change how it is looked up.
   */
  @NonNull
  public final TableLayout ammortiossment;

  @NonNull
  public final CardView calculer;

  @NonNull
  public final EditText datedebut;

  @NonNull
  public final EditText dureemoi;

  @NonNull
  public final EditText finoncepersonel;

  @NonNull
  public final TextView mens;

  @NonNull
  public final EditText moidedebut;

  @NonNull
  public final EditText salairebrut;

  @NonNull
  public final EditText sommeglobale;

  @NonNull
  public final HorizontalScrollView tableauammor;

  @NonNull
  public final EditText taux;

  @NonNull
  public final TextView titretableau;

  @NonNull
  public final Toolbar toolbared;

  /**
   * The parameter order matches the lookup order in bind, and the fields are assigned one to one.
   */
  private ActivityCalculPresBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TableLayout ammortiossment, @NonNull CardView calculer,
      @NonNull EditText datedebut, @NonNull EditText dureemoi, @NonNull EditText finoncepersonel,
      @NonNull TextView mens, @NonNull EditText moidedebut, @NonNull EditText salairebrut,
      @NonNull EditText sommeglobale, @NonNull HorizontalScrollView tableauammor,
      @NonNull EditText taux, @NonNull TextView titretableau, @NonNull Toolbar toolbared) {
    this.rootView = rootView;
    this.ammortiossment = ammortiossment;
    this.calculer = calculer;
    this.datedebut = datedebut;
    this.dureemoi = dureemoi;
    this.finoncepersonel = finoncepersonel;
    this.mens = mens;
    this.moidedebut = moidedebut;
    this.salairebrut = salairebrut;
    this.sommeglobale = sommeglobale;
    this.tableauammor = tableauammor;
    this.taux = taux;
    this.titretableau = titretableau;
    this.toolbared = toolbared;
  }

  /**
   * The returned root is the same view bind received, cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivityCalculPresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculPresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the binding is complete before the view joins the parent.
    View root = inflater.inflate(R.layout.activity_calcul__pres_, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculPresBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it names the view that could not be found.
    int id;
    // A break anywhere in this block leads to the throw after it; the return inside is reached
    // only when all thirteen views were found.
    missingId: {
      id = R.id.ammortiossment;
      TableLayout ammortiossment = ViewBindings.findChildViewById(rootView, id);
      if (ammortiossment == null) {
        break missingId;
      }

      id = R.id.calculer;
      CardView calculer = ViewBindings.findChildViewById(rootView, id);
      if (calculer == null) {
        break missingId;
      }

      id = R.id.datedebut;
      EditText datedebut = ViewBindings.findChildViewById(rootView, id);
      if (datedebut == null) {
        break missingId;
      }

      id = R.id.dureemoi;
      EditText dureemoi = ViewBindings.findChildViewById(rootView, id);
      if (dureemoi == null) {
        break missingId;
      }

      id = R.id.finoncepersonel;
      EditText finoncepersonel = ViewBindings.findChildViewById(rootView, id);
      if (finoncepersonel == null) {
        break missingId;
      }

      id = R.id.mens;
      TextView mens = ViewBindings.findChildViewById(rootView, id);
      if (mens == null) {
        break missingId;
      }

      id = R.id.moidedebut;
      EditText moidedebut = ViewBindings.findChildViewById(rootView, id);
      if (moidedebut == null) {
        break missingId;
      }

      id = R.id.salairebrut;
      EditText salairebrut = ViewBindings.findChildViewById(rootView, id);
      if (salairebrut == null) {
        break missingId;
      }

      id = R.id.sommeglobale;
      EditText sommeglobale = ViewBindings.findChildViewById(rootView, id);
      if (sommeglobale == null) {
        break missingId;
      }

      id = R.id.tableauammor;
      HorizontalScrollView tableauammor = ViewBindings.findChildViewById(rootView, id);
      if (tableauammor == null) {
        break missingId;
      }

      id = R.id.taux;
      EditText taux = ViewBindings.findChildViewById(rootView, id);
      if (taux == null) {
        break missingId;
      }

      id = R.id.titretableau;
      TextView titretableau = ViewBindings.findChildViewById(rootView, id);
      if (titretableau == null) {
        break missingId;
      }

      id = R.id.toolbared;
      Toolbar toolbared = ViewBindings.findChildViewById(rootView, id);
      if (toolbared == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root throws
      // ClassCastException.
      return new ActivityCalculPresBinding((CoordinatorLayout) rootView, ammortiossment, calculer,
          datedebut, dureemoi, finoncepersonel, mens, moidedebut, salairebrut, sommeglobale,
          tableauammor, taux, titretableau, toolbared);
    }
    // If, for example, taux were absent, the lookups before it would succeed and the message would
    // end with ":id/taux".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
