// Stand-in for the obfuscated image loader of the wallpaper grid.
package cp;

import android.content.Context;

public final class t_2 {
    public static t_2 a(Context context) {
        return new t_2();
    }

    public x_2 a(int drawableId) {
        return new x_2(drawableId);
    }
}
