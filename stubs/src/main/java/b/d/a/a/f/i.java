package b.d.a.a.f;

import java.util.Locale;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: PercentFormatter under its
 * obfuscated name; a value is shown with one decimal and a percent sign.
 */
public class i extends l {

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1f %%", value);
    }
}
