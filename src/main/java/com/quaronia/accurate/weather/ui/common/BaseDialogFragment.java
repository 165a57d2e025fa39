package com.quaronia.accurate.weather.ui.common;

import androidx.fragment.app.DialogFragment;

/**
 * Common base of the weather dialogs.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
