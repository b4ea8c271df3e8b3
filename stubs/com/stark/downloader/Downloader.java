// Stand-in for the app maker's downloader library (not served): downloads a URL over HTTP on a
// background thread into public storage (Downloads) or the app's private files, reporting start,
// progress, completion (with the file's Uri) and failure on the main thread.
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public static Task newTask(Context context) {
        return new Task(context.getApplicationContext());
    }

    public interface ICallback {

        void onStart(int id);

        void onProgress(long finished, long total, int progress);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause cause);
    }

    public static class Task {

        private final Context context;
        private String url;
        private boolean saveToPublic;
        private String fileName;

        private Task(Context context) {
            this.context = context;
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        public Task saveToPublic(boolean saveToPublic) {
            this.saveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            int id = NEXT_ID.getAndIncrement();
            main.post(() -> callback.onStart(id));
            new Thread(() -> {
                File dir = saveToPublic
                        ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        : context.getFilesDir();
                File file = new File(dir, fileName);
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(10000);
                    try {
                        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
                        }
                        long total = conn.getContentLengthLong();
                        if (!dir.isDirectory() && !dir.mkdirs()) {
                            throw new IOException("cannot create " + dir);
                        }
                        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buf = new byte[8192];
                            long finished = 0;
                            int lastPercent = -1;
                            for (int n; (n = in.read(buf)) > 0; ) {
                                out.write(buf, 0, n);
                                finished += n;
                                int percent = total > 0 ? (int) (finished * 100 / total) : 0;
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    long done = finished;
                                    main.post(() -> callback.onProgress(done, total, percent));
                                }
                            }
                        } catch (IOException e) {
                            file.delete();
                            throw e;
                        }
                    } finally {
                        conn.disconnect();
                    }
                    Uri uri = Uri.fromFile(file);
                    main.post(() -> callback.onComplete(uri));
                } catch (Exception e) {
                    main.post(() -> callback.onFail(new FailCause()));
                }
            }, "Downloader-" + id).start();
        }
    }
}
