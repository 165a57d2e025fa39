/*
 * Empty ViewModel that SettingFragment obtains through ViewModelProvider; holds no state.
 */
package com.welvavik.pressure.bp.ui.setting;

import androidx.lifecycle.ViewModel;

public class SettingViewModel extends ViewModel {
}
