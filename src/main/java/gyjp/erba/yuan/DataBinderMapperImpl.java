/*
 * Resolves a view to its binding in two steps. getLayoutId turns the tag on a layout's root into
 * that layout's resource id. getDataBinder turns the id into a new binding for the view. The table
 * and the switch list the same 26 layouts: eight activities, four fragments and fourteen list-item
 * layouts. An unknown tag yields 0 and an unlisted id yields null, so a layout must be added to
 * both places.
 */
package gyjp.erba.yuan;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import flc.ast.databinding.ActivityArticleDetailBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityIconMoreListBindingImpl;
import flc.ast.databinding.ActivityMadeIconBindingImpl;
import flc.ast.databinding.ActivityMoreListBindingImpl;
import flc.ast.databinding.ActivityMyPaintRecordBindingImpl;
import flc.ast.databinding.ActivityPaintBindingImpl;
import flc.ast.databinding.ActivityQueryIconBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentIconBindingImpl;
import flc.ast.databinding.FragmentPaintBindingImpl;
import flc.ast.databinding.FragmentTeachBindingImpl;
import flc.ast.databinding.ItemPaintRecordStyleBindingImpl;
import flc.ast.databinding.ItemRvBgColorStyleBindingImpl;
import flc.ast.databinding.ItemRvColorStyleBindingImpl;
import flc.ast.databinding.ItemRvFilterStyleBindingImpl;
import flc.ast.databinding.ItemRvHotStyleBindingImpl;
import flc.ast.databinding.ItemRvNewStyleBindingImpl;
import flc.ast.databinding.ItemRvPaintCategoryStyleBindingImpl;
import flc.ast.databinding.ItemRvPaintStyle1BindingImpl;
import flc.ast.databinding.ItemRvPaintStyle2BindingImpl;
import flc.ast.databinding.ItemRvPaintStyle3BindingImpl;
import flc.ast.databinding.ItemRvPaintStyle4BindingImpl;
import flc.ast.databinding.ItemRvRecommendStyleBindingImpl;
import flc.ast.databinding.ItemRvSpecialStyleBindingImpl;
import flc.ast.databinding.ItemRvStickerStyleBindingImpl;

