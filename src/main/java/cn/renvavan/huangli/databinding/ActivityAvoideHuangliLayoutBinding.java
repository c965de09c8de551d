/*
 * Abstract binding for activity_avoide_huangli_layout that exposes its views as public final
 * fields and offers static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those call inflateInternal
 * with this layout's id, or cast the result of ViewDataBinding.bind for an existing view. The
 * subclass ActivityAvoideHuangliLayoutBindingImpl finds the views and passes them to the
 * constructor.
 */
package cn.renvavan.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.common.databinding.LayoutCommonToolbarBinding;
import cn.renvavan.common.widget.HanDingJianDaSongTextView;
import cn.renvavan.huangli.R;

public abstract class ActivityAvoideHuangliLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CL1;

  @NonNull
  public final ImageView ivSelectDay;

  @NonNull
  public final ImageView ivYi;

  /**
   * A nested binding for the included toolbar layout, not a View; reach its views through its own
   * fields.
   */
  @NonNull
  public final LayoutCommonToolbarBinding title;

  @NonNull
  public final TextView tvGanZhi;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final HanDingJianDaSongTextView tvLunarDate;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvYi;

  /**
   * _localFieldCount goes to the superclass as the number of observed fields. The Impl passes 1,
   * for title.
   */
  public ActivityAvoideHuangliLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout CL1, ImageView ivSelectDay, ImageView ivYi,
      LayoutCommonToolbarBinding title, TextView tvGanZhi, TextView tvJi,
      HanDingJianDaSongTextView tvLunarDate, TextView tvTerm, TextView tvYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CL1 = CL1;
    this.ivSelectDay = ivSelectDay;
    this.ivYi = ivYi;
    this.title = title;
    this.tvGanZhi = tvGanZhi;
    this.tvJi = tvJi;
    this.tvLunarDate = tvLunarDate;
    this.tvTerm = tvTerm;
    this.tvYi = tvYi;
  }

  @NonNull
  public static ActivityAvoideHuangliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvoideHuangliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityAvoideHuangliLayoutBinding>inflateInternal(inflater, R.layout.activity_avoide_huangli_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvoideHuangliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvoideHuangliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivityAvoideHuangliLayoutBinding>inflateInternal(inflater, R.layout.activity_avoide_huangli_layout, null, false, component);
  }

  public static ActivityAvoideHuangliLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvoideHuangliLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl builds ActivityAvoideHuangliLayoutBindingImpl
    // for this layout id, and throws if the view's tag does not match.
    return (ActivityAvoideHuangliLayoutBinding)bind(component, view, R.layout.activity_avoide_huangli_layout);
  }
}
