/*
 * Starts the app under Robolectric against the test backend instead of testing it, and reports
 * what comes up. The start method first grants the runtime permissions and resolves the launcher
 * intent. It then builds each activity that the previous one starts, until a MainActivity is
 * reached. Last, it prints the decor view's tree through dump and idName, and draws it into a PNG.
 * The launch helper and the started-activity queue of the shadow application carry control from
 * one screen to the next.
 */
package com.velvotra.ztyyjx;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvotra.ztyyjx.main.MainActivity;
import com.velvotra.ztyyjx.testing.BackendTestSupport;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (its name doesn't match surefire's includes): "starts" the app under Robolectric against the backend
 * stand-in. Launches the manifest's MAIN/LAUNCHER activity (the splash), follows the screens it starts (the guide's
 * start button on a first run) until MainActivity, prints its view tree and saves a screenshot.
 *   mvn -q test -Dtest=StartApp [-Dqualifiers=w411dp-h891dp-xxhdpi]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends BackendTestSupport {

    @Test
    public void start() throws Exception {
        // A qualifiers system property replaces the ones in the class's Config annotation, which
        // changes the screen size and density used for the run.
        String qualifiers = System.getProperty("qualifiers");
        if (qualifiers != null) RuntimeEnvironment.setQualifiers(qualifiers);
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so that permission checks made while the screens start find them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CHANGE_WIFI_STATE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Without a launcher intent there is no first screen to build, so the run stops here with
        // a plain message.
        if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        System.out.println("Application: " + app.getClass().getName() + " (SDK " + Build.VERSION.SDK_INT
                + ", targetSdk " + app.getApplicationInfo().targetSdkVersion + ", server " + backend().baseUrl() + ")");

        Activity activity = launch(launch);
        // Each pass takes the intent the last screen started and builds that screen. The loop ends
        // only once the built activity is a MainActivity.
        while (!(activity instanceof MainActivity)) {
            // A one-element array lets the waitFor lambda store the intent it found, since a
            // lambda cannot assign a local variable.
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
            activity = launch(next[0]);
            View start = activity.findViewById(R.id.guide_ib_start);
            // On the guide screen, the pager is moved to page index 3 and the start button is
            // clicked, so that the guide starts the next screen.
            if (start != null) {
                ((android.support.v4.view.ViewPager) activity.findViewById(R.id.guide_vp)).setCurrentItem(3);
                start.performClick();
            }
        }
        // waitFor is polled until two seconds of wall-clock time have passed.
        long until = System.currentTimeMillis() + 2000;   // let the home tab's requests come back
        waitFor(() -> System.currentTimeMillis() > until);

        View root = activity.getWindow().getDecorView();
        dump(root, "");
        // The bitmap has the decor view's laid-out size. Bitmap.createBitmap throws if either size
        // is zero, so the window must already be laid out. Native graphics mode makes the drawing
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named after the activity's simple class name, so a later run overwrites it.
        // The screenshot.dir property chooses the folder.
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"),
                activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot:  " + out.getAbsolutePath());
    }

    /**
     * Builds the explicit component named in the intent through setup, which runs create, start,
     * resume and visible. asSubclass fails at once if the class is not an Activity.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Launching:   " + cls.getName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Prints the tree depth first, one line per view. Each line holds the class, the id name, the
     * quoted text for TextViews, the size and, unless the view is visible, " gone" or "
     * invisible". Children are indented two spaces deeper than their parent.
     */
    private static void dump(View v, String indent) {
        String id = v.getId() == View.NO_ID ? "" : " #" + idName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getName() + id + text
                + " [" + v.getWidth() + "x" + v.getHeight() + "]"
                + (v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " gone" : " invisible"));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    /**
     * Ids with no resource entry make getResourceEntryName throw, and such a view is then printed
     * with its id in hex.
     */
    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
