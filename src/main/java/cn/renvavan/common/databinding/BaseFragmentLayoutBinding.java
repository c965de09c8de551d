/*
 * Gives typed access to the layout R.layout.base_fragment_layout, whose only exposed view is the
 * FrameLayout baseContainer. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload ends in ViewDataBinding.bind, each with this layout id; the shorter
 * overloads only add DataBindingUtil.getDefaultComponent() as the component. The abstract rebind
 * methods of ViewDataBinding are left to a subclass.
 */
package cn.renvavan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.common.R;

public abstract class BaseFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final afterwards; the subclass passes the layout's root view
   * here.
   */
  @NonNull
  public final FrameLayout baseContainer;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it.
   */
  public BaseFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
  }

  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the inflated view is not attached, whatever attachToRoot says, and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<BaseFragmentLayoutBinding>inflateInternal(inflater, R.layout.base_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<BaseFragmentLayoutBinding>inflateInternal(inflater, R.layout.base_fragment_layout, null, false, component);
  }

  public static BaseFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from base_fragment_layout, because the layout
    // id decides which binding class is built.
    return (BaseFragmentLayoutBinding)bind(component, view, R.layout.base_fragment_layout);
  }
}
