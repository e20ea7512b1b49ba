/*
 * Drives the Favourites screen under Robolectric, end to end. seed() writes listings to the
 * Firebase database under annoncesdeux/wilaya/node/key and saves favourite rows in the local
 * DatabaseTable. main() builds MainActivity, and favourites() taps its bottom item and builds
 * Favorite_Activity from the intent the main screen started. Helpers read the laid-out cards of
 * rv2 as sorted title|place strings, pick a wilaya through the will field's click listener, tap
 * hearts and query the table directly. Preferences and data must be written before main(), because
 * the screens read them when they are created.
 */
package com.ixdevan.benzaied.aqarat_algerie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.ixdevan.benzaied.aqarat_algerie.data.DatabaseTable;
import com.ixdevan.benzaied.aqarat_algerie.model.AnnonceParcebla;
import com.ixdevan.benzaied.aqarat_algerie.model.Favorite_Model;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** F1-F3: the Favourites screen, opened from the main screen's bottom item favouris. */
public class FavoriteActivityTest extends AppTest {

    /**
     * Wilaya and type values shared by seed() and the assertions; pickWilaya looks wilayas up in
     * algerie_gouvernat, so they must be entries of that array or indexOf gives -1.
     */
    static final String ALGER = "ولاية الجزائر";
    static final String ORAN = "ولاية وهران";
    static final String ADRAR = "ولاية أدرار";
    static final String APPART = "شقة للبيع";

    /**
     * The Robolectric application, used for the preferences file and for opening the local
     * favourites table.
     */
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * Writes one listing map; node is the category path and may differ from the listing's own
     * typedebien, as for k2, a villa stored under the villa/house node. The title is "t " + key,
     * so heart() can find a card by "t k1", and gouvernorat holds the commune that the card's
     * place field shows.
     */
    private void listing(String wilaya, String node, String key, String type, String commune) {
        Map<String, Object> a = new HashMap<>();
        a.put("typedebien", type);
        a.put("titrepedelannonc", "t " + key);
        a.put("prix", "100");
        a.put("espace", "80");
        a.put("unite", "m2");
        a.put("gouvernorat", commune);
        a.put("uid_annonceur", "u1");
        Map<String, Object> date = new HashMap<>();
        // dateLastChanged is a nested map holding one fixed millisecond timestamp, the same for
        // every listing written here.
        date.put("date", 1700000000000L);
        a.put("dateLastChanged", date);
        // The write is not awaited here; seed() runs idle() afterwards, so it settles before any
        // screen reads it.
        FirebaseDatabase.getInstance().getReference("annoncesdeux/" + wilaya + "/" + node + "/" + key).setValue(a);
    }

