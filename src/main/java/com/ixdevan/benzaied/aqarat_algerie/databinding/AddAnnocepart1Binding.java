/*
 * Holds typed references to eight views of the add_annocepart_1 layout, whose root is a
 * ScrollView. Both inflate methods inflate the layout and pass its root to bind, and callers
 * holding an already inflated root can call bind directly. bind searches for the eight children by
 * id in declaration order and throws on the first one missing, naming that resource. Only when all
 * are found does it build the object, whose fields are final.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.google.android.material.textfield.TextInputEditText;

public final class AddAnnocepart1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView addcardviw;

  @NonNull
  public final LinearLayout backmap;

  @NonNull
  public final RelativeLayout image4;

  @NonNull
  public final TextInputEditText lieux;

  @NonNull
  public final Spinner location;

  @NonNull
  public final Spinner moatamdya;

  @NonNull
  public final TextView nombdredephoto;

  @NonNull
  public final LinearLayout valider;

  private AddAnnocepart1Binding(@NonNull ScrollView rootView, @NonNull CardView addcardviw,
      @NonNull LinearLayout backmap, @NonNull RelativeLayout image4,
      @NonNull TextInputEditText lieux, @NonNull Spinner location, @NonNull Spinner moatamdya,
      @NonNull TextView nombdredephoto, @NonNull LinearLayout valider) {
    this.rootView = rootView;
    this.addcardviw = addcardviw;
    this.backmap = backmap;
    this.image4 = image4;
    this.lieux = lieux;
    this.location = location;
    this.moatamdya = moatamdya;
    this.nombdredephoto = nombdredephoto;
    this.valider = valider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root passed to bind, typed as ScrollView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AddAnnocepart1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAnnocepart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so a non-null parent gives layout parameters even when
    // not attaching. attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.add_annocepart_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAnnocepart1Binding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.addcardviw;
      CardView addcardviw = ViewBindings.findChildViewById(rootView, id);
      if (addcardviw == null) {
        break missingId;
      }

      id = R.id.backmap;
      LinearLayout backmap = ViewBindings.findChildViewById(rootView, id);
      if (backmap == null) {
        break missingId;
      }

      // The resource id is image_4, while the field and local variable are named image4.
      id = R.id.image_4;
      RelativeLayout image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.lieux;
      // The lookup is typed as TextInputEditText, so the view with id lieux must be that class or
      // a subclass. Any other type fails with a ClassCastException here, not with the missing-view
      // error.
      TextInputEditText lieux = ViewBindings.findChildViewById(rootView, id);
      if (lieux == null) {
        break missingId;
      }

      id = R.id.location;
      Spinner location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.moatamdya;
      Spinner moatamdya = ViewBindings.findChildViewById(rootView, id);
      if (moatamdya == null) {
        break missingId;
      }

      id = R.id.nombdredephoto;
      TextView nombdredephoto = ViewBindings.findChildViewById(rootView, id);
      if (nombdredephoto == null) {
        break missingId;
      }

      id = R.id.valider;
      LinearLayout valider = ViewBindings.findChildViewById(rootView, id);
      if (valider == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; otherwise this cast throws ClassCastException
      // after all eight lookups succeed.
      return new AddAnnocepart1Binding((ScrollView) rootView, addcardviw, backmap, image4, lieux,
          location, moatamdya, nombdredephoto, valider);
    }
    // id is the first id not found. If addcardviw, backmap and image_4 exist but lieux does not,
    // the message names the lieux resource, and the remaining four views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
