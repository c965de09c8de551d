/*
 * Abstract binding for activity_avoided_detaiil_layout that exposes 22 views as public final
 * fields, set once in the constructor. Callers get an instance through the static inflate
 * overloads or through bind for an already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_avoided_detaiil_layout. Which
 * concrete binding results depends on DataBinderMapperImpl, which checks the root view's tag.
 */
package cn.renvavan.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvavan.huangli.R;

public abstract class ActivityAvoidedDetaiilLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView CL1;

  @NonNull
  public final CardView CL2;

  @NonNull
  public final LinearLayout LLend;

  @NonNull
  public final LinearLayout LLstart;

  /**
   * A plain View, unlike the typed widgets around it; only View methods are available through this
   * field.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Here title is a ConstraintLayout inside this layout, not an included binding as in the avoide
   * huangli layout, so no nested binding lifecycle applies.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndweek;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  /**
   * Arguments must come in the declared order. Any reordering in a subclass would silently assign
   * views to the wrong fields, since several parameters share the types View and TextView.
   */
  public ActivityAvoidedDetaiilLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView CL1, CardView CL2, LinearLayout LLend, LinearLayout LLstart,
      View barView, CheckBox cbSwitch, ImageView ivBack, View line1, View line2, View line3,
      RecyclerView recyclerView, ConstraintLayout title, TextView tv1, TextView tv2,
      TextView tvDayNum, TextView tvDesc, TextView tvEnd, TextView tvEndweek, TextView tvStart,
      TextView tvTips, TextView tvTitle, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CL1 = CL1;
    this.CL2 = CL2;
    this.LLend = LLend;
    this.LLstart = LLstart;
    this.barView = barView;
    this.cbSwitch = cbSwitch;
    this.ivBack = ivBack;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDayNum = tvDayNum;
    this.tvDesc = tvDesc;
    this.tvEnd = tvEnd;
    this.tvEndweek = tvEndweek;
    this.tvStart = tvStart;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static ActivityAvoidedDetaiilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvoidedDetaiilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; a null root requires attachToRoot
    // false.
    return ViewDataBinding.<ActivityAvoidedDetaiilLayoutBinding>inflateInternal(inflater, R.layout.activity_avoided_detaiil_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvoidedDetaiilLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvoidedDetaiilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and attachToRoot false, so the caller must attach the root
    // view.
    return ViewDataBinding.<ActivityAvoidedDetaiilLayoutBinding>inflateInternal(inflater, R.layout.activity_avoided_detaiil_layout, null, false, component);
  }

  public static ActivityAvoidedDetaiilLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvoidedDetaiilLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind throws if the view's tag is missing or not "layout/activity_avoided_detaiil_layout_0",
    // as checked in DataBinderMapperImpl.
    return (ActivityAvoidedDetaiilLayoutBinding)bind(component, view, R.layout.activity_avoided_detaiil_layout);
  }
}
