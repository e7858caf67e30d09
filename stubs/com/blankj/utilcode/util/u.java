// Stand-in for the utility library's LogUtils (com.blankj.utilcode, obfuscated name).
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public class u {
    public static void a(Object... contents) {
        Log.d("LogUtils", Arrays.toString(contents));
    }
}
