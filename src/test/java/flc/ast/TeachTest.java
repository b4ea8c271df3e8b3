/*
 * Tests the teaching tab against the local resource server. Article items must open a detail
 * screen showing the item's title, a web page for the item's kind and a share intent. The two More
 * links must open paged lists, and paging, refresh and server failure are all checked. The detail
 * screen is also rebuilt with its static fields cleared. Each test inherits a running server, and
 * some tests stop and restart it through the base class's own methods.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zhpan.bannerview.BannerViewPager;

import flc.ast.activity.ArticleDetailActivity;
import flc.ast.activity.MoreListActivity;
import flc.ast.fragment.TeachFragment;
import gyjp.erba.yuan.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class TeachTest extends ResServerTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Takes the next intent the host started, checks that it targets cls and creates that activity
     * from it. The intent is consumed, so each click is matched by exactly one open call.
     */
    private static <T extends android.app.Activity> T open(Class<T> cls, FragmentActivity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void assertOpensArticle(FragmentActivity from, View item, int titleId, String kind) throws Exception {
        ImageView thumb = item.findViewById(R.id.ivImg);
        // Waiting for the thumbnail ensures the item has been bound with server data before its
        // title is read.
        waitUntil(() -> thumb.getDrawable() != null);
        String name = text(item, titleId);
        click(item);
        ArticleDetailActivity detail = open(ArticleDetailActivity.class, from);
        assertEquals(name, text(detail.getWindow().getDecorView(), R.id.tvTitle));
        WebView web = detail.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The loaded page must sit under the article path for this list's kind: banner, recommend
        // or special.
        assertTrue(url, url.startsWith("http://api.example/article/" + kind + "/"));
        // The web view's first child is expected to be a visible loading indicator.
        View indicator = web.getChildAt(0);
        assertEquals(View.VISIBLE, indicator.getVisibility());

        click(detail.findViewById(R.id.ivShare));
        // The started intent is a chooser. The real share intent is its EXTRA_INTENT, and that
        // intent's text must contain the loaded page address.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Have a look at this lesson: " + url, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void teachTabShowsArticlesOpensThemAndTheirMoreLists() throws Exception {
        FragmentActivity host = host(new TeachFragment()).requireActivity();
        BannerViewPager banner = host.findViewById(R.id.banner);
        RecyclerView recommend = host.findViewById(R.id.rvRecommend);
        RecyclerView special = host.findViewById(R.id.rvList);
        // Expects three banner pages, four recommend items in two columns and six special items in
        // three columns.
        waitUntil(() -> banner.getChildCount() == 3 && recommend.getChildCount() == 4 && special.getChildCount() == 6);
        assertEquals(2, ((GridLayoutManager) recommend.getLayoutManager()).getSpanCount());
        assertEquals(3, ((GridLayoutManager) special.getLayoutManager()).getSpanCount());

        // Uses the last item of each list, reading the title view that list's layout has: tvTitle
        // for the banner and tvName for the others.
        assertOpensArticle(host, banner.getChildAt(2), R.id.tvTitle, "banner");
        assertOpensArticle(host, recommend.getChildAt(3), R.id.tvName, "recommend");
        assertOpensArticle(host, special.getChildAt(5), R.id.tvName, "special");

        click(host.findViewById(R.id.tvHotMore));
        MoreListActivity hot = open(MoreListActivity.class, host);
        // Each More link gives the list screen its own title string. The special list loads 20
        // items in three columns, while the hot list in the paging test uses two columns.
        assertEquals(hot.getString(R.string.rmtj_text), text(hot.getWindow().getDecorView(), R.id.tvTitle));
        click(host.findViewById(R.id.tvSpecialMore));
        MoreListActivity more = open(MoreListActivity.class, host);
        assertEquals(more.getString(R.string.jxjx_text), text(more.getWindow().getDecorView(), R.id.tvTitle));
        RecyclerView list = more.findViewById(R.id.rvList);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }

    @Test
    public void articleScreenRestoredInANewProcessShowsItsArticle() throws Exception {
        FragmentActivity host = host(new TeachFragment()).requireActivity();
        RecyclerView special = host.findViewById(R.id.rvList);
        waitUntil(() -> special.getChildCount() == 6);
        String name = text(special.getChildAt(1), R.id.tvName);
        click(special.getChildAt(1));
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Clearing every static StkResBean field of ArticleDetailActivity drops any item it was
        // handed in memory, as a process restart would. The screen must then rebuild from the
        // intent and the saved-state bundle.
        for (Field field : ArticleDetailActivity.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == StkResBean.class) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
        // setup(Bundle) passes in a saved state, as a recreated activity would receive one.
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup(new Bundle()).get();
        assertEquals(name, text(detail.getWindow().getDecorView(), R.id.tvTitle));
        String url = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://api.example/article/special/"));
    }

    @Test
    public void moreListPagesBy20KeepsRowsOnFailureAndRefreshesToPage1() throws Exception {
        FragmentActivity host = host(new TeachFragment()).requireActivity();
        click(host.findViewById(R.id.tvHotMore));
        MoreListActivity more = open(MoreListActivity.class, host);
        RecyclerView list = more.findViewById(R.id.rvList);
        SmartRefreshLayout refresh = more.findViewById(R.id.refreshLayout);
        waitUntil(() -> list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        refresh.autoLoadMore();
        // Load-more adds 5 rows to make 25. After this second page no more loading is offered, so
        // a further autoLoadMore returns false.
        waitUntil(() -> list.getAdapter().getItemCount() == 25 && refresh.getState() == RefreshState.None);
        assertFalse(refresh.autoLoadMore());

        // With the server down the refresh fails, and the 25 rows already shown stay in place.
        server.stop();
        refresh.autoRefresh();
        waitUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals(25, list.getAdapter().getItemCount());

        // startServer starts a new server and points the proxy properties at its port. The refresh
        // then replaces the rows with page 1, and load-more works again.
        startServer();
        refresh.autoRefresh();
        waitUntil(() -> list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> list.getAdapter().getItemCount() == 25);
    }

    @Test
    public void failedBannerRequestToastsItsMessageAndTheListsStillFill() throws Exception {
        // The server is restarted so that it reads the data folder set below.
        server.stop();
        File dir = tmp.newFolder();
        // Copies the item table without the lines that begin with this key. With those lines gone
        // the banner's request fails, as the empty banner and the toast show.
        Files.write(dir.toPath().resolve("items.tsv"), Files.readAllLines(Paths.get("stubs/resserver/items.tsv"))
                .stream().filter(l -> !l.startsWith("0H9rozmY0N4")).collect(Collectors.toList()));
        System.setProperty("resserver.dir", dir.getPath());
        startServer();

        FragmentActivity host = host(new TeachFragment()).requireActivity();
        RecyclerView recommend = host.findViewById(R.id.rvRecommend);
        RecyclerView special = host.findViewById(R.id.rvList);
        // The two lists still fill even though the banner request failed.
        waitUntil(() -> recommend.getChildCount() == 4 && special.getChildCount() == 6 && toastText() != null);
        assertEquals("unknown tag: 0H9rozmY0N4", toastText());
        assertEquals(0, ((BannerViewPager) host.findViewById(R.id.banner)).getChildCount());
    }
}
