/*
 * Holds one final reference per view of the fragment_air_quality_layout layout and offers static
 * factories that produce such a holder. The factories work in one of two ways: they inflate the
 * layout, or they attach to a root view that has already been inflated from it. Both paths hand
 * the layout id to the data binding library, which builds a concrete subclass such as
 * FragmentAirQualityLayoutBindingImpl. That subclass finds each view and passes it to the
 * constructor here in the constructor's fixed parameter order. The fields are assigned once in the
 * constructor and cannot change afterwards, so callers read them directly.
 */
package cn.renvavan.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvavan.quality.R;
import cn.renvavan.quality.widget.AirQualityArcView;
import cn.renvavan.quality.widget.YunaZhuView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so only a subclass that knows how to locate each view can create it; extending
 * ViewDataBinding supplies the library's rebind scheduling and root tagging.
 */
public abstract class FragmentAirQualityLayoutBinding extends ViewDataBinding {
  /**
   * Fields are declared in ASCII order with uppercase first, matching the constructor's
   * parameters. CO, for example, receives bindings[39] in the subclass, the slot that R.id.CO is
   * mapped to.
   */
  @NonNull
  public final LinearLayout CO;

  @NonNull
  public final LinearLayout ChuKeLiWu;

  @NonNull
  public final LinearLayout NO2;

  @NonNull
  public final LinearLayout O3;

  @NonNull
  public final LinearLayout SO2;

  @NonNull
  public final LinearLayout XiKeLiWu;

  @NonNull
  public final AirQualityArcView aqav;

  /**
   * Declared as a plain View, so only View methods are available here; the subclass fills it from
   * bindings[2].
   */
  @NonNull
  public final View barView;

  @NonNull
  public final ConstraintLayout clGm;

  @NonNull
  public final ConstraintLayout clKqwr;

  @NonNull
  public final ConstraintLayout clKz;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clYd;

  @NonNull
  public final CardView cv;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGm;

  @NonNull
  public final ImageView ivKqwr;

  @NonNull
  public final ImageView ivKz;

  @NonNull
  public final ImageView ivYd;

