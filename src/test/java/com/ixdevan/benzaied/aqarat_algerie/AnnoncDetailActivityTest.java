/*
 * Robolectric tests that drive the listing detail screen from a real click. Each test first stores
 * a listing under annoncesdeux/W/type with seed. MainActivity's default search then shows it, and
 * openFirstCard taps the first card and builds AnnoncDetailActivity from the intent that the card
 * started. The test then clicks views and checks the next started intent, the SQLite favourites,
 * the signaler node or the latest toast. AppTest empties the database before each test, so every
 * test seeds what it needs. Database callbacks are posted to the main looper, so idle() must run
 * after each write or click before anything is read back.
 */
package com.ixdevan.benzaied.aqarat_algerie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.database.FirebaseDatabase;
import com.ixdevan.benzaied.aqarat_algerie.data.DatabaseTable;
import com.ixdevan.benzaied.aqarat_algerie.gallery.GalleryFromNet;
import com.ixdevan.benzaied.aqarat_algerie.streetview.StreetViewPanoramaBasicDemoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Listing detail jobs D1-D9, each reached from a main-screen card (D4 also from Favourites). */
public class AnnoncDetailActivityTest extends AppTest {

    /**
     * Wilaya part of the seeded path and the wilaya that favourites are counted under; per seed's
     * own comment it is the one the main screen searches by default, so a change here must match
     * that default.
     */
    static final String W = "ولاية الجزائر";
    static final String UID = "advertiser1";
    static final String PIC1 = "http://127.0.0.1:9/annoncealg/a.jpg";
    static final String PIC2 = "http://127.0.0.1:9/annoncealg/b.jpg";

    /**
     * The listing type is read from the app's own resources, so the path seed writes is built from
     * the same string the app uses for its queries.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final String type = app.getString(R.string.villaetmaisonavndre);

    /** A listing of the default search (wilaya W, default type); returns its key. */
    String seed(boolean photos, int rooms, int floor, String prixunite) {
        // Keys mirror the field names the detail screen binds, so renaming a field in the app
        // means renaming it here.
        Map<String, Object> a = new HashMap<>();
        a.put("titrepedelannonc", "Villa F5");
        a.put("prix", "3000");
        a.put("prixunite", prixunite);
        a.put("espace", "250");
        a.put("unite", "m2");
        a.put("gouvernorat", "حيدرة");
        a.put("lieu", "rue des pins");
        a.put("description", "belle villa");
        a.put("typedebien", type);
        a.put("uid_annonceur", UID);
        // The same rooms count fills both number_room and number_sala, so passing 0 hides both
        // rows (see showsListingWithoutPhotosCollapsed).
        a.put("number_room", rooms);
        a.put("number_sala", rooms);
        a.put("number_etage", floor);
        a.put("latitude", 36.75);
        a.put("longitude", 3.04);
        // Stored with the shape a server timestamp takes after a read: a map whose "date" is a
        // Long of epoch milliseconds.
        a.put("dateLastChanged", Map.of("date", 1718020800000L));
        // Without photos the photo_uri key is left out entirely, which is the case where the pager
        // gets no adapter.
        if (photos) {
            a.put("photo_uri", Arrays.asList(PIC1, PIC2));
        }
        // push() only makes a fresh unique key here; the write goes to the full path on the next
        // line, and the key is returned so the report test can compare it with the stored id.
        String key = FirebaseDatabase.getInstance().getReference("annoncesdeux/" + W + "/" + type).push().getKey();
        FirebaseDatabase.getInstance().getReference("annoncesdeux/" + W + "/" + type + "/" + key).setValue(a);
        // Runs the write's callbacks before any activity starts reading.
        idle();
        return key;
    }

