/*
 * Opens a Street View panorama at the point given by the starting intent's "lat" and "long"
 * extras, falling back to the fixed Sydney point for any extra that is missing. The layout
 * supplies the panorama fragment. When the panorama arrives asynchronously, its position is set
 * only on a fresh start, so a recreated activity keeps the view it restored.
 */
package com.ixdevan.benzaied.aqarat_algerie.streetview;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;

/**
 * This shows how to create a simple activity with streetview
 */
public class StreetViewPanoramaBasicDemoActivity extends AppCompatActivity {

  private static final LatLng SYDNEY = new LatLng(-33.87365, 151.20689);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.street_view_panorama_basic_demo);
    Intent intent = getIntent();
    // Each extra falls back on its own, so an intent with only "lat" pairs that latitude with
    // Sydney's longitude.
    double lat = intent.getDoubleExtra("lat", SYDNEY.latitude);
    double longu = intent.getDoubleExtra("long", SYDNEY.longitude);
    // The layout must declare this fragment under this id, or the lookup returns null and the next
    // call fails.
    SupportStreetViewPanoramaFragment streetViewPanoramaFragment =
        (SupportStreetViewPanoramaFragment)
            getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama);
    streetViewPanoramaFragment.getStreetViewPanoramaAsync(
        new OnStreetViewPanoramaReadyCallback() {
          @Override
          public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
            if (savedInstanceState == null) {
              panorama.setPosition(new LatLng(lat,longu));
            }
          }
        });
  }
}
