/*
 * Holds references to a LinearLayout root and four LinearLayout children resolved by id, giving
 * callers typed fields for them. inflate builds the view tree without attaching it, optionally
 * adds it to a parent, then calls bind. bind looks the four children up in order and throws on the
 * first one absent; bind alone suits a view inflated elsewhere.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class MesannoncesbottomshettBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout editer;

  @NonNull
  public final LinearLayout renouvler;

  @NonNull
  public final LinearLayout voir;

  private MesannoncesbottomshettBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout delete, @NonNull LinearLayout editer, @NonNull LinearLayout renouvler,
      @NonNull LinearLayout voir) {
    this.rootView = rootView;
    this.delete = delete;
    this.editer = editer;
    this.renouvler = renouvler;
    this.voir = voir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MesannoncesbottomshettBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MesannoncesbottomshettBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root's layout parameters are resolved; attaching is done on the
    // next lines so that inflate returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.mesannoncesbottomshett, parent, false);
    // A true flag with a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MesannoncesbottomshettBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // The root itself is not one of the exposed child fields here; it is cast only at
      // construction, after all four lookups pass.
      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.editer;
      LinearLayout editer = ViewBindings.findChildViewById(rootView, id);
      if (editer == null) {
        break missingId;
      }

      id = R.id.renouvler;
      LinearLayout renouvler = ViewBindings.findChildViewById(rootView, id);
      if (renouvler == null) {
        break missingId;
      }

      id = R.id.voir;
      LinearLayout voir = ViewBindings.findChildViewById(rootView, id);
      if (voir == null) {
        break missingId;
      }

      // The cast to LinearLayout happens here, so a root of another class fails only after every
      // child was found.
      return new MesannoncesbottomshettBinding((LinearLayout) rootView, delete, editer, renouvler,
          voir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
