/*
 * Gives typed access to the retry button and progress bar in the paging_footer_item layout, on top
 * of the data binding base class. Callers get an instance only through the static inflate or bind
 * methods. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those call the base class's inflateInternal or bind with
 * R.layout.paging_footer_item, and the subclass fills both view fields.
 */
package cn.renvavan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.common.R;

public abstract class PagingFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btRetry;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass passes both views after mapping the inflated tree; _localFieldCount is how many
   * observable fields it tracks.
   */
  public PagingFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRetry, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetry = btRetry;
    this.progressBar = progressBar;
  }

  @NonNull
  public static PagingFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagingFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root only
    // supplies layout parameters for the new view.
    return ViewDataBinding.<PagingFooterItemBinding>inflateInternal(inflater, R.layout.paging_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static PagingFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagingFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<PagingFooterItemBinding>inflateInternal(inflater, R.layout.paging_footer_item, null, false, component);
  }

  public static PagingFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagingFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated paging_footer_item layout.
    return (PagingFooterItemBinding)bind(component, view, R.layout.paging_footer_item);
  }
}
