/*
 * Base fragment with default hooks: getLayoutId returns 0 and onBackPressed returns false so back
 * passes to the parent, plus helpers that reach the host as an AppCompatActivity or finish it.
 */
package com.quaronia.accurate.weather.ui.common;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

  protected int getLayoutId() {
    return 0;
  }

  /**
   * 处理返回键，返回true则阻断，不向上级容器传递
   *
   * @return true处理完成 false 继续向父容器传递
   */
  public boolean onBackPressed() {
    return false;
  }

  protected final AppCompatActivity getAppCompatActivity() {
    if (getActivity() instanceof AppCompatActivity) {
      return (AppCompatActivity) getActivity();
    }

    return null;
  }

  protected final void finishActivity() {
    getActivity().finish();
  }
}
