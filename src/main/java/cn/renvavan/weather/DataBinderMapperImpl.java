/*
 * Resolves a view inflated from one of this module's six layouts to its binding class, and a root
 * tag back to its layout id. getDataBinder turns the framework layout id into a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one expected tag and builds
 * the matching binding. getLayoutId goes the other way through InnerLayoutIdLookup. Both tables
 * and the switch must list the same layouts and tag strings, or one direction finds a layout the
 * other misses. collectDependencies names the mappers of the libraries whose layouts these screens
 * use.
 */
package cn.renvavan.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.weather.databinding.ActivityCityManageLayoutBindingImpl;
import cn.renvavan.weather.databinding.ActivitySearchCityLayoutBindingImpl;
import cn.renvavan.weather.databinding.ActivitySearchCityResultLayoutBindingImpl;
import cn.renvavan.weather.databinding.FragmentChildWeatherLayoutBindingImpl;
import cn.renvavan.weather.databinding.FragmentProjectContentBindingImpl;
import cn.renvavan.weather.databinding.FragmentWeatherLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the weather tab's and the city screens' layout ids to their binding classes and root tags.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYCITYMANAGELAYOUT = 1;

  private static final int LAYOUT_ACTIVITYSEARCHCITYLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYSEARCHCITYRESULTLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTCHILDWEATHERLAYOUT = 4;

  private static final int LAYOUT_FRAGMENTPROJECTCONTENT = 5;

  private static final int LAYOUT_FRAGMENTWEATHERLAYOUT = 6;

  /**
   * Sized for six entries, one per layout put in the static block below; a layout left out here
   * makes getDataBinder return null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.weather.R.layout.activity_city_manage_layout, LAYOUT_ACTIVITYCITYMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.weather.R.layout.activity_search_city_layout, LAYOUT_ACTIVITYSEARCHCITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.weather.R.layout.activity_search_city_result_layout, LAYOUT_ACTIVITYSEARCHCITYRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.weather.R.layout.fragment_child_weather_layout, LAYOUT_FRAGMENTCHILDWEATHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.weather.R.layout.fragment_project_content, LAYOUT_FRAGMENTPROJECTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.weather.R.layout.fragment_weather_layout, LAYOUT_FRAGMENTWEATHERLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives a local id from 1 to 6, or 0 for any layout id of another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means this mapper does not own the layout, so control falls through to the null at the
    // end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag is the only check that the view really matches the layout id; without one,
      // binding fails outright.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, a root tagged "layout/activity_search_city_layout_0" with that layout's id
      // gives local id 2 and an ActivitySearchCityLayoutBindingImpl, while the same id with any
      // other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCITYMANAGELAYOUT: {
          if ("layout/activity_city_manage_layout_0".equals(tag)) {
            return new ActivityCityManageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_manage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCITYLAYOUT: {
          if ("layout/activity_search_city_layout_0".equals(tag)) {
            return new ActivitySearchCityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_city_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCITYRESULTLAYOUT: {
          if ("layout/activity_search_city_result_layout_0".equals(tag)) {
            return new ActivitySearchCityResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_city_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDWEATHERLAYOUT: {
          if ("layout/fragment_child_weather_layout_0".equals(tag)) {
            return new FragmentChildWeatherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_weather_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTCONTENT: {
          if ("layout/fragment_project_content_0".equals(tag)) {
            return new FragmentProjectContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERLAYOUT: {
          if ("layout/fragment_weather_layout_0".equals(tag)) {
            return new FragmentWeatherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_layout is invalid. Received: " + tag);
        }
      }
    }
    // No exception for a layout this mapper does not own, so the caller can still look elsewhere.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a <merge> root, so there is no multi-view binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag can never be a key here, so it returns 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing tag yields null, and unboxing null would throw, hence the explicit 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The common mapper binds the toolbar that fragment_project_content includes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base adapters mapper comes first, then the common module's mapper; the list is
    // returned in this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.renvavan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR ids to their names, as BR does: only _all at 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Maps a tag to its framework layout id, the reverse of the switch in getDataBinder; the strings
   * must stay identical to the ones checked there.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_city_manage_layout_0", cn.renvavan.weather.R.layout.activity_city_manage_layout);
      sKeys.put("layout/activity_search_city_layout_0", cn.renvavan.weather.R.layout.activity_search_city_layout);
      sKeys.put("layout/activity_search_city_result_layout_0", cn.renvavan.weather.R.layout.activity_search_city_result_layout);
      sKeys.put("layout/fragment_child_weather_layout_0", cn.renvavan.weather.R.layout.fragment_child_weather_layout);
      sKeys.put("layout/fragment_project_content_0", cn.renvavan.weather.R.layout.fragment_project_content);
      sKeys.put("layout/fragment_weather_layout_0", cn.renvavan.weather.R.layout.fragment_weather_layout);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
