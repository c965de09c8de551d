/*
 * Builds the binding for a screen whose toolbar is an included layout with a binding of its own.
 * mapBindings fills three slots: the root, the toolbar binding and the list. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach llToolbar after handling
 * this binding's own single dirty bit, so the toolbar is refreshed whenever this binding is.
 */
package cn.renvavan.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renvavan.weather.R;

/**
 * Binds fragment_project_content: the included common toolbar (slot 1, bound through its own
 * binding) and the list. There are no variables.
 */
public class FragmentProjectContentBindingImpl extends FragmentProjectContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots cover everything. Only slot 0, the root LinearLayout, contains an include,
        // which fills slot 1 with a LayoutCommonToolbarBinding inflated from the common module's
        // layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {cn.renvavan.common.R.layout.layout_common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list takes slot 2, after the include's slot 1.
        sViewsWithIds.put(R.id.rvProjectContent, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProjectContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProjectContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.renvavan.common.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes the toolbar a child of this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.llToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means the next executeBindings rebinds the toolbar too.
        llToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the toolbar still has work to do.
        return llToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the toolbar binding uses the same lifecycle owner as this one.
        llToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar has the only bindings to run here; this runs its pending bindings after this
        // binding's flags are cleared.
        executeBindingsOn(llToolbar);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
