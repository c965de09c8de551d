/*
 * Concrete binding for activity_avoide_huangli_layout. It finds the layout's views once, in the
 * constructor, and hands them to the abstract parent. The layout declares no variables, so binding
 * work consists only of tracking and re-running the included toolbar binding. A dirty-flag word,
 * guarded by synchronized(this), records what needs rebinding. invalidateAll and onChangeTitle set
 * the flags, and executeBindings clears them.
 */
package cn.renvavan.huangli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.huangli.BR;

@SuppressWarnings("unchecked")
public class ActivityAvoideHuangliLayoutBindingImpl extends ActivityAvoideHuangliLayoutBinding {

    /**
     * The toolbar layout is included under the view at binding slot 0, the root, and its binding
     * lands in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots, indices 0 to 10: 0 and 1 are the untagged ConstraintLayouts, 2 the toolbar,
        // and 3 to 10 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"layout_common_toolbar"}, new int[] {2}, new int[] {cn.renvavan.common.R.layout.layout_common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.renvavan.huangli.R.id.CL1, 3);
        sViewsWithIds.put(cn.renvavan.huangli.R.id.tvLunarDate, 4);
        sViewsWithIds.put(cn.renvavan.huangli.R.id.tvTerm, 5);
        sViewsWithIds.put(cn.renvavan.huangli.R.id.tvGanZhi, 6);
        sViewsWithIds.put(cn.renvavan.huangli.R.id.ivYi, 7);
        sViewsWithIds.put(cn.renvavan.huangli.R.id.tvYi, 8);
        sViewsWithIds.put(cn.renvavan.huangli.R.id.ivSelectDay, 9);
        sViewsWithIds.put(cn.renvavan.huangli.R.id.tvJi, 10);
    }
    /**
     * Bit 0x1 means the title binding changed, and 0x2 means a full invalidate. Starting with all
     * bits set means pending bindings are reported even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityAvoideHuangliLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-element array, using
        // sIncludes and sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAvoideHuangliLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order here must match the parent constructor's parameter order. For example,
        // ivSelectDay is slot 9 and ivYi slot 7.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (cn.renvavan.common.databinding.LayoutCommonToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (cn.renvavan.common.widget.HanDingJianDaSongTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers title as a child binding of this one.
        setContainedBinding(this.title);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in, which drops any pending 0x1. That is
                // harmless because title is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any flag set or the included toolbar still has work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every id is reported as
        // handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the title binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((cn.renvavan.common.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(cn.renvavan.common.databinding.LayoutCommonToolbarBinding TitleObj, int fieldId) {
        // Only a whole-object change (BR._all, 0) marks flag 0x1. Any other field id is ignored.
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
            // Flags are cleared before the included binding runs. There are no expressions of its
            // own to evaluate, so running the toolbar binding is the whole job.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
