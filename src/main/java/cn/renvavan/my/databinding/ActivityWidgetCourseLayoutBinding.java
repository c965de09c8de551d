package cn.renvavan.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.common.databinding.LayoutCommonToolbarBinding;

/**
 * Base binding for activity_widget_course_layout. Only the included toolbar binding is exposed.
 */
public abstract class ActivityWidgetCourseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonToolbarBinding title;

  /**
   * _localFieldCount is passed through unchanged to ViewDataBinding.
   */
  public ActivityWidgetCourseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ActivityWidgetCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if needed.
   */
  @Deprecated
  @NonNull
  public static ActivityWidgetCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not attached.
    return ViewDataBinding.<ActivityWidgetCourseLayoutBinding>inflateInternal(
        inflater, cn.renvavan.my.R.layout.activity_widget_course_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWidgetCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if needed.
   */
  @Deprecated
  @NonNull
  public static ActivityWidgetCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it has no parent layout params and is not attached.
    return ViewDataBinding.<ActivityWidgetCourseLayoutBinding>inflateInternal(
        inflater, cn.renvavan.my.R.layout.activity_widget_course_layout, null, false, component);
  }

  public static ActivityWidgetCourseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the default binding component if needed.
   */
  @Deprecated
  public static ActivityWidgetCourseLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_widget_course_layout.
    return (ActivityWidgetCourseLayoutBinding)bind(component, view, cn.renvavan.my.R.layout.activity_widget_course_layout);
  }
}
