/*
 * Holds the seven views that have ids in activity_choose_day_select_layout as final fields and
 * offers ways to get an instance. The inflate overloads inflate that layout, optionally into a
 * parent. bind wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component. The constructor only stores the views it is given, in the
 * order the subclass supplies them.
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
 * The views with ids in activity_choose_day_select_layout (宜/忌 tabs and the category list).
 */
public abstract class ActivityChooseDaySelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivJi;

  @NonNull
  public final android.widget.ImageView ivYi;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout title;

  @NonNull
  public final android.widget.TextView tvJi;

  @NonNull
  public final android.widget.TextView tvYi;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields. The parameters
   * after it fill the fields in alphabetical order of field name.
   */
  public ActivityChooseDaySelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack, android.widget.ImageView ivJi, android.widget.ImageView ivYi, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout title, android.widget.TextView tvJi, android.widget.TextView tvYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivJi = ivJi;
    this.ivYi = ivYi;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvJi = tvJi;
    this.tvYi = tvYi;
  }

  @NonNull
  public static ActivityChooseDaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. false uses root only to give the view its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseDaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseDaySelectLayoutBinding>inflateInternal(inflater, R.layout.activity_choose_day_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseDaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseDaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ActivityChooseDaySelectLayoutBinding>inflateInternal(inflater, R.layout.activity_choose_day_select_layout, null, false, component);
  }

  public static ActivityChooseDaySelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseDaySelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_choose_day_select_layout.
    return (ActivityChooseDaySelectLayoutBinding)bind(component, view, R.layout.activity_choose_day_select_layout);
  }
}