    /** The saved data: three favourites in Algiers (one whose listing was deleted), one in Oran. */
    private void seed() {
        // privacy true marks the terms as accepted, and gouvernorat ALGER is the wilaya the
        // favourites screen is expected to open on in the first test.
        app.getSharedPreferences("Com.aqarat", Context.MODE_PRIVATE).edit()
                .putBoolean("privacy", true).putString("gouvernorat", ALGER).putString("typedebien", APPART).commit();
        listing(ALGER, APPART, "k1", APPART, "باب الوادي");
        listing(ALGER, "منزل أو فيلا للبيع", "k2", "فيلا للبيع", "حيدرة");
        listing(ORAN, "شقة للكراء", "k3", "شقة للكراء", "السانيا");
        // Flushes the database writes before the favourites are inserted and before any activity
        // is built.
        idle();
        DatabaseTable table = new DatabaseTable(app);
        table.inser(APPART, "k1", ALGER);
        table.inser("فيلا للبيع", "k2", ALGER);
        // A favourite whose key has no listing in the database; the first test expects no card for
        // it.
        table.inser(APPART, "gone", ALGER);
        // Stored under ORAN, so its card only appears once Oran is picked on the screen.
        table.inser("شقة للكراء", "k3", ORAN);
    }

    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private Favorite_Activity favourites(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.favouris);
        // The bottom item only starts an intent; the shadow records it, and the same intent builds
        // Favorite_Activity so the screen gets whatever extras were set.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Favorite_Activity.class.getName(), started.getComponent().getClassName());
        Favorite_Activity fav = Robolectric.buildActivity(Favorite_Activity.class, started).setup().get();
        idle();
        return fav;
    }

    /**
     * One title|place string per attached row, sorted so the assertions do not depend on the order
     * in which the adapter binds rows; no attached rows gives an empty list.
     */
    private static List<String> cards(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv2);
        // Without an explicit measure and layout the RecyclerView has no attached children, and
        // getChildCount would be zero.
        layout(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.titlev)).getText() + "|"
                    + ((TextView) rv.getChildAt(i).findViewById(R.id.lieuv)).getText());
        }
        Collections.sort(out);
        return out;
    }

    private static void layout(RecyclerView rv) {
        // A fixed 1080 by 5000 pixel size, tall enough for the few cards seeded here to be
        // attached at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
    }

    private static void pickWilaya(Activity activity, String wilaya) {
        AutoCompleteTextView will = activity.findViewById(R.id.will);
        String[] all = activity.getResources().getStringArray(R.array.algerie_gouvernat);
        // The listener is called directly with a null parent and view, so the screen must resolve
        // the wilaya from this array position alone.
        int position = Arrays.asList(all).indexOf(wilaya);
        will.getOnItemClickListener().onItemClick(null, null, position, position);
        idle();
    }

    /**
     * Reads the local table for this wilaya and reports whether any row holds this listing id; no
     * match returns false.
     */
    private static boolean listed(Context context, String wilaya, String id) {
        for (Favorite_Model f : new DatabaseTable(context).getAllFavourite(wilaya)) {
            if (f.getId_().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void listsTheSavedWilayasFavouritesAndSwitchesWilaya() {
        seed();
        Favorite_Activity fav = favourites(main());
        // k1 and k2 (a villa, read from the shared villa/house node); "gone" no longer exists
        assertEquals(List.of("شقة للبيع|باب الوادي", "فيلا للبيع|حيدرة"), cards(fav));
        // nofavorit stays hidden while at least one card is shown.
        assertEquals(View.GONE, fav.findViewById(R.id.nofavorit).getVisibility());

        pickWilaya(fav, ORAN);
        assertEquals(List.of("شقة للكراء|السانيا"), cards(fav));
        assertEquals(View.GONE, fav.findViewById(R.id.nofavorit).getVisibility());

        // ADRAR has no saved favourites, so the list empties and nofavorit becomes visible.
        pickWilaya(fav, ADRAR);
        assertEquals(List.of(), cards(fav));
        assertEquals(View.VISIBLE, fav.findViewById(R.id.nofavorit).getVisibility());
    }

    /** F3: a second tap on a heart before the list is redrawn is ignored. */
    @Test
    public void aDoubleTapOnAHeartRemovesOnlyItsFavourite() {
        seed();
        Favorite_Activity fav = favourites(main());
        RecyclerView rv = fav.findViewById(R.id.rv2);
        layout(rv);
        // The same heart view is clicked twice, so the second click lands on a card the first
        // click already removed.
        View heart = rv.getChildAt(0).findViewById(R.id.favorite_picture);
        heart.performClick();
        heart.performClick();
        idle();
        // Of the two Algiers cards only one is gone; the stale second click removes nothing more.
        assertEquals(1, cards(fav).size());
    }

    @Test
    public void noFavouritesShowsNofavorit() {
        // Only preferences are written; no listing or favourite is seeded, so the ALGER table is
        // empty.
        app.getSharedPreferences("Com.aqarat", Context.MODE_PRIVATE).edit()
                .putBoolean("privacy", true).putString("gouvernorat", ALGER).commit();
        Favorite_Activity fav = favourites(main());
        assertEquals(List.of(), cards(fav));
        assertEquals(View.VISIBLE, fav.findViewById(R.id.nofavorit).getVisibility());
    }

    @Test
    public void opensAFavouriteInTheDetail() {
        seed();
        Favorite_Activity fav = favourites(main());
        pickWilaya(fav, ORAN);
        RecyclerView rv = fav.findViewById(R.id.rv2);
        // Called only to lay the list out, so that child 0 exists before it is clicked.
        cards(fav);
        rv.getChildAt(0).findViewById(R.id.cvv).performClick();
        Intent detail = shadowOf(fav).getNextStartedActivity();
        assertEquals(AnnoncDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the listing rebuilt from k3's database entry as a parcel under
        // bundle/MonAnoonce, plus a favorit flag set to true and the wilaya shown.
        AnnonceParcebla shown = detail.getBundleExtra("bundle").getParcelable("MonAnoonce");
        assertEquals("k3", shown.get_id());
        assertEquals("t k3", shown.getTitrepedelannonc());
        assertTrue(detail.getBooleanExtra("favorit", false));
        assertEquals(ORAN, detail.getStringExtra("gouvernorat"));
        AnnoncDetailActivity shownDetail = Robolectric.buildActivity(AnnoncDetailActivity.class, detail).setup().get();
        idle();
        // The detail's place field shows the commune stored as gouvernorat.
        assertEquals("السانيا", ((TextView) shownDetail.findViewById(R.id.lieu)).getText().toString());
    }

    @Test
    public void removesWithTheHeartAndReaddsIt() {
        seed();
        MainActivity main = main();
        Favorite_Activity fav = favourites(main);
        // Removing k1 leaves only the villa card and deletes k1's row from the ALGER table.
        heart(fav, R.id.rv2, "t k1");
        assertEquals(List.of("فيلا للبيع|حيدرة"), cards(fav));
        assertFalse(listed(app, ALGER, "k1"));
        // after a switch the heart removes the row of the wilaya now shown
        pickWilaya(fav, ORAN);
        heart(fav, R.id.rv2, "t k3");
        assertEquals(List.of(), cards(fav));
        // k3 leaves the ORAN table while ALGER's k2 stays, so the heart acts on the wilaya now
        // shown, not the one the screen opened with.
        assertFalse(listed(app, ORAN, "k3"));
        assertTrue(listed(app, ALGER, "k2"));

        // re-added with the heart of its card on the main list, it is listed again
        heart(main, R.id.rv, "t k1");
        assertTrue(listed(app, ALGER, "k1"));
        // A new Favorite_Activity opened from main reads the table again and lists both Algiers
        // favourites.
        assertEquals(List.of("شقة للبيع|باب الوادي", "فيلا للبيع|حيدرة"), cards(favourites(main)));
    }

    /** Taps the heart of the card whose description (the title, no rooms given) is shown. */
    private static void heart(Activity activity, int list, String title) {
        RecyclerView rv = activity.findViewById(list);
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Rows without a descripv view, if any, are skipped by the null check.
            TextView descr = rv.getChildAt(i).findViewById(R.id.descripv);
            if (descr != null && title.contentEquals(descr.getText())) {
                rv.getChildAt(i).findViewById(R.id.favorite_picture).performClick();
                idle();
                return;
            }
        }
        // Reached only when no attached card shows this title.
        throw new AssertionError("no card " + title);
    }
}
