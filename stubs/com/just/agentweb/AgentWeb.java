// Stand-in for the AgentWeb library's entry point (not on Maven Central), with its obfuscated members as
// the app calls them: AgentBuilder (b the web view, c whether a progress indicator is shown, d layout
// params the app sets and this stand-in leaves unused, e the builder's mode: t, the only one, takes the
// view in b), AgentWeb (n its UrlLoader, f its ProgressIndicator) and c_3, which readies the web view
// once (a()) and says so in b.
package com.just.agentweb;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;

import web.ProgressIndicator;
import web.UrlLoader;
import web.ValueHolder;

public class AgentWeb {
    public static int t = 1;

    public static class AgentBuilder {
        public final Activity a;
        public ViewGroup b;
        public boolean c;
        public ViewGroup.LayoutParams d;
        public int e = t;

        public AgentBuilder(Activity activity) {
            this.a = activity;
        }
    }

    public static class c_3 {
        public final AgentWeb a;
        public boolean b;

        public c_3(AgentWeb agentWeb) {
            this.a = agentWeb;
        }

        public void a() {
            if (b) {
                return;
            }
            a.ready();
            b = true;
        }
    }

    public final WebView webView;
    public final UrlLoader n;
    public final ValueHolder<ProgressIndicator> f;
    private final WebViewClient webViewClient;

    public AgentWeb(AgentBuilder builder, WebViewClient webViewClient) {
        webView = (WebView) builder.b;
        this.webViewClient = webViewClient != null ? webViewClient : new WebViewClient();
        n = new UrlLoader(webView);
        ProgressIndicator indicator = null;
        if (builder.c) {
            indicator = new ProgressIndicator(builder.a);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                    builder.a.getResources().getDisplayMetrics());
            webView.addView(indicator, new AbsoluteLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        }
        f = new ValueHolder<>(indicator);
    }

    private void ready() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (f.value != null) {
                    f.value.setProgress(newProgress);
                }
            }
        });
    }
}
