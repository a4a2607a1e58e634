// Stand-in for AdMob's UnifiedNativeAd implementation (R8 name g.e.b.d.h.a.a5): empty texts and
// no icon (c is null).
package g.e.b.d.h.a;

import android.graphics.drawable.Drawable;

import g.e.b.d.a.u.k_2;

public class a5 extends k_2 {
    // The icon image; none here.
    public Image c;

    a5() {
    }

    @Override
    public String a() {
        return "";
    }

    @Override
    public String b() {
        return "";
    }

    @Override
    public String c() {
        return "";
    }

    // An image of the ad; b_3 is its drawable.
    public static class Image {
        public Drawable b_3;
    }
}
