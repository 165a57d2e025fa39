package com.welvavik.pressure.bp.ui.common;

import androidx.fragment.app.DialogFragment;

/**
 * Common base of the app's centred dialogs.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
