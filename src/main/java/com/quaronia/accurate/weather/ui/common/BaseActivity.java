package com.quaronia.accurate.weather.ui.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the weather screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
