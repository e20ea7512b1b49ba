/*
 * Starts the app the way the launcher would and reports the screen that the run ends on. Each
 * activity is built from the previous one's started intent until one starts nothing; the last one
 * built is the screen that is printed and drawn. Its window and any dialog still showing are drawn
 * into one bitmap, the dialog centred on top. printTexts walks the view tree depth-first.
 */
package com.ixdevan.benzaied.aqarat_algerie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The app's start (see README): the Application of the manifest, then the launcher activity through
 * its launch intent (with the optional extra "chemin"), following each activity it starts. Prints
 * the texts of the screen that shows and saves its screenshot to target/screen.png. The database
 * stand-in loads the JSON file named by -Daqarat.db.json, when given.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Started before any activity, as AppTest does for its tests.
        LocalS3.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (System.getProperty("chemin") != null) {
            intent.putExtra("chemin", System.getProperty("chemin"));
        }
        Activity shown = null;
        // Each pass builds the activity named by the intent, idles so its callbacks run, and then
        // takes the intent it started; the loop ends when an activity starts none.
        while (intent != null) {
            shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            AppTest.idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        AppTest.idle();
        View screen = shown.getWindow().getDecorView();
        System.out.println("== " + shown.getClass().getSimpleName());
        printTexts(screen);
        // The bitmap takes the decor view's size, and NATIVE graphics mode makes draw() produce
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            System.out.println("== dialog");
            printTexts(top);
            // Offsets the canvas by half the size difference, so the dialog lands in the middle of
            // the screen.
            canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
