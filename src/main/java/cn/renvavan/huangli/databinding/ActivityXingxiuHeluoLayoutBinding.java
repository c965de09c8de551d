/*
 * Declares the abstract binding for the 星宿/河图洛书 layout. It holds three row containers, each with a
 * key text in HanDingJianDaSongTextView and a value TextView, plus the included toolbar's own
 * binding as title. A subclass passes every field through the single constructor, and the fields
 * are final after that. The static inflate and bind factories work as in the other bindings:
 * overloads without a component pass the default component, and every call is fixed to
 * activity_xingxiu_heluo_layout.
 */
package cn.renvavan.huangli.databinding;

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
import cn.renvavan.common.widget.HanDingJianDaSongTextView;
import cn.renvavan.huangli.R;

/**
 * The views with ids in activity_xingxiu_heluo_layout: the included toolbar and the three
 * sections (河图洛书, 二十八星宿, 十二神).
 */
public abstract class ActivityXingxiuHeluoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LayoutCommonToolbarBinding title;

  @NonNull
  public final HanDingJianDaSongTextView tvKey1;

  @NonNull
  public final HanDingJianDaSongTextView tvKey2;

  @NonNull
  public final HanDingJianDaSongTextView tvKey3;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * A subclass must pass the arguments in exactly this order. The three LinearLayouts, the three
   * key views and the three value views each share a type, so swapping two of them compiles but
   * fills the wrong field.
   */
  public ActivityXingxiuHeluoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
      LayoutCommonToolbarBinding title, HanDingJianDaSongTextView tvKey1,
      HanDingJianDaSongTextView tvKey2, HanDingJianDaSongTextView tvKey3, TextView tvValue1,
      TextView tvValue2, TextView tvValue3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.title = title;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @NonNull
  public static ActivityXingxiuHeluoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXingxiuHeluoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always matches these fields.
    return ViewDataBinding.<ActivityXingxiuHeluoLayoutBinding>inflateInternal(inflater, R.layout.activity_xingxiu_heluo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXingxiuHeluoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXingxiuHeluoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityXingxiuHeluoLayoutBinding>inflateInternal(inflater, R.layout.activity_xingxiu_heluo_layout, null, false, component);
  }

  public static ActivityXingxiuHeluoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXingxiuHeluoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the lookup for this layout id returns this class or a subclass.
    return (ActivityXingxiuHeluoLayoutBinding)bind(component, view, R.layout.activity_xingxiu_heluo_layout);
  }
}
