// Stand-in for the resource API of the app maker's framework (not served): fetches one page of a
// tag's list from the resource server by HTTP GET and hands it to the callback on the main thread.
package stark.common.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkResBean;

public class StkResApi {

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkResBean>> callback) {
        getTagResourceList(owner, url, params, false, callback);
    }

    /**
     * The list is always fetched afresh; the stand-in keeps no cache, so {@code cache} changes
     * nothing. A result that arrives after the owner is destroyed is dropped.
     */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          boolean cache, ResultCallback<List<StkResBean>> callback) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        String requestUrl = builder.build().toString();
        new Thread(() -> {
            boolean success = false;
            String msg;
            List<StkResBean> list = null;
            try {
                JSONObject json = new JSONObject(get(requestUrl));
                msg = json.optString("msg");
                if (json.optInt("code", -1) == 0) {
                    JSONArray items = json.getJSONObject("data").getJSONArray("list");
                    list = new ArrayList<>();
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        list.add(new StkResBean(item.optString("name"), item.optString("url"), item.optString("thumbUrl")));
                    }
                    success = true;
                }
            } catch (Exception e) {
                msg = String.valueOf(e.getMessage());
            }
            boolean ok = success;
            String message = msg;
            List<StkResBean> result = list;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(ok, message, result);
                }
            });
        }, "StkResApi").start();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(10000);
        try {
            int code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                in.close();
            }
            String body = out.toString(StandardCharsets.UTF_8.name());
            if (code != HttpURLConnection.HTTP_OK && !body.startsWith("{")) {
                throw new IOException("HTTP " + code);
            }
            return body;
        } finally {
            conn.disconnect();
        }
    }
}