/**
 * Layout-to-binding table, as data binding generates it: each layout root is tagged
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl {
    /**
     * Lookups use the full tag string exactly. A tag that differs only in case or suffix misses
     * and maps to 0.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // The key and the value must name the same layout, because getDataBinder picks its class
        // by the id stored here.
        LAYOUT_IDS.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
        LAYOUT_IDS.put("layout/activity_home_0", R.layout.activity_home);
        LAYOUT_IDS.put("layout/activity_icon_more_list_0", R.layout.activity_icon_more_list);
        LAYOUT_IDS.put("layout/activity_made_icon_0", R.layout.activity_made_icon);
        LAYOUT_IDS.put("layout/activity_more_list_0", R.layout.activity_more_list);
        LAYOUT_IDS.put("layout/activity_my_paint_record_0", R.layout.activity_my_paint_record);
        LAYOUT_IDS.put("layout/activity_paint_0", R.layout.activity_paint);
        LAYOUT_IDS.put("layout/activity_query_icon_0", R.layout.activity_query_icon);
        // fragment_home is the layout that HomeFragment.onCreate returns.
        LAYOUT_IDS.put("layout/fragment_home_0", R.layout.fragment_home);
        LAYOUT_IDS.put("layout/fragment_icon_0", R.layout.fragment_icon);
        LAYOUT_IDS.put("layout/fragment_paint_0", R.layout.fragment_paint);
        LAYOUT_IDS.put("layout/fragment_teach_0", R.layout.fragment_teach);
        // These are the list-row layouts. item_rv_sticker_style, for instance, is the one whose
        // binding maps ivImg into slot 1.
        LAYOUT_IDS.put("layout/item_paint_record_style_0", R.layout.item_paint_record_style);
        LAYOUT_IDS.put("layout/item_rv_bg_color_style_0", R.layout.item_rv_bg_color_style);
        LAYOUT_IDS.put("layout/item_rv_color_style_0", R.layout.item_rv_color_style);
        LAYOUT_IDS.put("layout/item_rv_filter_style_0", R.layout.item_rv_filter_style);
        LAYOUT_IDS.put("layout/item_rv_hot_style_0", R.layout.item_rv_hot_style);
        LAYOUT_IDS.put("layout/item_rv_new_style_0", R.layout.item_rv_new_style);
        LAYOUT_IDS.put("layout/item_rv_paint_category_style_0", R.layout.item_rv_paint_category_style);
        LAYOUT_IDS.put("layout/item_rv_paint_style1_0", R.layout.item_rv_paint_style1);
        LAYOUT_IDS.put("layout/item_rv_paint_style2_0", R.layout.item_rv_paint_style2);
        LAYOUT_IDS.put("layout/item_rv_paint_style3_0", R.layout.item_rv_paint_style3);
        LAYOUT_IDS.put("layout/item_rv_paint_style4_0", R.layout.item_rv_paint_style4);
        LAYOUT_IDS.put("layout/item_rv_recommend_style_0", R.layout.item_rv_recommend_style);
        LAYOUT_IDS.put("layout/item_rv_special_style_0", R.layout.item_rv_special_style);
        LAYOUT_IDS.put("layout/item_rv_sticker_style_0", R.layout.item_rv_sticker_style);
    }

    /**
     * Builds a new binding on every call and caches nothing, so two calls for the same view give
     * two objects. component is passed through to the constructor unchanged.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Java case labels must be constant expressions, so this switch depends on the R.layout
        // values being constants in this module.
        switch (layoutId) {
            // Each case constructs the binding class named after its layout, passing it the same
            // component and view.
            case R.layout.activity_article_detail:
                return new ActivityArticleDetailBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_icon_more_list:
                return new ActivityIconMoreListBindingImpl(component, view);
            case R.layout.activity_made_icon:
                return new ActivityMadeIconBindingImpl(component, view);
            case R.layout.activity_more_list:
                return new ActivityMoreListBindingImpl(component, view);
            case R.layout.activity_my_paint_record:
                return new ActivityMyPaintRecordBindingImpl(component, view);
            case R.layout.activity_paint:
                return new ActivityPaintBindingImpl(component, view);
            case R.layout.activity_query_icon:
                return new ActivityQueryIconBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_icon:
                return new FragmentIconBindingImpl(component, view);
            case R.layout.fragment_paint:
                return new FragmentPaintBindingImpl(component, view);
            case R.layout.fragment_teach:
                return new FragmentTeachBindingImpl(component, view);
            case R.layout.item_paint_record_style:
                return new ItemPaintRecordStyleBindingImpl(component, view);
            case R.layout.item_rv_bg_color_style:
                return new ItemRvBgColorStyleBindingImpl(component, view);
            case R.layout.item_rv_color_style:
                return new ItemRvColorStyleBindingImpl(component, view);
            case R.layout.item_rv_filter_style:
                return new ItemRvFilterStyleBindingImpl(component, view);
            case R.layout.item_rv_hot_style:
                return new ItemRvHotStyleBindingImpl(component, view);
            case R.layout.item_rv_new_style:
                return new ItemRvNewStyleBindingImpl(component, view);
            case R.layout.item_rv_paint_category_style:
                return new ItemRvPaintCategoryStyleBindingImpl(component, view);
            case R.layout.item_rv_paint_style1:
                return new ItemRvPaintStyle1BindingImpl(component, view);
            case R.layout.item_rv_paint_style2:
                return new ItemRvPaintStyle2BindingImpl(component, view);
            case R.layout.item_rv_paint_style3:
                return new ItemRvPaintStyle3BindingImpl(component, view);
            case R.layout.item_rv_paint_style4:
                return new ItemRvPaintStyle4BindingImpl(component, view);
            case R.layout.item_rv_recommend_style:
                return new ItemRvRecommendStyleBindingImpl(component, view);
            case R.layout.item_rv_special_style:
                return new ItemRvSpecialStyleBindingImpl(component, view);
            // Trace: a root tagged "layout/item_rv_sticker_style_0" gets
            // R.layout.item_rv_sticker_style from getLayoutId. This case then returns an
            // ItemRvStickerStyleBindingImpl for that view.
            case R.layout.item_rv_sticker_style:
                return new ItemRvStickerStyleBindingImpl(component, view);
            // Any other id ends up here, including the 0 that getLayoutId returns for an unknown
            // tag. Android resource ids are never 0, so 0 cannot match a case.
            default:
                return null;
        }
    }

    /**
     * Maps a root tag to the layout id that getDataBinder expects.
     */
    public int getLayoutId(String tag) {
        // HashMap accepts a null key and returns null for a missing one, so a null tag and an
        // unknown tag both end as 0.
        Integer layoutId = LAYOUT_IDS.get(tag);
        // The 0 default avoids unboxing a null Integer, which would throw.
        return layoutId == null ? 0 : layoutId;
    }
}
