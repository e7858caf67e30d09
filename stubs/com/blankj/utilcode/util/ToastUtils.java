// Stand-in for the utility library's ToastUtils (com.blankj.utilcode, obfuscated names): shows toasts
// on the running application.
package com.blankj.utilcode.util;

import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtils {
    /** The default instance. */
    public static final ToastUtils b = new ToastUtils();

    /** Shows a short toast of the string resource. */
    public static void b(@StringRes int resId) {
        a(Utils.getApp().getString(resId), Toast.LENGTH_SHORT, b);
    }

    /** Shows the text for the given duration. */
    public static void a(CharSequence text, int duration, ToastUtils utils) {
        Toast.makeText(Utils.getApp(), text, duration).show();
    }
}
