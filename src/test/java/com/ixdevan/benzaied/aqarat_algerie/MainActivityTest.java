/*
 * Exercises MainActivity from launch through its list, dialogs, drawer and menus under
 * Robolectric. Each test writes listings with put(), builds the screen through main(), which marks
 * the terms accepted, or through SplashActivity, then runs the main looper with settle() so
 * database callbacks, layout and animations finish. The list is read from the public field
 * mesAnnoces_avecChoix: its AnnonceParcebla entries give ids(), and its last entry is the more row
 * in the paging tests. Started screens are taken in order from the application shadow by next(),
 * and dialogs are found by a view id they contain.
 */
package com.ixdevan.benzaied.aqarat_algerie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixdevan.benzaied.aqarat_algerie.addannoce.AddAnnonceActivity;
import com.ixdevan.benzaied.aqarat_algerie.agence.AgenceActivity;
import com.ixdevan.benzaied.aqarat_algerie.authen.CompteActivity;
import com.ixdevan.benzaied.aqarat_algerie.data.DatabaseTable;
import com.ixdevan.benzaied.aqarat_algerie.model.AnnonceParcebla;
import com.ixdevan.benzaied.aqarat_algerie.model.ButtonMore;
import com.ixdevan.benzaied.aqarat_algerie.model.Favorite_Model;
import com.ixdevan.benzaied.aqarat_algerie.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The start (S1) and the main screen's jobs (B1-B12), from MainActivity or the launcher. */
public class MainActivityTest extends AppTest {

    private static final String ALGER = "ولاية الجزائر";
    private static final String VILLA = "منزل أو فيلا للبيع";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Entry 30 of algerie_gouvernat, the 31st wilaya; the tests pick the same position 30 from the
     * dropdown, so both refer to one entry.
     */
    private final String oran = app.getResources().getStringArray(R.array.algerie_gouvernat)[30];

    /**
     * Writes one listing to any path with fixed title, price and area; uid, commune and date vary.
     * The date sets the order: larger dates come first, so -K29 is listed before -K15. typedebien
     * is always VILLA, matching the node that listing() builds.
     */
    private static void put(String path, String uid, String commune, long date) {
        Map<String, Object> m = new HashMap<>();
        m.put("titrepedelannonc", "t");
        m.put("prix", "100");
        m.put("espace", "90");
        m.put("unite", "m");
        m.put("gouvernorat", commune);
        m.put("uid_annonceur", uid);
        m.put("typedebien", VILLA);
        m.put("dateLastChanged", Collections.singletonMap("date", date));
        FirebaseDatabase.getInstance().getReference(path).setValue(m);
    }

    /**
     * Path of a listing in a wilaya's VILLA node, the category the main screen searches by
     * default.
     */
    private static String listing(String wilaya, String key) {
        return "annoncesdeux/" + wilaya + "/" + VILLA + "/" + key;
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("Com.aqarat", Context.MODE_PRIVATE);
    }

    private MainActivity main(Intent intent) {
        // Marks the terms as accepted before creation, so no terms dialog covers these tests;
        // commit writes at once, so the activity sees the value.
        prefs().edit().putBoolean("privacy", true).commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return a;
    }

    private MainActivity main() {
        return main(new Intent(app, MainActivity.class));
    }

