package b.d.a.a.n;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: MPPointF under its obfuscated name, a point (e, f). Points are not pooled
 * here: c and d make new ones and h lets one go.
 */
public class g_2 {

    public float e;
    public float f;

    private g_2(float x, float y) {
        e = x;
        f = y;
    }

    /** getInstance */
    public static g_2 c(float x, float y) {
        return new g_2(x, y);
    }

    /** getInstance, a copy */
    public static g_2 d(g_2 copy) {
        return new g_2(copy.e, copy.f);
    }

    /** recycleInstance */
    public static void h(g_2 instance) {
        // nothing is pooled, the garbage collector takes the point back
    }
}
