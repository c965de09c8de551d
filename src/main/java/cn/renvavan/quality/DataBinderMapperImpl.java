/*
 * Resolves the air-quality fragment layout to its binding class. getDataBinder turns the global
 * layout id into a local id, checks that the root's tag names the layout, and then builds
 * FragmentAirQualityLayoutBindingImpl. getLayoutId maps a tag back to the layout id, and
 * convertBrIdToString maps a variable id to its name; both return 0 or null for unknown input.
 * collectDependencies adds the mapper for the base adapters library.
 */
package cn.renvavan.quality;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.quality.databinding.FragmentAirQualityLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the air-quality tab's layout id to its binding class and root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_FRAGMENTAIRQUALITYLAYOUT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.renvavan.quality.R.layout.fragment_air_quality_layout, LAYOUT_FRAGMENTAIRQUALITYLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this module does not own is not a key in the table, so the lookup gives 0, and
    // the check below falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag identifies the layout; without it, no binding class can be chosen.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAIRQUALITYLAYOUT: {
          // The tag must equal this exact string, including the _0 suffix, or the call fails with
          // the tag it received.
          if ("layout/fragment_air_quality_layout_0".equals(tag)) {
            return new FragmentAirQualityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_air_quality_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a <merge> root, so there is no multi-view binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag, rather than failing in the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id other than 0 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_air_quality_layout_0", cn.renvavan.quality.R.layout.fragment_air_quality_layout);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
