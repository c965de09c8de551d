/*
 * Maps this module's layout resource ids and layout tags to their generated binding classes, so
 * the data binding runtime can build the right binding for an inflated view. Each layout resource
 * is first translated, through INTERNAL_LAYOUT_ID_LOOKUP, into a local constant from 1 to 6; the
 * constant selects a case that checks the root view's tag before it constructs the Impl class.
 * getLayoutId performs the reverse lookup from tag to resource id, and collectDependencies lists
 * the mappers of the other modules this one relies on.
 */
package cn.renvavan.my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.my.databinding.ActivityAboutMyLayoutBindingImpl;
import cn.renvavan.my.databinding.ActivityFeedBackLayoutBindingImpl;
import cn.renvavan.my.databinding.ActivitySysSettingLayoutBindingImpl;
import cn.renvavan.my.databinding.ActivityTipSettingLayoutBindingImpl;
import cn.renvavan.my.databinding.ActivityWidgetCourseLayoutBindingImpl;
import cn.renvavan.my.databinding.FragmentSetLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * therefore means "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYABOUTMYLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACKLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYSYSSETTINGLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYTIPSETTINGLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYWIDGETCOURSELAYOUT = 5;

  private static final int LAYOUT_FRAGMENTSETLAYOUT = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_my_layout, LAYOUT_ACTIVITYABOUTMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_layout, LAYOUT_ACTIVITYFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sys_setting_layout, LAYOUT_ACTIVITYSYSSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tip_setting_layout, LAYOUT_ACTIVITYTIPSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_course_layout, LAYOUT_ACTIVITYWIDGETCOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_layout, LAYOUT_FRAGMENTSETLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // If the layout belongs to another module, this lookup gives 0, and the method falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is set on the root when the layout is processed for binding; a view without a tag
      // cannot be matched to a layout variant.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTMYLAYOUT: {
          // Only the "_0" tag variant is accepted; any other tag for a known layout is rejected
          // with an IllegalArgumentException rather than bound.
          if("layout/activity_about_my_layout_0".equals(tag)) {
            return new ActivityAboutMyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_my_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLAYOUT: {
          if("layout/activity_feed_back_layout_0".equals(tag)) {
            return new ActivityFeedBackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSSETTINGLAYOUT: {
          if("layout/activity_sys_setting_layout_0".equals(tag)) {
            return new ActivitySysSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sys_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIPSETTINGLAYOUT: {
          if("layout/activity_tip_setting_layout_0".equals(tag)) {
            return new ActivityTipSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tip_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIDGETCOURSELAYOUT: {
          if("layout/activity_widget_course_layout_0".equals(tag)) {
            return new ActivityWidgetCourseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_course_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETLAYOUT: {
          if("layout/fragment_set_layout_0".equals(tag)) {
            return new FragmentSetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag and an unknown tag both map to 0, the same "not found" value used by the other
    // lookups.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 is registered, so any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.renvavan.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag strings match the ones checked in getDataBinder, each mapped back to its layout resource
     * id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_about_my_layout_0", cn.renvavan.my.R.layout.activity_about_my_layout);
      sKeys.put("layout/activity_feed_back_layout_0", cn.renvavan.my.R.layout.activity_feed_back_layout);
      sKeys.put("layout/activity_sys_setting_layout_0", cn.renvavan.my.R.layout.activity_sys_setting_layout);
      sKeys.put("layout/activity_tip_setting_layout_0", cn.renvavan.my.R.layout.activity_tip_setting_layout);
      sKeys.put("layout/activity_widget_course_layout_0", cn.renvavan.my.R.layout.activity_widget_course_layout);
      sKeys.put("layout/fragment_set_layout_0", cn.renvavan.my.R.layout.fragment_set_layout);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
