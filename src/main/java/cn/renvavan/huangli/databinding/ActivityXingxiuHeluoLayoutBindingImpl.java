/*
 * Binds the Xingxiu-Heluo activity layout. The constructor maps the view tree into 11 slots,
 * passes nine views and the included toolbar binding to the superclass, and keeps the root itself.
 * No variables or expressions are bound, so the only work is keeping the toolbar binding in step.
 * In mDirtyFlags, bit 0x1 is set when the toolbar binding reports a change and bit 0x2 is set by
 * invalidateAll; executeBindings clears both and then runs the toolbar's own bindings.
 */
package cn.renvavan.huangli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renvavan.huangli.BR;
import cn.renvavan.huangli.R;

public class ActivityXingxiuHeluoLayoutBindingImpl extends ActivityXingxiuHeluoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 binding slots. The include entry says that the root (slot 0) contains
        // layout_common_toolbar, whose binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {cn.renvavan.common.R.layout.layout_common_toolbar});
        // Maps view ids to slots 2 through 10, three rows of container, key and value views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 2);
        sViewsWithIds.put(R.id.tvKey1, 3);
        sViewsWithIds.put(R.id.tvValue1, 4);
        sViewsWithIds.put(R.id.ll2, 5);
        sViewsWithIds.put(R.id.tvKey2, 6);
        sViewsWithIds.put(R.id.tvValue2, 7);
        sViewsWithIds.put(R.id.ll3, 8);
        sViewsWithIds.put(R.id.tvKey3, 9);
        sViewsWithIds.put(R.id.tvValue3, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Begins with every bit set, so pending work reads as true until the constructor's
     * invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityXingxiuHeluoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must match the slots named by sIncludes and sViewsWithIds: the root, the
        // toolbar, and nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityXingxiuHeluoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is watched as local field 0, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.renvavan.common.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (cn.renvavan.common.widget.HanDingJianDaSongTextView) bindings[3]
            , (cn.renvavan.common.widget.HanDingJianDaSongTextView) bindings[6]
            , (cn.renvavan.common.widget.HanDingJianDaSongTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebinds the toolbar requests
        // are routed through this one.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise only this binding's empty pass would run and the
        // toolbar's views would keep stale values.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((cn.renvavan.common.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(cn.renvavan.common.databinding.LayoutCommonToolbarBinding Title, int fieldId) {
        // Only a whole-object change of the toolbar marks bit 0x1; any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar pass, so a change that arrives during that pass
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
