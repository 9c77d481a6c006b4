/*
 * Shows a grid of twenty bundled wallpaper drawables and opens a viewer activity for the tapped
 * one, with ads around both steps. onCreate starts an AdMob interstitial request, shows a progress
 * dialog, loads a Facebook interstitial that is displayed as soon as it arrives, and renders a
 * Facebook native ad into a fixed-height container. StartApp ads are the fallback when an
 * interstitial errors. A tap records the position in static fields, passes the drawable resource
 * id to the viewer, then tries to show an ad, and onDestroy releases the two Facebook ad objects.
 */
package launcherapps.launcherapps_mi_launcher.launcherapps_wallpapar;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.launcherapps.miuithemelauncher.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

import cp.t_2;
import cp.x_2;

@SuppressWarnings("deprecation")
public class launcherapps_WallpaperBgActivity extends Activity {

    private GridView gridView;
     com.google.android.gms.ads.InterstitialAd admobInterstitial;
     InterstitialAd fbInterstitial;
     NativeAd nativeAd;
     ProgressDialog progressDialog;
    private LinearLayout adContainer;


    /**
     * Order here fixes grid order: the adapter's count is this array's length and a tap at
     * position n sends element n, so adding or reordering entries changes which wallpaper each
     * cell opens.
     */
    int[] wallpapers = new int[]{
            R.drawable.wallpaper_01,
            R.drawable.wallpaper_02,
            R.drawable.wallpaper_03,
            R.drawable.wallpaper_04,
            R.drawable.wallpaper_05,
            R.drawable.wallpaper_06,
            R.drawable.wallpaper_07,
            R.drawable.wallpaper_08,
            R.drawable.wallpaper_09,
            R.drawable.wallpaper_10,
            R.drawable.wallpaper_11,
            R.drawable.wallpaper_12,
            R.drawable.wallpaper_13,
            R.drawable.wallpaper_14,
            R.drawable.wallpaper_15,
            R.drawable.wallpaper_16,
            R.drawable.wallpaper_17,
            R.drawable.wallpaper_18,
            R.drawable.wallpaper_19,
            R.drawable.wallpaper_20,

            };

    /**
     * Public static, so the values outlive this instance and other classes can reach them; only
     * isItemClicked is reset in onCreate, so selectedPosition keeps the last tapped index, or -1
     * if nothing has been tapped since the class loaded.
     */
    public static boolean isItemClicked = false;
    public static int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isItemClicked = false;
        setContentView(R.layout.launcherapps_wallpaper_bg);

        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public final void c() {
                super.c();
                // Whenever this callback fires, a fresh request is issued through
                // loadAdmobRequest.
                loadAdmobRequest();

            }

            @Override
            public final void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A failed AdMob load falls back to showing a StartApp ad right away, with no
                // retry here.
                StartAppAd.showAd(launcherapps_WallpaperBgActivity.this);
            }

            @Override
            public final void d() {
                super.d();
            }

            @Override
            public final void b() {
                super.b();
            }

            @Override
            public final void a() {
                super.a();
            }

            @Override
            public final void e() {
                super.e();
            }

            @Override
            public final void f() {
                super.f();
            }
        });


        loadAdmobRequest();



        // The dialog can be closed three ways: the 5-second timer below, the Facebook onError
        // handler after 2 more seconds, or a successful Facebook load. Dialog.dismiss on an
        // already closed dialog does nothing, so the later calls are harmless.
        progressDialog = new ProgressDialog(this, R.style.FbAdDialogStyle);
        progressDialog.setMessage("Loading Ads..");
        progressDialog.show();

        Handler handler = new Handler();

        // Post a task to run after 5 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                progressDialog.dismiss();

              }
        }, 5000);


        // This interstitial is not tied to a user action: it loads at startup and its listener
        // shows it the moment it arrives.
        fbInterstitial = new InterstitialAd(this, getString(R.string.mainfbint));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("tk", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
                // After an error the dialog stays up for 2000 ms more, then it is closed and a
                // StartApp ad is shown in place of the interstitial.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        StartAppAd.showAd(launcherapps_WallpaperBgActivity.this);
                    }
                }, 2000);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The loaded state is checked again before showing. If it is not set, a StartApp
                // ad is shown and the dialog is left for the 5-second timer to close.
                if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                    progressDialog.dismiss();
                    fbInterstitial.show();
                } else {
                    StartAppAd.showAd(launcherapps_WallpaperBgActivity.this);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }


        };
        fbInterstitial.setAdListener(interstitialAdListener);
        fbInterstitial.loadAd();




        adContainer = findViewById(R.id.native_ad_container);

        nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native_main));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e("tk", " Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("tk", " Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                View adView = NativeAdView.render(launcherapps_WallpaperBgActivity.this, nativeAd);

                // Converts 250 dp to pixels, rounding to nearest: density 2.0 gives 250 × 2 + 0.5
                // = 500.5, cast to 500; density 1.5 gives 375.5, cast to 375.
                int height = (int) (250 * getResources().getDisplayMetrics().density + 0.5f);

                adContainer.addView(adView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

                Log.d("tk", "Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("tk", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("tk", "Native ad impression logged!");
            }
        };

        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);








        gridView = findViewById(R.id.grid);
        gridView.setAdapter(new WallpaperAdapter(this, wallpapers));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                isItemClicked = true;
                selectedPosition = position;

                // The viewer reads this extra back with getInt, so it must stay an int resource
                // id.
                Intent i = new Intent(launcherapps_WallpaperBgActivity.this, launcherapps_WallpaperViewActivity.class);
                // passing the drawable resource id of the selected wallpaper
                i.putExtra("POSITION", wallpapers[position]);
                // The ad call comes after startActivity, so every tap both opens the viewer and
                // tries to display an ad.
                startActivity(i);

                // Show the loaded AdMob interstitial, or a StartApp ad otherwise
                if (admobInterstitial != null && admobInterstitial.a.a()) {
                    admobInterstitial.a.c();
                } else {
                    StartAppAd.showAd(launcherapps_WallpaperBgActivity.this);
                }

            }
        });

        findViewById(R.id.ivbtn_back).setOnClickListener(new View.OnClickListener() {
            @Override

             public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Both Facebook ad objects are created unconditionally in onCreate, so they are non-null
        // here; they are released before the superclass teardown.
        fbInterstitial.destroy();
        nativeAd.destroy();
        super.onDestroy();
    }

    /**
     * Adapter over drawable ids. getItem returns null and getItemId returns 0 for every position,
     * so click handling must rely on the position, as the grid listener does.
     */
    public final class WallpaperAdapter extends BaseAdapter {

        Context context;
        int[] wallpapers;
         LayoutInflater inflater;

        public WallpaperAdapter(Context context, int[] wallpapers) {
            this.context = context;
            this.wallpapers = wallpapers;

            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return wallpapers.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            // A new cell is inflated on every call, ignoring the recycled view passed in; with a
            // null parent, the layout root's own layout params are not applied.
            View imgView = inflater.inflate(R.layout.launcherapps_w_wallpaper_view, null);
            x_2 request = t_2.a(context).a(wallpapers[position]);
            request.b = true;
            request.c()
                    .a()
                    .b()
                    .a(imgView.findViewById(R.id.album_image), null);

            return imgView;
        }
    }

    /**
     * Builds a new AdRequest on each call. The null check guards calls made before the
     * interstitial field is assigned; the method runs at startup and from the AdMob listener.
     */
    public final void loadAdmobRequest() {
        if (admobInterstitial != null) {
            admobInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }



}