    private Intent next() {
        // Takes the next recorded start from the application shadow, which sees starts from every
        // activity; each call consumes one intent, so calls must follow the order of the clicks.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Runs the main looper, letting layout passes and animations finish. */
    private static void settle() {
        // One second of simulated time runs every posted task due within it, delayed ones
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<String> ids(MainActivity a) {
        List<String> ids = new ArrayList<>();
        // Only listing entries count; other entries, such as the ButtonMore row, are skipped, so
        // ids() can be shorter than the list.
        for (Object o : a.mesAnnoces_avecChoix) {
            if (o instanceof AnnonceParcebla) {
                ids.add(((AnnonceParcebla) o).get_id());
            }
        }
        return ids;
    }

    /** The row shown at this position of the list, scrolled into view. */
    private static View row(MainActivity a, int position) {
        RecyclerView rv = a.findViewById(R.id.rv);
        // Scrolling first and settling binds the holder at that position;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, which
        // would throw here.
        rv.scrollToPosition(position);
        settle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int last(MainActivity a) {
        // Index of the last list entry, which is the more row in the paging tests; an empty list
        // gives -1.
        return a.mesAnnoces_avecChoix.size() - 1;
    }

    /** The showing dialog holding a view with this id, or null. */
    private static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog backwards, so a newer dialog wins; dismissed
        // dialogs stay in the list but fail isShowing.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Taps the dropdown entry at this position. */
    private static void pick(AutoCompleteTextView view, int position) {
        // The dropdown must be shown and settled so that Robolectric records the popup whose list
        // is clicked next.
        view.showDropDown();
        settle();
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        // performItemClick needs a child view, so the adapter builds one for the position; the
        // field's item listener then runs as for a real tap.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle();
    }

    /** Lets the drawer's slide run to its end (no frames are drawn here, which would drive it). */
    private static void slide(DrawerLayout drawer) {
        // 50 steps of 20 ms make one second; computeScroll advances the drawer's scroller at each
        // step.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void s1_firstRunAsksForTermsThenRunsTheDefaultSearch() {
        // One listing in ALGER and one in Oran; only -A1 is expected, because the first search is
        // the ALGER villa list.
        put(listing(ALGER, "-A1"), "u1", "حيدرة", 1700000000000L);
        put(listing(oran, "-B1"), "u1", "وهران", 1700000000000L);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // privacy is not stored here, so this is a first run and the terms dialog appears.
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent toMain = next();
        assertEquals(MainActivity.class.getName(), target(toMain));
        MainActivity a = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        settle();

        // First-run defaults: ALGER, the VILLA category and the all-communes label moutamdya.
        assertEquals(ALGER, ((TextView) a.findViewById(R.id.wil)).getText().toString());
        assertEquals(VILLA, ((TextView) a.findViewById(R.id.cat)).getText().toString());
        assertEquals(a.getString(R.string.moutamdya), ((TextView) a.findViewById(R.id.mout)).getText().toString());
        assertEquals(Arrays.asList("-A1"), ids(a));
        Dialog terms = dialogWith(R.id.oui);
        // The condition link starts PrivacyActivity while the dialog stays up; oui then closes it
        // and stores privacy true.
        terms.findViewById(R.id.condition).performClick();
        assertEquals(PrivacyActivity.class.getName(), target(next()));
        terms.findViewById(R.id.oui).performClick();
        assertFalse(terms.isShowing());
        assertTrue(prefs().getBoolean("privacy", false));

        // A second main screen, with privacy now stored, shows no terms dialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertNull(dialogWith(R.id.oui));
    }

    /** B2: a second page that ends the list on an eighth row still ends with the more button. */
    @Test
    public void b2_aSecondPageEndingOnAnEighthRowStillEndsWithMore() {
        // 21 listings, -K9 to -K29: the first page holds 15 and one tap on more adds the remaining
        // 6.
        for (int i = 9; i < 30; i++) {
            put(listing(ALGER, "-K" + i), "u1", "حيدرة", 1700000000000L + i);
        }
        MainActivity a = main();
        row(a, last(a)).performClick();
        settle();
        assertEquals(21, ids(a).size());
        // 21 listings and 24 entries, so three entries are not listings; the last of them still
        // reads more.
        assertEquals(24, a.mesAnnoces_avecChoix.size());
        assertEquals(a.getString(R.string.more), ((TextView) row(a, last(a)).findViewById(R.id.textmore)).getText());
    }

    /** B4: once the first card is a favourite, no other card shows the heart on while scrolling. */
    @Test
    public void b4_aRecycledCardShowsItsOwnHeart() {
        // 15 listings, enough that scrolling through them reuses row holders.
        for (int i = 10; i < 25; i++) {
            put(listing(ALGER, "-K" + i), "u1", "حيدرة", 1700000000000L + i);
        }
        MainActivity a = main();
        // Only the first card becomes a favourite.
        row(a, 0).findViewById(R.id.favorite_picture).performClick();
        // The last entry is left out, and rows without a heart view are skipped by the null check.
        for (int p = 1; p < last(a); p++) {
            ImageView heart = row(a, p).findViewById(R.id.favorite_picture);
            if (heart != null) {
                // getCreatedFromResId tells which drawable resource the heart was set from; no
                // later card may show the on image.
                assertNotEquals(R.drawable.favorit_annonce_on, shadowOf(heart.getDrawable()).getCreatedFromResId());
            }
        }
    }

    /** B3/B6: after a second main screen opens to block an advertiser, the first one's cards
     * still open their own listings. */
    @Test
    public void b6_theFirstMainScreenStillOpensItsOwnCards() {
        // -A2 has the later date, so the list reads -A2, -A1 and row 1 is -A1, the listing of u1.
        put(listing(ALGER, "-A1"), "u1", "حيدرة", 1700000001000L);
        put(listing(ALGER, "-A2"), "u2", "حيدرة", 1700000002000L);
        MainActivity a = main();
        // A second screen built with bloquer u1 filters out u1's listings; its instance is not
        // kept.
        main(new Intent(app, MainActivity.class).putExtra("bloquer", "u1"));
        // Row 1 of the first screen must still open -A1 after the second screen dropped it.
        row(a, 1).performClick();
        AnnonceParcebla shown = next().getBundleExtra("bundle").getParcelable("MonAnoonce");
        assertEquals("-A1", shown.get_id());
    }

    @Test
    public void b1_searchByCommuneOfWilaya31SavesTheChoiceAndSubscribes() {
        // Three Oran listings; -B2 is in another commune and is expected to drop out after the
        // commune at position 1 is picked, leaving -B3 then -B1 by date.
        put(listing(oran, "-B1"), "u1", "وهران", 1700000001000L);
        put(listing(oran, "-B2"), "u2", "أرزيو", 1700000003000L);
        put(listing(oran, "-B3"), "u3", "وهران", 1700000002000L);
        MainActivity a = main();
        AutoCompleteTextView wil = a.findViewById(R.id.wil);
        AutoCompleteTextView mout = a.findViewById(R.id.mout);

        // Position 30 is the same entry as the oran field.
        pick(wil, 30);
        assertEquals(oran, wil.getText().toString());
        String[] communes = a.getResources().getStringArray(R.array.moutamdya_30);
        ListAdapter offered = mout.getAdapter();
        // The commune dropdown holds moutamdya_30 with the alkol entry put first, so it has one
        // more item and communes[0] sits at position 1.
        assertEquals(communes.length + 1, offered.getCount());
        assertEquals(a.getString(R.string.alkol), offered.getItem(0));
        assertEquals(communes[0], offered.getItem(1));
        // Position 1 picks communes[0], not the alkol entry.
        pick(mout, 1);
        a.findViewById(R.id.chercher).performClick();
        settle();

        assertEquals(Arrays.asList("-B3", "-B1"), ids(a));
        // After the search the wilaya, commune and category are stored in preferences.
        assertEquals(oran, prefs().getString("gouvernorat", null));
        assertEquals(communes[0], prefs().getString("moutamdia", null));
        assertEquals(VILLA, prefs().getString("typedebien", null));
        // The wilaya maps through GOUV_AR_FR to a messaging topic; the test expects a subscription
        // to it and the topic stored under the wilaya as key.
        String topic = Constants.GOUV_AR_FR.get(oran);
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic));
        assertEquals(topic, prefs().getString(oran, null));
    }

    @Test
    public void b1_noResultsOffersToPostAndNoWilayaIsAnError() {
        // Six ALGER listings fit in the first page, which still ends with a ButtonMore entry.
        for (int i = 0; i < 6; i++) {
            put(listing(ALGER, "-K" + i), "u1", "حيدرة", 1700000000000L + i);
        }
        MainActivity a = main();
        assertTrue(a.mesAnnoces_avecChoix.get(last(a)) instanceof ButtonMore);
        // Oran has no listings here, so searching it empties the list and shows the dialog that
        // holds putannonce.
        pick((AutoCompleteTextView) a.findViewById(R.id.wil), 30);
        a.findViewById(R.id.chercher).performClick();
        settle();
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount());
        Dialog none = dialogWith(R.id.putannonce);
        // The no-results text ends with the wilaya that was searched.
        assertTrue(((TextView) none.findViewById(R.id.suite)).getText().toString().endsWith(oran));
        assertNull(dialogWith(R.id.textsearch));
        // Its putannonce button starts AddAnnonceActivity.
        none.findViewById(R.id.putannonce).performClick();
        assertEquals(AddAnnonceActivity.class.getName(), target(next()));

        // No screen path leaves the wilaya empty (it always has a default), so it is cleared here.
        a.actuelle_gouvernorat = null;
        a.findViewById(R.id.chercher).performClick();
        AutoCompleteTextView wil = a.findViewById(R.id.wil);
        // With no wilaya the search sets pleasechoixgouv as the error of the wil field and keeps
        // oran, the last wilaya searched, in preferences.
        assertEquals(a.getString(R.string.pleasechoixgouv), String.valueOf(wil.getError()));
        assertEquals(oran, prefs().getString("gouvernorat", null));
    }

