/*
 * Keeps two lists of StkResBean, collected and liked ("good"), as JSON strings under two keys of
 * one SharedPreferences file. Gson converts them on every read and write. Each save replaces the
 * whole stored list, so callers read the full list, edit it and save it back.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

public class CollectGoodStore {
    public static final SPUtils appCollectSp = SPUtils.getInstance("appCollSp");

    public static List<StkResBean> getCollectList() {
        // Callers must handle a null or empty result; CommunityFragment checks for both before
        // using the good list.
        String jsonStr = appCollectSp.getString("key_collect_list", "");
        return GsonUtils.fromJson(jsonStr, new TypeToken<List<StkResBean>>() {}.getType()
        );
    }

    public static void saveCollectList(List<StkResBean> collectList) {
        String json = GsonUtils.toJson(collectList);
        // put() applies asynchronously, so a read right after a save sees the in-memory value.
        appCollectSp.put("key_collect_list", json);
    }
    public static List<StkResBean> getGoodList() {
        String jsonStr = appCollectSp.getString("key_good_list", "");
        return GsonUtils.fromJson(jsonStr, new TypeToken<List<StkResBean>>() {}.getType()
        );
    }

    public static void saveGoodList(List<StkResBean> collectList) {
        String json = GsonUtils.toJson(collectList);
        appCollectSp.put("key_good_list", json);
    }
}