    /** Taps the first card of the list and opens the started detail. */
    static AnnoncDetailActivity openFirstCard(Activity list, int rvId) {
        // Lets the list screen's database listener fill its adapter before the RecyclerView is
        // laid out.
        idle();
        RecyclerView rv = list.findViewById(rvId);
        // Measuring and laying out by hand makes the RecyclerView create view holders; without it
        // findViewHolderForAdapterPosition(0) returns null and the click throws.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees the next intent
        // started after the previous check, or null when none was started.
        Intent intent = shadowOf(list.getApplication()).getNextStartedActivity();
        assertEquals(AnnoncDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Building the detail from the captured intent hands it exactly the extras the card put
        // in.
        AnnoncDetailActivity detail = Robolectric.buildActivity(AnnoncDetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    AnnoncDetailActivity openFromMain() {
        return openFirstCard(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.rv);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Intent next(Activity a) {
        return shadowOf(a.getApplication()).getNextStartedActivity();
    }

    /**
     * Opens a fresh DatabaseTable on every call, so the count reflects what the detail screen has
     * written to SQLite up to this point.
     */
    int favourites(String wilaya) {
        return new DatabaseTable(app).getAllFavourite(wilaya).size();
    }

    // D1 + D9: fields, photo pager with dots, tap a photo -> full-screen gallery with the listing's URLs.
    @Test
    public void showsListingWithPhotosAndOpensGallery() {
        // Two photos, 4 rooms, floor 2 and a price unit, so every optional part of the screen
        // shows.
        seed(true, 4, 2, "مليون");
        AnnoncDetailActivity d = openFromMain();

        assertEquals("Villa F5", text(d, R.id.titl));
        // The price line is prix, a space, then prixunite; with a null unit the app's dinar string
        // takes its place (see showsListingWithoutPhotosCollapsed).
        assertEquals("3000 مليون", text(d, R.id.prix));
        assertEquals("250 m2", text(d, R.id.espac));
        assertEquals("حيدرة", text(d, R.id.lieu));
        assertEquals("rue des pins", text(d, R.id.lieuu));
        assertEquals("belle villa", text(d, R.id.desc));
        // Only a prefix of the formatted date is compared, so the last day digit and the time part
        // are not pinned.
        assertTrue(text(d, R.id.te2).startsWith("2024-06-1"));
        assertEquals("4", text(d, R.id.nombredechombre));
        assertEquals("2", text(d, R.id.nombredetage));
        assertEquals(View.VISIBLE, d.findViewById(R.id.nombreetag).getVisibility());
        // The picture counter shows the size of photo_uri, here 2.
        assertEquals("2", ((Button) d.findViewById(R.id.numberofpicture)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.dotss).getVisibility());
        // A top of 0 means the app bar is fully expanded when photos exist; compare the collapsed
        // case below.
        assertEquals(0, ((AppBarLayout) d.findViewById(R.id.expand)).getTop());

        ViewPager pager = d.findViewById(R.id.pagerdetail2);
        assertEquals(2, pager.getAdapter().getCount());
        // findViewById on the pager returns the first R.id.image among its pages, which is enough
        // to trigger the gallery.
        pager.findViewById(R.id.image).performClick();
        Intent g = next(d);
        assertEquals(GalleryFromNet.class.getName(), g.getComponent().getClassName());
        // The gallery receives the whole URL list in its stored order under "ImagesUrl", not just
        // the tapped picture.
        assertEquals(Arrays.asList(PIC1, PIC2), g.getStringArrayListExtra("ImagesUrl"));

        GalleryFromNet gallery = Robolectric.buildActivity(GalleryFromNet.class, g).setup().get();
        ViewPager full = (ViewPager) gallery.findViewById(R.id.pager);
        assertEquals(2, full.getAdapter().getCount());
    }

    // D1: no photos -> collapsed bar, no pager, no dots; dinar unit; rooms and floor rows hidden at 0.
    @Test
    public void showsListingWithoutPhotosCollapsed() {
        // No photos, 0 rooms, floor 0 and a null unit: every optional row should be hidden.
        seed(false, 0, 0, null);
        AnnoncDetailActivity d = openFromMain();

        assertEquals("3000 " + app.getString(R.string.dinarso), text(d, R.id.prix));
        // A null adapter shows the pager was never filled, as opposed to being filled with zero
        // pages.
        assertNull(((ViewPager) d.findViewById(R.id.pagerdetail2)).getAdapter());
        assertEquals(View.GONE, d.findViewById(R.id.dotss).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.numberofpicture).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.nombreroo).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.nombresalle).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.nombreetag).getVisibility());
        AppBarLayout bar = d.findViewById(R.id.expand);
        // The range must be positive first; otherwise the next check would pass with a top of 0
        // and prove nothing.
        assertTrue(bar.getTotalScrollRange() > 0);
        // A top equal to minus the total scroll range means the bar is scrolled fully out of view,
        // that is, collapsed.
        assertEquals(-bar.getTotalScrollRange(), bar.getTop());
    }

