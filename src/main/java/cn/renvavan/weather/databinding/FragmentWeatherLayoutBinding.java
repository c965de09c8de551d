/*
 * Holds typed references to the views of the fragment_weather_layout layout, so callers can reach
 * them directly. The inflate overloads create that layout through ViewDataBinding.inflateInternal,
 * either detached or under a given parent. The bind overloads wrap a view that already exists.
 * Each one-argument or three-argument form forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the constructor, which stores each one in a final field.
 */
package cn.renvavan.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.renvavan.common.widget.MarqueeTextView;
import cn.renvavan.common.widget.voicewaveview.VoiceWaveView;
import cn.renvavan.weather.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentWeatherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout BarBg;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View barView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivAddCity;

  @NonNull
  public final ImageView ivTrumpet;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llRound;

  @NonNull
  public final MarqueeTextView tvCityLocation;

  @NonNull
  public final AppCompatTextView tvReload;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final VoiceWaveView voiceWaveView;

  /**
   * Arguments are stored by position, so callers must pass views in exactly this order. Several
   * parameters share a type (three LinearLayouts, two ImageViews), so swapping two of them still
   * compiles but binds the wrong view to a field. _localFieldCount is handed to the superclass
   * unchanged.
   */
  public FragmentWeatherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout BarBg, AppBarLayout appBar, View barView, ConstraintLayout clBg,
      ImageView ivAddCity, ImageView ivTrumpet, LinearLayout llError, LinearLayout llRound,
      MarqueeTextView tvCityLocation, AppCompatTextView tvReload, ViewPager viewpager,
      VoiceWaveView voiceWaveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BarBg = BarBg;
    this.appBar = appBar;
    this.barView = barView;
    this.clBg = clBg;
    this.ivAddCity = ivAddCity;
    this.ivTrumpet = ivTrumpet;
    this.llError = llError;
    this.llRound = llRound;
    this.tvCityLocation = tvCityLocation;
    this.tvReload = tvReload;
    this.viewpager = viewpager;
    this.voiceWaveView = voiceWaveView;
  }

  @NonNull
  public static FragmentWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false returns a tree that no container holds, so the
    // caller must add the root view somewhere, such as returning it from a fragment's view
    // creation. The cast assumes this layout id maps to this binding type.
    return (FragmentWeatherLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_layout, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With
    // attachToRoot false, root only supplies layout parameters.
    return (FragmentWeatherLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_layout, root, attachToRoot, bindingComponent);
  }

  public static FragmentWeatherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a fragment_weather_layout inflation, since the layout
    // id is what selects the binding type.
    return (FragmentWeatherLayoutBinding)bind(bindingComponent, view, R.layout.fragment_weather_layout);
  }
}
