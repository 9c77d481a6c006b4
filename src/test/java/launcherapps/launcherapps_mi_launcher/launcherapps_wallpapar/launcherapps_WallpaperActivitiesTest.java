/*
 * Robolectric tests for the wallpaper grid and the wallpaper viewer. Every ad shown appears as an
 * AlertDialog titled with its network name. shownAds gathers those titles in show order and skips
 * the ProgressDialog; tap clicks a grid cell and returns the intent that the click started. The
 * tests cover the online path, the offline fallback to StartApp, an activity destroyed before its
 * ads load, and setting the chosen wallpaper.
 */
package launcherapps.launcherapps_mi_launcher.launcherapps_wallpapar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.launcherapps.miuithemelauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class launcherapps_WallpaperActivitiesTest {

    private static List<String> shownAds() {
        List<String> ads = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!(dialog instanceof ProgressDialog)) {
                // Every dialog other than the progress dialog is cast to AlertDialog, the form
                // that AdStandIn.show builds.
                ads.add(shadowOf((AlertDialog) dialog).getTitle().toString());
            }
        }
        return ads;
    }

    private static Intent tap(launcherapps_WallpaperBgActivity activity, int position) {
        ((GridView) activity.findViewById(R.id.grid)).performItemClick(null, position, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void wallpaperGridOnline() {
        launcherapps_WallpaperBgActivity activity = Robolectric.setupActivity(launcherapps_WallpaperBgActivity.class);
        GridView grid = activity.findViewById(R.id.grid);
        // Twenty cells, each expected to load activity.wallpapers[i] as its image resource.
        assertEquals(20, grid.getCount());
        for (int i = 0; i < 20; i++) {
            ImageView cell = grid.getAdapter().getView(i, null, grid).findViewById(R.id.album_image);
            assertEquals(activity.wallpapers[i], shadowOf(cell.getDrawable()).getCreatedFromResId());
        }

        // When online, setup has already run the posted loads, so the progress dialog is gone and
        // only the Facebook interstitial has been shown.
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(List.of("Facebook ad"), shownAds());
        LinearLayout container = activity.findViewById(R.id.native_ad_container);
        float density = activity.getResources().getDisplayMetrics().density;
        // The expected height is 250dp converted to pixels with rounding: at density 1.0, (int)
        // 250.5 gives 250; at density 2.0 it gives 500.
        assertEquals((int) (250 * density + 0.5f), container.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void pickAWallpaper() {
        launcherapps_WallpaperBgActivity activity = Robolectric.setupActivity(launcherapps_WallpaperBgActivity.class);
        Intent viewer = tap(activity, 4);
        assertEquals(launcherapps_WallpaperViewActivity.class.getName(), viewer.getComponent().getClassName());
        // POSITION carries the drawable id of the tapped wallpaper, not the grid index: position 4
        // gives wallpaper_05.
        assertEquals(R.drawable.wallpaper_05, viewer.getIntExtra("POSITION", 0));
        // Picking a wallpaper online shows the AdMob interstitial as well, since it finished
        // loading during setup.
        assertEquals(List.of("Facebook ad", "AdMob ad"), shownAds());

        // Closing the AdMob ad requests the next one.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the dialog calls the listener's c(). The activity is expected to request
        // another ad there, and once the posted load runs with a connected network, a.a() turns
        // true.
        assertTrue(activity.admobInterstitial.a.a());
    }

    @Test
    public void closedBeforeTheAdsLoad() {
        // The activity is destroyed while the ad loads are still queued; the loads then run on
        // idle, and no ad dialog may appear.
        Robolectric.buildActivity(launcherapps_WallpaperBgActivity.class).create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), shownAds());
    }

    @Test
    public void offlineFallsBackToStartApp() {
        // With no active network, each queued load takes its failure branch.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launcherapps_WallpaperBgActivity activity = Robolectric.setupActivity(launcherapps_WallpaperBgActivity.class);
        assertEquals(List.of("StartApp ad"), shownAds());
        // The failed load falls back to one StartApp ad at once, while the progress dialog stays
        // up.
        assertTrue(activity.progressDialog.isShowing());

        // After two seconds of looper time, the progress dialog closes and a second StartApp ad
        // appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(List.of("StartApp ad", "StartApp ad"), shownAds());

        tap(activity, 0);
        // AdMob never loaded offline, so a pick shows another StartApp ad instead.
        assertEquals(List.of("StartApp ad", "StartApp ad", "StartApp ad"), shownAds());
    }

    @Test
    public void setTheWallpaper() {
        // The viewer takes the drawable id itself from POSITION.
        Intent intent = new Intent().putExtra("POSITION", R.drawable.wallpaper_03);
        Activity viewer = Robolectric.buildActivity(launcherapps_WallpaperViewActivity.class, intent).setup().get();
        ImageView image = viewer.findViewById(R.id.imgview);
        assertEquals(R.drawable.wallpaper_03, shadowOf(image.getDrawable()).getCreatedFromResId());

        viewer.findViewById(R.id.btnset).performClick();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(viewer);
        // sameAs compares pixels, which checks that the bitmap on screen is the one set as the
        // system wallpaper.
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }
}
