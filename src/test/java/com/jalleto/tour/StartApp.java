/*
 * Launches the app twice in one test and lets two seconds of real time pass after each launch. For
 * every activity after the first, it prints the visible texts and saves a PNG of the window under
 * target. Native graphics mode makes drawing produce real pixels.
 */
package com.jalleto.tour;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

/** The start command (README): starts the app as Android does, twice, and shows where it lands. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestServer.start();
        AppHost.prepare();
        // Both runs share one server and host set-up; the second launch follows the first in the
        // same app process.
        for (int run = 1; run <= 2; run++) {
            List<Activity> started = AppHost.launch();
            // done is always false, so this just runs the main looper for the full 2000 ms.
            AppHost.await(() -> false, 2000);
            // Starts at index 1, skipping the launcher activity; files are named
            // screen-run-index.png.
            for (int i = 1; i < started.size(); i++) {
                show(started.get(i), "target/screen-" + run + "-" + i + ".png");
            }
        }
    }

    private static void show(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Activities that already called finish are marked as finished.
        System.out.println(activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen: " + file);
    }

    private static void print(View view) {
        // A hidden view is skipped along with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  | " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
