/*
 * Maps this module's layout resource ids to binding classes, so a binding can be built for an
 * inflated view. A layout id is first turned into a local number from 1 to 11 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the expected "layout/<name>_0"
 * string before the matching Impl is constructed. getLayoutId does the reverse lookup from tag
 * string to resource id, and convertBrIdToString turns a variable id into its name.
 * collectDependencies returns the mappers of other modules, whose layouts this class does not
 * know.
 */
package cn.renvavan.huangli;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.huangli.databinding.ActivityAvoideHuangliLayoutBindingImpl;
import cn.renvavan.huangli.databinding.ActivityAvoidedDetaiilLayoutBindingImpl;
import cn.renvavan.huangli.databinding.ActivityChooseDaySelectLayoutBindingImpl;
import cn.renvavan.huangli.databinding.ActivityHexzgramLayoutBindingImpl;
import cn.renvavan.huangli.databinding.ActivityHuangliLayoutBindingImpl;
import cn.renvavan.huangli.databinding.ActivityJiShenCompassLayoutBindingImpl;
import cn.renvavan.huangli.databinding.ActivityLookExplainLayoutBindingImpl;
import cn.renvavan.huangli.databinding.ActivityTimeShouldBeAvoidedLayoutBindingImpl;
import cn.renvavan.huangli.databinding.ActivityXingxiuHeluoLayoutBindingImpl;
import cn.renvavan.huangli.databinding.FragmentCalendarLayoutBindingImpl;
import cn.renvavan.huangli.databinding.FragmentHuangliLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must keep
   * meaning "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYAVOIDEHUANGLILAYOUT = 1;

  private static final int LAYOUT_ACTIVITYAVOIDEDDETAIILLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEDAYSELECTLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYHEXZGRAMLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYHUANGLILAYOUT = 5;

  private static final int LAYOUT_ACTIVITYJISHENCOMPASSLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYLOOKEXPLAINLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYTIMESHOULDBEAVOIDEDLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYXINGXIUHELUOLAYOUT = 9;

  private static final int LAYOUT_FRAGMENTCALENDARLAYOUT = 10;

  private static final int LAYOUT_FRAGMENTHUANGLILAYOUT = 11;

  /**
   * Keys are R.layout resource ids and values are the local ids above. Adding a layout needs a
   * constant, an entry here, a switch case and a tag entry in InnerLayoutIdLookup, all kept in
   * step.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.huangli.R.layout.activity_avoide_huangli_layout, LAYOUT_ACTIVITYAVOIDEHUANGLILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.huangli.R.layout.activity_avoided_detaiil_layout, LAYOUT_ACTIVITYAVOIDEDDETAIILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.huangli.R.layout.activity_choose_day_select_layout, LAYOUT_ACTIVITYCHOOSEDAYSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.huangli.R.layout.activity_hexzgram_layout, LAYOUT_ACTIVITYHEXZGRAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.huangli.R.layout.activity_huangli_layout, LAYOUT_ACTIVITYHUANGLILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.huangli.R.layout.activity_ji_shen_compass_layout, LAYOUT_ACTIVITYJISHENCOMPASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.huangli.R.layout.activity_look_explain_layout, LAYOUT_ACTIVITYLOOKEXPLAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.huangli.R.layout.activity_time_should_be_avoided_layout, LAYOUT_ACTIVITYTIMESHOULDBEAVOIDEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.huangli.R.layout.activity_xingxiu_heluo_layout, LAYOUT_ACTIVITYXINGXIUHELUOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.huangli.R.layout.fragment_calendar_layout, LAYOUT_FRAGMENTCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.huangli.R.layout.fragment_huangli_layout, LAYOUT_FRAGMENTHUANGLILAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_calendar_layout gives 10, while a layout id from another
    // module gives 0 and the method goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout variant it was inflated from. An untagged view cannot be
      // matched, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so a known layout never reaches the final
      // null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAVOIDEHUANGLILAYOUT: {
          // Only the _0 tag is accepted. A tag from any other layout throws, so a view is never
          // wrapped by the wrong binding class.
          if ("layout/activity_avoide_huangli_layout_0".equals(tag)) {
            return new ActivityAvoideHuangliLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avoide_huangli_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVOIDEDDETAIILLAYOUT: {
          if ("layout/activity_avoided_detaiil_layout_0".equals(tag)) {
            return new ActivityAvoidedDetaiilLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avoided_detaiil_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEDAYSELECTLAYOUT: {
          if ("layout/activity_choose_day_select_layout_0".equals(tag)) {
            return new ActivityChooseDaySelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_day_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEXZGRAMLAYOUT: {
          if ("layout/activity_hexzgram_layout_0".equals(tag)) {
            return new ActivityHexzgramLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hexzgram_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHUANGLILAYOUT: {
          if ("layout/activity_huangli_layout_0".equals(tag)) {
            return new ActivityHuangliLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huangli_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJISHENCOMPASSLAYOUT: {
          if ("layout/activity_ji_shen_compass_layout_0".equals(tag)) {
            return new ActivityJiShenCompassLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ji_shen_compass_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKEXPLAINLAYOUT: {
          if ("layout/activity_look_explain_layout_0".equals(tag)) {
            return new ActivityLookExplainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_explain_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMESHOULDBEAVOIDEDLAYOUT: {
          if ("layout/activity_time_should_be_avoided_layout_0".equals(tag)) {
            return new ActivityTimeShouldBeAvoidedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_should_be_avoided_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXINGXIUHELUOLAYOUT: {
          if ("layout/activity_xingxiu_heluo_layout_0".equals(tag)) {
            return new ActivityXingxiuHeluoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xingxiu_heluo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDARLAYOUT: {
          if ("layout/fragment_calendar_layout_0".equals(tag)) {
            return new FragmentCalendarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHUANGLILAYOUT: {
          if ("layout/fragment_huangli_layout_0".equals(tag)) {
            return new FragmentHuangliLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_huangli_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's 11 layouts.
    return null;
  }

  /**
   * Handles layouts whose root is several views; the tag is read from the first view only. Null or
   * empty input returns null before any lookup. The switch has no cases, so even a known layout id
   * returns null here, after the tag check.
   */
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
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The null check before unboxing keeps a missing key from throwing NullPointerException. For
    // example, "layout/fragment_huangli_layout_0" yields R.layout.fragment_huangli_layout, and any
    // other string yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has an entry, so any other id gives null, because SparseArray.get returns null for
    // an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added. Included layouts such as layout_common_toolbar
    // come from cn.renvavan.common, which is why its mapper is listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.renvavan.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids to names. Its single entry mirrors BR._all, so the two must change together.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * Private constructor: the class is only a holder for the static table, never instantiated.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is the exact tag string accepted there,
   * and the value is the layout's resource id. Java runs this static block only when sKeys is
   * first touched, on the first getLayoutId call with a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_avoide_huangli_layout_0", cn.renvavan.huangli.R.layout.activity_avoide_huangli_layout);
      sKeys.put("layout/activity_avoided_detaiil_layout_0", cn.renvavan.huangli.R.layout.activity_avoided_detaiil_layout);
      sKeys.put("layout/activity_choose_day_select_layout_0", cn.renvavan.huangli.R.layout.activity_choose_day_select_layout);
      sKeys.put("layout/activity_hexzgram_layout_0", cn.renvavan.huangli.R.layout.activity_hexzgram_layout);
      sKeys.put("layout/activity_huangli_layout_0", cn.renvavan.huangli.R.layout.activity_huangli_layout);
      sKeys.put("layout/activity_ji_shen_compass_layout_0", cn.renvavan.huangli.R.layout.activity_ji_shen_compass_layout);
      sKeys.put("layout/activity_look_explain_layout_0", cn.renvavan.huangli.R.layout.activity_look_explain_layout);
      sKeys.put("layout/activity_time_should_be_avoided_layout_0", cn.renvavan.huangli.R.layout.activity_time_should_be_avoided_layout);
      sKeys.put("layout/activity_xingxiu_heluo_layout_0", cn.renvavan.huangli.R.layout.activity_xingxiu_heluo_layout);
      sKeys.put("layout/fragment_calendar_layout_0", cn.renvavan.huangli.R.layout.fragment_calendar_layout);
      sKeys.put("layout/fragment_huangli_layout_0", cn.renvavan.huangli.R.layout.fragment_huangli_layout);
    }

    /**
     * Private constructor, as in InnerBrLookup: only the static map is used.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
