/*
 * Connects the views of the agence_model layout, whose root is a CardView, to typed fields. Both
 * inflate overloads build the tree without attaching it to the parent and then pass its root to
 * bind. bind fetches five children by id in a fixed order and also uses the root itself for one
 * field. It returns a populated binding, or throws a NullPointerException naming the first missing
 * id.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.model.CircleImageView;

public final class AgenceModelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Every public view field is final and holds a view that bind checked for null before
   * construction.
   */
  @NonNull
  public final TextView agenceTitle;

  /**
   * This field is not looked up by id. It is the root CardView itself, the same object that
   * getRoot returns.
   */
  @NonNull
  public final CardView cvvn;

  @NonNull
  public final CardView nnk;

  @NonNull
  public final CardView novip;

  @NonNull
  public final ImageView photocouverture;

  @NonNull
  public final CircleImageView picprof;

  @NonNull
  public final CardView vip;

  /**
   * Private, so instances come only from bind. Four of the parameters are CardViews, so the order
   * of arguments in bind must match this signature exactly.
   */
  private AgenceModelBinding(@NonNull CardView rootView, @NonNull TextView agenceTitle,
      @NonNull CardView cvvn, @NonNull CardView nnk, @NonNull CardView novip,
      @NonNull ImageView photocouverture, @NonNull CircleImageView picprof,
      @NonNull CardView vip) {
    this.rootView = rootView;
    this.agenceTitle = agenceTitle;
    this.cvvn = cvvn;
    this.nnk = nnk;
    this.novip = novip;
    this.photocouverture = photocouverture;
    this.picprof = picprof;
    this.vip = vip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgenceModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgenceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is the layout root rather than the parent.
    // Attachment happens on the next lines, and only if requested; attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.agence_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgenceModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out of this block to the exception code below. Full success returns
    // from inside the block.
    missingId:
    {
      id = R.id.agence_title;
      TextView agenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (agenceTitle == null) {
        break missingId;
      }

      // This cast is not checked against null and throws a ClassCastException if the root is not a
      // CardView. It runs after the agence_title lookup, so a missing title is reported before a
      // wrong root type.
      CardView cvvn = (CardView) rootView;

      id = R.id.nnk;
      CardView nnk = ViewBindings.findChildViewById(rootView, id);
      if (nnk == null) {
        break missingId;
      }

      id = R.id.novip;
      CardView novip = ViewBindings.findChildViewById(rootView, id);
      if (novip == null) {
        break missingId;
      }

      id = R.id.photocouverture;
      ImageView photocouverture = ViewBindings.findChildViewById(rootView, id);
      if (photocouverture == null) {
        break missingId;
      }

      id = R.id.picprof;
      CircleImageView picprof = ViewBindings.findChildViewById(rootView, id);
      if (picprof == null) {
        break missingId;
      }

      id = R.id.vip;
      CardView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as cvvn, so both fields refer to the
      // same CardView.
      return new AgenceModelBinding((CardView) rootView, agenceTitle, cvvn, nnk, novip,
          photocouverture, picprof, vip);
    }
    // id still holds whichever of the five looked-up ids failed, because each lookup sets it
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
