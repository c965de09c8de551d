/*
 * Exposes the thirteen views with ids in the almanac screen's layout as final fields. Among them
 * are a CalendarView from the calendarview package and a HanDingJianDaSongTextView from the common
 * widget package. Construction only assigns views that are already found; all lookup and casting
 * happen in the concrete subclass. The inflate and bind overloads pin the layout id, and the forms
 * without a component supply DataBindingUtil.getDefaultComponent() before delegating.
 */
package cn.renvavan.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.huangli.R;

/**
 * The views with ids in activity_huangli_layout. The almanac rows come from an included layout without an id and are not bound.
 */
public abstract class ActivityHuangliLayoutBinding extends ViewDataBinding {
  /**
   * Typed as the calendarview package's CalendarView, so the view at the calendarView id in the
   * layout must be that class or a subclass, or the subclass's cast fails.
   */
  @NonNull
  public final cn.renvavan.calendarview.CalendarView calendarView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.ImageView ivToday;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollview;

  @NonNull
  public final android.widget.TextView tvGanZhi;

  @NonNull
  public final android.widget.TextView tvJi;

  /**
   * Typed as HanDingJianDaSongTextView rather than TextView. The same cast rule holds: the layout
   * must place that class at tvLunarDate.
   */
  @NonNull
  public final cn.renvavan.common.widget.HanDingJianDaSongTextView tvLunarDate;

  @NonNull
  public final android.widget.TextView tvTerm;

  @NonNull
  public final android.widget.TextView tvToday;

  @NonNull
  public final android.widget.TextView tvYi;

  /**
   * Parameters run in field-name order (calendarView, clTitle, ivBack, ivLeft and on to tvYi),
   * which differs from the order in the id table. Swapping two of the four ImageView or six
   * TextView arguments compiles and crosses the fields.
   */
  public ActivityHuangliLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.renvavan.calendarview.CalendarView calendarView, androidx.constraintlayout.widget.ConstraintLayout clTitle, android.widget.ImageView ivBack, android.widget.ImageView ivLeft, android.widget.ImageView ivRight, android.widget.ImageView ivToday, androidx.core.widget.NestedScrollView nestedScrollview, android.widget.TextView tvGanZhi, android.widget.TextView tvJi, cn.renvavan.common.widget.HanDingJianDaSongTextView tvLunarDate, android.widget.TextView tvTerm, android.widget.TextView tvToday, android.widget.TextView tvYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivToday = ivToday;
    this.nestedScrollview = nestedScrollview;
    this.tvGanZhi = tvGanZhi;
    this.tvJi = tvJi;
    this.tvLunarDate = tvLunarDate;
    this.tvTerm = tvTerm;
    this.tvToday = tvToday;
    this.tvYi = tvYi;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, the caller still has to add
   * the returned root to a parent, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityHuangliLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHuangliLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHuangliLayoutBinding>inflateInternal(inflater, R.layout.activity_huangli_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHuangliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHuangliLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHuangliLayoutBinding>inflateInternal(inflater, R.layout.activity_huangli_layout, null, false, component);
  }

  public static ActivityHuangliLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and is passed as is to ViewDataBinding.bind, which resolves this
   * layout id and returns the binding cast here.
   */
  @Deprecated
  public static ActivityHuangliLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHuangliLayoutBinding)bind(component, view, R.layout.activity_huangli_layout);
  }
}
