// Stand-in for the web library's url loader (AgentWeb, not on Maven Central): loads a url into its web
// view with extra request headers; headers keeps the header map of each origin (scheme://authority).
package web;

import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class UrlLoader {
    public final ValueHolder<Map<String, Map<String, String>>> headers = new ValueHolder<>(new HashMap<>());
    private final WebView webView;

    public UrlLoader(WebView webView) {
        this.webView = webView;
    }

    public void loadUrl(String url, Map<String, String> headers) {
        webView.loadUrl(url, headers);
    }
}
