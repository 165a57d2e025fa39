/*
 * Static helpers that hide, show or toggle the soft keyboard through InputMethodManager. The
 * private constructor prevents instantiation.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘状态工具类
 *
 */
public class KeyboardUtils {
    private KeyboardUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 根据传入的EditText，隐藏软键盘事件
     *
     * @param mEditText EditText
     * @param mContext  上下文对象
     */
    public static void hideKeyboard(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the EditText's window token. Before the view is attached its token is null, and
        // nothing is hidden.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 根据传入的EditText，显示软键盘事件
     *
     * @param mEditText EditText
     * @param mContext  上下文对象
     */
    public static void showKeyboard(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput targets this view only.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        // The toggle that follows flips the current state, so its effect depends on whether
        // showSoftInput already raised the keyboard.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 切换传入的Activity的软键盘显示状态
     *
     * @param mActivity 上下文对象
     */
    @SuppressWarnings({"WeakerAccess"})
    public static void toggleKeyboard(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With HIDE_NOT_ALWAYS, a keyboard that was opened with SHOW_FORCED is not hidden by this
        // toggle.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
