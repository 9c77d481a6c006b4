/*
 * Shows one wallpaper full screen from the drawable resource id passed in the POSITION extra. On a
 * button press it sets that image as the system wallpaper through WallpaperManager and reports
 * success or failure in a toast.
 */
package launcherapps.launcherapps_mi_launcher.launcherapps_wallpapar;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.launcherapps.miuithemelauncher.R;

public class launcherapps_WallpaperViewActivity extends AppCompatActivity {

    int wallpaperResId;

      Button setButton;
      ImageView imageView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcherapps_wallpaper_view);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        imageView = findViewById(R.id.imgview);
        setButton = findViewById(R.id.btnset);

        // getExtras is null if the activity was started without extras. The caller puts a drawable
        // resource id under this key, not a grid index.
        wallpaperResId = getIntent().getExtras().getInt("POSITION");

        imageView.setImageResource(wallpaperResId);

            setButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The cast requires the shown drawable to be a BitmapDrawable, which holds for
                    // the bitmap resources the grid passes. It runs outside the try block.
                    final Bitmap bitmap=((BitmapDrawable)imageView.getDrawable()).getBitmap();

                    try {
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(launcherapps_WallpaperViewActivity.this);

                        // setBitmap can throw IOException; the catch takes any Exception and
                        // reports it with the failure toast.
                        wallpaperManager.setBitmap(bitmap);

                        Toast.makeText(launcherapps_WallpaperViewActivity.this, "Wallpaper set", Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(launcherapps_WallpaperViewActivity.this, "Fail to set Wallpaper ", Toast.LENGTH_SHORT).show();

                    }



                }
            });
    }
}
