/*
 * Starts a local portal server and publishes its base URL through the portal.baseurl system
 * property. It then launches whatever activity the manifest marks as launcher and renders that
 * activity's decor view into a 480x800 PNG. The property is set before the activity is built, so
 * code that reads it during setup sees this server. The finally block stops the server whether
 * launching, drawing or writing fails.
 */
package com.valnovik.device;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.PortalServer;

/**
 * The start command's host part (not one of the tests): starts the portal stand-in and points the
 * app at it, lets Robolectric create the application and launch the manifest's launcher activity,
 * and draws the screen it shows to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The port comes from the portal.port system property, and 0 is passed when it is unset,
        // so the base URL is read back from the server rather than built from the port.
        PortalServer portal = PortalServer.start(Integer.getInteger("portal.port", 0));
        System.setProperty("portal.baseurl", portal.baseUrl());
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The launcher class is resolved by name from the launch intent's component, so the
            // run follows whatever the manifest declares; asSubclass throws ClassCastException if
            // that class is not an Activity.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            View root = activity.getWindow().getDecorView();
            // Nothing attaches the decor view to a real window, so it is measured and laid out by
            // hand at exactly the bitmap's 480 by 800 pixels before drawing.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start/screen.png");
            // mkdirs creates target/start on the first run, and its result is ignored, so a
            // directory that already exists is fine.
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // compress returns false when encoding fails, which fails the run instead of
                // passing silently.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            System.out.println("Started " + launcher.getName() + " against " + portal.baseUrl() + "; screen: " + png.getAbsolutePath());
        } finally {
            portal.stop();
        }
    }
}
