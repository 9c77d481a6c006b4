// Shared by the ad stand-ins: a load answers later, loaded with a connected network; a shown ad is a dialog.
package adstandin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * The network state is read when the posted check runs, not at call time; the returned Handler
 * lets a caller cancel that check.
 */
public final class AdStandIn {
    public static Handler load(Context context, Runnable loaded, Runnable failed) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            NetworkInfo network = manager.getActiveNetworkInfo();
            (network != null && network.isConnected() ? loaded : failed).run();
        });
        return handler;
    }

    public static void show(Context context, String network, DialogInterface.OnDismissListener onClose) {
        new AlertDialog.Builder(context).setTitle(network + " ad").setPositiveButton("Close", null)
                .setOnDismissListener(onClose).show();
    }
}