    // D2 + D3: advertiser card from users/<uid>, then each contact intent.
    @Test
    public void advertiserCardAndContacts() {
        // The profile's key is UID, the same value as the listing's uid_annonceur, which is how
        // the detail screen finds it; facebook_Url is a field that MyUsersreceive maps.
        Map<String, Object> u = new HashMap<>();
        u.put("name", "Karim");
        u.put("phone", "0555123456");
        u.put("email", "karim@example.dz");
        u.put("description", "agent immobilier");
        u.put("typedecompte", "وكالة");
        u.put("whatsup", "+213555123456");
        u.put("facebook_Url", "https://www.facebook.com/karim.immo");
        u.put("photourl", PIC1);
        u.put("token", "t");
        u.put("dateLastChanged", Map.of("date", 1718020800000L));
        // Written before seed, whose idle() also flushes this write.
        FirebaseDatabase.getInstance().getReference("users/" + UID).setValue(u);
        seed(false, 0, 0, null);
        AnnoncDetailActivity d = openFromMain();

        assertEquals("Karim", text(d, R.id.nomannonceur));
        assertEquals("0555123456", text(d, R.id.phoneannonceur));
        assertEquals("karim@example.dz", text(d, R.id.emailannonceur));
        assertEquals("agent immobilier", text(d, R.id.apropo));
        assertEquals("وكالة", text(d, R.id.typecompteannonceur));
        assertTrue(text(d, R.id.datejoint).startsWith("2024-06-1"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.timetojoin).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.facebookcard).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.whatsupcard).getVisibility());
        // The progress view is gone only once the profile has been read and bound.
        assertEquals(View.GONE, d.findViewById(R.id.inprogress).getVisibility());

        d.findViewById(R.id.email).performClick();
        Intent mail = next(d);
        // An email intent: ACTION_SENDTO with bare mailto: data, and the address passed as the
        // first element of the EXTRA_EMAIL array.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("karim@example.dz", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        d.findViewById(R.id.call).performClick();
        Intent dial = next(d);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's data is tel: followed by the stored phone, unchanged.
        assertEquals("tel:0555123456", dial.getDataString());

        d.findViewById(R.id.facebook).performClick();
        assertEquals("https://www.facebook.com/karim.immo", next(d).getDataString());

        d.findViewById(R.id.whatsup).performClick();
        // The data is a fixed prefix followed by the whatsup field as stored, including its
        // leading plus sign.
        assertEquals("https://wa.me/+213555123456", next(d).getDataString());

        // The advertiser's photo opens the same gallery with a one-element list holding photourl.
        d.findViewById(R.id.imageannonceur).performClick();
        Intent photo = next(d);
        assertEquals(GalleryFromNet.class.getName(), photo.getComponent().getClassName());
        assertEquals(Arrays.asList(PIC1), photo.getStringArrayListExtra("ImagesUrl"));
    }

    // D4: heart on/off writes SQLite with the card's wilaya; from Favourites the wilaya comes from "gouvernorat".
    @Test
    public void favouriteToggleFromMainAndFromFavourites() {
        seed(false, 0, 0, null);
        AnnoncDetailActivity d = openFromMain();
        // Each tap flips the state: the first adds the listing under W, the second removes it
        // again.
        d.findViewById(R.id.favorite_picture).performClick();
        assertEquals(1, favourites(W));
        d.findViewById(R.id.favorite_picture).performClick();
        assertEquals(0, favourites(W));

        // A third tap leaves the listing saved, so the favourites screen opened below has a card
        // to show.
        d.findViewById(R.id.favorite_picture).performClick();
        // When opened from favourites, the wilaya comes from the "gouvernorat" preference in
        // "Com.aqarat" instead of from the card, so it is set to W before that screen is built.
        app.getSharedPreferences("Com.aqarat", 0).edit().putString("gouvernorat", W).commit();
        AnnoncDetailActivity fromFav = openFirstCard(
                Robolectric.buildActivity(Favorite_Activity.class).setup().get(), R.id.rv2);
        // From favourites the heart starts on, so here the first tap removes the listing and the
        // second adds it back.
        fromFav.findViewById(R.id.favorite_picture).performClick();
        assertEquals(0, favourites(W));
        fromFav.findViewById(R.id.favorite_picture).performClick();
        assertEquals(1, favourites(W));
    }

    // D5: directions go to Google Maps navigation at the listing; toast when Maps is missing.
    @Test
    public void directionsIntentOrToast() {
        seed(false, 0, 0, null);
        AnnoncDetailActivity d = openFromMain();
        // The package manager can resolve nothing for the navigation intent yet, so no activity
        // starts and a toast shows instead.
        d.findViewById(R.id.direction).performClick();
        assertNull(next(d));
        assertEquals("google maps n'est pas instaler", ShadowToast.getTextOfLatestToast());

        // The registered intent must equal the one the app builds, URI and package both; the URI
        // is google.navigation:q= followed by the seeded latitude and longitude joined by a comma.
        Intent nav = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("google.navigation:q=36.75,3.04"));
        nav.setPackage("com.google.android.apps.maps");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.google.android.apps.maps";
        info.activityInfo.name = "Nav";
        // Once this entry exists the same click resolves, and the started intent is checked below.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(nav, info);
        d.findViewById(R.id.direction).performClick();
        Intent started = next(d);
        assertEquals("google.navigation:q=36.75,3.04", started.getDataString());
        assertEquals("com.google.android.apps.maps", started.getPackage());
    }

    // D6: map marker at the listing titled with its price; maptype2 toggles normal/satellite.
    @Test
    public void mapShowsMarkerAndSwitchesType() {
        seed(false, 0, 0, null);
        AnnoncDetailActivity d = openFromMain();
        d.findViewById(R.id.mapinf).performClick();
        // Only create() runs here, so the map callback has not arrived yet and the first maptype2
        // tap must do nothing without failing.
        ActivityController<MapDetailActivity> c = Robolectric.buildActivity(MapDetailActivity.class, next(d)).create();
        MapDetailActivity m = c.get();
        m.findViewById(R.id.maptype2).performClick(); // before the map arrives: nothing happens
        // Finishing the lifecycle and idling lets the fragment deliver its map to the activity.
        c.start().postCreate(null).resume().visible();
        idle();
        // A one-slot array, because the lambda can only assign into an effectively final local.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) m.getSupportFragmentManager().findFragmentById(R.id.mapp)).getMapAsync(g -> map[0] = g);
        idle();
        Marker marker = map[0].getMarkers().get(0);
        assertEquals(1, map[0].getMarkers().size());
        assertEquals(36.75, marker.getPosition().latitude, 1e-9);
        assertEquals(3.04, marker.getPosition().longitude, 1e-9);
        // The marker is placed at the seeded coordinates and titled with the raw prix, without its
        // unit.
        assertEquals("3000", marker.getTitle());

        // Each tap alternates between satellite and normal, starting from normal.
        m.findViewById(R.id.maptype2).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map[0].getMapType());
        m.findViewById(R.id.maptype2).performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map[0].getMapType());
    }

    // D7: street view gets the listing's lat/long and positions the panorama there.
    @Test
    public void streetViewPositionedAtListing() {
        seed(false, 0, 0, null);
        AnnoncDetailActivity d = openFromMain();
        d.findViewById(R.id.streetview).performClick();
        Intent sv = next(d);
        // The street-view intent carries "lat" and "long" doubles; getDoubleExtra's default of 0
        // would fail these checks if an extra were missing.
        assertEquals(36.75, sv.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(3.04, sv.getDoubleExtra("long", 0), 1e-9);
        StreetViewPanoramaBasicDemoActivity s =
                Robolectric.buildActivity(StreetViewPanoramaBasicDemoActivity.class, sv).setup().get();
        idle();
        StreetViewPanorama[] p = new StreetViewPanorama[1];
        ((SupportStreetViewPanoramaFragment) s.getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama))
                .getStreetViewPanoramaAsync(x -> p[0] = x);
        idle();
        assertEquals(36.75, p[0].getLocation().position.latitude, 1e-9);
        assertEquals(3.04, p[0].getLocation().position.longitude, 1e-9);
    }

    // D8: the report sheet pushes {type, wileya, id, desc} under signaler and toasts.
    @Test
    public void reportLandsUnderSignaler() {
        // The key is kept to match the report's id field.
        String key = seed(false, 0, 0, null);
        AnnoncDetailActivity d = openFromMain();
        View v = sheet(d).requireView();
        ((EditText) v.findViewById(R.id.motif)).setText("déjà vendu");
        // Sends the motif typed above; the sheet's text becomes desc in the stored report.
        v.findViewById(R.id.send).performClick();
        idle();

        // push() stores each report under its own generated key, so one send gives a map with
        // exactly one child.
        Map<?, ?> all = (Map<?, ?>) read("signaler").getValue();
        assertEquals(1, all.size());
        Map<?, ?> report = (Map<?, ?>) all.values().iterator().next();
        assertEquals(type, report.get("type"));
        assertEquals(W, report.get("wileya"));
        assertEquals(key, report.get("id"));
        assertEquals("déjà vendu", report.get("desc"));
        // The whole toast text is compared, leading spaces included.
        assertEquals("  تم الإرسال بنجاح", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the report button and returns the sheet it opens. */
    static Signaler sheet(AnnoncDetailActivity d) {
        d.findViewById(R.id.signaleru).performClick();
        idle();
        // Searches the activity's fragments for the sheet opened by the tap, and fails the test if
        // there is none.
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            if (f instanceof Signaler) {
                return (Signaler) f;
            }
        }
        throw new AssertionError("no report sheet");
    }

    // D8: closing the sheet before the write ends is harmless; a refused write stops the loader,
    // tells the user and leaves the sheet open.
    @Test
    public void reportClosedEarlyOrRefused() {
        seed(false, 0, 0, null);
        AnnoncDetailActivity d = openFromMain();
        Signaler s = sheet(d);
        s.requireView().findViewById(R.id.send).performClick();
        // Dismissing right after the send, then running pending transactions and the looper, makes
        // the write's callback arrive after the sheet is gone; the test passes only if that
        // neither throws nor loses the write.
        s.dismiss();
        d.getSupportFragmentManager().executePendingTransactions();
        idle();
        assertEquals(1, ((Map<?, ?>) read("signaler").getValue()).size());

        // Writes under signaler are refused from here on, so the next send reaches the failure
        // path.
        FirebaseDatabase.denyForTests("signaler");
        s = sheet(d);
        s.requireView().findViewById(R.id.send).performClick();
        idle();
        // After a refused write the sheet stays open, its loader is hidden and the connection
        // message is shown.
        assertTrue(s.isAdded());
        assertEquals(View.GONE, s.requireView().findViewById(R.id.loading).getVisibility());
        assertEquals(app.getString(R.string.verifierconnectioninternet), ShadowToast.getTextOfLatestToast());
    }
}
