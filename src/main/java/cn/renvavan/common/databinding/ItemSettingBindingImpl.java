/*
 * Builds the item_setting binding by walking the inflated tree once with mapBindings, which uses
 * sViewsWithIds to put each view with an id at a fixed array index. It then casts each slot into
 * the superclass constructor. There are no variables or observed fields, so invalidateAll only
 * sets the dirty flag and executeBindings only clears it, and no view is changed.
 */
package cn.renvavan.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.common.R;

public class ItemSettingBindingImpl extends ItemSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Index 0 is kept for the tagged root, so
    // the ids take slots 1 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_lefttext, 1);
    sViewsWithIds.put(R.id.tv_left_top, 2);
    sViewsWithIds.put(R.id.tv_main_content, 3);
    sViewsWithIds.put(R.id.tv_righttext, 4);
    sViewsWithIds.put(R.id.tv_tight_text_and_icon, 5);
    sViewsWithIds.put(R.id.iv_enter, 6);
    sViewsWithIds.put(R.id.radioGroup2, 7);
    sViewsWithIds.put(R.id.rb_man, 8);
    sViewsWithIds.put(R.id.rb_women, 9);
    sViewsWithIds.put(R.id.editText_right, 10);
    sViewsWithIds.put(R.id.underline, 11);
  }

  public ItemSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root at 0 plus the eleven mapped ids. The size must exceed the largest index
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot matches the static map. For example, editTextRight reads bindings[10] because
    // R.id.editText_right was put at 10, and tvLefttext reads bindings[1] from R.id.tv_lefttext.
    // If an index is changed there but not here, fields get the wrong views or a
    // ClassCastException is thrown.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RadioGroup) bindings[7]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[11]
        );
    // Clears the root's binding tag once mapBindings has found it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after all fields are assigned, so the scheduled rebind runs on a finished object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x1 is the only dirty bit this binding uses.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True until executeBindings clears the flag; the flag field starts with all bits set.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id without storing it.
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
      // Nothing to evaluate, so this only marks the bindings clean.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