    @Test
    public void b1b2_allCommunesShowsTheNewest15ThenLoadsMoreToTheEnd() {
        // 20 listings, -K10 to -K29, with dates rising with the number, so the list starts at
        // -K29.
        for (int i = 10; i < 30; i++) {
            put(listing(ALGER, "-K" + i), "u1", "حيدرة", 1700000000000L + i);
        }
        MainActivity a = main();
        pick((AutoCompleteTextView) a.findViewById(R.id.mout), 0);
        a.findViewById(R.id.chercher).performClick();
        settle();
        // The first page holds the 15 newest, -K29 down to -K15.
        assertEquals(15, ids(a).size());
        assertEquals("-K29", ids(a).get(0));
        assertEquals("-K15", ids(a).get(14));

        row(a, last(a)).performClick();
        settle();
        // One tap on more appends the 5 left, ending at -K10, and the last row still reads more.
        assertEquals(20, ids(a).size());
        assertEquals("-K10", ids(a).get(19));
        assertEquals(a.getString(R.string.more), ((TextView) row(a, last(a)).findViewById(R.id.textmore)).getText());

        row(a, last(a)).performClick();
        settle();
        // A further tap adds nothing, and the last row then reads nomore.
        assertEquals(20, ids(a).size());
        assertEquals(a.getString(R.string.nomore), ((TextView) row(a, last(a)).findViewById(R.id.textmore)).getText());
    }

