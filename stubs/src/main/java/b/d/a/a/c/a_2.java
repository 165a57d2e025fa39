package b.d.a.a.c;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: ChartAnimator under its obfuscated name. No caller animates a chart, so the
 * phases stay at 1 (everything shown) unless set.
 */
public class a_2 {

    private float phaseX = 1f;
    private float phaseY = 1f;

    /** getPhaseX */
    public float h() {
        return phaseX;
    }

    /** getPhaseY */
    public float i() {
        return phaseY;
    }

    public void setPhaseX(float phase) {
        phaseX = phase;
    }

    public void setPhaseY(float phase) {
        phaseY = phase;
    }
}
