/*
 * Declares typed fields for every view that the child weather fragment's layout exposes by id,
 * plus the inflate and bind entry points that produce a filled instance. Creation goes through
 * inflateInternal or bind with the fragment_child_weather_layout resource, using DataBindingUtil's
 * default component unless one is given. The data-binding framework returns a concrete subclass
 * that supplies each view to the constructor. The fields are final and set once, so callers hold
 * these references for the binding's whole life instead of searching the view tree.
 */
package cn.renvavan.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.renvavan.common.widget.MarqueeTextView;
import cn.renvavan.common.widget.SourceHanBoldTextView;

public abstract class FragmentChildWeatherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLocationSuccess;

  @NonNull
  public final LinearLayout LLwarning;

  @NonNull
  public final ConstraintLayout clAdContain;

  @NonNull
  public final CardView cvTwoDayWeather;

  @NonNull
  public final FrameLayout flContent2;

  @NonNull
  public final FrameLayout flContent4;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRoadWarning;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final ImageView ivTomorrow;

  @NonNull
  public final ImageView ivTrumpet;

  @NonNull
  public final NestedScrollView nestedScollView;

  /**
   * Receives the layout's root view, since the subclass passes slot 0 here rather than keeping it
   * separately.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvKongQi;

  /**
   * Declared as MarqueeTextView, so the view with this id must be that class or a subclass, or the
   * cast that fills this field throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvMinuteLy;

  @NonNull
  public final TextView tvSmall;

  /**
   * tvTemperature and the two day-temperature fields share the type SourceHanBoldTextView, and the
   * same constraint on the layout's view class applies to each.
   */
  @NonNull
  public final SourceHanBoldTextView tvTemperature;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final SourceHanBoldTextView tvTodayTemperature;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final SourceHanBoldTextView tvTomorrowTemperature;

  @NonNull
  public final TextView tvWarningDesc;

  @NonNull
  public final TextView tvWearther;

  /**
   * Twenty-eight views follow _localFieldCount in alphabetical field order. LLocationSuccess and
   * LLwarning come first because upper case sorts before lower case. The subclass must supply the
   * views in this exact sequence.
   */
  public FragmentChildWeatherLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLocationSuccess, LinearLayout LLwarning,
      ConstraintLayout clAdContain, CardView cvTwoDayWeather, FrameLayout flContent2,
      FrameLayout flContent4, ImageView ivAd, ImageView ivBg, ImageView ivClose,
      ImageView ivRoadWarning, ImageView ivToday, ImageView ivTomorrow, ImageView ivTrumpet,
      NestedScrollView nestedScollView, SwipeRefreshLayout swipeRefreshLayout, TextView tvAdDesc,
      TextView tvBig, TextView tvDesc, TextView tvKongQi, MarqueeTextView tvMinuteLy,
      TextView tvSmall, SourceHanBoldTextView tvTemperature, TextView tvToday,
      SourceHanBoldTextView tvTodayTemperature, TextView tvTomorrow,
      SourceHanBoldTextView tvTomorrowTemperature, TextView tvWarningDesc, TextView tvWearther) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLocationSuccess = LLocationSuccess;
    this.LLwarning = LLwarning;
    this.clAdContain = clAdContain;
    this.cvTwoDayWeather = cvTwoDayWeather;
    this.flContent2 = flContent2;
    this.flContent4 = flContent4;
    this.ivAd = ivAd;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivRoadWarning = ivRoadWarning;
    this.ivToday = ivToday;
    this.ivTomorrow = ivTomorrow;
    this.ivTrumpet = ivTrumpet;
    this.nestedScollView = nestedScollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAdDesc = tvAdDesc;
    this.tvBig = tvBig;
    this.tvDesc = tvDesc;
    this.tvKongQi = tvKongQi;
    this.tvMinuteLy = tvMinuteLy;
    this.tvSmall = tvSmall;
    this.tvTemperature = tvTemperature;
    this.tvToday = tvToday;
    this.tvTodayTemperature = tvTodayTemperature;
    this.tvTomorrow = tvTomorrow;
    this.tvTomorrowTemperature = tvTomorrowTemperature;
    this.tvWarningDesc = tvWarningDesc;
    this.tvWearther = tvWearther;
  }

  @NonNull
  public static FragmentChildWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the four-argument overload, which alone calls
    // inflateInternal for the parent-aware case.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentChildWeatherLayoutBinding>inflateInternal(inflater, cn.renvavan.weather.R.layout.fragment_child_weather_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the returned root has no layout
    // parent until the caller adds it.
    return androidx.databinding.ViewDataBinding.<FragmentChildWeatherLayoutBinding>inflateInternal(inflater, cn.renvavan.weather.R.layout.fragment_child_weather_layout, null, false, component);
  }

  public static FragmentChildWeatherLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildWeatherLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_child_weather_layout. The
    // framework's generic binding is cast to this type.
    return (FragmentChildWeatherLayoutBinding)bind(component, view, cn.renvavan.weather.R.layout.fragment_child_weather_layout);
  }
}
