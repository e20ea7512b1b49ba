/*
 * Robolectric tests for three screens opened from the main screen's drawer. fromDrawer stores
 * privacy=true, starts MainActivity, taps the drawer item and builds the activity that the tap
 * started. The notification tests read the "Com.aqarat" preferences, where each subscribed wilaya
 * is stored with its Arabic name as key and its topic from Constants.GOUV_AR_FR as value. The
 * calculator tests type values into the form and check the monthly payment and the amortisation
 * table against the closed-form annuity formulas, then check the required-field errors.
 */
package com.ixdevan.benzaied.aqarat_algerie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixdevan.benzaied.aqarat_algerie.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** N1, V1 and C1: the notification, privacy and loan calculator screens of the main screen's drawer. */
public class DrawerScreensTest extends AppTest {

    /**
     * The same preference file the app reads, so values written here are the ones the screens see.
     */
    final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("Com.aqarat", Context.MODE_PRIVATE);

    /** Starts the main screen, taps the drawer item and starts the screen it opens. */
    private <T extends Activity> T fromDrawer(int item, Class<T> screen) {
        // Stored before MainActivity is built, so the main screen starts with this preference
        // already set.
        prefs.edit().putBoolean("privacy", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(item).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T shown = Robolectric.buildActivity(screen, started).setup().get();
        idle();
        return shown;
    }

    private static List<View> rows(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.topic);
        // Exact specs of 1080 by 100000 give every row room, so the RecyclerView attaches all of
        // its rows as children; with a smaller height only the rows that fit would appear and the
        // count of 48 would fail.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    private static String wilaya(View row) {
        return ((TextView) row.findViewById(R.id.topicanotifier)).getText().toString();
    }

    private static SwitchCompat toggle(View row) {
        return row.findViewById(R.id.notifier);
    }

