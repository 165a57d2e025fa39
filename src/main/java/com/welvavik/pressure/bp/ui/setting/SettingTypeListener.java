/*
 * Forwards the type chosen in the export picker to its SettingFragment's loadType, which starts
 * the CSV export.
 */
package com.welvavik.pressure.bp.ui.setting;

import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;

class SettingTypeListener implements TypeDialogPicker.TypeSelectListener {
    final SettingFragment settingFragment;

    SettingTypeListener(SettingFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public void onTypeSelected(int type) {
        settingFragment.loadType(type);
    }
}
