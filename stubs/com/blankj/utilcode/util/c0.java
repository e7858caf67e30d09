// Stand-in for the utility library's SPUtils (com.blankj.utilcode, obfuscated name): the running
// application's SharedPreferences of one name.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public class c0 {
    private final String name;

    private c0(String name) {
        this.name = name;
    }

    public static c0 b(String name) {
        return new c0(name);
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public SharedPreferences.Editor edit() {
        return sp().edit();
    }
}
