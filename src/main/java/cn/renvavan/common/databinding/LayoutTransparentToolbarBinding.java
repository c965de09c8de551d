/*
 * Holds final, non-null references to nine views of layout_transparent_toolbar. They have the same
 * names and types as in LayoutCommonToolbarBinding: StatusView, Toolbar, two TextViews, an
 * ImageView, three FrameLayouts and a divider View. The root has no field and is reached with
 * getRoot(). The inflate overloads funnel into ViewDataBinding.inflateInternal and the bind
 * overloads into ViewDataBinding.bind, each with R.layout.layout_transparent_toolbar, and the
 * shorter overloads add DataBindingUtil.getDefaultComponent(). The constructor assigns each field
 * exactly once.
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

public abstract class LayoutTransparentToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final StatusView statusView;

  /**
   * Typed as androidx.appcompat's Toolbar, so the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are taken in alphabetical field order. Views of the same type (three FrameLayouts,
   * two TextViews) can be swapped without a compile error, so the subclass must keep the slots
   * aligned.
   */
  public LayoutTransparentToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRight, FrameLayout flView, FrameLayout ivBack,
      ImageView ivRight, StatusView statusView, Toolbar toolbar, View toolbarLine,
      TextView tvRightTitle, TextView tvTitle) {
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
  public static LayoutTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes attachToRoot irrelevant, and the view is returned detached.
    return ViewDataBinding.<LayoutTransparentToolbarBinding>inflateInternal(inflater, R.layout.layout_transparent_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters.
    return ViewDataBinding.<LayoutTransparentToolbarBinding>inflateInternal(inflater, R.layout.layout_transparent_toolbar, null, false, component);
  }

  public static LayoutTransparentToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransparentToolbarBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast is valid only when view came from layout_transparent_toolbar.
    return (LayoutTransparentToolbarBinding)bind(component, view, R.layout.layout_transparent_toolbar);
  }
}
