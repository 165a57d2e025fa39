/*
 * Holds the Application in a static field and hands it, plus the typefaces and launch intent an
 * AppProvider supplies, to code that has no Context of its own. init must run before any other
 * method. Until then getContext and the provider getters return null, and isMainProcess and
 * initWork work on a null application.
 */
package com.quaronia.accurate.weather;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

import com.quaronia.accurate.weather.work.WorkScheduler;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

public class AppContext {
  private static Application application;

  public static Context getContext() {
    return application;
  }

  /**
   * Each provider getter delegates only when the Application implements AppProvider. Otherwise, or
   * before init, it returns null, so callers must handle a null typeface or intent.
   */
  public static Typeface getRegularTypeface() {
    if (application instanceof AppProvider) {
      return ((AppProvider) application).getRegularTypeface();
    }
    return null;
  }

  public static Typeface getLightTypeface() {
    if (application instanceof AppProvider) {
      return ((AppProvider) application).getLightTypeface();
    }
    return null;
  }

  public static Intent getLaunchIntent() {
    if (application instanceof AppProvider) {
      return ((AppProvider) application).getLaunchIntent();
    }
    return null;
  }

  public static Typeface getBoldTypeface() {
    if (application instanceof AppProvider) {
      return ((AppProvider) application).getBoldTypeface();
    }
    return null;
  }

  public static void init(Application app) {
    application = app;
    // With printStackTrace as RxJava's global error handler, errors that cannot reach a subscriber
    // are logged rather than passed to the thread's uncaught-exception handler.
    RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
  }

  public static boolean isMainProcess() {
    ActivityManager mActivityManager =
        (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
    if (mActivityManager == null) {
      return false;
    }
    List<ActivityManager.RunningAppProcessInfo> appInfos =
        mActivityManager.getRunningAppProcesses();
    if (appInfos == null || appInfos.size() == 0) {
      return false;
    }
    // Only the first foreground entry decides: true if its process name equals the package name,
    // false if not. The result is also false when no entry is foreground.
    for (ActivityManager.RunningAppProcessInfo appProcess : appInfos) {
      if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
        return appProcess.processName.equals(getContext().getPackageName());
      }
    }
    return false;
  }

  public static void initWork() {
    WorkScheduler.pruneWork2(application);
    WorkScheduler.getInstance().enqueueRemoteUpdate();
    WorkScheduler.getInstance().enqueueLocationPush();
    WorkScheduler.getInstance().enqueuePeriodicTasks();
  }

  public interface AppProvider {
    Typeface getRegularTypeface();

    Typeface getBoldTypeface();

    Typeface getLightTypeface();

    Intent getLaunchIntent();
  }
}
