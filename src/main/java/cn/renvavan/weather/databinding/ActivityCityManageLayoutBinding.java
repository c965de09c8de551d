/*
 * Holds the three named views of the city manager screen as final fields, set once in the
 * constructor. The constructor passes the binding component, the root and the observed-field count
 * on to ViewDataBinding. A subclass looks up the views and callers read the fields directly.
 */
package cn.renvavan.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_city_manage_layout: the back button, the title and the city list.
 */
public abstract class ActivityCityManageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvWhiteTitle;

  /**
   * The view parameters are in alphabetical order by field name, not in the order of the layout's
   * slots.
   */
  public ActivityCityManageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, RecyclerView recyclerView, TextView tvWhiteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.recyclerView = recyclerView;
    this.tvWhiteTitle = tvWhiteTitle;
  }
}
