package com.welvavik.pressure.bp.ui.common;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.welvavik.pressure.bp.settings.LanguageSettingActivity;

/**
 * Common base of the app's activities. Each one shows the language chosen in
 * LanguageSettingActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The language wrapper must be applied here, before the activity's resources are created;
     * applying it in onCreate would be too late for them.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageSettingActivity.wrapContext(newBase));
    }
}
