/*
 * Binds the feedback screen's layout. A static table gives each view id a slot in a 17-entry array
 * that mapBindings fills from the inflated tree. The private constructor casts those slots to
 * their view types and hands them to the parent's fields. Slot 0 is the root ConstraintLayout and
 * slot 1 holds the included toolbar binding. The layout has no variables or expressions, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only tracks the
 * toolbar and passes each step on to it.
 */
package cn.renvavan.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.common.R;
import cn.renvavan.my.BR;

public class ActivityFeedBackLayoutBindingImpl extends ActivityFeedBackLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 17 slots that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Registers the toolbar include inside the root (slot 0) so mapBindings stores its binding
        // at slot 1. Its layout resource comes from the common module's R, while the ids below use
        // this module's R.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_common_toolbar});
        // Each id maps to the array slot the constructor reads. For example, etConcat goes to slot
        // 15, and bindings[15] becomes the first view argument passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.renvavan.my.R.id.rvFeedType, 2);
        sViewsWithIds.put(cn.renvavan.my.R.id.etContent, 3);
        sViewsWithIds.put(cn.renvavan.my.R.id.tv1, 4);
        sViewsWithIds.put(cn.renvavan.my.R.id.tv2, 5);
        sViewsWithIds.put(cn.renvavan.my.R.id.tv3, 6);
        sViewsWithIds.put(cn.renvavan.my.R.id.rvImg, 7);
        sViewsWithIds.put(cn.renvavan.my.R.id.tv4, 8);
        sViewsWithIds.put(cn.renvavan.my.R.id.tv5, 9);
        sViewsWithIds.put(cn.renvavan.my.R.id.tv6, 10);
        sViewsWithIds.put(cn.renvavan.my.R.id.ivVideo, 11);
        sViewsWithIds.put(cn.renvavan.my.R.id.tv7, 12);
        sViewsWithIds.put(cn.renvavan.my.R.id.tv8, 13);
        sViewsWithIds.put(cn.renvavan.my.R.id.tv9, 14);
        sViewsWithIds.put(cn.renvavan.my.R.id.etConcat, 15);
        sViewsWithIds.put(cn.renvavan.my.R.id.tvSubmit, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFeedBackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor then unpacks. The count 17 must match the table sizes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the toolbar binding, seen as field id 0 in
        // onFieldChange. The view arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (cn.renvavan.common.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag below then ties this binding to the root view.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebinds run through
        // executeBindings here.
        setContainedBinding(this.title);
        setRootTag(root);
        // Sets the dirty state so the first rebind request runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Flag 1 (0x2) alone marks a full refresh, which drops
                // any pending title bit, because the toolbar is invalidated directly on the next
                // line.
                mDirtyFlags = 0x2L;
        }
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
        // A pending toolbar change still counts: with flags at 0 but the toolbar dirty, the result
        // is true.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout uses the same lifecycle as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is observed. Any other id returns false, meaning there is
        // nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((cn.renvavan.common.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(cn.renvavan.common.databinding.LayoutCommonToolbarBinding TitleBinding, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0 (0x1) and returns true. A change to a
        // single toolbar field is left to the toolbar and returns false.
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
            // Flags are cleared before the toolbar runs, so a change that arrives during that run
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // This layout has no expressions, so running the toolbar's pending bindings is the only
        // work.
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
