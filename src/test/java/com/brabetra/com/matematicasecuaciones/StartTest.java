/*
 * Checks app start-up and the user id. The launcher intent must resolve to SplashActivity; after
 * idling, the splash has hidden its spinner and cleared FLAG_NOT_TOUCHABLE, its window is drawn
 * into a PNG under target/screens, and clicking its layout's third child starts MainActivity. The
 * second test checks that the user id has the expected form and that running
 * StartApplication.onCreate again keeps it.
 */
package com.brabetra.com.matematicasecuaciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import utils.UserSettings;

/**
 * Native graphics mode makes Robolectric draw real pixels, so the saved PNG shows the actual
 * screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void splashShowsTheAdAndThenOpensMainActivity() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The ad loads while the activity starts: the spinner goes and touches work again.
        idle();
        assertEquals(View.GONE, splash.progressCircular.getVisibility());
        int flags = splash.getWindow().getAttributes().flags;
        // A zero masked value means the not-touchable bit is cleared, so the window takes touches
        // again.
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        View screen = splash.getWindow().getDecorView();
        // The decor view must already be laid out, since createBitmap throws
        // IllegalArgumentException for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screens/splash.png");
        // mkdirs creates target/screens when it is missing; its result is ignored, so an existing
        // folder is fine.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Takes the root of the splash layout; index 2 is its third child, so reordering that
        // layout breaks this step.
        ViewGroup content = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        content.getChildAt(2).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void userIdIsCreatedOnceAndKept() {
        StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();
        String id = UserSettings.getUserId(app);
        // Four uppercase hex digits, a hyphen and 13 decimal digits, for example
        // 0A3F-1234567890123; the id is the failure message.
        assertTrue(id, id.matches("[0-9A-F]{4}-\\d{13}"));

        // Cleared first, so the last assertion proves the repeated onCreate sets it again while
        // the user id stays the same.
        t8.b_2.e = null;
        app.onCreate();
        assertEquals(id, UserSettings.getUserId(app));
        assertNotEquals(null, t8.b_2.e);
    }
}
