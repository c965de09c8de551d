package cn.renvavan.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.common.databinding.LayoutCommonToolbarBinding;

/**
 * Base binding for activity_sys_setting_layout. It exposes the checkbox, the text view and the
 * included toolbar binding, which the concrete class fills from mapped views.
 */
public abstract class ActivitySysSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LayoutCommonToolbarBinding title;

  @NonNull
  public final TextView tv;

  /**
   * _localFieldCount is the number of observed fields. The concrete class passes 1 for the
   * toolbar.
   */
  public ActivitySysSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, LayoutCommonToolbarBinding title, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.title = title;
    this.tv = tv;
  }

  @NonNull
  public static ActivitySysSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if needed.
   */
  @Deprecated
  @NonNull
  public static ActivitySysSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<ActivitySysSettingLayoutBinding>inflateInternal(
        inflater, cn.renvavan.my.R.layout.activity_sys_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySysSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if needed.
   */
  @Deprecated
  @NonNull
  public static ActivitySysSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivitySysSettingLayoutBinding>inflateInternal(
        inflater, cn.renvavan.my.R.layout.activity_sys_setting_layout, null, false, component);
  }

  public static ActivitySysSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if needed.
   */
  @Deprecated
  public static ActivitySysSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_sys_setting_layout for the binding to match this type.
    return (ActivitySysSettingLayoutBinding)bind(component, view, cn.renvavan.my.R.layout.activity_sys_setting_layout);
  }
}
