/*
 * Drives the launcher activity through its lifecycle in Robolectric, with native graphics on a
 * landscape TV configuration. It then prints the visible texts of the shown dialog and renders the
 * activity and the dialog into one PNG. The dialog has its own window, so the two decor views are
 * drawn separately onto the same canvas.
 */
package org.talvolio.android;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in Robolectric as the system would, prints the texts on screen and saves a
 * picture of it to target/start.png. Run by the README's start command; not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Launch {

    @Test
    public void start() throws Exception {
        TalvoLio activity = Robolectric.buildActivity(TalvoLio.class).create().start().resume().visible().get();
        // Runs posted main-thread work, including the fragment transaction that shows the dialog,
        // before the fragment list is read.
        ShadowLooper.idleMainLooper();
        // The settings dialog is taken to be the activity's first and only fragment.
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog();
        View screen = activity.getWindow().getDecorView();
        View window = dialog.getWindow().getDecorView();
        printTexts(window);

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // Centres the dialog over the screen before drawing it; for example, a 1920-wide screen
        // and a 1200-wide dialog shift it 360 pixels right.
        canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
        window.draw(canvas);
        // FileOutputStream does not create the target directory, so it must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    private static void printTexts(View view) {
        // isShown also checks ancestors, so text inside hidden containers is skipped; a TextView
        // is printed without recursing into it.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
