/*
 * Exposes final, non-null references to twelve views of item_setting: five TextViews, an EditText,
 * an ImageView, a RadioGroup, two RadioButtons, an underline View and the ConstraintLayout root. A
 * subclass constructor passes in views it has already located and cast, and this class only stores
 * them, so each reference stays fixed for the life of the binding. The inflate and bind overloads
 * all go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_setting, and the shorter ones add DataBindingUtil.getDefaultComponent().
 */
package cn.renvavan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.common.R;

public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextRight;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWomen;

  /**
   * The layout's root; the subclass fills it from bindings[0], the same view that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvLeftTop;

  @NonNull
  public final TextView tvLefttext;

  @NonNull
  public final TextView tvMainContent;

  @NonNull
  public final TextView tvRighttext;

  @NonNull
  public final TextView tvTightTextAndIcon;

  /**
   * Typed as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View underline;

  /**
   * Parameters follow alphabetical field order, not layout order. Five of them are TextView, so
   * passing two of them in swapped slots still compiles and silently binds the wrong views.
   */
  public ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextRight, ImageView ivEnter, RadioGroup radioGroup2, RadioButton rbMan,
      RadioButton rbWomen, ConstraintLayout rootLayout, TextView tvLeftTop, TextView tvLefttext,
      TextView tvMainContent, TextView tvRighttext, TextView tvTightTextAndIcon, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextRight = editTextRight;
    this.ivEnter = ivEnter;
    this.radioGroup2 = radioGroup2;
    this.rbMan = rbMan;
    this.rbWomen = rbWomen;
    this.rootLayout = rootLayout;
    this.tvLeftTop = tvLeftTop;
    this.tvLefttext = tvLefttext;
    this.tvMainContent = tvMainContent;
    this.tvRighttext = tvRighttext;
    this.tvTightTextAndIcon = tvTightTextAndIcon;
    this.underline = underline;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the view detached, whatever attachToRoot says.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from item_setting, since the layout id selects the
    // binding class.
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
