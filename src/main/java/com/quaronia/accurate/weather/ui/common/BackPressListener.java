package com.quaronia.accurate.weather.ui.common;

// 返回键处理
public interface BackPressListener {

  /**
   * @return true表示消费了该返回键，需要终止传递
   */
  boolean onBackPressed();
}
