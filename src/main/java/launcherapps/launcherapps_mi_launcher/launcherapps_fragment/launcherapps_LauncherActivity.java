/*
 * Shows the device's launchable activities in a grid, starts the tapped one, and opens the
 * wallpaper screen from a button. onCreate fills apps from the package manager before the adapter
 * reads it. A package-added broadcast reaches the static onAppInstallReceived, which reloads apps
 * in the live instance and asks the adapter to redraw. The static launcher field links the
 * broadcast path to that instance.
 */
package launcherapps.launcherapps_mi_launcher.launcherapps_fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.launcherapps.miuithemelauncher.R;

import java.util.List;

import launcherapps.launcherapps_mi_launcher.launcherapps_receiver.launcherapps_AppInstallReceiver;
import launcherapps.launcherapps_mi_launcher.launcherapps_wallpapar.launcherapps_WallpaperBgActivity;

/** The launcher home: a grid of the device's launchable apps and a button to the wallpapers. */
public class launcherapps_LauncherActivity extends Activity {

    // The launcher that is alive, if any; onAppInstallReceived reloads its apps.
    static launcherapps_LauncherActivity launcher;

    /**
     * MAIN/LAUNCHER activities in the order the package manager returned them; a grid position
     * indexes this list in both getView and the click listener. loadApps replaces the whole list.
     */
    List<ResolveInfo> apps;
    AppAdapter adapter;
    launcherapps_AppInstallReceiver installReceiver = new launcherapps_AppInstallReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcherapps_launcher);
        launcher = this;
        // Must run before the adapter is attached, because getCount reads apps.size().
        loadApps();

        GridView gridView = findViewById(R.id.apps_grid);
        adapter = new AppAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes apps directly; getItem is not used.
                ActivityInfo info = apps.get(position).activityInfo;
                // setClassName targets the exact activity, so the started component equals that
                // package and class pair.
                startActivity(new Intent(Intent.ACTION_MAIN).setClassName(info.packageName, info.name));
            }
        });

        findViewById(R.id.btn_wallpapers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(launcherapps_LauncherActivity.this, launcherapps_WallpaperBgActivity.class));
            }
        });

        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // ACTION_PACKAGE_ADDED carries a package: URI, and a filter with no data scheme matches
        // only intents without data, so without this line the receiver would never fire.
        filter.addDataScheme("package");
        registerReceiver(installReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(installReceiver);
        // Cleared only while it still points at this instance, so a newer launcher that registered
        // itself first keeps getting reloads.
        if (launcher == this) {
            launcher = null;
        }
        super.onDestroy();
    }

    void loadApps() {
        apps = getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
    }

    /** Called by launcherapps_AppInstallReceiver: shows the new app in the live launcher's grid. */
    public static void onAppInstallReceived(Context context, Intent intent) {
        if (launcher != null) {
            launcher.loadApps();
            // After the list is replaced, this makes the grid query getCount and getView again
            // against the new list.
            launcher.adapter.notifyDataSetChanged();
        }
    }

    final class AppAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public Object getItem(int position) {
            // Placeholders: nothing in this class reads items or ids through the adapter.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            PackageManager pm = getPackageManager();
            // Each cell shows the app's label with its icon as the top compound drawable.
            TextView cell = new TextView(launcherapps_LauncherActivity.this);
            cell.setText(apps.get(position).loadLabel(pm));
            cell.setCompoundDrawablesWithIntrinsicBounds(null, apps.get(position).loadIcon(pm), null, null);
            return cell;
        }
    }
}