    @Test
    public void b1b2_moreAndUpdatesFollowOnlyTheSearchShown() {
        // 30 listings; after two taps on more all 30 show, ending at the oldest, -K10.
        for (int i = 10; i < 40; i++) {
            put(listing(ALGER, "-K" + i), "u1", "حيدرة", 1700000000000L + i);
        }
        MainActivity a = main();
        // A wilaya picked but not searched: "more" still pages the Algiers list.
        pick((AutoCompleteTextView) a.findViewById(R.id.wil), 30);
        row(a, last(a)).performClick();
        settle();
        row(a, last(a)).performClick();
        settle();
        assertEquals(30, ids(a).size());
        assertEquals("-K10", ids(a).get(29));
        // A change under an earlier page does not append it again.
        put(listing(ALGER, "-K20"), "u2", "حيدرة", 1700000000020L);
        settle();
        assertEquals(30, ids(a).size());
        // Once Oran is searched, a change under Algiers leaves the Oran list as it is.
        put(listing(oran, "-B1"), "u1", "وهران", 1700000001000L);
        // Searches Oran now, the wilaya picked earlier but not searched until here.
        a.findViewById(R.id.chercher).performClick();
        settle();
        // A new ALGER listing written after the Oran search must not reach the Oran list.
        put(listing(ALGER, "-K50"), "u1", "حيدرة", 1700000000050L);
        settle();
        assertEquals(Arrays.asList("-B1"), ids(a));
    }

    @Test
    public void b3b6b12_openCardReturnFromItAndBlockItsAdvertiser() {
        put(listing(ALGER, "-A1"), "u1", "حيدرة", 1700000001000L);
        put(listing(ALGER, "-A2"), "u2", "حيدرة", 1700000002000L);
        MainActivity a = main();
        // -A2 has the later date, so it comes first.
        assertEquals(Arrays.asList("-A2", "-A1"), ids(a));

        row(a, 1).performClick();
        Intent open = next();
        assertEquals(AnnoncDetailActivity.class.getName(), target(open));
        AnnonceParcebla shown = open.getBundleExtra("bundle").getParcelable("MonAnoonce");
        assertEquals("-A1", shown.get_id());
        assertEquals(ALGER, shown.getWileya());
        // A card opened from the main list that is not a favourite passes favorit false.
        assertFalse(open.getBooleanExtra("favorit", true));
        AnnoncDetailActivity detail = Robolectric.buildActivity(AnnoncDetailActivity.class, open).setup().get();
        settle();
        // Back from the detail: the interstitial path runs (no ad ever loads with the stand-in).
        shadowOf(a).receiveResult(open, Activity.RESULT_OK, new Intent());
        settle();

        // The detail's block button starts MainActivity with bloquer set to u1, and a screen built
        // from that intent lists only -A2.
        detail.findViewById(R.id.bloquer).performClick();
        Intent block = next();
        assertEquals(MainActivity.class.getName(), target(block));
        assertEquals("u1", block.getStringExtra("bloquer"));
        assertEquals(Arrays.asList("-A2"), ids(main(block)));
    }

