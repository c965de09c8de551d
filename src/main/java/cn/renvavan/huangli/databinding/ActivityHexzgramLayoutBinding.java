/*
 * Holds direct references to the four views with ids in the hexagram screen's layout, and builds
 * them from that layout. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with the layout id fixed. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() first. A concrete subclass finds the view objects and
 * hands them to the constructor, so these final fields are all that callers touch.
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
 * The views with ids in activity_hexzgram_layout (the day's hexagram).
 */
public abstract class ActivityHexzgramLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHexzgram;

  @NonNull
  public final android.widget.TextView tvhexagramIntro;

  @NonNull
  public final android.widget.TextView tvhexagramTitle;

  /**
   * Only stores the views. The parameters follow field-name order (iv, rvHexzgram,
   * tvhexagramIntro, tvhexagramTitle), not their place in the layout, and two of them are
   * TextView, so passing them in the wrong order still compiles.
   */
  public ActivityHexzgramLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv, androidx.recyclerview.widget.RecyclerView rvHexzgram, android.widget.TextView tvhexagramIntro, android.widget.TextView tvhexagramTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rvHexzgram = rvHexzgram;
    this.tvhexagramIntro = tvhexagramIntro;
    this.tvhexagramTitle = tvhexagramTitle;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root. With false,
   * root only supplies layout parameters for the new root view.
   */
  @NonNull
  public static ActivityHexzgramLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHexzgramLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHexzgramLayoutBinding>inflateInternal(inflater, R.layout.activity_hexzgram_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHexzgramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * attached nowhere until the caller does it.
   */
  @Deprecated
  @NonNull
  public static ActivityHexzgramLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHexzgramLayoutBinding>inflateInternal(inflater, R.layout.activity_hexzgram_layout, null, false, component);
  }

  public static ActivityHexzgramLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from activity_hexzgram_layout; the library's result for that
   * layout id is cast to this type.
   */
  @Deprecated
  public static ActivityHexzgramLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHexzgramLayoutBinding)bind(component, view, R.layout.activity_hexzgram_layout);
  }
}
