/*
 * Shows one location on a Google map, with a marker titled by the annonce price. onCreate asks for
 * the map asynchronously and takes the position either from a parcelled AnnonceParcebla or from
 * two raw coordinate extras. onMapReady places the marker and the camera, and a button toggles
 * between normal and satellite views.
 */
package com.ixdevan.benzaied.aqarat_algerie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ixdevan.benzaied.aqarat_algerie.model.AnnonceParcebla;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapDetailActivity extends BaseActivity implements OnMapReadyCallback{
    /**
     * Null until onMapReady delivers the map; the map-type button checks for this.
     */
    GoogleMap mMap;
    AnnonceParcebla annonceParcebla;
    ImageView im;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.map_detail_activity);
        setSupportActionBar(findViewById(R.id.toolbar_detail));

        initMap();
        Intent intent=getIntent();

        // A full annonce under "MonAnoonce" wins over the coordinate extras.
        if(intent!=null && intent.hasExtra("MonAnoonce"))
        {
            annonceParcebla=intent.getParcelableExtra("MonAnoonce");

        }else
        {
            // Only the position is filled in here; a missing coordinate extra defaults to 0.
            annonceParcebla=new AnnonceParcebla();
            annonceParcebla.setLatitude(intent.getDoubleExtra("agnecelati",0));
            annonceParcebla.setLongitude(intent.getDoubleExtra("agenclon",0));
        }
        im = findViewById(R.id.maptype2);
        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapType_Onclick_Button();
            }
        });

    }



    @Override
    public void onMapReady( GoogleMap googleMap) {
        mMap=googleMap;
        LatLng latLng=new LatLng(annonceParcebla.getLatitude(),annonceParcebla.getLongitude());
        mMap.addMarker(new MarkerOptions().position(latLng).title(annonceParcebla.getPrix()));
        // Zoom 15 is applied in the same move, so the camera jumps straight to the marker without
        // animating.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,15));
    }



    public void initMap() {

        SupportMapFragment mapFragment =(SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapp);
        // The map arrives later through onMapReady on this activity.
        mapFragment.getMapAsync(this);
    }


    /**
     * Switches between normal and satellite, and changes the button icon to match. Any other map
     * type is left as it is, and so is a map that has not been delivered yet.
     */
    private void mapType_Onclick_Button(){

        if(mMap==null){return;}
        if(mMap.getMapType()== GoogleMap.MAP_TYPE_NORMAL){
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            im.setImageResource(R.drawable.maptype);
        }else if(mMap.getMapType()== GoogleMap.MAP_TYPE_SATELLITE){
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            im.setImageResource(R.drawable.ic_action_satelite);
        }

    }
}
