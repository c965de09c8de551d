/*
 * Declares the typed view references for the about-page layout and the factory methods that
 * inflate or bind that layout through the data binding runtime. The inflate overloads without a
 * component argument pass the default component from DataBindingUtil to the deprecated overloads,
 * which call inflateInternal with the layout resource. The bind methods go through
 * ViewDataBinding.bind, which reaches DataBinderMapperImpl for the concrete
 * ActivityAboutMyLayoutBindingImpl.
 */
package cn.renvavan.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.common.databinding.LayoutCommonToolbarBinding;
import cn.renvavan.common.widget.RoundImageView;
import cn.renvavan.my.R;

public abstract class ActivityAboutMyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LL1;

  @NonNull
  public final RoundImageView rivLogo;

  /**
   * This is the nested binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final LayoutCommonToolbarBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  /**
   * The subclass supplies the views that it takes from its mapped bindings array.
   */
  public ActivityAboutMyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LL1, RoundImageView rivLogo, LayoutCommonToolbarBinding title, TextView tv1,
      TextView tv2, TextView tvName, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LL1 = LL1;
    this.rivLogo = rivLogo;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates a detached view tree.
    return ViewDataBinding.<ActivityAboutMyLayoutBinding>inflateInternal(inflater, R.layout.activity_about_my_layout, null, false, component);
  }

  @NonNull
  public static ActivityAboutMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutMyLayoutBinding>inflateInternal(inflater, R.layout.activity_about_my_layout, parent, attachToParent, component);
  }

  public static ActivityAboutMyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutMyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the about-page binding; a root whose tag does not
    // match makes the mapper throw before the cast is reached.
    return (ActivityAboutMyLayoutBinding)bind(component, view, R.layout.activity_about_my_layout);
  }
}
