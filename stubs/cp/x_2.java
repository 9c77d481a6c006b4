// Image loader stand-in (see t_2): a request; b, a(), b(), c() are options it does without.
package cp;

import android.widget.ImageView;

public final class x_2 {
    public boolean b;
    private final int drawableId;

    x_2(int drawableId) {
        this.drawableId = drawableId;
    }

    public x_2 a() {
        return this;
    }

    public x_2 b() {
        return this;
    }

    public x_2 c() {
        return this;
    }

    public void a(ImageView imageView, Runnable callback) {
        imageView.setImageResource(drawableId);
        if (callback != null) {
            callback.run();
        }
    }
}