    @Test
    public void notificationRowsSubscribedFirstAndSwitching() {
        // Two wilayas start subscribed, stored the way the screen stores them: the Arabic name as
        // key and its topic as value.
        prefs.edit().putString("ولاية وهران", Constants.GOUV_AR_FR.get("ولاية وهران"))
                .putString("ولاية أدرار", Constants.GOUV_AR_FR.get("ولاية أدرار")).commit();
        NotificationActivity screen = fromDrawer(R.id.notification, NotificationActivity.class);
        // Without a grant, opening the screen asks for POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        List<View> rows = rows(screen);
        assertEquals(48, rows.size());
        // Subscribed wilayas come first; the two are compared as a set, so their order between
        // themselves is not fixed.
        assertEquals(Set.of("ولاية وهران", "ولاية أدرار"), new HashSet<>(List.of(wilaya(rows.get(0)), wilaya(rows.get(1)))));
        Set<String> all = new HashSet<>();
        for (int i = 0; i < rows.size(); i++) {
            all.add(wilaya(rows.get(i)));
            // Only the first two rows start switched on.
            assertEquals(i < 2, toggle(rows.get(i)).isChecked());
        }
        // Every wilaya in GOUV_AR_FR appears among the rows.
        assertEquals(Constants.GOUV_AR_FR.keySet(), all);

        // Index 5 is past the two subscribed rows, so this row starts off.
        View row = rows.get(5);
        String topic = Constants.GOUV_AR_FR.get(wilaya(row));
        // Switching a row on subscribes its topic, stores name to topic in the preferences and
        // shows a toast that names the wilaya.
        toggle(row).performClick();
        idle();
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic));
        assertEquals(topic, prefs.getString(wilaya(row), null));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(wilaya(row)));

        // Switching it off again unsubscribes the topic and removes the preference key.
        toggle(row).performClick();
        idle();
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic));
        assertFalse(prefs.contains(wilaya(row)));
        // a subscribed row switched off
        toggle(rows.get(0)).performClick();
        // A row that started subscribed loses its key too, and this is checked without idling
        // first.
        assertFalse(prefs.contains(wilaya(rows.get(0))));
    }

    @Test
    public void notificationPermissionNotAskedWhenGranted() {
        // With the permission already granted the screen asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationActivity screen = fromDrawer(R.id.notification, NotificationActivity.class);
        assertNull(shadowOf(screen).getLastRequestedPermission());
    }

    @Test
    public void privacyShowsTheText() {
        PrivacyActivity screen = fromDrawer(R.id.privacy, PrivacyActivity.class);
        List<String> texts = new ArrayList<>();
        // Unlike AppStart's printTexts, collect also includes views that are not visible, so only
        // the presence of each string is checked.
        collect(screen.getWindow().getDecorView(), texts);
        assertTrue(texts.contains(screen.getString(R.string.politique)));
        assertTrue(texts.contains(screen.getString(R.string.politiquetext)));
        assertTrue(texts.contains(screen.getString(R.string.conditiondutilisationtext)));
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String cell(TableLayout table, int row, int column) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    private static String money(double value) {
        // Locale.US makes the decimal separator a dot with two decimals, the form compared against
        // the screen's text.
        return String.format(Locale.US, "%.2f", value);
    }

    @Test
    public void calculatorPaymentAndTable() {
        Calcul_Pres_Activity screen = fromDrawer(R.id.clodanave, Calcul_Pres_Activity.class);
        // The loan is the total minus own funds: 1200000 - 200000 = 1000000 borrowed.
        type(screen, R.id.sommeglobale, "1200000");
        type(screen, R.id.finoncepersonel, "200000");
        type(screen, R.id.salairebrut, "90000");
        type(screen, R.id.taux, "5");
        type(screen, R.id.dureemoi, "12");
        type(screen, R.id.moidedebut, "11");
        type(screen, R.id.datedebut, "2024");
        screen.findViewById(R.id.calculer).performClick();

        // 1,000,000 borrowed at 5%/year over 12 months: M = P r / (1 - (1+r)^-n)
        double p = 1000000, r = 0.05 / 12;
        // With r = 0.05 / 12 ≈ 0.0041667 and n = 12, the payment formula gives 85607.48, which the
        // screen must show in mens.
        double m = p * r / (1 - Math.pow(1 + r, -12));
        assertEquals("85607.48", money(m));
        assertEquals(money(m), ((TextView) screen.findViewById(R.id.mens)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tableauammor).getVisibility());

        TableLayout table = screen.findViewById(R.id.ammortiossment);
        // One header row and then one row per month, 12 in all.
        assertEquals(13, table.getChildCount());
        assertEquals(screen.getString(R.string.MENSUALITE), cell(table, 0, 1));
        // The dates start at the month and year typed into moidedebut and datedebut and roll over
        // to month 01 of the next year after month 12.
        String[] dates = {"11/2024", "12/2024", "01/2025", "02/2025", "03/2025", "04/2025",
                "05/2025", "06/2025", "07/2025", "08/2025", "09/2025", "10/2025"};
        for (int k = 1; k <= 12; k++) {
            // capital left after k payments, in closed form
            double before = p * Math.pow(1 + r, k - 1) - m * (Math.pow(1 + r, k - 1) - 1) / r;
            // before and after are the balance owed after k-1 and after k payments; a row's
            // interest is before × r, its principal is before − after, and the balance left is
            // after.
            double after = p * Math.pow(1 + r, k) - m * (Math.pow(1 + r, k) - 1) / r;
            assertEquals(dates[k - 1], cell(table, k, 0));
            assertEquals(money(m), cell(table, k, 1));
            assertEquals(money(before * r), cell(table, k, 2));
            assertEquals(money(before - after), cell(table, k, 3));
            // Math.abs guards against a tiny negative final balance from floating-point error,
            // which would format as -0.00.
            assertEquals(money(Math.abs(after)), cell(table, k, 4));
        }
        // First row worked out: 1000000 × 0.0041667 = 4166.67 of interest, and after the twelfth
        // payment the balance left is 0.00.
        assertEquals("4166.67", cell(table, 1, 2));
        assertEquals("0.00", cell(table, 12, 4));
    }

    @Test
    public void calculatorEmptyAndWrongFieldsGetErrors() {
        Calcul_Pres_Activity screen = fromDrawer(R.id.clodanave, Calcul_Pres_Activity.class);
        // Clicking with an empty form marks six fields as required; salairebrut is not among the
        // fields checked.
        screen.findViewById(R.id.calculer).performClick();
        String required = screen.getString(R.string.obligatoir);
        for (int id : new int[]{R.id.sommeglobale, R.id.finoncepersonel, R.id.taux, R.id.dureemoi,
                R.id.moidedebut, R.id.datedebut}) {
            assertEquals(required, String.valueOf(((EditText) screen.findViewById(id)).getError()));
        }
        // No result is shown: mens stays empty and the table stays hidden.
        assertEquals("", ((TextView) screen.findViewById(R.id.mens)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tableauammor).getVisibility());

        // own funds not below the total, month 13: still no result
        type(screen, R.id.sommeglobale, "500000");
        // Own funds equal to the total leave nothing to borrow, and month 13 is out of range; both
        // fields are flagged even though the other fields are valid.
        type(screen, R.id.finoncepersonel, "500000");
        type(screen, R.id.taux, "5");
        type(screen, R.id.dureemoi, "12");
        type(screen, R.id.moidedebut, "13");
        type(screen, R.id.datedebut, "2024");
        screen.findViewById(R.id.calculer).performClick();
        assertEquals(required, String.valueOf(((EditText) screen.findViewById(R.id.finoncepersonel)).getError()));
        assertEquals(required, String.valueOf(((EditText) screen.findViewById(R.id.moidedebut)).getError()));
        assertEquals("", ((TextView) screen.findViewById(R.id.mens)).getText().toString());
    }
}
