/*
 * Gives typed access to the thirty-five views with ids in the compass screen's layout. They are a
 * ConstraintLayout, an ImageView, eight groups of three direction TextViews, a RadioGroup with
 * five RadioButtons, and title, description and tvJumpH5 text. The constructor only stores the
 * views it is handed, in field-name order, and the concrete subclass does the lookup. The static
 * inflate and bind overloads fix the layout id, default the component through DataBindingUtil and
 * return the result typed as this class.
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
 * The views with ids in activity_ji_shen_compass_layout: the dial, its 24 direction labels and the god buttons.
 */
public abstract class ActivityJiShenCompassLayoutBinding extends ViewDataBinding {
  /**
   * The name starts with an upper-case letter because it mirrors the layout id R.id.ClCompass
   * exactly. Code must spell it the same way.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ClCompass;

  @NonNull
  public final android.widget.ImageView ivCompass;

  /**
   * RadioGroup keeps only one button checked among RadioButtons that are its direct children. The
   * layout, not this class, decides whether rb1 to rb5 are such children.
   */
  @NonNull
  public final android.widget.RadioButton rb1;

  @NonNull
  public final android.widget.RadioButton rb2;

  @NonNull
  public final android.widget.RadioButton rb3;

  @NonNull
  public final android.widget.RadioButton rb4;

  @NonNull
  public final android.widget.RadioButton rb5;

  @NonNull
  public final android.widget.RadioGroup rg;

  @NonNull
  public final android.widget.TextView tvDesc;

  /**
   * The labels are eight separate name stems times the numbers 1 to 3. No array or list groups
   * them, so code that fills all of them has to name each field, from tvEast1 through
   * tvWestSouth3.
   */
  @NonNull
  public final android.widget.TextView tvEast1;

  @NonNull
  public final android.widget.TextView tvEast2;

  @NonNull
  public final android.widget.TextView tvEast3;

  @NonNull
  public final android.widget.TextView tvEastNorth1;

  @NonNull
  public final android.widget.TextView tvEastNorth2;

  @NonNull
  public final android.widget.TextView tvEastNorth3;

  @NonNull
  public final android.widget.TextView tvEastSouth1;

  @NonNull
  public final android.widget.TextView tvEastSouth2;

  @NonNull
  public final android.widget.TextView tvEastSouth3;

  @NonNull
  public final android.widget.TextView tvJumpH5;

  @NonNull
  public final android.widget.TextView tvNorth1;

  @NonNull
  public final android.widget.TextView tvNorth2;

  @NonNull
  public final android.widget.TextView tvNorth3;

  @NonNull
  public final android.widget.TextView tvSouth1;

  @NonNull
  public final android.widget.TextView tvSouth2;

  @NonNull
  public final android.widget.TextView tvSouth3;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvWest1;

  @NonNull
  public final android.widget.TextView tvWest2;

  @NonNull
  public final android.widget.TextView tvWest3;

  @NonNull
  public final android.widget.TextView tvWestNorth1;

  @NonNull
  public final android.widget.TextView tvWestNorth2;

  @NonNull
  public final android.widget.TextView tvWestNorth3;

  @NonNull
  public final android.widget.TextView tvWestSouth1;

  @NonNull
  public final android.widget.TextView tvWestSouth2;

  @NonNull
  public final android.widget.TextView tvWestSouth3;

  /**
   * The thirty-five view parameters are sorted by field name: ClCompass, ivCompass, rb1 to rb5, rg
   * and tvDesc, then the direction labels with tvJumpH5 and tvTitle placed among them. The
   * subclass must match this order exactly. Thirty of the parameters are TextView, so a misplaced
   * argument compiles and lands in the wrong field.
   */
  public ActivityJiShenCompassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout ClCompass, android.widget.ImageView ivCompass, android.widget.RadioButton rb1, android.widget.RadioButton rb2, android.widget.RadioButton rb3, android.widget.RadioButton rb4, android.widget.RadioButton rb5, android.widget.RadioGroup rg, android.widget.TextView tvDesc, android.widget.TextView tvEast1, android.widget.TextView tvEast2, android.widget.TextView tvEast3, android.widget.TextView tvEastNorth1, android.widget.TextView tvEastNorth2, android.widget.TextView tvEastNorth3, android.widget.TextView tvEastSouth1, android.widget.TextView tvEastSouth2, android.widget.TextView tvEastSouth3, android.widget.TextView tvJumpH5, android.widget.TextView tvNorth1, android.widget.TextView tvNorth2, android.widget.TextView tvNorth3, android.widget.TextView tvSouth1, android.widget.TextView tvSouth2, android.widget.TextView tvSouth3, android.widget.TextView tvTitle, android.widget.TextView tvWest1, android.widget.TextView tvWest2, android.widget.TextView tvWest3, android.widget.TextView tvWestNorth1, android.widget.TextView tvWestNorth2, android.widget.TextView tvWestNorth3, android.widget.TextView tvWestSouth1, android.widget.TextView tvWestSouth2, android.widget.TextView tvWestSouth3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ClCompass = ClCompass;
    this.ivCompass = ivCompass;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rg = rg;
    this.tvDesc = tvDesc;
    this.tvEast1 = tvEast1;
    this.tvEast2 = tvEast2;
    this.tvEast3 = tvEast3;
    this.tvEastNorth1 = tvEastNorth1;
    this.tvEastNorth2 = tvEastNorth2;
    this.tvEastNorth3 = tvEastNorth3;
    this.tvEastSouth1 = tvEastSouth1;
    this.tvEastSouth2 = tvEastSouth2;
    this.tvEastSouth3 = tvEastSouth3;
    this.tvJumpH5 = tvJumpH5;
    this.tvNorth1 = tvNorth1;
    this.tvNorth2 = tvNorth2;
    this.tvNorth3 = tvNorth3;
    this.tvSouth1 = tvSouth1;
    this.tvSouth2 = tvSouth2;
    this.tvSouth3 = tvSouth3;
    this.tvTitle = tvTitle;
    this.tvWest1 = tvWest1;
    this.tvWest2 = tvWest2;
    this.tvWest3 = tvWest3;
    this.tvWestNorth1 = tvWestNorth1;
    this.tvWestNorth2 = tvWestNorth2;
    this.tvWestNorth3 = tvWestNorth3;
    this.tvWestSouth1 = tvWestSouth1;
    this.tvWestSouth2 = tvWestSouth2;
    this.tvWestSouth3 = tvWestSouth3;
  }

  /**
   * Adds only the default component over the four-argument form. The same root and attachToRoot
   * rules apply: true adds the compass layout to root, and false only borrows root's layout
   * parameters.
   */
  @NonNull
  public static ActivityJiShenCompassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJiShenCompassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJiShenCompassLayoutBinding>inflateInternal(inflater, R.layout.activity_ji_shen_compass_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJiShenCompassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's width and height from the layout do not become layout parameters
   * until the caller attaches the view somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityJiShenCompassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJiShenCompassLayoutBinding>inflateInternal(inflater, R.layout.activity_ji_shen_compass_layout, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_ji_shen_compass_layout, and the library's
   * result is cast to this class.
   */
  public static ActivityJiShenCompassLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJiShenCompassLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJiShenCompassLayoutBinding)bind(component, view, R.layout.activity_ji_shen_compass_layout);
  }
}
