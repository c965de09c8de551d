/*
 * Declares the typed view fields for the search-city result layout and the static entry points
 * that create them. Each inflate overload ends in inflateInternal with the
 * activity_search_city_result_layout resource, and bind wraps a view of that layout that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component. The framework then returns a concrete subclass whose constructor fills the final
 * fields, so callers read views such as etCity or recyclerView without searching the view tree.
 */
package cn.renvavan.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchCityResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View barView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final TextView ivNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout title;

  @NonNull
  public final TextView tvCancle;

  /**
   * Parameters follow alphabetical field order, not layout order. A subclass must pass views in
   * exactly this sequence, or fields get the wrong view or its cast fails.
   */
  public ActivitySearchCityResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View barView, CardView cardView, EditText etCity, TextView ivNodata,
      RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout title,
      TextView tvCancle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.cardView = cardView;
    this.etCity = etCity;
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvCancle = tvCancle;
  }

  @NonNull
  public static ActivitySearchCityResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so that overload holds the
    // only inflation call for the parent-aware case.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchCityResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivitySearchCityResultLayoutBinding>inflateInternal(inflater, cn.renvavan.weather.R.layout.activity_search_city_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchCityResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchCityResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return androidx.databinding.ViewDataBinding.<ActivitySearchCityResultLayoutBinding>inflateInternal(inflater, cn.renvavan.weather.R.layout.activity_search_city_result_layout, null, false, component);
  }

  public static ActivitySearchCityResultLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchCityResultLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchCityResultLayoutBinding)bind(component, view, cn.renvavan.weather.R.layout.activity_search_city_result_layout);
  }
}
