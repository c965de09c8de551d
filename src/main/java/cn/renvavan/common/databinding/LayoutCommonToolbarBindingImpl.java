/*
 * Builds the layout_common_toolbar binding. mapBindings walks the tree once, putting the root at
 * index 0 and each view with an id at its index from sViewsWithIds; the private constructor casts
 * those slots into the superclass fields and keeps the root LinearLayout privately. There are no
 * variables or observed fields, so rebinding only toggles the dirty flag.
 */
package cn.renvavan.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.common.R;

public class LayoutCommonToolbarBindingImpl extends LayoutCommonToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 9 for the toolbar's views; slot 0 holds the root.
    sViewsWithIds.put(R.id.flView, 1);
    sViewsWithIds.put(R.id.statusView, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tvRightTitle, 6);
    sViewsWithIds.put(R.id.fl_right, 7);
    sViewsWithIds.put(R.id.ivRight, 8);
    sViewsWithIds.put(R.id.toolbar_line, 9);
  }

  /**
   * Holds the root LinearLayout here, since the superclass declares no field for it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutCommonToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root plus nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutCommonToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes follow sViewsWithIds. For example, flRight is bindings[7] from R.id.fl_right and
    // tvTitle is bindings[5] from R.id.tv_title. The superclass's alphabetical order differs from
    // slot order, so both sides must change together.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (cn.renvavan.common.widget.StatusView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the binding tag from the root once it has been mapped.
    this.mboundView0.setTag(null);
    // Registers this binding on the root so DataBindingUtil.getBinding can return it.
    setRootTag(root);
    // Called last so the rebind it schedules sees every field set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x1 is the single invalidate bit; requestRebind runs outside the lock.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag field starts with all bits set, so this is true until executeBindings has run.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set, and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so executing only marks the bindings clean.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
