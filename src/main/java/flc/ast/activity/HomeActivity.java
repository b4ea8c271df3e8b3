/*
 * Sets up a four-tab start screen and swaps its pages inside one container. initView pairs each
 * page with a tab by index, so mTabs[i] belongs to mFragments.get(i), and both must keep the same
 * length and order. initData then opens page 1, and each tab click opens the page numbered by the
 * tab's position plus one. showPage runs one transaction that adds the chosen page the first time,
 * shows it on later visits, and hides every other page already added.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.IconFragment;
import flc.ast.fragment.PaintFragment;
import flc.ast.fragment.TeachFragment;

import gyjp.erba.yuan.R;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Start screen: a bottom bar of four tabs, each showing the page whose getPageType() is its number.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private List<BaseNoModelFragment<?>> mFragments;
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mFragments = Arrays.asList(new HomeFragment(), new IconFragment(), new PaintFragment(), new TeachFragment());
        mTabs = new TextView[]{mDataBinding.tvHome, mDataBinding.tvIcon, mDataBinding.tvPaint, mDataBinding.tvTeach};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showPage(1);
    }

    @Override
    public void onClickCallback(View v) {
        // The number is the tab's index plus one: tvPaint at index 2 gives showPage(3), and a view
        // not in mTabs gives 0.
        showPage(Arrays.asList(mTabs).indexOf(v) + 1);
    }

    private void showPage(int pageType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            BaseNoModelFragment<?> fragment = mFragments.get(i);
            boolean current = fragment.getPageType() == pageType;
            mTabs[i].setSelected(current);
            // Pages are added lazily, so a page that is never chosen is never attached.
            if (current && !fragment.isAdded()) {
                transaction.add(R.id.flContainer, fragment);
            } else if (current) {
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the add, show and hide steps synchronously, before the method returns.
        transaction.commitNow();
    }
}
