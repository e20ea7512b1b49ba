/*
 * Gives typed access to the fragment_map layout's RelativeLayout root and its three children, one
 * of them a Google Maps MapView. inflate produces the tree and bind resolves the children by id,
 * throwing for the first one it cannot find, so each public field is set on every returned
 * instance.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.google.android.gms.maps.MapView;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView maptype;

  /**
   * MapView requires its host to forward lifecycle calls such as onCreate. This binding only
   * stores the reference and makes none of those calls.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final CardView valider0;

  private FragmentMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView maptype,
      @NonNull MapView mapview, @NonNull CardView valider0) {
    this.rootView = rootView;
    this.maptype = maptype;
    this.mapview = mapview;
    this.valider0 = valider0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView attaches instead, so a true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // On the first missing child view, id keeps its resource id for the error below.
    int id;
    missingId: {
      // The order of lookups decides which id the error names: maptype first, then mapview, then
      // valider0.
      id = R.id.maptype;
      ImageView maptype = ViewBindings.findChildViewById(rootView, id);
      if (maptype == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.valider0;
      CardView valider0 = ViewBindings.findChildViewById(rootView, id);
      if (valider0 == null) {
        break missingId;
      }

      return new FragmentMapBinding((RelativeLayout) rootView, maptype, mapview, valider0);
    }
    // Runs only after a break; the message carries the resource name of the missing id, not the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