  /**
   * Filled from bindings[1], one of the two slots absent from the subclass's id table, so this
   * view is found by its tag rather than its id.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nestedScollView;

  @NonNull
  public final RecyclerView rvFive;

  /**
   * Filled from bindings[0], the other slot found by tag rather than by id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvAqiDesc;

  @NonNull
  public final TextView tvCO;

  @NonNull
  public final TextView tvChuKeLiWu;

  @NonNull
  public final TextView tvGm;

  @NonNull
  public final TextView tvGmTip;

  @NonNull
  public final TextView tvIssueTime;

  @NonNull
  public final TextView tvKqwr;

  @NonNull
  public final TextView tvKqwrTip;

  @NonNull
  public final TextView tvKz;

  @NonNull
  public final TextView tvKzTip;

  @NonNull
  public final TextView tvNO2;

  @NonNull
  public final TextView tvO3;

  @NonNull
  public final TextView tvSO2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiKeLiWu;

  @NonNull
  public final TextView tvYd;

  @NonNull
  public final TextView tvYdTip;

  @NonNull
  public final YunaZhuView yzvCO;

  @NonNull
  public final YunaZhuView yzvChuKeLiWu;

  @NonNull
  public final YunaZhuView yzvNO2;

  @NonNull
  public final YunaZhuView yzvO3;

  @NonNull
  public final YunaZhuView yzvSO2;

  @NonNull
  public final YunaZhuView yzvXiKeLiWu;

  /**
   * Callers must pass arguments in exactly this order. Eighteen of them are TextViews and several
   * other types repeat, so a swapped pair still compiles but wires the wrong view into a field.
   * _localFieldCount is the number of observable fields the base class tracks; the shown subclass
   * passes 0.
   */
  public FragmentAirQualityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout CO, LinearLayout ChuKeLiWu, LinearLayout NO2,
      LinearLayout O3, LinearLayout SO2, LinearLayout XiKeLiWu, AirQualityArcView aqav,
      View barView, ConstraintLayout clGm, ConstraintLayout clKqwr, ConstraintLayout clKz,
      ConstraintLayout clTitle, ConstraintLayout clYd, CardView cv, CardView cv1, CardView cv2,
      ImageView ivBg, ImageView ivGm, ImageView ivKqwr, ImageView ivKz, ImageView ivYd,
      LinearLayout llTitle, NestedScrollView nestedScollView, RecyclerView rvFive,
      SmartRefreshLayout smartRefresh, TextView tvAqi, TextView tvAqiDesc, TextView tvCO,
      TextView tvChuKeLiWu, TextView tvGm, TextView tvGmTip, TextView tvIssueTime, TextView tvKqwr,
      TextView tvKqwrTip, TextView tvKz, TextView tvKzTip, TextView tvNO2, TextView tvO3,
      TextView tvSO2, TextView tvTitle, TextView tvXiKeLiWu, TextView tvYd, TextView tvYdTip,
      YunaZhuView yzvCO, YunaZhuView yzvChuKeLiWu, YunaZhuView yzvNO2, YunaZhuView yzvO3,
      YunaZhuView yzvSO2, YunaZhuView yzvXiKeLiWu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CO = CO;
    this.ChuKeLiWu = ChuKeLiWu;
    this.NO2 = NO2;
    this.O3 = O3;
    this.SO2 = SO2;
    this.XiKeLiWu = XiKeLiWu;
    this.aqav = aqav;
    this.barView = barView;
    this.clGm = clGm;
    this.clKqwr = clKqwr;
    this.clKz = clKz;
    this.clTitle = clTitle;
    this.clYd = clYd;
    this.cv = cv;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.ivBg = ivBg;
    this.ivGm = ivGm;
    this.ivKqwr = ivKqwr;
    this.ivKz = ivKz;
    this.ivYd = ivYd;
    this.llTitle = llTitle;
    this.nestedScollView = nestedScollView;
    this.rvFive = rvFive;
    this.smartRefresh = smartRefresh;
    this.tvAqi = tvAqi;
    this.tvAqiDesc = tvAqiDesc;
    this.tvCO = tvCO;
    this.tvChuKeLiWu = tvChuKeLiWu;
    this.tvGm = tvGm;
    this.tvGmTip = tvGmTip;
    this.tvIssueTime = tvIssueTime;
    this.tvKqwr = tvKqwr;
    this.tvKqwrTip = tvKqwrTip;
    this.tvKz = tvKz;
    this.tvKzTip = tvKzTip;
    this.tvNO2 = tvNO2;
    this.tvO3 = tvO3;
    this.tvSO2 = tvSO2;
    this.tvTitle = tvTitle;
    this.tvXiKeLiWu = tvXiKeLiWu;
    this.tvYd = tvYd;
    this.tvYdTip = tvYdTip;
    this.yzvCO = yzvCO;
    this.yzvChuKeLiWu = yzvChuKeLiWu;
    this.yzvNO2 = yzvNO2;
    this.yzvO3 = yzvO3;
    this.yzvSO2 = yzvSO2;
    this.yzvXiKeLiWu = yzvXiKeLiWu;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated view is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAirQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAirQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding class registered for this layout id and constructs it
    // around the inflated views; component may be null.
    return ViewDataBinding.<FragmentAirQualityLayoutBinding>inflateInternal(inflater, R.layout.fragment_air_quality_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAirQualityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAirQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false so that nothing is attached.
    return ViewDataBinding.<FragmentAirQualityLayoutBinding>inflateInternal(inflater, R.layout.fragment_air_quality_layout, null, false, component);
  }

  public static FragmentAirQualityLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAirQualityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library builds for this layout id, cast to this type.
    return (FragmentAirQualityLayoutBinding)bind(component, view, R.layout.fragment_air_quality_layout);
  }
}
