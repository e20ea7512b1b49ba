/*
 * Wraps a layout whose root is a CardView, holding direct references to that root and eleven child
 * views so callers read them as fields instead of searching the tree. Either inflate overload
 * produces the root view and hands it to bind. bind resolves each child by id in a fixed order and
 * builds the immutable holder, and it can also be called alone on a view inflated elsewhere. A
 * failed lookup stops construction with a NullPointerException naming the missing id, so a holder
 * never exists with a null field.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class MarkerWindowListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvv;

  @NonNull
  public final TextView descripv;

  @NonNull
  public final TextView espacev;

  @NonNull
  public final ImageView favoritePicture;

  @NonNull
  public final ImageView firstpicturev;

  @NonNull
  public final TextView lieuv;

  @NonNull
  public final TextView nopicture;

  @NonNull
  public final Button numberofpicturev;

  @NonNull
  public final TextView prixv;

  @NonNull
  public final ProgressBar progre;

  @NonNull
  public final TextView timev;

  @NonNull
  public final TextView titlev;

  private MarkerWindowListBinding(@NonNull CardView rootView, @NonNull CardView cvv,
      @NonNull TextView descripv, @NonNull TextView espacev, @NonNull ImageView favoritePicture,
      @NonNull ImageView firstpicturev, @NonNull TextView lieuv, @NonNull TextView nopicture,
      @NonNull Button numberofpicturev, @NonNull TextView prixv, @NonNull ProgressBar progre,
      @NonNull TextView timev, @NonNull TextView titlev) {
    this.rootView = rootView;
    this.cvv = cvv;
    this.descripv = descripv;
    this.espacev = espacev;
    this.favoritePicture = favoritePicture;
    this.firstpicturev = firstpicturev;
    this.lieuv = lieuv;
    this.nopicture = nopicture;
    this.numberofpicturev = numberofpicturev;
    this.prixv = prixv;
    this.progre = progre;
    this.timev = timev;
    this.titlev = titlev;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerWindowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerWindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater read the root's layout
    // parameters against that parent yet still return the inflated root; passing true would make
    // inflate return the parent instead.
    View root = inflater.inflate(R.layout.marker_window_list, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerWindowListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a CardView fails here with
      // ClassCastException rather than with the missing-id message.
      CardView cvv = (CardView) rootView;

      // Each step stores the id in the shared variable first, so on break the code after the block
      // knows which lookup failed; e.g. if descripv and espacev are found but favorite_picture is
      // not, id still holds R.id.favorite_picture when the block exits.
      id = R.id.descripv;
      // The result is cast to the declared type at assignment, so a child with this id but of
      // another view class throws ClassCastException instead of counting as missing.
      TextView descripv = ViewBindings.findChildViewById(rootView, id);
      if (descripv == null) {
        break missingId;
      }

      id = R.id.espacev;
      TextView espacev = ViewBindings.findChildViewById(rootView, id);
      if (espacev == null) {
        break missingId;
      }

      id = R.id.favorite_picture;
      ImageView favoritePicture = ViewBindings.findChildViewById(rootView, id);
      if (favoritePicture == null) {
        break missingId;
      }

      id = R.id.firstpicturev;
      ImageView firstpicturev = ViewBindings.findChildViewById(rootView, id);
      if (firstpicturev == null) {
        break missingId;
      }

      id = R.id.lieuv;
      TextView lieuv = ViewBindings.findChildViewById(rootView, id);
      if (lieuv == null) {
        break missingId;
      }

      id = R.id.nopicture;
      TextView nopicture = ViewBindings.findChildViewById(rootView, id);
      if (nopicture == null) {
        break missingId;
      }

      id = R.id.numberofpicturev;
      Button numberofpicturev = ViewBindings.findChildViewById(rootView, id);
      if (numberofpicturev == null) {
        break missingId;
      }

      id = R.id.prixv;
      TextView prixv = ViewBindings.findChildViewById(rootView, id);
      if (prixv == null) {
        break missingId;
      }

      id = R.id.progre;
      ProgressBar progre = ViewBindings.findChildViewById(rootView, id);
      if (progre == null) {
        break missingId;
      }

      id = R.id.timev;
      TextView timev = ViewBindings.findChildViewById(rootView, id);
      if (timev == null) {
        break missingId;
      }

      id = R.id.titlev;
      TextView titlev = ViewBindings.findChildViewById(rootView, id);
      if (titlev == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView fills both the root slot and cvv.
      return new MarkerWindowListBinding((CardView) rootView, cvv, descripv, espacev,
          favoritePicture, firstpicturev, lieuv, nopicture, numberofpicturev, prixv, progre, timev,
          titlev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
