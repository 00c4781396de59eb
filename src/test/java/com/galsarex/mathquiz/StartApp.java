/*
 * Launches the main activity and polls the database until all 140 levels are stored or about 5
 * seconds pass. It then walks the decor view tree and prints each visible text view. Finally it
 * draws the same tree into a bitmap, which native graphics mode fills with real pixels.
 */
package com.galsarex.mathquiz;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android launches it, waits for its start-up work, prints what the main screen
 * shows and writes a picture of it to target/main-screen.png. Run it by name: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<?> levels = List.of();
        // Up to 100 rounds of 50 ms; each one idles the main looper and then reads the rows again.
        for (int i = 0; i < 100 && levels.size() < 140; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            levels = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> LevelDatabase.Companion.getInstance(activity).levelDao().getAll(continuation));
        }
        System.out.println("Main screen of " + activity.getString(R.string.app_name) + ", " + levels.size() + " levels stored:");
        print(activity.getWindow().getDecorView());
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so opening the stream fails if target
        // does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture written to target/main-screen.png");
    }

    /**
     * Recurses depth-first and prints only visible TextViews, buttons included; children of a
     * hidden group are still visited, since only each view's own visibility is checked.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