    @Test
    public void b4_heartOnCardStoresAndRemovesTheFavourite() {
        put(listing(ALGER, "-A1"), "u1", "حيدرة", 1700000001000L);
        MainActivity a = main();
        row(a, 0).findViewById(R.id.favorite_picture).performClick();
        List<Favorite_Model> favourites = new DatabaseTable(app).getAllFavourite(ALGER);
        assertEquals(1, favourites.size());
        // getUid_annonceur of the stored favourite returns VILLA, the category it was saved with,
        // not the uid u1.
        assertEquals(VILLA, favourites.get(0).getUid_annonceur());
        assertEquals("-A1", favourites.get(0).getId_());
        row(a, 0).performClick();
        // Opening a favourite card passes favorit true to the detail.
        assertTrue(next().getBooleanExtra("favorit", false));

        row(a, 0).findViewById(R.id.favorite_picture).performClick();
        // A second tap on the heart removes the row, leaving the ALGER table empty.
        assertTrue(new DatabaseTable(app).getAllFavourite(ALGER).isEmpty());
    }

    @Test
    public void b5_cheminOpensThePublishedListingOrEditsThePendingOne() {
        put(listing(oran, "-P1"), "u1", "وهران", 1700000001000L);
        // One listing published under annoncesdeux and one pending under instance/wilaya/uid/key.
        put("instance/" + oran + "/u1/-I1", "u1", "وهران", 1700000002000L);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A chemin path passed through the splash makes the main screen open that listing in the
        // detail; it runs no search, so the list stays empty and no textsearch dialog shows.
        launch.putExtra("chemin", listing(oran, "-P1"));
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        MainActivity a = main(next());
        Intent open = next();
        assertEquals(AnnoncDetailActivity.class.getName(), target(open));
        AnnonceParcebla shown = open.getBundleExtra("bundle").getParcelable("MonAnoonce");
        assertEquals("-P1", shown.get_id());
        assertEquals(oran, shown.getWileya());
        assertNull(dialogWith(R.id.textsearch));
        assertTrue(ids(a).isEmpty());

        // A chemin under instance opens AddAnnonceActivity with instance true, the wilaya and the
        // -I1 parcel under annonce.
        main(new Intent(app, MainActivity.class).putExtra("chemin", "instance/" + oran + "/u1/-I1"));
        Intent edit = next();
        assertEquals(AddAnnonceActivity.class.getName(), target(edit));
        assertTrue(edit.getBooleanExtra("instance", false));
        assertEquals(oran, edit.getStringExtra("gouvernorat"));
        assertEquals("-I1", ((AnnonceParcebla) edit.getParcelableExtra("annonce")).get_id());
        assertNull(dialogWith(R.id.textsearch));
    }

    @Test
    public void b7b8_fabAndBottomItemsOpenTheirScreens() {
        MainActivity a = main();
        // Each start is consumed by next() right after its click, so every intent is matched to
        // the tap that caused it.
        a.findViewById(R.id.fab).performClick();
        assertEquals(AddAnnonceActivity.class.getName(), target(next()));
        View bottom = a.findViewById(R.id.bottomNavigation);
        bottom.findViewById(R.id.compte).performClick();
        Intent compte = next();
        assertEquals(CompteActivity.class.getName(), target(compte));
        assertFalse(compte.hasExtra("annoncestart"));
        bottom.findViewById(R.id.favouris).performClick();
        assertEquals(Favorite_Activity.class.getName(), target(next()));
        // compte and putannonce both open CompteActivity; only putannonce adds annoncestart true.
        bottom.findViewById(R.id.putannonce).performClick();
        Intent other = next();
        assertEquals(CompteActivity.class.getName(), target(other));
        assertTrue(other.getBooleanExtra("annoncestart", false));
    }

