package b.d.a.a.d;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: AbstractBuffer under its obfuscated name, a float array (b) filled by a
 * subclass, and the animation phases it fills with.
 */
public abstract class a_2 {

    public final float[] b;
    protected int index;
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public a_2(int size) {
        b = new float[size];
    }

    /** setPhases */
    public void e(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    /** size */
    public int f() {
        return b.length;
    }

    public void reset() {
        index = 0;
    }
}
