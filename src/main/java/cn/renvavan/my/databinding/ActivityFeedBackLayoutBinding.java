/*
 * Declares the typed view references for the feedback-page layout and the static factories that
 * create its binding. The fields cover two input boxes, an image view, two lists, the included
 * toolbar binding and a group of text views, and the subclass fills them from its mapped views.
 * The inflate and bind overloads without a component pass the default component from
 * DataBindingUtil to deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * the feedback layout resource.
 */
package cn.renvavan.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvavan.common.databinding.LayoutCommonToolbarBinding;
import cn.renvavan.my.R;

public abstract class ActivityFeedBackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConcat;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView rvFeedType;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * This is the nested binding of the included toolbar layout, so its views are reached through
   * this object.
   */
  @NonNull
  public final LayoutCommonToolbarBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The argument order must match the order in which the subclass casts its bindings array, or
   * views will land in the wrong fields.
   */
  public ActivityFeedBackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConcat, EditText etContent, ImageView ivVideo, RecyclerView rvFeedType,
      RecyclerView rvImg, LayoutCommonToolbarBinding title, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConcat = etConcat;
    this.etContent = etContent;
    this.ivVideo = ivVideo;
    this.rvFeedType = rvFeedType;
    this.rvImg = rvImg;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Uses the default component, then inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackLayoutBinding>inflateInternal(inflater, R.layout.activity_feed_back_layout, null, false, component);
  }

  /**
   * When attachToParent is true, the inflated root is added to parent; parent also provides layout
   * parameters when it is not null.
   */
  @NonNull
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackLayoutBinding>inflateInternal(inflater, R.layout.activity_feed_back_layout, parent, attachToParent, component);
  }

  /**
   * Binds an existing view tree whose root carries the feedback layout's tag.
   */
  public static ActivityFeedBackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the root's tag and throws for a mismatch, so the cast applies only to a
    // feedback binding.
    return (ActivityFeedBackLayoutBinding)bind(component, view, R.layout.activity_feed_back_layout);
  }
}
