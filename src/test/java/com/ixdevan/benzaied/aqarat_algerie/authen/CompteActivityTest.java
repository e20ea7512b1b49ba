/*
 * Robolectric tests for the account screen opened from MainActivity's compte item: sign-in through
 * StandInSignInActivity, showing and caching the profile in the Com.aqarat preferences under keys
 * prefixed by the email, edit validation, photo upload to LocalS3, sign-out and deletion. Profiles
 * are seeded under users/<uid> in the local Firebase database before openCompte builds the screen;
 * whether CompteActivity starts a sign-in or shows compteinfo depends on whether a user is signed
 * in at that moment. The photo tests register a fake gallery activity and content Uri before the
 * screen opens, so the chooser started by addpic has something to resolve.
 */
package com.ixdevan.benzaied.aqarat_algerie.authen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.firebase.ui.auth.StandInSignInActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixdevan.benzaied.aqarat_algerie.AppTest;
import com.ixdevan.benzaied.aqarat_algerie.LocalS3;
import com.ixdevan.benzaied.aqarat_algerie.MainActivity;
import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.model.MyUsers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class CompteActivityTest extends AppTest {

    /**
     * Also the prefix of every cached preference key, such as EMAIL + "nom".
     */
    static final String EMAIL = "karim@example.dz";

    final Application app = RuntimeEnvironment.getApplication();

    /** MainActivity's bottom item compte opens the account screen. */
    CompteActivity openCompte() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Drains every intent MainActivity queued during setup so the next one read is the one the
        // compte item starts.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        main.findViewById(R.id.compte).performClick();
        // Taken off the queue here, so callers only see what CompteActivity itself starts.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CompteActivity.class.getName(), intent.getComponent().getClassName());
        CompteActivity compte = Robolectric.buildActivity(CompteActivity.class, intent).setup().get();
        idle();
        return compte;
    }

    /**
     * Signs in only to learn the uid the local auth gives this email, then signs out so the screen
     * opens signed out; signInFillsFormAndReadsProfile asserts that signing in again yields the
     * same uid.
     */
    static String uid() {
        String uid = FirebaseAuth.getInstance().signInLocally(EMAIL, null).getUid();
        FirebaseAuth.getInstance().signOut();
        return uid;
    }

    static Map<String, Object> readUser(String uid) {
        // Unchecked cast of the raw node; null when users/<uid> does not exist, as after deletion.
        return (Map<String, Object>) read("users/" + uid).getValue();
    }

    SharedPreferences prefs() {
        return app.getSharedPreferences("Com.aqarat", 0);
    }

    @Test
    public void signInFillsFormAndReadsProfile() {
        String uid = uid();
        Map<String, Object> stored = new HashMap<>();
        stored.put("name", "Karim Benali");
        stored.put("phone", "0555123456");
        stored.put("photourl", "http://127.0.0.1/annoncealg/p.jpg");
        FirebaseDatabase.getInstance().getReference("users/" + uid).setValue(stored);
        idle();

        CompteActivity compte = openCompte();
        // Signed out, the account screen starts the sign-in activity straight away.
        Intent signIn = shadowOf(app).getNextStartedActivity();
        assertEquals(StandInSignInActivity.class.getName(), signIn.getComponent().getClassName());
        StandInSignInActivity screen = Robolectric.buildActivity(StandInSignInActivity.class, signIn).setup().get();
        View root = screen.getWindow().getDecorView();
        ((EditText) root.findViewWithTag("email")).setText(EMAIL);
        ((EditText) root.findViewWithTag("name")).setText("Karim");
        root.findViewWithTag("ok").performClick();
        // Robolectric does not route results between activities, so the sign-in screen's code and
        // data are passed to the account screen by hand.
        shadowOf(compte).receiveResult(signIn, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();

        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertEquals(View.VISIBLE, compte.binding.editcompte.getVisibility());
        // nom shows the name typed at sign-in, while nomt and the cache take the name stored in
        // the profile.
        assertEquals("Karim", compte.binding.nom.getText().toString());
        assertEquals("Karim Benali", compte.binding.nomt.getText().toString());
        assertEquals("Karim Benali", prefs().getString(EMAIL + "nom", null));
        assertEquals("0555123456", prefs().getString(EMAIL + "phone", null));
        assertEquals("http://127.0.0.1/annoncealg/p.jpg", prefs().getString(EMAIL + "photourl", null));
    }

    /** Signs in and stores a profile under users/<uid>; returns the uid. */
    static String signedInWithProfile() {
        // Unlike uid(), stays signed in, so the account screen shows the profile instead of
        // starting a sign-in.
        String uid = FirebaseAuth.getInstance().signInLocally(EMAIL, null).getUid();
        MyUsers user = new MyUsers();
        user.setName("Karim Benali");
        user.setPhone("0555123456");
        user.setDescription("Agent");
        FirebaseDatabase.getInstance().getReference("users/" + uid).setValue(user);
        idle();
        return uid;
    }

    @Test
    public void profileShownFromDbAndCached() {
        signedInWithProfile();
        CompteActivity compte = openCompte();

        // Signed in, no sign-in activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(View.VISIBLE, compte.binding.compteinfo.getVisibility());
        assertEquals(View.GONE, compte.binding.editcompte.getVisibility());
        assertEquals("Karim Benali", compte.binding.nomt.getText().toString());
        assertEquals("0555123456", compte.binding.myphoneet.getText().toString());
        assertEquals("Agent", compte.binding.descriptiont.getText().toString());
        assertEquals("Karim Benali", prefs().getString(EMAIL + "nom", null));
        // The description is cached under the key spelled descriptin.
        assertEquals("Agent", prefs().getString(EMAIL + "descriptin", null));
    }

    @Test
    public void editNeedsPhoneAndPlusInWhatsappThenSaves() {
        String uid = signedInWithProfile();
        CompteActivity compte = openCompte();
        compte.binding.edit0.performClick();
        assertEquals(View.VISIBLE, compte.binding.editcompte.getVisibility());
        assertEquals("0555123456", compte.binding.myphonee.getText().toString());

        // An empty phone blocks saving with an error on the field.
        compte.binding.myphonee.setText("");
        compte.binding.valider0.performClick();
        idle();
        assertNotNull(compte.binding.myphonee.getError());

        compte.binding.myphonee.setText("0666000000");
        // A whatsapp number without a leading plus is refused, and the stored phone stays the old
        // one.
        compte.binding.whatsupphone.setText("0666000000");
        compte.binding.valider0.performClick();
        idle();
        assertNotNull(compte.binding.whatsupphone.getError());
        assertEquals("0555123456", readUser(uid).get("phone"));

        compte.binding.whatsupphone.setText("+213666000000");
        // Checking samsar saves the samsar string as typedecompte.
        compte.binding.samsar.setChecked(true);
        compte.binding.valider0.performClick();
        idle();
        Map<String, Object> saved = readUser(uid);
        assertEquals("0666000000", saved.get("phone"));
        assertEquals("+213666000000", saved.get("whatsup"));
        assertEquals("Karim Benali", saved.get("name"));
        assertEquals(compte.getString(R.string.samsar), saved.get("typedecompte"));
        assertEquals(EMAIL, saved.get("email"));
        // The saved token equals the one FirebaseMessaging returns.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), saved.get("token"));
        assertEquals(View.VISIBLE, compte.binding.compteinfo.getVisibility());
        assertEquals("+213666000000", compte.binding.whatsuptext.getText().toString());
    }

    /** The gallery gives the image (bytes from stream, display name rows); edit0, addpic, then it is picked. */
    CompteActivity pickPhoto(Supplier<InputStream> stream, Object[][] names) throws Exception {
        // Registers an activity with an image GET_CONTENT filter so the chooser built by addpic
        // finds a gallery.
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addDataType("image/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, filter);
        // The last path segment 7 is the name used when the cursor has no display-name row.
        Uri image = Uri.parse("content://com.example.gallery/images/7");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(image, stream);
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList(MediaStore.MediaColumns.DISPLAY_NAME));
        cursor.setResults(names);
        shadowOf(app.getContentResolver()).setCursor(image, cursor);

        CompteActivity compte = openCompte();
        compte.binding.edit0.performClick();
        compte.binding.addpic.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The chooser wraps the GET_CONTENT intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(compte).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        return compte;
    }

    /**
     * Four bytes, so a stored object of length 4 proves the whole stream was uploaded.
     */
    static final Supplier<InputStream> FOUR_BYTES = () -> new ByteArrayInputStream(new byte[]{1, 2, 3, 4});

    @Test
    public void photoUploadedToS3AndSavedOnNextValider() throws Exception {
        String uid = signedInWithProfile();
        CompteActivity compte = pickPhoto(FOUR_BYTES, new Object[][]{{"face.png"}});
        compte.binding.valider0.performClick();  // while uploading: asked to wait, the form stays savable
        waitUntil(() -> compte.binding.progression.getVisibility() == View.GONE);
        // The upload is stored under uid/face.png, but photourl is not written to users/<uid> yet.
        assertEquals(4, LocalS3.object(uid + "/face.png").length());
        assertNull(readUser(uid).get("photourl"));

        // Only this second valider writes the uploaded URL to the profile and to the cache.
        compte.binding.valider0.performClick();
        idle();
        String url = (String) readUser(uid).get("photourl");
        assertTrue(url, url.endsWith("/annoncealg/" + uid + "/face.png"));
        assertEquals(url, prefs().getString(EMAIL + "photourl", null));
    }

    @Test
    public void photoWithoutDisplayNameUploadedUnderLastPathSegment() throws Exception {
        String uid = signedInWithProfile();
        // No display-name row, so the object key falls back to uid/7.
        CompteActivity compte = pickPhoto(FOUR_BYTES, new Object[0][]);
        waitUntil(() -> compte.binding.progression.getVisibility() == View.GONE);
        assertEquals(4, LocalS3.object(uid + "/7").length());
    }

    String snackbarText(CompteActivity compte) {
        return ((TextView) compte.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void unreadablePhotoIsNotUploaded() throws Exception {
        signedInWithProfile();
        // A stream whose every read throws: no upload starts, progress stays GONE and the snackbar
        // shows the connectivity message.
        CompteActivity compte = pickPhoto(() -> new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("unreadable");
            }
        }, new Object[][]{{"face.png"}});
        idle();
        assertEquals(View.GONE, compte.binding.progression.getVisibility());
        assertEquals(compte.getString(R.string.verifierconnectioninternet), snackbarText(compte));
    }

    @Test
    public void failedUploadHidesProgressAndKeepsOldPhoto() throws Exception {
        String uid = signedInWithProfile();
        // Uploads fail while the bucket is off; the finally block turns it back on for later
        // tests.
        LocalS3.bucket(false);
        try {
            CompteActivity compte = pickPhoto(FOUR_BYTES, new Object[][]{{"face.png"}});
            waitUntil(() -> compte.binding.progression.getVisibility() == View.GONE);
            assertEquals(compte.getString(R.string.verifierconnectioninternet), snackbarText(compte));
            compte.binding.valider0.performClick();
            idle();
            // The profile is still saved, email included, without a photourl.
            assertEquals(EMAIL, readUser(uid).get("email"));
            assertNull(readUser(uid).get("photourl"));
        } finally {
            LocalS3.bucket(true);
        }
    }

    @Test
    public void savedAccountTypeKeptOnSave() {
        String uid = signedInWithProfile();
        // A type cached earlier for this email is kept when saving without touching samsar.
        prefs().edit().putString(EMAIL + "typedecompte", app.getString(R.string.samsar)).apply();
        CompteActivity compte = openCompte();
        compte.binding.edit0.performClick();
        compte.binding.valider0.performClick();
        idle();
        assertEquals(app.getString(R.string.samsar), readUser(uid).get("typedecompte"));
    }

    @Test
    public void signOutAfterSnackbarYes() {
        signedInWithProfile();
        CompteActivity compte = openCompte();
        compte.binding.signout.performClick();
        idle();
        // Tapping signout only shows a snackbar; the user stays signed in until its action is
        // tapped.
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        compte.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void deleteAccountRemovesUserAndSignsOut() {
        String uid = signedInWithProfile();
        CompteActivity compte = openCompte();
        // Deleting removes users/<uid>, signs out and finishes the screen.
        compte.binding.delete.performClick();
        idle();
        assertNull(readUser(uid));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(compte.isFinishing());
    }
}
