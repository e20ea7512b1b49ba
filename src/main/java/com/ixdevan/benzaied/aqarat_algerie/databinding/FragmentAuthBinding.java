/*
 * Binds the fragment_auth_ layout, rooted in a LinearLayout, to five typed child views, among them
 * a text field, a TextInputLayout and a SwitchCompat. Callers go through inflate, which creates
 * the tree and passes it to bind. bind resolves each id in turn and either returns a binding with
 * all fields set or throws for the first one missing.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView entrer;

  @NonNull
  public final TextInputEditText myphone;

  @NonNull
  public final TextInputLayout myphonecontainer;

  @NonNull
  public final TextView privo;

  /**
   * Declared as the AppCompat SwitchCompat, unlike the platform Switch in FragmentAuth1Binding;
   * assigning a view of another class here throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat what;

  private FragmentAuthBinding(@NonNull LinearLayout rootView, @NonNull CardView entrer,
      @NonNull TextInputEditText myphone, @NonNull TextInputLayout myphonecontainer,
      @NonNull TextView privo, @NonNull SwitchCompat what) {
    this.rootView = rootView;
    this.entrer = entrer;
    this.myphone = myphone;
    this.myphonecontainer = myphonecontainer;
    this.privo = privo;
    this.what = what;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so whether the root is attached depends only on
    // attachToParent and the addView below.
    View root = inflater.inflate(R.layout.fragment_auth_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // On the first missing child view, id keeps its resource id for the error below.
    int id;
    missingId: {
      // Example: if entrer exists but privo is absent, id is R.id.privo when the block breaks at
      // the fourth check, and the lookup for what is skipped.
      id = R.id.entrer;
      CardView entrer = ViewBindings.findChildViewById(rootView, id);
      if (entrer == null) {
        break missingId;
      }

      id = R.id.myphone;
      TextInputEditText myphone = ViewBindings.findChildViewById(rootView, id);
      if (myphone == null) {
        break missingId;
      }

      id = R.id.myphonecontainer;
      TextInputLayout myphonecontainer = ViewBindings.findChildViewById(rootView, id);
      if (myphonecontainer == null) {
        break missingId;
      }

      id = R.id.privo;
      TextView privo = ViewBindings.findChildViewById(rootView, id);
      if (privo == null) {
        break missingId;
      }

      id = R.id.what;
      SwitchCompat what = ViewBindings.findChildViewById(rootView, id);
      if (what == null) {
        break missingId;
      }

      // The LinearLayout cast needs the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new FragmentAuthBinding((LinearLayout) rootView, entrer, myphone, myphonecontainer,
          privo, what);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
