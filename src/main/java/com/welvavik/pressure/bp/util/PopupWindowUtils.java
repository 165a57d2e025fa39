/*
 * Builds PopupWindows that wrap their content size and can be dismissed by a touch outside them,
 * either around a given view or by inflating a layout resource.
 */
package com.welvavik.pressure.bp.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 创建popup window
 */
public class PopupWindowUtils {

    /**
     * Outside-touch dismissal relies on a background being set together with setOutsideTouchable,
     * so an empty ColorDrawable is used. A null view returns null.
     */
    public static PopupWindow createPopupWindow(View contentView) {
        PopupWindow popupWindow = null;
        if (contentView != null) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
        }
        return popupWindow;
    }

    /**
     * A null context or a resource id of 0 or below returns null. Inflating with no parent drops
     * the root view's layout params.
     */
    public static PopupWindow createPopupWindowFromLayout(Context context, int layoutRescId) {
        PopupWindow popupWindow = null;
        if (context != null && layoutRescId > 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View popRootView = inflater.inflate(layoutRescId, null);
            popupWindow = createPopupWindow(popRootView);
        }
        return popupWindow;
    }
}
