/*
 * Clears HomeActivity.dialogShown on either button, so the next notice event can show a dialog
 * again.
 */
package com.quaronia.accurate.weather.ui.main;

class DismissCallback implements CommonDialog.DialogCallback {
  final HomeActivity activity;

  DismissCallback(HomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onConfirm() {
    activity.dialogShown = false;
  }

  @Override public void onCancel() {
    activity.dialogShown = false;
  }
}
