package com.welvavik.pressure.bp.ui.common;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Common base of the app's bottom sheets.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
}
