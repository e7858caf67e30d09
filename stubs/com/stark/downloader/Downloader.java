// Stand-in for the maker's downloader library (com.stark.downloader.Downloader).
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One download task: HTTP GET in the background into public pictures or the app's pictures
 * folder; callbacks on the main thread.
 */
public class Downloader {
    private static final AtomicInteger ids = new AtomicInteger();
    private final Context context;
    private String url;
    private boolean saveToPublic;
    private String fileName;

    public interface ICallback {
        void onStart(int taskId);

        void onComplete(@NonNull Uri outputUri);

        void onFail(FailCause cause);

        void onProgress(long current, long total, int progress);
    }

    private Downloader(Context context) {
        this.context = context;
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public Downloader saveToPublic(boolean saveToPublic) {
        this.saveToPublic = saveToPublic;
        return this;
    }

    public Downloader fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public void start(ICallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        int taskId = ids.incrementAndGet();
        main.post(() -> callback.onStart(taskId));
        new Thread(() -> {
            try {
                File dir = saveToPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                File file = new File(dir, fileName);
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                long size;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    size = in.transferTo(out);
                } finally {
                    conn.disconnect();
                }
                main.post(() -> {
                    callback.onProgress(size, size, 100);
                    callback.onComplete(Uri.fromFile(file));
                });
            } catch (Exception e) {
                main.post(() -> callback.onFail(new FailCause(e.toString())));
            }
        }).start();
    }
}
