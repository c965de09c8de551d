/*
 * Concrete binding for base_fragment_layout that finds only the root view and keeps a dirty flag,
 * with no variables and no observed fields. The public constructor collects views through
 * mapBindings, and the private one stores them, tags the root and marks everything dirty.
 * executeBindings then only clears the flag, because nothing is bound to any view.
 */
package cn.renvavan.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BaseFragmentLayoutBindingImpl extends BaseFragmentLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts and no id map, so mapBindings finds only the root, through the binding
    // tag on it.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public BaseFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array of size 1 is enough because it holds only the root, at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private BaseFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    // Removes the tag that mapBindings used to locate this view, so the view's tag is free again.
    this.baseContainer.setTag(null);
    // Stores this binding on the root, so DataBindingUtil.getBinding(root) returns it later.
    setRootTag(root);
    // Runs last, after every field is set, so the scheduled rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x1 is the single invalidate-all flag; requestRebind is called outside the lock.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag field starts with all bits set, so this reports true even before the constructor
    // calls invalidateAll.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and stores nothing, since the class declares no variable fields.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so running the bindings only marks them clean.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
