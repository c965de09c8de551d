/*
 * Declares the typed view references of the tip settings layout and the static factories that
 * create or attach a binding for it. Each inflate or bind variant without a component argument
 * looks up the default component and calls the deprecated overload that takes one as Object. That
 * overload calls ViewDataBinding with activity_tip_setting_layout.
 * ActivityTipSettingLayoutBindingImpl builds the view array and calls the constructor, so the
 * final fields are set once.
 */
package cn.renvavan.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.common.databinding.LayoutCommonToolbarBinding;

/**
 * Extends ViewDataBinding, which keeps the root view and the local field count passed up by the
 * constructor.
 */
public abstract class ActivityTipSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCustomePush;

  @NonNull
  public final CheckBox cbDisNotify;

  @NonNull
  public final CheckBox cbNotify;

  @NonNull
  public final CheckBox cbNotify2;

  @NonNull
  public final CheckBox cbSystemNotify;

  @NonNull
  public final ConstraintLayout clMorning;

  @NonNull
  public final ConstraintLayout clNigth;

  @NonNull
  public final LinearLayout customePush;

  @NonNull
  public final CardView llDayNotify;

  @NonNull
  public final LinearLayout llDisNotify;

  @NonNull
  public final CardView llPushNotify;

  @NonNull
  public final LinearLayout llSystemNotify;

  /**
   * The included toolbar is held as its own binding object, not as a view, so callers reach its
   * views through it.
   */
  @NonNull
  public final LayoutCommonToolbarBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocation2;

  /**
   * Typed CheckBox, like the cb fields above, matching the cast the subclass applies to slot 3.
   */
  @NonNull
  public final CheckBox tvPushDesc;

  /**
   * Parameters come in the same order as the fields. The subclass must match this order when it
   * casts its slots.
   */
  public ActivityTipSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCustomePush, CheckBox cbDisNotify, CheckBox cbNotify,
      CheckBox cbNotify2, CheckBox cbSystemNotify, ConstraintLayout clMorning,
      ConstraintLayout clNigth, LinearLayout customePush, CardView llDayNotify,
      LinearLayout llDisNotify, CardView llPushNotify, LinearLayout llSystemNotify,
      LayoutCommonToolbarBinding title, TextView tv1, TextView tv2, TextView tvLocation,
      TextView tvLocation2, CheckBox tvPushDesc) {
    // The super call stores the root and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCustomePush = cbCustomePush;
    this.cbDisNotify = cbDisNotify;
    this.cbNotify = cbNotify;
    this.cbNotify2 = cbNotify2;
    this.cbSystemNotify = cbSystemNotify;
    this.clMorning = clMorning;
    this.clNigth = clNigth;
    this.customePush = customePush;
    this.llDayNotify = llDayNotify;
    this.llDisNotify = llDisNotify;
    this.llPushNotify = llPushNotify;
    this.llSystemNotify = llSystemNotify;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvLocation = tvLocation;
    this.tvLocation2 = tvLocation2;
    this.tvPushDesc = tvPushDesc;
  }

  @NonNull
  public static ActivityTipSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if needed.
   */
  @Deprecated
  @NonNull
  public static ActivityTipSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<ActivityTipSettingLayoutBinding>inflateInternal(
        inflater, cn.renvavan.my.R.layout.activity_tip_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTipSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if needed.
   */
  @Deprecated
  @NonNull
  public static ActivityTipSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTipSettingLayoutBinding>inflateInternal(
        inflater, cn.renvavan.my.R.layout.activity_tip_setting_layout, null, false, component);
  }

  public static ActivityTipSettingLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if needed.
   */
  @Deprecated
  public static ActivityTipSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result comes back as a general ViewDataBinding and is cast to this type for the
    // activity_tip_setting_layout id.
    return (ActivityTipSettingLayoutBinding)bind(component, view, cn.renvavan.my.R.layout.activity_tip_setting_layout);
  }
}
