/*
 * Exercises the icon browsing screens against the resource server set up by ResServerTestBase:
 * IconFragment's hot and new preview grids, IconMoreListActivity's paged lists under
 * SmartRefreshLayout, and the taps that open QueryIconActivity or a more list. Each resource URL
 * ends in a number before ".png", which number() extracts to check which items and which pages
 * arrived. Loading is asynchronous, so every check waits with waitUntil, and started intents are
 * read from the Robolectric shadow after each click.
 */
package flc.ast.icon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.ResServerTestBase;
import flc.ast.activity.IconMoreListActivity;
import flc.ast.activity.QueryIconActivity;
import flc.ast.fragment.IconFragment;

import gyjp.erba.yuan.R;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class IconListTest extends ResServerTestBase {
    /**
     * The two tag list URLs the more links pass on: HOT with a false type flag and NEW with a true
     * one.
     */
    private static final String HOT = "http://api.example/api/tag/getTagResourceList/V0u4ZbfXYQv";
    private static final String NEW = "http://api.example/api/tag/getTagResourceList/V2g5zVRegs7";

    private final Application app = RuntimeEnvironment.getApplication();

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static StkResBean item(RecyclerView list, int position) {
        return (StkResBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
    }

    private static int number(StkResBean bean) {
        // Captures the digits between the last slash and ".png", so a URL ending in "/41.png"
        // gives 41; a URL that does not match is left unchanged and parseInt throws.
        return Integer.parseInt(bean.getUrl().replaceAll(".*/(\\d+)\\.png", "$1"));
    }

    private Intent tapped(FragmentActivity activity, int viewId, int position) {
        // A negative position means viewId names a plain view to click; otherwise the item view at
        // that adapter position is clicked.
        click(position < 0 ? activity.findViewById(viewId)
                : ((RecyclerView) activity.findViewById(viewId)).findViewHolderForAdapterPosition(position).itemView);
        return shadowOf(activity).getNextStartedActivity();
    }

    private IconMoreListActivity moreList(String url, boolean newType) {
        IconMoreListActivity.start(app, url, newType);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(IconMoreListActivity.class, intent).setup().get();
    }

    @Test
    public void iconTabShowsRandomPreviewsAndOpensItemsAndMoreLists() throws Exception {
        FragmentActivity host = host(new IconFragment()).requireActivity();
        RecyclerView hot = host.findViewById(R.id.rvHot);
        RecyclerView fresh = host.findViewById(R.id.rvNew);
        // The hot grid shows 12 items in four columns and the new grid 9 in three.
        waitUntil(() -> count(hot) == 12 && count(fresh) == 9);
        assertEquals(4, ((GridLayoutManager) hot.getLayoutManager()).getSpanCount());
        assertEquals(3, ((GridLayoutManager) fresh.getLayoutManager()).getSpanCount());
        Set<Integer> picked = new HashSet<>();
        for (int i = 0; i < 12; i++) {
            picked.add(number(item(hot, i)));
        }
        assertEquals(12, picked.size());
        // Twelve distinct numbers, all between 1 and 20, show the preview is drawn from the first
        // 20 without repeats.
        assertTrue(picked.stream().allMatch(n -> n >= 1 && n <= 20));
        ImageView thumb = hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImg);
        // The thumbnail image loads asynchronously after the items are bound.
        waitUntil(() -> thumb.getDrawable() != null);

        Intent query = tapped(host, R.id.rvHot, 5);
        assertEquals(QueryIconActivity.class.getName(), query.getComponent().getClassName());
        assertEquals(item(hot, 5).getUrl(), query.getStringExtra("path"));
        assertEquals(item(fresh, 8).getUrl(), tapped(host, R.id.rvNew, 8).getStringExtra("path"));

        Intent more = tapped(host, R.id.tvHotMore, -1);
        assertEquals(IconMoreListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(HOT, more.getStringExtra("path"));
        assertFalse(more.getBooleanExtra("type", true));
        // The new list's more link carries the NEW URL with the type flag true.
        more = tapped(host, R.id.tvNewMore, -1);
        assertEquals(NEW, more.getStringExtra("path"));
        assertTrue(more.getBooleanExtra("type", false));
    }

    @Test
    public void hotListLoadsPagesOfFortyUntilAShortPageAndRefreshReplaces() throws Exception {
        IconMoreListActivity activity = moreList(HOT, false);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        RecyclerView list = activity.findViewById(R.id.rvList);
        assertEquals(activity.getString(R.string.rqtx_text), ((TextView) activity.findViewById(R.id.tvTitle)).getText());
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The first page holds 40 items, and the state must be back at None before another load
        // can start.
        waitUntil(() -> count(list) == 40 && refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> count(list) == 50 && refresh.getState() == RefreshState.None);
        // The second page adds 10 more and continues the numbering, so item 40 is number 41.
        assertEquals(41, number(item(list, 40)));
        assertFalse("a short page ends with no more data", refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        // A refresh replaces the list with the first page again rather than appending.
        waitUntil(() -> count(list) == 40 && refresh.getState() == RefreshState.None);
        assertEquals(1, number(item(list, 0)));
    }

    @Test
    public void newListLoadsPagesOfTwentyInThreeColumnsAndOpensItems() throws Exception {
        IconMoreListActivity activity = moreList(NEW, true);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        RecyclerView list = activity.findViewById(R.id.rvList);
        assertEquals(activity.getString(R.string.zxtx_text), ((TextView) activity.findViewById(R.id.tvTitle)).getText());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        waitUntil(() -> count(list) == 20 && refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        // The new list pages in twenties, and a second page of 10 ends it.
        waitUntil(() -> count(list) == 30 && refresh.getState() == RefreshState.None);
        assertFalse(refresh.autoLoadMore());
        assertEquals(item(list, 2).getUrl(), tapped(activity, R.id.rvList, 2).getStringExtra("path"));
    }

    @Test
    public void withTheServerStoppedListsStayAsTheyWere() throws Exception {
        IconMoreListActivity activity = moreList(HOT, false);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        RecyclerView list = activity.findViewById(R.id.rvList);
        waitUntil(() -> count(list) == 40 && refresh.getState() == RefreshState.None);
        server.stop();
        assertTrue(refresh.autoLoadMore());
        // With the server stopped, load-more and refresh still return to None but leave the 40
        // items as they were.
        waitUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals(1, number(item(list, 0)));
        assertTrue(refresh.autoRefresh());
        waitUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals(40, count(list));

        FragmentActivity host = host(new IconFragment()).requireActivity();
        RecyclerView hot = host.findViewById(R.id.rvHot);
        RecyclerView fresh = host.findViewById(R.id.rvNew);
        // Idling, then a real sleep, then idling again gives background requests time to fail and
        // post back; neither preview grid then holds any item.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(300);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, count(hot) + count(fresh));
    }
}
