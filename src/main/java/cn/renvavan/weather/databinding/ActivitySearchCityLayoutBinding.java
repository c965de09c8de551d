/*
 * Exposes the eleven named views of the city search screen as public final fields. Each field is
 * assigned once, from the constructor argument of the same name. A subclass looks up the views and
 * passes them in along with the binding component, the root view and the observed-field count,
 * which go on to ViewDataBinding.
 */
package cn.renvavan.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_search_city_layout, fixed for the life of the binding.
 */
public abstract class ActivitySearchCityLayoutBinding extends ViewDataBinding {
  /**
   * barView and line are typed only as View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * title is a ConstraintLayout container, not the title text; the text itself is tvWhiteTitle.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvCityProvice;

  @NonNull
  public final TextView tvStreet;

  @NonNull
  public final TextView tvWhiteTitle;

  /**
   * The parameters are in alphabetical order by field name, and a subclass passing views by
   * position must keep that order.
   */
  public ActivitySearchCityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barView, CardView cardView, ConstraintLayout clLocation, FrameLayout flBack,
      ImageView iv, View line, RecyclerView recyclerView, ConstraintLayout title,
      TextView tvCityProvice, TextView tvStreet, TextView tvWhiteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.cardView = cardView;
    this.clLocation = clLocation;
    this.flBack = flBack;
    this.iv = iv;
    this.line = line;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvCityProvice = tvCityProvice;
    this.tvStreet = tvStreet;
    this.tvWhiteTitle = tvWhiteTitle;
  }
}
