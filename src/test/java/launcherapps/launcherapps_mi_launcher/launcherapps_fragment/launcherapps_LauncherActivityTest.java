/*
 * Robolectric tests for the launcher grid. One test starts whatever activity this package declares
 * as its MAIN/LAUNCHER entry, then checks that tapping an app cell starts that app and that the
 * wallpaper button opens the wallpaper grid. The other test checks that an app added after launch
 * appears only once a package-added broadcast is delivered. addApp registers a launchable activity
 * with the shadow package manager, and labels reads each cell's text through the adapter, so the
 * assertions match apps by label.
 */
package launcherapps.launcherapps_mi_launcher.launcherapps_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.launcherapps.miuithemelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import launcherapps.launcherapps_mi_launcher.launcherapps_wallpapar.launcherapps_WallpaperBgActivity;

@RunWith(RobolectricTestRunner.class)
public class launcherapps_LauncherActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private ComponentName addApp(String packageName) {
        ComponentName app = new ComponentName(packageName, "Main");
        // The label is set to the package name so that loadLabel in the adapter returns a string
        // the tests can search for.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(app).nonLocalizedLabel = packageName;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Without this MAIN/LAUNCHER filter, the query in loadApps would not return the app.
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(app, filter);
        return app;
    }

    private static List<String> labels(GridView grid) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            labels.add(((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString());
        }
        return labels;
    }

    @Test
    public void start() throws Exception {
        ComponentName notes = addApp("com.example.notes");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Resolving the launch entry from the manifest checks that the launcher is what this
        // package declares, instead of naming the class directly.
        String home = context.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        Activity launcher = Robolectric.buildActivity(Class.forName(home).asSubclass(Activity.class), main).setup().get();

        GridView grid = launcher.findViewById(R.id.apps_grid);
        // The cell is found by label because the test does not fix the order in which the package
        // manager lists apps.
        grid.performItemClick(null, labels(grid).indexOf("com.example.notes"), 0);
        assertEquals(notes, shadowOf(launcher).getNextStartedActivity().getComponent());

        launcher.findViewById(R.id.btn_wallpapers).performClick();
        assertEquals(launcherapps_WallpaperBgActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appInstalled() {
        Activity launcher = Robolectric.setupActivity(launcherapps_LauncherActivity.class);
        GridView grid = launcher.findViewById(R.id.apps_grid);
        addApp("com.example.camera");
        // The grid still holds the list loaded in onCreate; changing the package manager alone
        // triggers no reload.
        assertFalse(labels(grid).contains("com.example.camera"));

        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.camera")));
        // The broadcast is delivered on the main looper, so idling it runs the receiver before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(labels(grid).contains("com.example.camera"));
    }
}
