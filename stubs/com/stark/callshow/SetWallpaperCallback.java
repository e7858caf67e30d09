// Stand-in for the maker's wallpaper module (com.stark.callshow): run by RxUtil.create, it sets the
// image at the Uri as the device wallpaper.
package com.stark.callshow;

import android.app.WallpaperManager;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.InputStream;

import stark.common.basic.utils.RxUtil;

public class SetWallpaperCallback implements RxUtil.Callback<Boolean> {
    private final Uri uri;

    public SetWallpaperCallback(Uri uri, SetWallpaperListener listener) {
        this.uri = uri;
    }

    @Override
    public Boolean doBackground() {
        Context app = Utils.getApp();
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(app).setStream(in);
            return true;
        } catch (Exception e) {
            Log.e("SetWallpaperCallback", "set wallpaper", e);
            return false;
        }
    }

    @Override
    public void accept(Boolean result) {
    }
}
