/*
 * Gives field access to the views of the annonce_model layout. Either inflate overload inflates
 * that layout and hands the root to bind; bind casts the root to CardView, looks up the remaining
 * children by id and passes all of them to the private constructor. A missing child makes bind
 * throw, so an instance exists only when every view was found, and each field points into the tree
 * returned by getRoot.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

/**
 * All fields are final and assigned only in the private constructor, so a binding always reflects
 * the single tree it was made from.
 */
public final class AnnonceModelBinding implements ViewBinding {
  /**
   * Same object as cv, because bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView descrips;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView espaces;

  @NonNull
  public final ImageView firstpictures;

  @NonNull
  public final ImageView im1s;

  @NonNull
  public final TextView lieus;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ProgressBar lodings;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView nopicturer;

  @NonNull
  public final Button numberofpictures;

  @NonNull
  public final TextView prixs;

  @NonNull
  public final ProgressBar progre;

  @NonNull
  public final ImageView showmenu;

  @NonNull
  public final RelativeLayout ss;

  @NonNull
  public final TextView titles;

  /**
   * Only stores references; all checking happens in bind before this is called.
   */
  private AnnonceModelBinding(@NonNull CardView rootView, @NonNull CardView cv,
      @NonNull TextView delete, @NonNull TextView descrips, @NonNull TextView edit,
      @NonNull TextView espaces, @NonNull ImageView firstpictures, @NonNull ImageView im1s,
      @NonNull TextView lieus, @NonNull LinearLayout linearLayout3, @NonNull ProgressBar lodings,
      @NonNull LinearLayout menu, @NonNull TextView nopicturer, @NonNull Button numberofpictures,
      @NonNull TextView prixs, @NonNull ProgressBar progre, @NonNull ImageView showmenu,
      @NonNull RelativeLayout ss, @NonNull TextView titles) {
    this.rootView = rootView;
    this.cv = cv;
    this.delete = delete;
    this.descrips = descrips;
    this.edit = edit;
    this.espaces = espaces;
    this.firstpictures = firstpictures;
    this.im1s = im1s;
    this.lieus = lieus;
    this.linearLayout3 = linearLayout3;
    this.lodings = lodings;
    this.menu = menu;
    this.nopicturer = nopicturer;
    this.numberofpictures = numberofpictures;
    this.prixs = prixs;
    this.progre = progre;
    this.showmenu = showmenu;
    this.ss = ss;
    this.titles = titles;
  }

  /**
   * Returns the root as CardView rather than the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given parent-based layout
   * params.
   */
  @NonNull
  public static AnnonceModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching, then added with addView only when
   * attachToParent is true; in that case parent must not be null. The root of the returned binding
   * is the new view, not parent.
   */
  @NonNull
  public static AnnonceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.annonce_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting rootView to CardView comes first, so a root of another class fails with
   * ClassCastException before any child lookup; an absent child fails with NullPointerException.
   */
  @NonNull
  public static AnnonceModelBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break from any check leaves the block with id set to the view that was not found, and the
    // code after the block turns it into the error.
    missingId: {
      // cv is the root itself, so it needs no lookup and cannot be missing.
      CardView cv = (CardView) rootView;

      // Children are checked in alphabetical order of field name; with both descrips and ss
      // absent, the message names only descrips.
      id = R.id.delete;
      // Null here means no view with this id exists below the root. The assignment casts to
      // TextView, so a view of another class under this id throws ClassCastException rather than
      // the missing-view error.
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.descrips;
      TextView descrips = ViewBindings.findChildViewById(rootView, id);
      if (descrips == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.espaces;
      TextView espaces = ViewBindings.findChildViewById(rootView, id);
      if (espaces == null) {
        break missingId;
      }

      id = R.id.firstpictures;
      ImageView firstpictures = ViewBindings.findChildViewById(rootView, id);
      if (firstpictures == null) {
        break missingId;
      }

      id = R.id.im1s;
      ImageView im1s = ViewBindings.findChildViewById(rootView, id);
      if (im1s == null) {
        break missingId;
      }

      id = R.id.lieus;
      TextView lieus = ViewBindings.findChildViewById(rootView, id);
      if (lieus == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.lodings;
      ProgressBar lodings = ViewBindings.findChildViewById(rootView, id);
      if (lodings == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nopicturer;
      TextView nopicturer = ViewBindings.findChildViewById(rootView, id);
      if (nopicturer == null) {
        break missingId;
      }

      id = R.id.numberofpictures;
      Button numberofpictures = ViewBindings.findChildViewById(rootView, id);
      if (numberofpictures == null) {
        break missingId;
      }

      id = R.id.prixs;
      TextView prixs = ViewBindings.findChildViewById(rootView, id);
      if (prixs == null) {
        break missingId;
      }

      id = R.id.progre;
      ProgressBar progre = ViewBindings.findChildViewById(rootView, id);
      if (progre == null) {
        break missingId;
      }

      id = R.id.showmenu;
      ImageView showmenu = ViewBindings.findChildViewById(rootView, id);
      if (showmenu == null) {
        break missingId;
      }

      id = R.id.ss;
      RelativeLayout ss = ViewBindings.findChildViewById(rootView, id);
      if (ss == null) {
        break missingId;
      }

      id = R.id.titles;
      TextView titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      // Reached only after all seventeen child lookups have succeeded.
      return new AnnonceModelBinding((CardView) rootView, cv, delete, descrips, edit, espaces,
          firstpictures, im1s, lieus, linearLayout3, lodings, menu, nopicturer, numberofpictures,
          prixs, progre, showmenu, ss, titles);
    }
    // Converts the failed id to its full resource name for the message, and is reached only on
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
