/*
 * Holds typed references to the views of the activity_add__agence layout, whose root is a
 * CoordinatorLayout. inflate builds the layout detached, attaches it to a parent if asked, then
 * hands it to bind. bind looks up each required child id in a fixed order, and the first one
 * absent aborts the lookup and throws. The private constructor sets each field once, so an
 * instance comes only from inflate or bind, and every field is non-null.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.model.CircleImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The fields are public final, so callers read the views directly instead of calling findViewById.
 */
public final class ActivityAddAgenceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText adress;

  @NonNull
  public final CardView createagence;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputEditText facebookurlagence;

  @NonNull
  public final TextInputEditText nom;

  @NonNull
  public final TextInputEditText phone1;

  @NonNull
  public final TextInputEditText phone2;

  @NonNull
  public final ImageView photocouverture;

  @NonNull
  public final CardView photocouverturecard;

  @NonNull
  public final CircleImageView photoprophile;

  @NonNull
  public final CardView photoprophilecard;

  @NonNull
  public final ProgressBar progressload;

  @NonNull
  public final ProgressBar progressloadcou;

  @NonNull
  public final TextInputEditText whatsupagence;

  /**
   * Only bind calls this, after it has checked that every view exists.
   */
  private ActivityAddAgenceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText adress, @NonNull CardView createagence,
      @NonNull TextInputEditText description, @NonNull TextInputEditText facebookurlagence,
      @NonNull TextInputEditText nom, @NonNull TextInputEditText phone1,
      @NonNull TextInputEditText phone2, @NonNull ImageView photocouverture,
      @NonNull CardView photocouverturecard, @NonNull CircleImageView photoprophile,
      @NonNull CardView photoprophilecard, @NonNull ProgressBar progressload,
      @NonNull ProgressBar progressloadcou, @NonNull TextInputEditText whatsupagence) {
    this.rootView = rootView;
    this.adress = adress;
    this.createagence = createagence;
    this.description = description;
    this.facebookurlagence = facebookurlagence;
    this.nom = nom;
    this.phone1 = phone1;
    this.phone2 = phone2;
    this.photocouverture = photocouverture;
    this.photocouverturecard = photocouverturecard;
    this.photoprophile = photoprophile;
    this.photoprophilecard = photoprophilecard;
    this.progressload = progressload;
    this.progressloadcou = progressloadcou;
    this.whatsupagence = whatsupagence;
  }

  /**
   * Returns the root passed to bind, which is the view to give to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityAddAgenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAgenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so bind runs on the detached root; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_add__agence, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAgenceBinding bind(@NonNull View rootView) {
    // Keeps the id last tried, so the error path after the block can name the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and reaching
    // the throw.
    missingId: {
      id = R.id.adress;
      // findChildViewById searches the root's descendants, not the root view itself.
      TextInputEditText adress = ViewBindings.findChildViewById(rootView, id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.createagence;
      CardView createagence = ViewBindings.findChildViewById(rootView, id);
      if (createagence == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.facebookurlagence;
      TextInputEditText facebookurlagence = ViewBindings.findChildViewById(rootView, id);
      if (facebookurlagence == null) {
        break missingId;
      }

      id = R.id.nom;
      TextInputEditText nom = ViewBindings.findChildViewById(rootView, id);
      if (nom == null) {
        break missingId;
      }

      id = R.id.phone1;
      TextInputEditText phone1 = ViewBindings.findChildViewById(rootView, id);
      if (phone1 == null) {
        break missingId;
      }

      id = R.id.phone2;
      TextInputEditText phone2 = ViewBindings.findChildViewById(rootView, id);
      if (phone2 == null) {
        break missingId;
      }

      id = R.id.photocouverture;
      ImageView photocouverture = ViewBindings.findChildViewById(rootView, id);
      if (photocouverture == null) {
        break missingId;
      }

      id = R.id.photocouverturecard;
      CardView photocouverturecard = ViewBindings.findChildViewById(rootView, id);
      if (photocouverturecard == null) {
        break missingId;
      }

      id = R.id.photoprophile;
      CircleImageView photoprophile = ViewBindings.findChildViewById(rootView, id);
      if (photoprophile == null) {
        break missingId;
      }

      id = R.id.photoprophilecard;
      CardView photoprophilecard = ViewBindings.findChildViewById(rootView, id);
      if (photoprophilecard == null) {
        break missingId;
      }

      id = R.id.progressload;
      ProgressBar progressload = ViewBindings.findChildViewById(rootView, id);
      if (progressload == null) {
        break missingId;
      }

      id = R.id.progressloadcou;
      ProgressBar progressloadcou = ViewBindings.findChildViewById(rootView, id);
      if (progressloadcou == null) {
        break missingId;
      }

      id = R.id.whatsupagence;
      TextInputEditText whatsupagence = ViewBindings.findChildViewById(rootView, id);
      if (whatsupagence == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityAddAgenceBinding((CoordinatorLayout) rootView, adress, createagence,
          description, facebookurlagence, nom, phone1, phone2, photocouverture,
          photocouverturecard, photoprophile, photoprophilecard, progressload, progressloadcou,
          whatsupagence);
    }
    // getResourceName turns the numeric id into a package:type/name string; for example, if nom is
    // absent the message ends with ":id/nom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
