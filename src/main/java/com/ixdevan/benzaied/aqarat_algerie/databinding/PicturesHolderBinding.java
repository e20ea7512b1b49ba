/*
 * Gives typed access to the pictures_holder layout: the root LinearLayout plus forty child views.
 * The children come in four groups numbered 1 to 10: ImageView fields with the Im prefix, cancel
 * ImageView fields, CardView fields with the holIm prefix, and ProgressBar fields. Callers either
 * inflate the layout through one of the inflate methods or hand an existing view to bind, and both
 * paths end in bind, the only place the private constructor is called. bind resolves every id in
 * turn and either returns a fully populated binding or throws, so a returned instance never holds
 * a null field. All fields are final, so a binding stays tied to the view tree it was built from.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class PicturesHolderBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a LinearLayout because bind casts it to that type; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ten ImageView fields with the Im prefix; like the other three groups, they are listed in text
   * order of their ids, so 10 comes right after 1 rather than after 9.
   */
  @NonNull
  public final ImageView Im1;

  @NonNull
  public final ImageView Im10;

  @NonNull
  public final ImageView Im2;

  @NonNull
  public final ImageView Im3;

  @NonNull
  public final ImageView Im4;

  @NonNull
  public final ImageView Im5;

  @NonNull
  public final ImageView Im6;

  @NonNull
  public final ImageView Im7;

  @NonNull
  public final ImageView Im8;

  @NonNull
  public final ImageView Im9;

  /**
   * Another ten ImageView fields, one for each suffix 1 to 10, bound from the ids cancel_1 to
   * cancel_10.
   */
  @NonNull
  public final ImageView cancel1;

  @NonNull
  public final ImageView cancel10;

  @NonNull
  public final ImageView cancel2;

  @NonNull
  public final ImageView cancel3;

  @NonNull
  public final ImageView cancel4;

  @NonNull
  public final ImageView cancel5;

  @NonNull
  public final ImageView cancel6;

  @NonNull
  public final ImageView cancel7;

  @NonNull
  public final ImageView cancel8;

  @NonNull
  public final ImageView cancel9;

  /**
   * Ten CardView fields bound from hol_im1 to hol_im10; holIm3 and Im3, for instance, share a
   * suffix but are separate views with separate ids.
   */
  @NonNull
  public final CardView holIm1;

  @NonNull
  public final CardView holIm10;

  @NonNull
  public final CardView holIm2;

  @NonNull
  public final CardView holIm3;

  @NonNull
  public final CardView holIm4;

  @NonNull
  public final CardView holIm5;

  @NonNull
  public final CardView holIm6;

  @NonNull
  public final CardView holIm7;

  @NonNull
  public final CardView holIm8;

  @NonNull
  public final CardView holIm9;

  /**
   * The ProgressBar group, bound from ids of the same names as its fields.
   */
  @NonNull
  public final ProgressBar p1;

  @NonNull
  public final ProgressBar p10;

  @NonNull
  public final ProgressBar p2;

  @NonNull
  public final ProgressBar p3;

  @NonNull
  public final ProgressBar p4;

  @NonNull
  public final ProgressBar p5;

  @NonNull
  public final ProgressBar p6;

  @NonNull
  public final ProgressBar p7;

  @NonNull
  public final ProgressBar p8;

  @NonNull
  public final ProgressBar p9;

  /**
   * Private, so instances come only from bind once all forty lookups and the root cast have
   * succeeded; swapping two arguments of the same type would still compile but bind the wrong
   * view.
   */
  private PicturesHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView Im1,
      @NonNull ImageView Im10, @NonNull ImageView Im2, @NonNull ImageView Im3,
      @NonNull ImageView Im4, @NonNull ImageView Im5, @NonNull ImageView Im6,
      @NonNull ImageView Im7, @NonNull ImageView Im8, @NonNull ImageView Im9,
      @NonNull ImageView cancel1, @NonNull ImageView cancel10, @NonNull ImageView cancel2,
      @NonNull ImageView cancel3, @NonNull ImageView cancel4, @NonNull ImageView cancel5,
      @NonNull ImageView cancel6, @NonNull ImageView cancel7, @NonNull ImageView cancel8,
      @NonNull ImageView cancel9, @NonNull CardView holIm1, @NonNull CardView holIm10,
      @NonNull CardView holIm2, @NonNull CardView holIm3, @NonNull CardView holIm4,
      @NonNull CardView holIm5, @NonNull CardView holIm6, @NonNull CardView holIm7,
      @NonNull CardView holIm8, @NonNull CardView holIm9, @NonNull ProgressBar p1,
      @NonNull ProgressBar p10, @NonNull ProgressBar p2, @NonNull ProgressBar p3,
      @NonNull ProgressBar p4, @NonNull ProgressBar p5, @NonNull ProgressBar p6,
      @NonNull ProgressBar p7, @NonNull ProgressBar p8, @NonNull ProgressBar p9) {
    this.rootView = rootView;
    this.Im1 = Im1;
    this.Im10 = Im10;
    this.Im2 = Im2;
    this.Im3 = Im3;
    this.Im4 = Im4;
    this.Im5 = Im5;
    this.Im6 = Im6;
    this.Im7 = Im7;
    this.Im8 = Im8;
    this.Im9 = Im9;
    this.cancel1 = cancel1;
    this.cancel10 = cancel10;
    this.cancel2 = cancel2;
    this.cancel3 = cancel3;
    this.cancel4 = cancel4;
    this.cancel5 = cancel5;
    this.cancel6 = cancel6;
    this.cancel7 = cancel7;
    this.cancel8 = cancel8;
    this.cancel9 = cancel9;
    this.holIm1 = holIm1;
    this.holIm10 = holIm10;
    this.holIm2 = holIm2;
    this.holIm3 = holIm3;
    this.holIm4 = holIm4;
    this.holIm5 = holIm5;
    this.holIm6 = holIm6;
    this.holIm7 = holIm7;
    this.holIm8 = holIm8;
    this.holIm9 = holIm9;
    this.p1 = p1;
    this.p10 = p10;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.p6 = p6;
    this.p7 = p7;
    this.p8 = p8;
    this.p9 = p9;
  }

  /**
   * Returns the same view object that was passed to bind, already typed as LinearLayout, so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout attributes on the XML root are not
   * resolved against any container; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static PicturesHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers must pass a non-null parent when attachToParent is true, since the view is then added
   * to it directly.
   */
  @NonNull
  public static PicturesHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while leaving the attach to the explicit addView below, so the returned view is the
    // inflated LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.pictures_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the forty ids, whether or not it came from inflate;
   * rootView must itself be a LinearLayout, or the cast at construction throws ClassCastException
   * after all lookups pass.
   */
  @NonNull
  public static PicturesHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as an early exit: id always holds the last id tried, so a break on
    // the first null leaves exactly that id for the error message. For example, if cancel_3 is
    // absent, every lookup before it succeeds, id becomes R.id.cancel_3, the null check breaks,
    // and the thrown message names cancel_3, while later lookups such as hol_im1 are never
    // attempted.
    missingId: {
      id = R.id._im1;
      // findChildViewById returns null rather than throwing when no descendant has the id, which
      // is why each result is checked before moving on.
      ImageView Im1 = ViewBindings.findChildViewById(rootView, id);
      if (Im1 == null) {
        break missingId;
      }

      id = R.id._im10;
      ImageView Im10 = ViewBindings.findChildViewById(rootView, id);
      if (Im10 == null) {
        break missingId;
      }

      id = R.id._im2;
      ImageView Im2 = ViewBindings.findChildViewById(rootView, id);
      if (Im2 == null) {
        break missingId;
      }

      id = R.id._im3;
      ImageView Im3 = ViewBindings.findChildViewById(rootView, id);
      if (Im3 == null) {
        break missingId;
      }

      id = R.id._im4;
      ImageView Im4 = ViewBindings.findChildViewById(rootView, id);
      if (Im4 == null) {
        break missingId;
      }

      id = R.id._im5;
      ImageView Im5 = ViewBindings.findChildViewById(rootView, id);
      if (Im5 == null) {
        break missingId;
      }

      id = R.id._im6;
      ImageView Im6 = ViewBindings.findChildViewById(rootView, id);
      if (Im6 == null) {
        break missingId;
      }

      id = R.id._im7;
      ImageView Im7 = ViewBindings.findChildViewById(rootView, id);
      if (Im7 == null) {
        break missingId;
      }

      id = R.id._im8;
      ImageView Im8 = ViewBindings.findChildViewById(rootView, id);
      if (Im8 == null) {
        break missingId;
      }

      id = R.id._im9;
      ImageView Im9 = ViewBindings.findChildViewById(rootView, id);
      if (Im9 == null) {
        break missingId;
      }

      id = R.id.cancel_1;
      ImageView cancel1 = ViewBindings.findChildViewById(rootView, id);
      if (cancel1 == null) {
        break missingId;
      }

      id = R.id.cancel_10;
      ImageView cancel10 = ViewBindings.findChildViewById(rootView, id);
      if (cancel10 == null) {
        break missingId;
      }

      id = R.id.cancel_2;
      ImageView cancel2 = ViewBindings.findChildViewById(rootView, id);
      if (cancel2 == null) {
        break missingId;
      }

      id = R.id.cancel_3;
      ImageView cancel3 = ViewBindings.findChildViewById(rootView, id);
      if (cancel3 == null) {
        break missingId;
      }

      id = R.id.cancel_4;
      ImageView cancel4 = ViewBindings.findChildViewById(rootView, id);
      if (cancel4 == null) {
        break missingId;
      }

      id = R.id.cancel_5;
      ImageView cancel5 = ViewBindings.findChildViewById(rootView, id);
      if (cancel5 == null) {
        break missingId;
      }

      id = R.id.cancel_6;
      ImageView cancel6 = ViewBindings.findChildViewById(rootView, id);
      if (cancel6 == null) {
        break missingId;
      }

      id = R.id.cancel_7;
      ImageView cancel7 = ViewBindings.findChildViewById(rootView, id);
      if (cancel7 == null) {
        break missingId;
      }

      id = R.id.cancel_8;
      ImageView cancel8 = ViewBindings.findChildViewById(rootView, id);
      if (cancel8 == null) {
        break missingId;
      }

      id = R.id.cancel_9;
      ImageView cancel9 = ViewBindings.findChildViewById(rootView, id);
      if (cancel9 == null) {
        break missingId;
      }

      id = R.id.hol_im1;
      CardView holIm1 = ViewBindings.findChildViewById(rootView, id);
      if (holIm1 == null) {
        break missingId;
      }

      id = R.id.hol_im10;
      CardView holIm10 = ViewBindings.findChildViewById(rootView, id);
      if (holIm10 == null) {
        break missingId;
      }

      id = R.id.hol_im2;
      CardView holIm2 = ViewBindings.findChildViewById(rootView, id);
      if (holIm2 == null) {
        break missingId;
      }

      id = R.id.hol_im3;
      CardView holIm3 = ViewBindings.findChildViewById(rootView, id);
      if (holIm3 == null) {
        break missingId;
      }

      id = R.id.hol_im4;
      CardView holIm4 = ViewBindings.findChildViewById(rootView, id);
      if (holIm4 == null) {
        break missingId;
      }

      id = R.id.hol_im5;
      CardView holIm5 = ViewBindings.findChildViewById(rootView, id);
      if (holIm5 == null) {
        break missingId;
      }

      id = R.id.hol_im6;
      CardView holIm6 = ViewBindings.findChildViewById(rootView, id);
      if (holIm6 == null) {
        break missingId;
      }

      id = R.id.hol_im7;
      CardView holIm7 = ViewBindings.findChildViewById(rootView, id);
      if (holIm7 == null) {
        break missingId;
      }

      id = R.id.hol_im8;
      CardView holIm8 = ViewBindings.findChildViewById(rootView, id);
      if (holIm8 == null) {
        break missingId;
      }

      id = R.id.hol_im9;
      CardView holIm9 = ViewBindings.findChildViewById(rootView, id);
      if (holIm9 == null) {
        break missingId;
      }

      id = R.id.p1;
      ProgressBar p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p10;
      ProgressBar p10 = ViewBindings.findChildViewById(rootView, id);
      if (p10 == null) {
        break missingId;
      }

      id = R.id.p2;
      ProgressBar p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      ProgressBar p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p4;
      ProgressBar p4 = ViewBindings.findChildViewById(rootView, id);
      if (p4 == null) {
        break missingId;
      }

      id = R.id.p5;
      ProgressBar p5 = ViewBindings.findChildViewById(rootView, id);
      if (p5 == null) {
        break missingId;
      }

      id = R.id.p6;
      ProgressBar p6 = ViewBindings.findChildViewById(rootView, id);
      if (p6 == null) {
        break missingId;
      }

      id = R.id.p7;
      ProgressBar p7 = ViewBindings.findChildViewById(rootView, id);
      if (p7 == null) {
        break missingId;
      }

      id = R.id.p8;
      ProgressBar p8 = ViewBindings.findChildViewById(rootView, id);
      if (p8 == null) {
        break missingId;
      }

      id = R.id.p9;
      ProgressBar p9 = ViewBindings.findChildViewById(rootView, id);
      if (p9 == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned non-null; the argument order must match the
      // constructor's parameters exactly.
      return new PicturesHolderBinding((LinearLayout) rootView, Im1, Im10, Im2, Im3, Im4, Im5, Im6,
          Im7, Im8, Im9, cancel1, cancel10, cancel2, cancel3, cancel4, cancel5, cancel6, cancel7,
          cancel8, cancel9, holIm1, holIm10, holIm2, holIm3, holIm4, holIm5, holIm6, holIm7, holIm8,
          holIm9, p1, p10, p2, p3, p4, p5, p6, p7, p8, p9);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message points to
    // the exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