    @Test
    public void b9_drawerShowsTheUserAndItsItemsStartTheirTargets() {
        FirebaseAuth.getInstance().signInLocally("ali@mail.example", null);
        // The drawer header reads the name from the preference whose key is the signed-in email
        // followed by nom.
        prefs().edit().putString("ali@mail.examplenom", "Ali B").commit();
        MainActivity a = main();
        assertEquals("Ali B", ((TextView) a.findViewById(R.id.yourname)).getText().toString());
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        // Each toggle needs slide() before isDrawerOpen reflects the finished open or close.
        navigationButton(a.findViewById(R.id.toolbarr)).performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        navigationButton(a.findViewById(R.id.toolbarr)).performClick();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // items and targets are parallel arrays: each item id must start the class at the same
        // index.
        int[] items = {R.id.privacy, R.id.notification, R.id.agence, R.id.mesannonce, R.id.clodanave};
        Class<?>[] targets = {PrivacyActivity.class, NotificationActivity.class, AgenceActivity.class,
                MesAnnonceActivity.class, Calcul_Pres_Activity.class};
        for (int i = 0; i < items.length; i++) {
            a.findViewById(items[i]).performClick();
            assertEquals(targets[i].getName(), target(next()));
        }
        // Link items are checked by their data: the page address, the market details URI with the
        // package, a send intent whose text holds the package name, and a mailto URI.
        a.findViewById(R.id.pagefacebook).performClick();
        assertEquals("https://www.facebook.com/example.page", next().getDataString());
        a.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=" + a.getPackageName(), next().getDataString());
        a.findViewById(R.id.help).performClick();
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(a.getPackageName()));
        a.findViewById(R.id.contactez_nous).performClick();
        assertEquals("mailto:", next().getDataString());

        // checkActivities(true) makes a start with no resolving activity throw; the second contact
        // tap then shows a toast naming ActivityNotFoundException.
        shadowOf(app).checkActivities(true);
        a.findViewById(R.id.contactez_nous).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ActivityNotFoundException"));
    }

    private static View navigationButton(Toolbar toolbar) {
        // Returns the toolbar's first ImageButton child, which serves as its navigation button,
        // and fails the test if there is none.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void b10_upCollapsesThenExpandsTheBarAndClearsTheList() {
        put(listing(ALGER, "-A1"), "u1", "حيدرة", 1700000001000L);
        MainActivity a = main();
        AppBarLayout bar = a.findViewById(R.id.appbar);
        // The first up tap collapses the app bar, so its top goes negative, and keeps the single
        // listing.
        shadowOf(a).clickMenuItem(R.id.up);
        settle();
        assertTrue(bar.getTop() < 0);
        assertEquals(1, ids(a).size());
        // The second tap expands the bar back to top 0 and clears mesAnnoces_avecChoix.
        shadowOf(a).clickMenuItem(R.id.up);
        settle();
        assertEquals(0, bar.getTop());
        assertTrue(a.mesAnnoces_avecChoix.isEmpty());
    }

    @Test
    public void b11_backClosesTheDrawerElseAsksToLeaveAndToRate() {
        MainActivity a = main();
        // With no listings the startup search shows the no-results dialog holding putannonce; it
        // is closed first so it cannot hide the later ones.
        dialogWith(R.id.putannonce).dismiss();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes it and shows no leave dialog.
        a.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(dialogWith(R.id.yes));

        // With the drawer closed, back shows a leave dialog with yes and no and, at the same time,
        // a rate dialog.
        a.onBackPressed();
        Dialog leave = dialogWith(R.id.yes);
        Dialog rate = dialogWith(R.id.rate);
        rate.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=" + a.getPackageName(), next().getDataString());
        // Tapping rate stores dejarate true.
        assertTrue(prefs().getBoolean("dejarate", false));
        rate.cancel();
        // no closes the leave dialog and the activity keeps running.
        leave.findViewById(R.id.no).performClick();
        assertFalse(leave.isShowing());
        assertFalse(a.isFinishing());

        // With dejarate stored, the next back shows no rate dialog, and yes finishes the activity.
        a.onBackPressed();
        assertNull(dialogWith(R.id.rate));
        dialogWith(R.id.yes).findViewById(R.id.yes).performClick();
        assertTrue(a.isFinishing());
    }
}
