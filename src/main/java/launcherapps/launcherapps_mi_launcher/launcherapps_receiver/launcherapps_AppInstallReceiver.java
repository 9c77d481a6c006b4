/*
 * Forwards every broadcast it receives, passing its context and intent unchanged, to a static
 * handler on the launcher activity; it filters nothing itself.
 */
package launcherapps.launcherapps_mi_launcher.launcherapps_receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import launcherapps.launcherapps_mi_launcher.launcherapps_fragment.launcherapps_LauncherActivity;

public class launcherapps_AppInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        launcherapps_LauncherActivity.onAppInstallReceived(context, intent);
    }
}
