/*
 * Static helpers for the coarse location permission, plus a plausibility check for coordinates.
 */
package com.quaronia.accurate.weather.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class LocationPermissions {
    /**
     * Denied and granted are the two results checkSelfPermission returns, so this is the negation
     * of hasCoarseLocationPermission.
     */
    public static boolean isCoarseLocationDenied(Context context) {
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        return permission == PackageManager.PERMISSION_DENIED;
    }

    public static boolean hasCoarseLocationPermission(Context context) {
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否应向用户说明申请粗略定位权限的理由
     */
    public static boolean shouldShowCoarseRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Rejects coordinates outside the range, plus placeholder values: exactly (0, 0), or either
     * coordinate equal to Double.MIN_VALUE (the smallest positive double) or Double.MAX_VALUE. The
     * bounds themselves are accepted. For example, (90, -180) and (0, 10) pass, while (0.0, 0.0)
     * and (91, 0) fail.
     */
    public static boolean isValidCoordinate(double latitude, double longitude) {
        if (latitude > 90 || latitude < -90) {
            return false;
        }
        if (longitude > 180 || longitude < -180) {
            return false;
        }
        if (latitude == 0 && longitude == 0) {
            return false;
        }
        if (latitude == Double.MIN_VALUE || longitude == Double.MIN_VALUE) {
            return false;
        }
        if (latitude == Double.MAX_VALUE || longitude == Double.MAX_VALUE) {
            return false;
        }
        return true;
    }
}
