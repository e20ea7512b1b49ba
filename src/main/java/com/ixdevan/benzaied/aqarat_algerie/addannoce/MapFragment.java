package com.ixdevan.benzaied.aqarat_algerie.addannoce;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.databinding.FragmentMapBinding;
import com.ixdevan.benzaied.aqarat_algerie.model.ModelMap;
import com.ixdevan.benzaied.aqarat_algerie.utils.Constants;

/**
 * Map step of the listing form (page 2). A tap on the map places the listing's marker; maptype
 * switches between normal and satellite; valider0 hands the position on through
 * FragmentOnMapNext. When editing, the map opens on the listing's own position.
 */
public class MapFragment extends Fragment implements OnMapReadyCallback {

    private FragmentMapBinding binding;
    private GoogleMap mMap;
    public FragmentOnMapNext mCallback;

    // Both stay null until a position is known: the listing's own when editing, else a tap.
    private LatLng annon_pos = null;
    private LatLng streetViewPos = null;

    /**
     * Implemented by the host activity. It receives the listing's position and the position its
     * street view opens at.
     */
    public interface FragmentOnMapNext {
        void onFragmentmapnext(LatLng annon_pos, LatLng streetViewPos);
    }

    /**
     * mapModel is null for a new listing.
     */
    public static MapFragment newInstance(ModelMap mapModel) {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        args.putParcelable("mapModel", mapModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            ModelMap mapModel = getArguments().getParcelable("mapModel");
            if (mapModel != null && mapModel.getLatitude() != null && mapModel.getLongitude() != null) {
                annon_pos = new LatLng(mapModel.getLatitude(), mapModel.getLongitude());
                if (mapModel.getLatitude_StreetView() != null && mapModel.getLongitude_StreetView() != null) {
                    streetViewPos = new LatLng(mapModel.getLatitude_StreetView(), mapModel.getLongitude_StreetView());
                } else {
                    streetViewPos = annon_pos;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMapBinding.inflate(inflater, container, false);

        // The MapView must get onCreate before getMapAsync; the other lifecycle calls are
        // forwarded below.
        binding.mapview.onCreate(savedInstanceState);
        binding.mapview.getMapAsync(this);

        binding.maptype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapType_Onclick_Button();
            }
        });

        binding.valider0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (annon_pos != null) {
                    if (mCallback != null) {
                        mCallback.onFragmentmapnext(annon_pos, streetViewPos);
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.vousdevezchoisirunposition), Toast.LENGTH_SHORT).show();
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // The view may be gone by the time the map arrives.
        if (binding == null) {
            return;
        }
        mMap = googleMap;

        if (annon_pos != null) {
            mMap.addMarker(new MarkerOptions().position(annon_pos));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(annon_pos, 15));
        } else {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(Constants.LAT_INITIAL, Constants.LONG_INITIALE), Constants.ZOOM_ON_TUNISIE));
        }

        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // One marker only: the new tap replaces the previous one. The street view
                // opens at the same place.
                annon_pos = latLng;
                streetViewPos = latLng;
                googleMap.clear();
                googleMap.addMarker(new MarkerOptions().position(latLng));
            }
        });
    }

    /**
     * Switches between normal and satellite, and changes the button icon to match, as
     * MapDetailActivity does.
     */
    private void mapType_Onclick_Button() {
        if (mMap == null) {
            return;
        }
        if (mMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            binding.maptype.setImageResource(R.drawable.maptype);
        } else if (mMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            binding.maptype.setImageResource(R.drawable.ic_action_satelite);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (binding != null) {
            binding.mapview.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            binding.mapview.onResume();
        }
    }

    @Override
    public void onPause() {
        if (binding != null) {
            binding.mapview.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (binding != null) {
            binding.mapview.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The pager destroys this view when the page moves two steps away; the chosen position
        // stays in the fields and is drawn again when the view comes back.
        binding.mapview.onDestroy();
        mMap = null;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (FragmentOnMapNext) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement FragmentOnMapNext");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }
}
