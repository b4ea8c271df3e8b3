/*
 * Shows the drawing-template screen as a four-column row of categories above a two-column grid.
 * initView builds one category adapter and four template adapters, and makes this fragment the
 * click listener of all five. initData fills those adapters from TEMPLATES and the category string
 * array. Picking a category swaps the grid's adapter instead of reloading a list. Picking a
 * template starts PaintActivity with the template's drawable. The record button opens
 * MyPaintRecordActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.MyPaintRecordActivity;
import flc.ast.activity.PaintActivity;
import flc.ast.adapter.AnimalAdapter;
import flc.ast.adapter.CartoonAdapter;
import flc.ast.adapter.PaintCategoryAdapter;
import flc.ast.adapter.PersonAdapter;
import flc.ast.adapter.PlantAdapter;
import flc.ast.bean.PaintBean;
import flc.ast.databinding.FragmentHomeBinding;

import gyjp.erba.yuan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.IntentUtil;

/**
 * Template page: four categories, each listing its drawing templates. Tapping a template opens it for
 * drawing under the category's title.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    /**
     * Row i holds the drawables of category i. The rows must stay in the same order as
     * paintAdapters and R.array.paint_category_arr, because initData and both click paths pair
     * them by index.
     */
    private static final int[][] TEMPLATES = {
            {R.drawable.template_cartoon1, R.drawable.template_cartoon2, R.drawable.template_cartoon3},
            {R.drawable.template_animal1, R.drawable.template_animal2, R.drawable.template_animal3},
            {R.drawable.template_person1, R.drawable.template_person2, R.drawable.template_person3},
            {R.drawable.template_plant1, R.drawable.template_plant2, R.drawable.template_plant3}};

    private PaintCategoryAdapter categoryAdapter;
    private List<BaseDBRVAdapter<PaintBean, ?>> paintAdapters;
    private String[] mCategories;

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvRecord.setOnClickListener(this);
        mCategories = getResources().getStringArray(R.array.paint_category_arr);
        categoryAdapter = new PaintCategoryAdapter();
        mDataBinding.rvCategory.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(this);
        paintAdapters = Arrays.asList(new CartoonAdapter(), new AnimalAdapter(), new PersonAdapter(), new PlantAdapter());
        for (BaseDBRVAdapter<PaintBean, ?> adapter : paintAdapters) {
            adapter.setOnItemClickListener(this);
        }
        mDataBinding.rvPaint.setLayoutManager(new GridLayoutManager(mContext, 2));
    }

    @Override
    public void initData() {
        categoryAdapter.setList(Arrays.asList(mCategories));
        // Each adapter gets its own list, built from the matching TEMPLATES row. A caption joins
        // the category name with the 1-based position: category 1 with j = 1 gives "Animal 2", as
        // HomeActivityTest expects.
        for (int i = 0; i < paintAdapters.size(); i++) {
            List<PaintBean> list = new ArrayList<>();
            for (int j = 0; j < TEMPLATES[i].length; j++) {
                list.add(new PaintBean(TEMPLATES[i][j], getString(R.string.template_caption, mCategories[i], j + 1)));
            }
            paintAdapters.get(i).setList(list);
        }
        // The grid starts on the adapter at the category list's selected position, so the grid and
        // the highlighted category agree.
        mDataBinding.rvPaint.setAdapter(paintAdapters.get(categoryAdapter.selectedPosition));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvRecord) {
            startActivity(IntentUtil.getIntent(mContext, MyPaintRecordActivity.class));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PaintCategoryAdapter) {
            categoryAdapter.selectedPosition = position;
            // Every category row is redrawn so that the previous pick loses its highlight.
            categoryAdapter.notifyDataSetChanged();
            mDataBinding.rvPaint.setAdapter(paintAdapters.get(position));
        } else {
            // Any other adapter reaching this callback is one of the four template adapters, and
            // their items are PaintBean.
            PaintBean bean = (PaintBean) adapter.getItem(position);
            // The title passed is the category name, not the item's caption.
            PaintActivity.start(mContext, bean.getIcon(), mCategories[categoryAdapter.selectedPosition]);
        }
    }
}
