/*
 * Declares the binding for the project content fragment layout: a nested toolbar binding and a
 * RecyclerView, plus inflate and bind entry points for the fragment_project_content resource. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms.
 * Those forms call inflateInternal or bind and cast the result to this type.
 */
package cn.renvavan.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvavan.common.databinding.LayoutCommonToolbarBinding;

public abstract class FragmentProjectContentBinding extends ViewDataBinding {
  /**
   * Holds the included toolbar as its own LayoutCommonToolbarBinding rather than a plain View, so
   * its views are reached through this field's members.
   */
  @NonNull
  public final LayoutCommonToolbarBinding llToolbar;

  @NonNull
  public final RecyclerView rvProjectContent;

  /**
   * Arguments follow field order, llToolbar before rvProjectContent, and a subclass must pass them
   * in that order.
   */
  public FragmentProjectContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonToolbarBinding llToolbar,
      RecyclerView rvProjectContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.rvProjectContent = rvProjectContent;
  }

  @NonNull
  public static FragmentProjectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentProjectContentBinding>inflateInternal(inflater, cn.renvavan.weather.R.layout.fragment_project_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the root to
    // a container.
    return androidx.databinding.ViewDataBinding.<FragmentProjectContentBinding>inflateInternal(inflater, cn.renvavan.weather.R.layout.fragment_project_content, null, false, component);
  }

  public static FragmentProjectContentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProjectContentBinding)bind(component, view, cn.renvavan.weather.R.layout.fragment_project_content);
  }
}
