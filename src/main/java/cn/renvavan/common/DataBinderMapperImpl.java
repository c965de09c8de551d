/*
 * Turns a view inflated from one of this module's five layouts into its generated binding.
 * getDataBinder maps the layout resource id to a local constant, checks that the view's tag is the
 * one that layout is expected to carry, then builds the matching BindingImpl. getLayoutId runs the
 * other way, from tag to resource id. The layout-id table, the tag table and the id-to-name table
 * are all static and filled once. collectDependencies reports the library's base adapters mapper
 * alongside this one.
 */
package cn.renvavan.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.common.databinding.BaseFragmentLayoutBindingImpl;
import cn.renvavan.common.databinding.ItemSettingBindingImpl;
import cn.renvavan.common.databinding.LayoutCommonToolbarBindingImpl;
import cn.renvavan.common.databinding.LayoutTransparentToolbarBindingImpl;
import cn.renvavan.common.databinding.PagingFooterItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and layout tags to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1 because SparseIntArray.get gives 0 for an absent key, so 0 stands for
   * a layout outside this module.
   */
  private static final int LAYOUT_BASEFRAGMENTLAYOUT = 1;

  private static final int LAYOUT_ITEMSETTING = 2;

  private static final int LAYOUT_LAYOUTCOMMONTOOLBAR = 3;

  private static final int LAYOUT_LAYOUTTRANSPARENTTOOLBAR = 4;

  private static final int LAYOUT_PAGINGFOOTERITEM = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_layout, LAYOUT_BASEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_toolbar, LAYOUT_LAYOUTCOMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transparent_toolbar, LAYOUT_LAYOUTTRANSPARENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paging_footer_item, LAYOUT_PAGINGFOOTERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not one of the five gives 0, skips the switch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEFRAGMENTLAYOUT: {
          // The tag must equal the string exactly: a root from item_setting tagged
          // "layout/item_setting_0" gives ItemSettingBindingImpl, while any other tag, even the
          // tag of another known layout, throws IllegalArgumentException.
          if("layout/base_fragment_layout_0".equals(tag)) {
            return new BaseFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTOOLBAR: {
          if("layout/layout_common_toolbar_0".equals(tag)) {
            return new LayoutCommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSPARENTTOOLBAR: {
          if("layout/layout_transparent_toolbar_0".equals(tag)) {
            return new LayoutTransparentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transparent_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGINGFOOTERITEM: {
          if("layout/paging_footer_item_0".equals(tag)) {
            return new PagingFooterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paging_footer_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is read, and only for a known layout; after that check every path
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from InnerLayoutIdLookup both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here, "_all", matching BR._all; other ids give SparseArray's default,
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds one mapper, created anew on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds only the static id-to-name table; the private constructor keeps it from being
   * instantiated from outside.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // The keys are the same tag strings getDataBinder checks, so
      // getLayoutId("layout/item_setting_0") returns R.layout.item_setting.
      sKeys.put("layout/base_fragment_layout_0", cn.renvavan.common.R.layout.base_fragment_layout);
      sKeys.put("layout/item_setting_0", cn.renvavan.common.R.layout.item_setting);
      sKeys.put("layout/layout_common_toolbar_0", cn.renvavan.common.R.layout.layout_common_toolbar);
      sKeys.put("layout/layout_transparent_toolbar_0", cn.renvavan.common.R.layout.layout_transparent_toolbar);
      sKeys.put("layout/paging_footer_item_0", cn.renvavan.common.R.layout.paging_footer_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
