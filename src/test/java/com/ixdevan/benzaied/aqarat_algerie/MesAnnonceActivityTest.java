/*
 * Robolectric tests for the My listings screen, reached from the main drawer's mesannonce item.
 * Each test signs a user in locally, seeds listings under annoncesdeux/<wilaya>/<node> with put,
 * then opens the screen with open, which keeps its controller in screen. The tests drive the
 * screen through the wilaya dropdown (switchTo) and the per-row bottom sheet (tapRow). Checks read
 * the screen's adapter count and its plottedAnnonce list, or the database through read, once
 * settle has let the main looper's posted work run.
 */
package com.ixdevan.benzaied.aqarat_algerie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.ixdevan.benzaied.aqarat_algerie.addannoce.AddAnnonceActivity;
import com.ixdevan.benzaied.aqarat_algerie.authen.CompteActivity;
import com.ixdevan.benzaied.aqarat_algerie.model.Annonce;
import com.ixdevan.benzaied.aqarat_algerie.model.AnnonceParcebla;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class MesAnnonceActivityTest extends AppTest {

    /**
     * Wilaya and node names exactly as used in database paths and in mes.gouvernorat. APT and LAND
     * serve both as node name and type value; VILLA_NODE is only a node name.
     */
    static final String ALGER = "ولاية الجزائر";
    static final String ORAN = "ولاية وهران";
    static final String APT = "شقة للبيع";
    static final String LAND = "أرض للبيع";
    static final String VILLA_NODE = "منزل أو فيلا للبيع";
    /**
     * One day in milliseconds, 86,400,000; the L suffix makes the product a long, so 5 * DAY stays
     * a long.
     */
    static final long DAY = 24 * 3600 * 1000L;

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Uid of the locally signed-in user, set by signIn and passed to put as the listing's owner.
     */
    String me;
    /**
     * Kept so a test can pause, stop and restart the open screen.
     */
    ActivityController<MesAnnonceActivity> screen;

    /** The signed-in user and the saved wilaya of the last search. */
    void signIn() {
        me = FirebaseAuth.getInstance().signInLocally("amel@example.dz", null).getUid();
        // The screen first shows this saved wilaya, as listsMineForEveryTypeAndSwitchesWilaya
        // checks against willl's text.
        app.getSharedPreferences("Com.aqarat", 0).edit().putString("gouvernorat", ALGER).commit();
    }

    /** Writes a listing under annoncesdeux/<wilaya>/<node>; returns its push key. */
    static String put(String wilaya, String node, String type, String uid, long date, String... photos) {
        // Floor 2 and latitude 36.7 are fixed so the renew test can check that these fields
        // survive the move to a new key.
        Annonce a = new Annonce();
        a.setTypedebien(type);
        a.setUid_annonceur(uid);
        a.setTitrepedelannonc("T " + type);
        a.setPrix("900");
        a.setEspace("120");
        a.setUnite("m2");
        a.setGouvernorat(wilaya);
        a.setNumber_etage(2);
        a.setLatitude_StreetView(36.7);
        // With no photos, photo_uri keeps whatever Annonce starts with.
        if (photos.length > 0) {
            a.setPhoto_uri(new ArrayList<>(Arrays.asList(photos)));
        }
        // push() makes a new unique child key, so two calls with the same arguments give two
        // separate listings.
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("annoncesdeux/" + wilaya + "/" + node).push();
        ref.setValue(a);
        // The date is its own child write so each test can set a listing's age, for example now
        // minus 5 days in the renew test.
        ref.child("dateLastChanged/date").setValue(date);
        // Flushes the writes, so the listing exists before any screen reads it.
        idle();
        return ref.getKey();
    }

    /** The drawer's mesannonce item opens My listings. */
    MesAnnonceActivity open() {
        // MainActivity is set up first so the screen is reached the way a user reaches it, through
        // the drawer.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Drains every start queued during MainActivity's setup, so the next read returns the
        // start made by the click.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        main.findViewById(R.id.mesannonce).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MesAnnonceActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records the intent without launching it, so it is replayed into a new
        // controller.
        screen = Robolectric.buildActivity(MesAnnonceActivity.class, intent).setup();
        settle();
        return screen.get();
    }

    static void settle() {
        // Advances the main looper's clock by one second, so delayed posts due within that window
        // run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void switchTo(MesAnnonceActivity mes, String wilaya) {
        // Position in the screen's own wilaya array; a name absent from it gives -1, which is
        // passed on unchanged.
        int position = Arrays.asList(mes.gouvernorat).indexOf(wilaya);
        // The listener is called directly with a null parent and view, so the screen's handler may
        // only rely on position and id.
        mes.willl.getOnItemClickListener().onItemClick(null, null, position, position);
        settle();
    }

    /** Taps the row of this listing and returns the bottom sheet it opens. */
    static Dialog tapRow(MesAnnonceActivity mes, String key) {
        // Linear search by push key; there is no bound, so a key not in the list ends in
        // IndexOutOfBoundsException.
        int i = 0;
        while (!mes.plottedAnnonce.get(i).get_id().equals(key)) {
            i++;
        }
        // The view holder exists only for a laid-out row, so the row must be on screen.
        mes.rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cvv).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void signedOutOpensSignInAndListsMineOnceSignedIn() {
        signIn();
        // signIn ran first to save the wilaya; signing out then makes the screen open signed out.
        FirebaseAuth.getInstance().signOut();
        MesAnnonceActivity mes = open();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CompteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(app.getString(R.string.pleasesignin), ShadowToast.getTextOfLatestToast());

        // signed in on the sign-in screen, the user comes back (it sets no result)
        signIn();
        // Written after open, so the row can only come from a reload when the screen gets the
        // result back.
        String apt = put(ALGER, APT, APT, me, System.currentTimeMillis());
        // The sign-in screen returns RESULT_CANCELED, so the screen must reload whatever the
        // result code is.
        shadowOf(mes).receiveResult(next, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals(1, mes.rv.getAdapter().getItemCount());
        assertEquals(apt, mes.plottedAnnonce.get(0).get_id());
    }

    @Test
    public void listsMineForEveryTypeAndSwitchesWilaya() {
        signIn();
        String apt = put(ALGER, APT, APT, me, System.currentTimeMillis());
        String land = put(ALGER, LAND, LAND, me, System.currentTimeMillis());
        // Same node but another owner; only me's listings may show, hence 2 rows in ALGER.
        put(ALGER, APT, APT, "someoneelse", System.currentTimeMillis());
        // Hidden until the screen switches to ORAN.
        String oran = put(ORAN, LAND, LAND, me, System.currentTimeMillis());

        MesAnnonceActivity mes = open();
        assertEquals(ALGER, mes.willl.getText().toString());
        assertEquals(2, mes.rv.getAdapter().getItemCount());
        // The child count shows both rows were actually laid out, not only counted by the adapter.
        assertEquals(2, mes.rv.getChildCount());
        assertEquals(Arrays.asList(apt, land), Arrays.asList(mes.plottedAnnonce.get(0).get_id(), mes.plottedAnnonce.get(1).get_id()));
        assertEquals(View.GONE, mes.findViewById(R.id.noannonce).getVisibility());

        switchTo(mes, ORAN);
        assertEquals(1, mes.rv.getAdapter().getItemCount());
        assertEquals(oran, mes.plottedAnnonce.get(0).get_id());

        // A wilaya with none of the user's listings empties the list and shows noannonce.
        switchTo(mes, "ولاية البليدة");
        assertEquals(0, mes.rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mes.findViewById(R.id.noannonce).getVisibility());

        // Switching back reads ALGER again and hides noannonce.
        switchTo(mes, ALGER);
        assertEquals(2, mes.rv.getAdapter().getItemCount());
        assertEquals(View.GONE, mes.findViewById(R.id.noannonce).getVisibility());
    }

    @Test
    public void eachListingShownOnceKeptCurrentAndOnlyForTheWilayaShown() {
        signIn();
        long now = System.currentTimeMillis();
        String apt = put(ALGER, APT, APT, me, now);
        // A second APT listing with the same date, so three rows before the delete.
        put(ALGER, APT, APT, me, now);
        String land = put(ALGER, LAND, LAND, me, now);
        MesAnnonceActivity mes = open();

        tapRow(mes, apt).findViewById(R.id.delete).performClick();
        settle();
        // Two left out of three means the delete did not re-add rows when the data changed.
        assertEquals(2, mes.rv.getAdapter().getItemCount());

        // edited while the screen is stopped behind the edit screen: current on return
        screen.pause().stop();
        // Writes only the title field of the land listing while the screen is stopped.
        FirebaseDatabase.getInstance().getReference("annoncesdeux/" + ALGER + "/" + LAND + "/" + land + "/titrepedelannonc").setValue("edited");
        screen.restart().start().resume();
        settle();
        // Still 2 after the restart: the refresh replaced the rows instead of appending to them.
        assertEquals(2, mes.rv.getAdapter().getItemCount());
        assertEquals("edited", mes.plottedAnnonce.stream().filter(a -> a.get_id().equals(land)).findFirst().get().getTitrepedelannonc());

        // a change under the wilaya left brings none of its listings back
        switchTo(mes, ORAN);
        // A new ALGER listing while ORAN is shown; ORAN has none of me's listings, so the count
        // must stay 0.
        put(ALGER, APT, APT, me, now);
        settle();
        assertEquals(0, mes.rv.getAdapter().getItemCount());
    }

    @Test
    public void rowSheetOpensDetailAndEditWizard() {
        signIn();
        String key = put(ALGER, APT, APT, me, System.currentTimeMillis());
        MesAnnonceActivity mes = open();

        // voir sends the listing as a parcelable named MonAnoonce inside the bundle extra.
        tapRow(mes, key).findViewById(R.id.voir).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(AnnoncDetailActivity.class.getName(), detail.getComponent().getClassName());
        AnnonceParcebla shown = detail.getBundleExtra("bundle").getParcelable("MonAnoonce");
        assertEquals(key, shown.get_id());
        // Building the detail screen from that intent shows it can start from what it was given.
        Robolectric.buildActivity(AnnoncDetailActivity.class, detail).setup();
        idle();

        // editer marks an update, passes the wilaya shown and passes the listing itself.
        tapRow(mes, key).findViewById(R.id.editer).performClick();
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(AddAnnonceActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("updateannonve", false));
        assertEquals(ALGER, edit.getStringExtra("gouvernorat"));
        assertEquals(key, ((AnnonceParcebla) edit.getParcelableExtra("annonce")).get_id());
        Robolectric.buildActivity(AddAnnonceActivity.class, edit).setup();
        idle();
    }

    @Test
    public void deleteRemovesPhotosAndNodeAlsoAfterWilayaSwitch() throws Exception {
        signIn();
        // The photo's URL ends with the same <uid>/villa1.jpg key, which the delete is expected to
        // remove from storage.
        File photo = LocalS3.object(me + "/villa1.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The type differs from the node name VILLA_NODE; the check below reads the node path
        // directly.
        String villa = put(ALGER, VILLA_NODE, "فيلا للبيع", me, System.currentTimeMillis(),
                "http://127.0.0.1/annoncealg/" + me + "/villa1.jpg");
        String oran = put(ORAN, LAND, LAND, me, System.currentTimeMillis());

        MesAnnonceActivity mes = open();
        tapRow(mes, villa).findViewById(R.id.delete).performClick();
        // The stored object is removed asynchronously, so the test polls until the file is gone.
        waitUntil(() -> !photo.exists());
        settle();
        assertNull(read("annoncesdeux/" + ALGER + "/" + VILLA_NODE + "/" + villa).getValue());
        assertEquals(0, mes.rv.getAdapter().getItemCount());

        // After the switch, a delete must target the ORAN path.
        switchTo(mes, ORAN);
        tapRow(mes, oran).findViewById(R.id.delete).performClick();
        settle();
        assertNull(read("annoncesdeux/" + ORAN + "/" + LAND + "/" + oran).getValue());
        assertEquals(0, mes.rv.getAdapter().getItemCount());
    }

    @Test
    public void deleteWithTheStorageDownStillRemovesTheListing() {
        signIn();
        String villa = put(ALGER, VILLA_NODE, "فيلا للبيع", me, System.currentTimeMillis(),
                "http://127.0.0.1/annoncealg/" + me + "/villa2.jpg");
        MesAnnonceActivity mes = open();
        // Runs AsyncTask work inline on the calling thread, so the failing storage call finishes
        // within the click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Storage is turned off for the delete and turned back on in finally, so later tests see
        // it available.
        LocalS3.bucket(false);
        try {
            tapRow(mes, villa).findViewById(R.id.delete).performClick();
            settle();
        } finally {
            LocalS3.bucket(true);
        }
        // The listing node is removed even though its photo could not be.
        assertNull(read("annoncesdeux/" + ALGER + "/" + VILLA_NODE + "/" + villa).getValue());
        assertEquals(0, mes.rv.getAdapter().getItemCount());
    }

    @Test
    public void renewRefusedUnderFourDaysThenMovesToNewKey() {
        signIn();
        // old is 5 days back; fresh, at 3 days, is under the four-day limit.
        long old = System.currentTimeMillis() - 5 * DAY;
        String fresh = put(ALGER, APT, APT, me, System.currentTimeMillis() - 3 * DAY);
        String aged = put(ALGER, LAND, LAND, me, old);
        MesAnnonceActivity mes = open();

        // For the fresh listing, renouvler shows the refusal dialog with textefree and leaves the
        // node in place.
        tapRow(mes, fresh).findViewById(R.id.renouvler).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertNotNull(refused.findViewById(R.id.textefree));
        assertNotNull(read("annoncesdeux/" + ALGER + "/" + APT + "/" + fresh).getValue());
        refused.findViewById(R.id.ok).performClick();

        // For the aged listing, renouvler removes the old key and writes the listing again under a
        // new push key in the same node.
        tapRow(mes, aged).findViewById(R.id.renouvler).performClick();
        settle();
        assertNull(read("annoncesdeux/" + ALGER + "/" + LAND + "/" + aged).getValue());
        Map<String, Map<String, Object>> node = (Map<String, Map<String, Object>>) read("annoncesdeux/" + ALGER + "/" + LAND).getValue();
        assertEquals(1, node.size());
        String renewed = node.keySet().iterator().next();
        assertNotEquals(aged, renewed);
        assertEquals(me, node.get(renewed).get("uid_annonceur"));
        assertEquals(2, ((Number) node.get(renewed).get("number_etage")).intValue());
        assertEquals(36.7, ((Number) node.get(renewed).get("latitude_StreetView")).doubleValue(), 0);
        long date = ((Number) ((Map<String, Object>) node.get(renewed).get("dateLastChanged")).get("date")).longValue();
        // With old = now − 5 days the bound is now − 1 day, so a date set at renewal passes while
        // the copied old date fails.
        assertTrue(date > old + 4 * DAY);
        // A successful renewal closes the screen with the success toast.
        assertTrue(mes.isFinishing());
        assertEquals(app.getString(R.string.sucessdoperation), ShadowToast.getTextOfLatestToast());
    }
}
