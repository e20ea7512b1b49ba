/*
 * Robolectric tests that drive the agency screens from MainActivity's drawer: the list of agencies
 * for the wilaya saved in preferences, the add-agency form with its two picture uploads to
 * LocalS3, the detail screen's contact intents and galleries, and the search for the agency's own
 * listings. Each test seeds the local Firebase database with put(), which idles the looper so
 * listeners have fired before a screen is built. Started activities are taken off the application
 * shadow one at a time by next(), so every test must consume intents in the exact order the app
 * starts them. answerPicker and pick stand in for a content picker and a dropdown tap.
 */
package com.ixdevan.benzaied.aqarat_algerie.agence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.ixdevan.benzaied.aqarat_algerie.AnnoncDetailActivity;
import com.ixdevan.benzaied.aqarat_algerie.AppTest;
import com.ixdevan.benzaied.aqarat_algerie.LocalS3;
import com.ixdevan.benzaied.aqarat_algerie.MainActivity;
import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.addannoce.AddAnnonceActivity;
import com.ixdevan.benzaied.aqarat_algerie.authen.CompteActivity;
import com.ixdevan.benzaied.aqarat_algerie.data.DatabaseTable;
import com.ixdevan.benzaied.aqarat_algerie.gallery.GalleryFromNet;
import com.ixdevan.benzaied.aqarat_algerie.model.Agence;
import com.ixdevan.benzaied.aqarat_algerie.model.AnnonceParcebla;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.PipedInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Agencies (JOBS G1-G4), each run from the drawer's agence item of MainActivity. */
public class AgenceTest extends AppTest {

    /**
     * Fixed timestamp stored as dateLastChanged.date in every seeded agency and listing; the
     * detail screen is expected to show it formatted in the French locale.
     */
    private static final long TIME = 1600000000000L;
    private Application app;
    private String wilaya;

    @Before
    public void saveWilaya() {
        // Runs before each test: privacy is accepted and entry 15 of algerie_gouvernat becomes the
        // saved wilaya, written with commit() so it is on disk before any activity is built.
        app = RuntimeEnvironment.getApplication();
        wilaya = app.getResources().getStringArray(R.array.algerie_gouvernat)[15];
        app.getSharedPreferences("Com.aqarat", Context.MODE_PRIVATE).edit()
                .putBoolean("privacy", true).putString("gouvernorat", wilaya).commit();
    }

