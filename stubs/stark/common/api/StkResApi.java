// Stand-in for the maker's framework resource API client (stark.common.api.StkResApi).
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;

/**
 * Fetches a tag's resources by page; the system property {@link #HOST_PROPERTY} (host:port),
 * when set, replaces the host of every url.
 */
public class StkResApi {
    public static final String HOST_PROPERTY = "stark.resapi.host";

    /** The answer's shape: {"code":0,"msg":"...","data":[...]}. */
    private static class Answer {
        String msg;
        List<StkResBean> data;
    }

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    /** GET in the background, result on the main thread; {@code cache} is not used here. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          boolean cache, ResultCallback callback) {
        new Thread(() -> {
            try {
                Answer answer = fetch(url, params);
                post(owner, callback, answer.data != null, answer.msg, answer.data);
            } catch (Exception e) {
                post(owner, callback, false, e.toString(), null);
            }
        }).start();
    }

    static Answer fetch(String url, Map<String, String> params) throws Exception {
        String host = System.getProperty(HOST_PROPERTY);
        StringBuilder sb = new StringBuilder(host == null ? url : url.replaceFirst("//[^/]+", "//" + host));
        char sep = '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            sep = '&';
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
        try (InputStreamReader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Answer.class);
        } finally {
            conn.disconnect();
        }
    }

    private static void post(LifecycleOwner owner, ResultCallback callback, boolean success, String msg, Object extra) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onResult(success, msg, success ? extra : null);
            }
        });
    }
}
