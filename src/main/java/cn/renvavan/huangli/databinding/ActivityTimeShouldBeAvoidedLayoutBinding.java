/*
 * Declares the abstract binding for the 时辰 layout, which holds that layout's single RecyclerView,
 * together with static factories that create or look up a binding. The inflate overloads without a
 * component pass DataBindingUtil's default component on to their component-taking forms. Those
 * forms call inflateInternal with this layout's id. bind attaches a binding to a view that is
 * already inflated and casts the result to this type. A concrete subclass supplies the
 * RecyclerView through the constructor, and the field is final from then on.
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
 * The views with ids in activity_time_should_be_avoided_layout (the day's twelve 时辰).
 */
public abstract class ActivityTimeShouldBeAvoidedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public ActivityTimeShouldBeAvoidedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityTimeShouldBeAvoidedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeShouldBeAvoidedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so these factories can only ever inflate
    // activity_time_should_be_avoided_layout.
    return ViewDataBinding.<ActivityTimeShouldBeAvoidedLayoutBinding>inflateInternal(inflater, R.layout.activity_time_should_be_avoided_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeShouldBeAvoidedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeShouldBeAvoidedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityTimeShouldBeAvoidedLayoutBinding>inflateInternal(inflater, R.layout.activity_time_should_be_avoided_layout, null, false, component);
  }

  public static ActivityTimeShouldBeAvoidedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeShouldBeAvoidedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, and the cast holds only if the lookup returns this
    // class or a subclass.
    return (ActivityTimeShouldBeAvoidedLayoutBinding)bind(component, view, R.layout.activity_time_should_be_avoided_layout);
  }
}
