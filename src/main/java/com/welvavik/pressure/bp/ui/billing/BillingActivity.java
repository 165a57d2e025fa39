package com.welvavik.pressure.bp.ui.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.ui.common.BackPressListener;
import com.welvavik.pressure.bp.databinding.ActivityBillingBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

/**
 * The subscription screen: hosts BillingFragment, which lists the plans and buys the chosen one.
 * utm and from tag the purchase for analytics; guide mode also shows the guide pages.
 */
public class BillingActivity extends BaseActivity {
    private static final String EXTRA_UTM = "utm";
    private static final String EXTRA_GUIDE_MODEL = "is_guide_model";
    private static final String EXTRA_FROM = "from";

    private ActivityBillingBinding binding;

    /**
     * utm and from may be null; they are passed on as they are.
     */
    public static void start(Context context, String utm, boolean isGuideModel, String from) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra(EXTRA_UTM, utm);
        intent.putExtra(EXTRA_GUIDE_MODEL, isGuideModel);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBillingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            BillingFragment fragment = BillingFragment.newInstance(intent.getStringExtra(EXTRA_UTM),
                    intent.getBooleanExtra(EXTRA_GUIDE_MODEL, false), intent.getStringExtra(EXTRA_FROM));
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.container.getId(), fragment)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen the way the close button does, so the fragment may offer the
        // retention dialog first.
        Fragment fragment = getSupportFragmentManager().findFragmentById(binding.container.getId());
        // A fragment that returns true handles leaving itself. BillingFragment always returns
        // true, so the default back never runs for it.
        if (fragment instanceof BackPressListener && ((BackPressListener) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