    @Test
    public void agenciesOfTheSavedWilayaVipFirstThenSwitchToOneWithNone() {
        // The VIP agency is seeded second and has the later key (b2 after a1), yet it is expected
        // at position 0, so the order comes from the vip flag and not from insertion or key order.
        put("agences/" + wilaya + "/a1", agency("Plain", false, "0550000001", null));
        put("agences/" + wilaya + "/b2", agency("Star", true, "0550000002", null));
        AgenceActivity screen = agencies();
        RecyclerView grid = screen.findViewById(R.id.agencerev);
        assertEquals(2, grid.getChildCount());
        assertEquals("Star", text(grid.getChildAt(0), R.id.agence_title));
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.vip).getVisibility());
        assertEquals("Plain", text(grid.getChildAt(1), R.id.agence_title));
        // Non-VIP cards show the novip badge instead of vip.
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.novip).getVisibility());

        // Entry 3 is a wilaya with nothing seeded, so the grid is emptied and the empty-state view
        // appears.
        pick(screen.findViewById(R.id.willlagence), 3);
        assertEquals(0, grid.getChildCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noannonced).getVisibility());

        // A few letters filter the dropdown; the wilaya tapped in it is the one loaded.
        String oran = app.getResources().getStringArray(R.array.algerie_gouvernat)[30];
        put("agences/" + oran + "/c3", agency("Oran", false, "0550000003", null));
        AutoCompleteTextView dropdown = screen.findViewById(R.id.willlagence);
        dropdown.setText("وهران");
        // Filtering runs asynchronously, so the test polls until the typed letters leave exactly
        // one match before tapping index 0.
        waitUntil(() -> dropdown.getAdapter().getCount() == 1);
        pick(dropdown, 0);
        assertEquals("Oran", text(grid.getChildAt(0), R.id.agence_title));

        // Signed out, the form asks for a sign-in first.
        screen.findViewById(R.id.fab).performClick();
        // Building the form with nobody signed in makes it start CompteActivity at once, which
        // next() then asserts.
        Robolectric.buildActivity(Add_Agence.class, next(Add_Agence.class)).setup();
        next(CompteActivity.class);
    }

    @Test
    public void submitAnAgencyWithBothPictures() throws Exception {
        // The uid from the local sign-in is the folder prefix under which LocalS3 stores both
        // pictures.
        FirebaseAuth.getInstance().signInLocally("agence@example.com", "Agence");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Add_Agence form = addAgence();
        // A display name with a folder in it: the copy keeps only the file name.
        answerPicker(form, R.id.photoprophilecard, "pics/profile.png", true);
        answerPicker(form, R.id.photocouverturecard, "cover.png", true);
        // Uploads run off the main thread and each progress bar returns to GONE when its own
        // upload ends, so both must be GONE before the stored objects are read.
        waitUntil(() -> form.findViewById(R.id.progressload).getVisibility() == View.GONE
                && form.findViewById(R.id.progressloadcou).getVisibility() == View.GONE);
        // The stored object must match the picked bytes exactly, under uid/profile.png even though
        // the display name held a folder.
        assertArrayEquals(PNG, Files.readAllBytes(LocalS3.object(uid + "/profile.png").toPath()));
        assertArrayEquals(PNG, Files.readAllBytes(LocalS3.object(uid + "/cover.png").toPath()));

        type(form, R.id.nom, "Dar");
        type(form, R.id.description, "Ventes");
        type(form, R.id.phone1, "0550000003");
        type(form, R.id.adress, "Alger centre");
        type(form, R.id.facebookurlagence, "https://www.facebook.com/dar");
        type(form, R.id.whatsupagence, "213550000003");
        // Only the required fields plus the facebook and whatsapp fields are filled; phone2 stays
        // empty and is read back as null.
        form.findViewById(R.id.createagence).performClick();
        idle();
        // A submitted agency lands under agencesinstance/<wilaya>/<uid>, not under agences where
        // the list reads from, so it does not show in the grid until moved.
        Agence saved = read("agencesinstance/" + wilaya + "/" + uid).getValue(Agence.class);
        assertEquals("Dar", saved.getName());
        assertEquals("0550000003", saved.getPhone1());
        assertNull(saved.getPhone2());
        // The email is not typed; it is taken from the signed-in user.
        assertEquals("agence@example.com", saved.getEmail());
        assertEquals("https://www.facebook.com/dar", saved.getFacebookurl());
        assertTrue(saved.getProfilepicture().endsWith(uid + "/profile.png"));
        assertTrue(saved.getCouvertureepicture().endsWith(uid + "/cover.png"));
        // The saved date map must deserialize its date entry as a Long.
        assertTrue(saved.getDateLastChanged().get("date") instanceof Long);

        // Submitting shows a confirmation dialog whose titile view holds the checkag string;
        // tapping waitannonce finishes the form.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.checkag), text(dialog.getWindow().getDecorView(), R.id.titile));
        dialog.findViewById(R.id.waitannonce).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void picturesThatCannotBeCopiedOrUploadedAreToldAndTheFormStillSubmits() {
        // Signed in with no display name.
        FirebaseAuth.getInstance().signInLocally("agence@example.com", null);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Add_Agence form = addAgence();
        // Turning the bucket off makes uploads fail; the finally block turns it back on so later
        // tests are not affected.
        LocalS3.bucket(false);
        try {
            // An unconnected PipedInputStream throws on read, so the copy of the picked image
            // fails before any upload starts.
            answerPicker(form, R.id.photoprophilecard, "unreadable1.png", false);
            answerPicker(form, R.id.photocouverturecard, "unreadable2.png", false);
            // A failed copy leaves no progress bar showing, checked without waiting.
            assertEquals(View.GONE, form.findViewById(R.id.progressload).getVisibility());
            assertEquals(View.GONE, form.findViewById(R.id.progressloadcou).getVisibility());
            // The cards can be tapped again; the uploads now fail.
            answerPicker(form, R.id.photoprophilecard, "profile.png", true);
            answerPicker(form, R.id.photocouverturecard, "cover.png", true);
            waitUntil(() -> form.findViewById(R.id.progressload).getVisibility() == View.GONE
                    && form.findViewById(R.id.progressloadcou).getVisibility() == View.GONE);
        } finally {
            LocalS3.bucket(true);
        }
        // Four toasts: two failed copies and two failed uploads, the last one being the
        // connectivity message.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.verifierconnectioninternet), ShadowToast.getTextOfLatestToast());

        type(form, R.id.nom, "Dar");
        type(form, R.id.description, "Ventes");
        type(form, R.id.phone1, "0550000003");
        type(form, R.id.adress, "Alger centre");
        form.findViewById(R.id.createagence).performClick();
        idle();
        Agence saved = read("agencesinstance/" + wilaya + "/" + uid).getValue(Agence.class);
        assertEquals("Dar", saved.getName());
        // With both pictures failed, the agency is still saved with null picture fields.
        assertNull(saved.getProfilepicture());
        assertNull(saved.getCouvertureepicture());
    }

    @Test
    public void submitWithoutARequiredFieldMarksItAndWritesNothing() {
        FirebaseAuth.getInstance().signInLocally("agence@example.com", null);
        Add_Agence form = addAgence();
        // Fields are checked in this order: each pass submits, expects the error on the first
        // still-empty field, then fills it with "x". The loop never submits with all four filled,
        // so nothing may be written.
        int[] required = {R.id.nom, R.id.description, R.id.phone1, R.id.adress};
        for (int field : required) {
            form.findViewById(R.id.createagence).performClick();
            idle();
            assertEquals(app.getString(R.string.obligatoir), ((EditText) form.findViewById(field)).getError().toString());
            type(form, field, "x");
        }
        assertFalse(read("agencesinstance").exists());
    }

    @Test
    public void profileCallsContactsAndPictures() {
        // Two phone numbers, so calll must ask which one to dial instead of dialling at once.
        Map<String, Object> full = agency("Star", true, "0550000001", "0660000001");
        full.put("email", "star@example.com");
        full.put("facebookurl", "https://www.facebook.com/star");
        full.put("whatsup", "213550000001");
        full.put("profilepicture", "http://127.0.0.1/p.png");
        full.put("couvertureepicture", "http://127.0.0.1/c.png");
        put("agences/" + wilaya + "/a1", full);
        // Grid order is Star (VIP) at 0, then Solo and Short at 1 and 2, as the later lookups by
        // child index rely on.
        put("agences/" + wilaya + "/b2", agency("Solo", false, "0770000001", null));
        Map<String, Object> shortLink = agency("Short", false, "0770000002", null);
        shortLink.put("facebookurl", "https://fb.com/short");
        put("agences/" + wilaya + "/c3", shortLink);
        AgenceActivity screen = agencies();
        RecyclerView grid = screen.findViewById(R.id.agencerev);

        grid.getChildAt(0).findViewById(R.id.cvvn).performClick();
        DetailAgenceActivity star = Robolectric.buildActivity(DetailAgenceActivity.class,
                next(DetailAgenceActivity.class)).setup().get();
        assertEquals("Star", text(star.getWindow().getDecorView(), R.id.nameagence));
        assertEquals("0660000001", text(star.getWindow().getDecorView(), R.id.phon2));
        assertEquals(View.VISIBLE, star.findViewById(R.id.vip2).getVisibility());
        // The expected text is built with the JVM default time zone, the same one the screen
        // formats in.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.FRANCE)
                .format(new java.util.Date(TIME)), text(star.getWindow().getDecorView(), R.id.timed));

        star.findViewById(R.id.calll).performClick();
        // The positive button dials phone1, the negative dials phone2.
        answer(DialogInterface.BUTTON_POSITIVE);
        // next(null) skips the component check because dial, mail, facebook and whatsapp are
        // implicit intents.
        assertEquals("tel:0550000001", next(null).getDataString());
        star.findViewById(R.id.calll).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("tel:0660000001", next(null).getDataString());
        star.findViewById(R.id.emaill).performClick();
        Intent mail = next(null);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:star@example.com", mail.getDataString());
        star.findViewById(R.id.facebookagence).performClick();
        assertEquals("https://www.facebook.com/star", next(null).getDataString());
        star.findViewById(R.id.whatsupagence).performClick();
        // The whatsup number is appended to the wa.me link as stored.
        assertEquals("https://wa.me/213550000001", next(null).getDataString());

        star.findViewById(R.id.photoprophileb).performClick();
        Intent gallery = next(GalleryFromNet.class);
        // The gallery receives a one-element list under ImagesUrl, and its pager shows exactly one
        // page.
        assertEquals(Collections.singletonList("http://127.0.0.1/p.png"), gallery.getStringArrayListExtra("ImagesUrl"));
        GalleryFromNet pictures = Robolectric.buildActivity(GalleryFromNet.class, gallery).setup().get();
        assertEquals(1, ((ViewPager) pictures.findViewById(R.id.pager)).getAdapter().getCount());
        star.findViewById(R.id.photocouvertureb).performClick();
        assertEquals(Collections.singletonList("http://127.0.0.1/c.png"),
                next(GalleryFromNet.class).getStringArrayListExtra("ImagesUrl"));

        // One number: the dialer opens at once; no whatsapp or facebook card.
        grid.getChildAt(1).findViewById(R.id.cvvn).performClick();
        DetailAgenceActivity solo = Robolectric.buildActivity(DetailAgenceActivity.class,
                next(DetailAgenceActivity.class)).setup().get();
        solo.findViewById(R.id.calll).performClick();
        assertEquals("tel:0770000001", next(null).getDataString());
        // Solo has no whatsup or facebookurl, so both cards are hidden.
        assertEquals(View.GONE, solo.findViewById(R.id.whatsupcardagense).getVisibility());
        assertEquals(View.GONE, solo.findViewById(R.id.facebookcardagence).getVisibility());

        // A short facebook link opens as it is.
        grid.getChildAt(2).findViewById(R.id.cvvn).performClick();
        DetailAgenceActivity shortOne = Robolectric.buildActivity(DetailAgenceActivity.class,
                next(DetailAgenceActivity.class)).setup().get();
        shortOne.findViewById(R.id.facebookagence).performClick();
        assertEquals("https://fb.com/short", next(null).getDataString());
    }

    @Test
    public void listingsOfTheAgencyForAWilayaAndType() {
        // Listings are stored under annoncesdeux/<wilaya>/<type>/<key>, and the search reads the
        // type chosen in catagence.
        String[] types = app.getResources().getStringArray(R.array.typedebien);
        put("agences/" + wilaya + "/ag1", agency("Star", false, "0550000001", null));
        List<String> titles = new ArrayList<>();
        // Ten listings k10 to k19 belong to ag1; k30 belongs to another uid and must be left out
        // of the results.
        for (int i = 10; i < 20; i++) {
            put("annoncesdeux/" + wilaya + "/" + types[0] + "/k" + i, listing("T" + i, "ag1"));
            titles.add("T" + i);
        }
        put("annoncesdeux/" + wilaya + "/" + types[0] + "/k30", listing("Other", "someone"));
        AgenceActivity screen = agencies();
        ((RecyclerView) screen.findViewById(R.id.agencerev)).getChildAt(0).findViewById(R.id.cvvn).performClick();
        DetailAgenceActivity detail = Robolectric.buildActivity(DetailAgenceActivity.class,
                next(DetailAgenceActivity.class)).setup().get();
        detail.findViewById(R.id.chercheragence).performClick();
        idle();

        // 10 listings, an ad row at 8 and the footer: every listing shows on a card.
        RecyclerView list = detail.findViewById(R.id.rver);
        // 12 children: the ten listings, one ad row and the footer, all laid out.
        assertEquals(12, list.getChildCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only listing cards have descripv, so the ad row and footer are skipped.
            if (list.getChildAt(i).findViewById(R.id.descripv) != null) {
                shown.add(text(list.getChildAt(i), R.id.descripv));
            }
        }
        // The display order is not asserted; sorting works because T10 to T19 compare the same as
        // text and as numbers.
        Collections.sort(shown);
        assertEquals(titles, shown);
        // The footer at index 11 hides its loader once the listings are loaded.
        assertEquals(View.GONE, list.getChildAt(11).findViewById(R.id.loadcontainer).getVisibility());

        // Favourite on, then off (SQLite favorit.db).
        View first = list.getChildAt(0);
        first.findViewById(R.id.favorite_picture).performClick();
        // Tapping the heart writes the listing to the SQLite favourites for this wilaya; a second
        // tap removes it.
        assertEquals("k19", new DatabaseTable(detail).getAllFavourite(wilaya).get(0).getId_());
        first.findViewById(R.id.favorite_picture).performClick();
        assertTrue(new DatabaseTable(detail).getAllFavourite(wilaya).isEmpty());

        first.performClick();
        Intent open = next(AnnoncDetailActivity.class);
        // The detail screen receives the listing as a parcelable named MonAnoonce inside the extra
        // bundle named bundle.
        AnnonceParcebla opened = open.getBundleExtra("bundle").getParcelable("MonAnoonce");
        assertEquals("k19", opened.get_id());
        Robolectric.buildActivity(AnnoncDetailActivity.class, open).setup();

        // A type the agency has nothing under: the invitation to post one.
        pick(detail.findViewById(R.id.catagence), 1);
        detail.findViewById(R.id.chercheragence).performClick();
        idle();
        Dialog none = ShadowDialog.getLatestDialog();
        assertTrue(none.isShowing());
        assertEquals(app.getString(R.string.alkhair1) + " " + wilaya, text(none.getWindow().getDecorView(), R.id.suite));
        none.findViewById(R.id.putannonce).performClick();
        next(AddAnnonceActivity.class);

        // A new listing under the earlier type does not come back into this search's list.
        put("annoncesdeux/" + wilaya + "/" + types[0] + "/k20", listing("T20", "ag1"));
        // The emptied list stays empty after the write, so no live listener adds it back.
        assertEquals(0, list.getChildCount());
    }

    // --- the way there and small helpers ---

    /** MainActivity, drawer item agence, AgenceActivity. */
    private AgenceActivity agencies() {
        // Idling after setup lets the database callbacks of MainActivity finish before the drawer
        // item is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.agence).performClick();
        // Robolectric does not start activities itself, so each screen is built from the intent
        // the previous one queued.
        AgenceActivity screen = Robolectric.buildActivity(AgenceActivity.class, next(AgenceActivity.class)).setup().get();
        idle();
        return screen;
    }

    private Add_Agence addAgence() {
        // Callers sign in first; the assertNull below checks that the form did not redirect to the
        // sign-in screen.
        agencies().findViewById(R.id.fab).performClick();
        Add_Agence form = Robolectric.buildActivity(Add_Agence.class, next(Add_Agence.class)).setup().get();
        assertNull(shadowOf(app).getNextStartedActivity());
        return form;
    }

    /** Answers the picker that the card opens with a content Uri of a small image, or of one that fails to read. */
    private void answerPicker(Activity form, int card, String name, boolean readable) {
        // Registering a resolver for an image GET_CONTENT intent lets the card's picker intent
        // resolve to a fake activity.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.example.picker";
        picker.activityInfo.name = "com.example.picker.Pick";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(pick, picker);
        // The Uri's last segment and the cursor's DISPLAY_NAME both carry name, so the copy's file
        // name comes from whichever the form reads.
        Uri uri = Uri.parse("content://com.example.picker/" + name);
        shadowOf(form.getContentResolver()).registerInputStreamSupplier(uri,
                () -> readable ? new ByteArrayInputStream(PNG) : new PipedInputStream());
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DISPLAY_NAME));
        cursor.setResults(new Object[][] {{name}});
        shadowOf(form.getContentResolver()).setCursor(uri, cursor);
        form.findViewById(card).performClick();
        // The card starts an activity for result; the test replies with RESULT_OK and the content
        // Uri by hand.
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Each step is followed by idle() so filtering, the selection and the item-click listener all
     * run before the next step.
     */
    private void pick(AutoCompleteTextView dropdown, int index) {
        dropdown.showDropDown();
        idle();
        dropdown.setListSelection(index);
        idle();
        dropdown.performCompletion();
        idle();
    }

    /** Taps a button of the dialog on top. */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private Intent next(Class<?> expected) {
        // Returns null when nothing was started; with a non-null expected class this then fails on
        // getComponent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (expected != null) {
            assertEquals(expected.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    /**
     * Keys match the Agence fields; phone2 may be null to mean an agency with a single number.
     */
    private static Map<String, Object> agency(String name, boolean vip, String phone1, String phone2) {
        Map<String, Object> a = new HashMap<>();
        a.put("name", name);
        a.put("description", name + " immobilier");
        a.put("vip", vip);
        a.put("phone1", phone1);
        a.put("phone2", phone2);
        a.put("adress", "Alger");
        a.put("dateLastChanged", Collections.singletonMap("date", TIME));
        return a;
    }

    /**
     * uid_annonceur ties a listing to an agency key, which is what the agency search filters on.
     */
    private static Map<String, Object> listing(String title, String uid) {
        Map<String, Object> l = new HashMap<>();
        l.put("titrepedelannonc", title);
        l.put("typedebien", "house");
        l.put("prix", "100");
        l.put("uid_annonceur", uid);
        l.put("dateLastChanged", Collections.singletonMap("date", TIME));
        return l;
    }

    private static void put(String path, Object value) {
        // setValue completes asynchronously; idle() lets the write and any listeners it triggers
        // run before the test continues.
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        idle();
    }

    private static void type(Activity activity, int field, String value) {
        ((EditText) activity.findViewById(field)).setText(value);
    }

    /**
     * Throws if the view is missing or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A 1x1 PNG. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
}
