/*
 * Robolectric tests for the four-page wizard in AddAnnonceActivity, covering both a new listing
 * and an edit. The pager opens at index 3, the sign-in page, and each validated page moves it
 * down: 2 is the map, 1 the pictures and place, 0 the form. New listings are written under
 * instance/<wilaya>/<uid>, while edits write back to their own key under annoncesdeux or instance.
 * Helpers chain screens by replaying the last started intent (main, follow, next). page finds a
 * fragment's view in the wizard, and click idles after each tap so posted work has run before the
 * next check.
 */
package com.ixdevan.benzaied.aqarat_algerie.addannoce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.firebase.ui.auth.StandInSignInActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.ixdevan.benzaied.aqarat_algerie.AppTest;
import com.ixdevan.benzaied.aqarat_algerie.LocalS3;
import com.ixdevan.benzaied.aqarat_algerie.MainActivity;
import com.ixdevan.benzaied.aqarat_algerie.MesAnnonceActivity;
import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.model.Annonce;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** P1-P3: posting a listing through the four-page wizard, and editing a published or pending one. */
public class AddAnnonceTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Wilaya names by index; the tests use indices 0, 15 and 30, and the paths they read are built
     * from the same array.
     */
    private final String[] wilayas = app.getResources().getStringArray(R.array.algerie_gouvernat);

    /** P1: fab, sign-in on page 3, a place on the map, two pictures, wilaya and commune, the form. */
    @Test
    public void postFromFabSignsInUploadsPicturesAndWritesPendingListing() throws Exception {
        // The main screen's fab opens the wizard on the sign-in page, index 3.
        AddAnnonceActivity act = (AddAnnonceActivity) follow(main(null), R.id.fab);
        assertEquals(3, pager(act).getCurrentItem());

        // With nobody signed in, entrer starts the sign-in screen for a result.
        click(page(act, AutheFragment.class), R.id.entrer);
        Intent signIn = shadowOf(act).getNextStartedActivityForResult().intent;
        StandInSignInActivity ui = Robolectric.buildActivity(StandInSignInActivity.class, signIn).setup().get();
        ((EditText) ui.getWindow().getDecorView().findViewWithTag("email")).setText("amel@example.dz");
        ui.getWindow().getDecorView().findViewWithTag("ok").performClick();
        // The sign-in result is handed back to the wizard, which then moves to the map page.
        shadowOf(act).receiveResult(signIn, shadowOf(ui).getResultCode(), shadowOf(ui).getResultIntent());
        idle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals(2, pager(act).getCurrentItem());

        View map = page(act, MapFragment.class);
        // Validating before a point is placed shows a toast and stays on page 2.
        click(map, R.id.valider0);
        assertEquals(app.getString(R.string.vousdevezchoisirunposition), ShadowToast.getTextOfLatestToast());
        assertEquals(2, pager(act).getCurrentItem());
        // Tapping the map places a point, after which valider0 moves on.
        map.findViewById(R.id.mapview).performClick();
        click(map, R.id.valider0);
        assertEquals(1, pager(act).getCurrentItem());

        View one = page(act, AddAnnonce_1.class);
        pickPicture(act, one, "salon.png");
        pickPicture(act, one, "cuisine.png");
        ((EditText) one.findViewById(R.id.lieux)).setText("حي السلام");
        ((Spinner) one.findViewById(R.id.location)).setSelection(30);
        // Lets the commune spinner refill for the chosen wilaya before it is set.
        idle();
        ((Spinner) one.findViewById(R.id.moatamdya)).setSelection(2);
        // p1 and p2 are hidden once both uploads finish, so validation waits for them.
        waitUntil(() -> one.findViewById(R.id.p1).getVisibility() == View.GONE
                && one.findViewById(R.id.p2).getVisibility() == View.GONE);
        click(one, R.id.valider);

        View two = page(act, AddAnnonce_2.class);
        fillForm(two, "فيلا جميلة", "فيلا بثلاث غرف", "250", "3000");
        click(two, R.id.valider_2);

        // A new listing is pending under instance/<wilaya>/<uid>, as a single child.
        DataSnapshot mine = read("instance/" + wilayas[30] + "/" + uid);
        assertEquals(1, mine.getChildrenCount());
        Annonce a = mine.getChildren().iterator().next().getValue(Annonce.class);
        assertEquals("فيلا جميلة", a.getTitrepedelannonc());
        assertEquals("فيلا بثلاث غرف", a.getDescription());
        assertEquals("250", a.getEspace());
        assertEquals("3000", a.getPrix());
        // Unit fields left untouched are written with the wizard's defaults.
        assertEquals("م²", a.getUnite());
        assertEquals("دينار", a.getPrixunite());
        assertEquals("حي السلام", a.getLieu());
        assertEquals(app.getResources().getStringArray(R.array.moutamdya_30)[2], a.getGouvernorat());
        assertEquals(uid, a.getUid_annonceur());
        assertTrue(a.getLatitude() != 0);
        assertEquals(2, a.getPhoto_uri().size());
        assertTrue(a.getPhoto_uri().get(0).endsWith(uid + "/salon.png"));
        assertTrue(LocalS3.object(uid + "/salon.png").exists());
        // The confirmation dialog's waitannonce button closes the wizard.
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        done.findViewById(R.id.waitannonce).performClick();
        assertTrue(act.isFinishing());
    }

    /** P1 checks: page 0 names each missing field in turn and writes nothing. */
    @Test
    public void formShowsEachRequiredFieldError() {
        signIn();
        // Built directly with a user already signed in, so entrer goes straight on without a
        // sign-in screen.
        AddAnnonceActivity act = Robolectric.buildActivity(AddAnnonceActivity.class).setup().get();
        click(page(act, AutheFragment.class), R.id.entrer);
        View map = page(act, MapFragment.class);
        idle();
        map.findViewById(R.id.mapview).performClick();
        click(map, R.id.valider0);
        click(page(act, AddAnnonce_1.class), R.id.valider);
        View two = page(act, AddAnnonce_2.class);
        int[] errors = {R.id.saisirtitre, R.id.annonce_description, R.id.espaceobligatoire, R.id.prixobligatoireendinars};
        int[] fields = {R.id.titredelannonce, R.id.textdescription, R.id.detail_1_text, R.id.detail_2_text};
        // Each pass taps validate and expects the next missing field's error, in the order title,
        // description, area, price; typing into that field hides the error at once.
        for (int i = 0; i < errors.length; i++) {
            click(two, R.id.valider_2);
            assertEquals(View.VISIBLE, two.findViewById(errors[i]).getVisibility());
            ((EditText) two.findViewById(fields[i])).setText("12");
            assertEquals(View.GONE, two.findViewById(errors[i]).getVisibility());
        }
        // The failed attempts wrote nothing under instance.
        assertFalse(read("instance").exists());
    }

    /** P1, category 19 (office): its floor tabs show, and the floor picked there is written. */
    @Test
    public void postOfficeKeepsTheFloorPicked() {
        String uid = signIn();
        AddAnnonceActivity act = Robolectric.buildActivity(AddAnnonceActivity.class).setup().get();
        click(page(act, AutheFragment.class), R.id.entrer);
        View map = page(act, MapFragment.class);
        map.findViewById(R.id.mapview).performClick();
        click(map, R.id.valider0);
        click(page(act, AddAnnonce_1.class), R.id.valider);
        View two = page(act, AddAnnonce_2.class);
        ((Spinner) two.findViewById(R.id.categorie)).setSelection(19);
        idle();
        assertEquals(View.VISIBLE, two.findViewById(R.id.etagecard).getVisibility());
        ((TabLayout) two.findViewById(R.id.tabetage)).getTabAt(2).select();
        fillForm(two, "مكتب", "مكتب واسع", "80", "900");
        click(two, R.id.valider_2);

        // No wilaya was picked here, so the listing lands under wilayas[0].
        Annonce a = read("instance/" + wilayas[0] + "/" + uid).getChildren().iterator().next().getValue(Annonce.class);
        assertEquals(app.getResources().getStringArray(R.array.typedebiendeux)[19], a.getTypedebien());
        assertEquals(3, a.getNumber_etage());
    }

    /** P2: My listings row, editer; the flat for sale shows its own floor and keeps its units. */
    @Test
    public void editPublishedListingFromMyListingsKeepsItsUnits() {
        String uid = signIn();
        // A published flat under wilayas[15]; its floor is set to 3 and its key is k1.
        String node = "annoncesdeux/" + wilayas[15] + "/شقة للبيع";
        Annonce flat = listing(uid, "شقة للبيع");
        flat.setNumber_etage(3);
        FirebaseDatabase.getInstance().getReference(node + "/k1").setValue(flat);
        // Saving the wilaya makes My listings show wilayas[15], where the flat is.
        app.getSharedPreferences("Com.aqarat", 0).edit().putString("gouvernorat", wilayas[15]).commit();
        MesAnnonceActivity mine = (MesAnnonceActivity) follow(main(null), R.id.mesannonce);
        idle();
        // The first row's card opens the bottom sheet whose editer button starts the wizard.
        click(mine, R.id.cvv);
        ShadowDialog.getLatestDialog().findViewById(R.id.editer).performClick();
        AddAnnonceActivity act = (AddAnnonceActivity) next(mine);

        goToForm(act);
        View two = page(act, AddAnnonce_2.class);
        assertEquals("هكتار", ((AutoCompleteTextView) two.findViewById(R.id.espaceunit)).getText().toString());
        // Floor 3 shows as tab position 2, the reverse of the mapping in the office test.
        assertEquals(2, ((TabLayout) two.findViewById(R.id.tabetage)).getSelectedTabPosition());
        ((EditText) two.findViewById(R.id.detail_2_text)).setText("900");
        click(two, R.id.valider_2);

        // The edit writes back to k1 and keeps the listing's units, type, floor and photos.
        Annonce a = read(node + "/k1").getValue(Annonce.class);
        assertEquals("900", a.getPrix());
        assertEquals("هكتار", a.getUnite());
        assertEquals("مليون سنتيم", a.getPrixunite());
        assertEquals("شقة للبيع", a.getTypedebien());
        assertEquals(3, a.getNumber_etage());
        assertEquals(Arrays.asList("http://x/p.png"), a.getPhoto_uri());
        assertEquals(app.getString(R.string.votreannoceestmaintenantdisponiblesurlemap), ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
    }

    /** P3: a notification path into instance/ opens the editor, which writes back to the same key. */
    @Test
    public void editPendingListingFromNotificationPath() {
        editPending(signIn());
    }

    /** P3 for a listing of another account than the signed-in one: it stays its owner's. */
    @Test
    public void editPendingListingOfAnotherOwnerWritesUnderThatOwner() {
        String me = signIn();
        editPending("u-owner");
        assertFalse(read("instance/" + wilayas[15] + "/" + me).exists());
    }

    /**
     * Seeds a pending listing of owner uid, then opens the main screen with its path in the chemin
     * extra, which starts the editor.
     */
    private void editPending(String uid) {
        String path = "instance/" + wilayas[15] + "/" + uid + "/k2";
        FirebaseDatabase.getInstance().getReference(path).setValue(listing(uid, "شقة للكراء"));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("chemin", path));
        privacyAccepted();
        main.setup();
        idle();
        AddAnnonceActivity act = (AddAnnonceActivity) next(main.get());
        // The main screen is paused and stopped, as it would be behind the editor.
        main.pause().stop();

        goToForm(act);
        View two = page(act, AddAnnonce_2.class);
        ((EditText) two.findViewById(R.id.titredelannonce)).setText("شقة مجددة");
        click(two, R.id.valider_2);

        // Still a single child: the edit rewrote k2 and pushed no new key.
        assertEquals(1, read("instance/" + wilayas[15] + "/" + uid).getChildrenCount());
        Annonce a = read(path).getValue(Annonce.class);
        assertEquals("شقة مجددة", a.getTitrepedelannonc());
        // The owner stays uid even when another account is signed in.
        assertEquals(uid, a.getUid_annonceur());
        assertEquals("هكتار", a.getUnite());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Carries non-default units, a price unit and one photo so the edit tests can check that each
     * is kept.
     */
    private Annonce listing(String uid, String type) {
        Annonce a = new Annonce();
        a.setTitrepedelannonc("قديم");
        a.setDescription("وصف");
        a.setEspace("2");
        a.setUnite("هكتار");
        a.setPrix("500");
        a.setPrixunite("مليون سنتيم");
        a.setTypedebien(type);
        a.setGouvernorat(app.getResources().getStringArray(R.array.moutamdya_15)[1]);
        a.setLatitude(36.7);
        a.setLongitude(3.05);
        a.setUid_annonceur(uid);
        a.setPhoto_uri(new java.util.ArrayList<>(Arrays.asList("http://x/p.png")));
        return a;
    }

    /** An edit walks the pages as they come: entrer, the map (already placed), page 1. */
    private void goToForm(AddAnnonceActivity act) {
        click(page(act, AutheFragment.class), R.id.entrer);
        click(page(act, MapFragment.class), R.id.valider0);
        click(page(act, AddAnnonce_1.class), R.id.valider);
        assertEquals(0, pager(act).getCurrentItem());
    }

    private void fillForm(View two, String title, String description, String area, String price) {
        ((EditText) two.findViewById(R.id.titredelannonce)).setText(title);
        ((EditText) two.findViewById(R.id.textdescription)).setText(description);
        ((EditText) two.findViewById(R.id.detail_1_text)).setText(area);
        ((EditText) two.findViewById(R.id.detail_2_text)).setText(price);
    }

    /** Answers AddAnnonce_1's picture request with a small file of ours. */
    private void pickPicture(Activity act, View one, String name) throws Exception {
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.android.documentsui";
        picker.activityInfo.name = "Picker";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), picker);
        File picture = new File(Files.createTempDirectory("pic").toFile(), name);
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        click(one, R.id.addcardviw);
        Intent request = shadowOf(act).getNextStartedActivityForResult().intent;
        // Answers the recorded request with RESULT_OK and the file's URI as data.
        shadowOf(act).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
    }

    private String signIn() {
        FirebaseAuth.getInstance().signInLocally("amel@example.dz", null);
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /**
     * Sets the privacy flag before each MainActivity is created.
     */
    private void privacyAccepted() {
        app.getSharedPreferences("Com.aqarat", 0).edit().putBoolean("privacy", true).commit();
    }

    private MainActivity main(Intent intent) {
        privacyAccepted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    private Activity follow(Activity from, int id) {
        click(from.findViewById(android.R.id.content), id);
        return next(from);
    }

    /**
     * Replays the last started intent as a set-up activity; the class comes from the intent's
     * component name.
     */
    private Activity next(Activity from) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity act = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        idle();
        return act;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An unknown class fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }

    private static void click(Activity act, int id) {
        click(act.findViewById(android.R.id.content), id);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static ViewPager pager(Activity act) {
        return act.findViewById(R.id.myviewpager);
    }

    /**
     * Idles first so pending fragment transactions have run, then returns the view of the first
     * fragment of that type, or fails the test.
     */
    private static View page(AddAnnonceActivity act, Class<? extends Fragment> type) {
        idle();
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }
}
