/*
 * Holds final, non-null references to nine views of layout_common_toolbar: a StatusView, an
 * androidx Toolbar, two TextViews, an ImageView, three FrameLayouts and a divider View. The layout
 * root has no field here and is reached through getRoot(). Every inflate overload reaches
 * ViewDataBinding.inflateInternal, and every bind overload reaches ViewDataBinding.bind, with
 * R.layout.layout_common_toolbar; the shorter ones fill in DataBindingUtil.getDefaultComponent().
 * A subclass passes the located views to the constructor, which assigns each one once.
 */
package cn.renvavan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.common.R;
import cn.renvavan.common.widget.StatusView;

public abstract class LayoutCommonToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as the project's StatusView class, so the subclass cast fails if the layout puts another
   * view class under this id.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Alphabetical parameter order. flRight, flView and ivBack are all FrameLayout, and tvRightTitle
   * and tvTitle are both TextView, so a swapped argument still compiles.
   */
  public LayoutCommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRight, FrameLayout flView, FrameLayout ivBack, ImageView ivRight,
      StatusView statusView, Toolbar toolbar, View toolbarLine, TextView tvRightTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRight = flRight;
    this.flView = flView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the view is returned detached.
    return ViewDataBinding.<LayoutCommonToolbarBinding>inflateInternal(inflater, R.layout.layout_common_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view has no parent layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<LayoutCommonToolbarBinding>inflateInternal(inflater, R.layout.layout_common_toolbar, null, false, component);
  }

  public static LayoutCommonToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_common_toolbar.
    return (LayoutCommonToolbarBinding)bind(component, view, R.layout.layout_common_toolbar);
  }
}
