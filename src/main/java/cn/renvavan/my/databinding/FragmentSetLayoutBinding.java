package cn.renvavan.my.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_set_layout. SetFragment reaches its views through the synthetic
 * accessors, so no view field is exposed here.
 */
public abstract class FragmentSetLayoutBinding extends ViewDataBinding {

  public FragmentSetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
