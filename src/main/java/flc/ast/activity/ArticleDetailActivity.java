/*
 * Shows one resource item as a web page. The item arrives as a serializable intent extra, its name
 * fills a scrolling title, and its url loads in an embedded AgentWeb view that carries a header
 * map kept per origin. A back button closes the screen, and a share button sends a fixed text
 * followed by the item url. start() is the expected way in, because initView reads the extra
 * without a null check.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;

import web.ProgressIndicator;
import web.UrlLoader;
import web.ValueHolder;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityArticleDetailBinding;

import gyjp.erba.yuan.R;

import java.util.Map;
import java.util.Objects;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class ArticleDetailActivity extends BaseAc<ActivityArticleDetailBinding> {

    /**
     * Read in initView from the "resBean" extra that start() puts in the intent, so a screen the
     * system restores keeps its item.
     */
    private StkResBean mResBean;

    @Override
    public int onCreate() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.ivBack.setOnClickListener(this);

        // Requires the extra that start() sets; if the extra is missing, mResBean is null and the
        // next line throws.
        mResBean = (StkResBean) getIntent().getSerializableExtra("resBean");
        mDataBinding.tvTitle.setText(mResBean.getName());
        // A TextView scrolls marquee-ellipsized text only while it is selected, so this lets a
        // long title move when the layout asks for marquee.
        mDataBinding.tvTitle.setSelected(true);

        // Builds the web view inside the layout's web container
        AgentWeb.AgentBuilder builder = new AgentWeb.AgentBuilder(this);
        AgentWebView webView = mDataBinding.webView;
        // Match-parent params make the web view fill its container in both directions.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        builder.b = webView;
        builder.d = params;
        builder.c = true;
        // The null check runs only when that field equals 1, and it checks the view assigned just
        // above.
        if (builder.e == 1) {
            Objects.requireNonNull(builder.b, "ViewGroup is null,Please check your parameters .");
        }
        AgentWeb.c_3 preAgentWeb = new AgentWeb.c_3(new AgentWeb(builder, null));
        preAgentWeb.a();
        String url = mResBean.getUrl();
        // a() runs a second time only when b is still false after the first call.
        if (!preAgentWeb.b) {
            preAgentWeb.a();
        }
        AgentWeb agentWeb = preAgentWeb.a;
        UrlLoader urlLoader = (UrlLoader) agentWeb.n;
        // The cast assumes the loader is the UrlLoader from the web package, whose headers holder
        // carries a map keyed by origin.
        ValueHolder headers = urlLoader.headers;
        Objects.requireNonNull(headers);

        // Headers are kept per origin (scheme and authority of the url)
        String origin;
        if (TextUtils.isEmpty(url)) {
            origin = url;
        } else {
            Uri uri = null;
            try {
                uri = Uri.parse(url);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (uri != null && !TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getAuthority())) {
                origin = uri.getScheme() + "://" + uri.getAuthority();
            } else {
                origin = "";
            }
        }
        Map headerMap;
        // The header map for an origin is created once and then reused, so headers later put on it
        // go with every load to that origin.
        if (((Map) headers.value).get(origin) == null) {
            headerMap = new ArrayMap<>();
            ((Map) headers.value).put(origin, headerMap);
        } else {
            headerMap = (Map) ((Map) headers.value).get(origin);
        }
        urlLoader.loadUrl(url, headerMap);
        // The progress indicator is shown only for a non-empty url, and only when both the holder
        // and its value exist.
        if (!TextUtils.isEmpty(url)) {
            ValueHolder indicatorHolder = agentWeb.f;
            if (indicatorHolder != null) {
                ProgressIndicator indicator = (ProgressIndicator) indicatorHolder.value;
                if (indicator != null) {
                    indicator.show();
                }
            }
        }

        mDataBinding.ivShare.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Other views, the share icon included, are passed to the base class.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() ==  R.id.ivShare) {
            // The shared text is the share_text string followed directly by the url, with no
            // separator added here.
            IntentUtil.shareText(mContext, getString(R.string.share_text) + mResBean.getUrl());
        }
    }

    /**
     * Puts the item under the same "resBean" key that initView reads.
     */
    public static void start(Context context, StkResBean resBean) {
        Intent starter = IntentUtil.getIntent(context, ArticleDetailActivity.class);
        starter.putExtra("resBean", resBean);
        context.startActivity(starter);
    }
}
