/*
 * Binds the widget tutorial layout, whose only tracked part is the included common toolbar.
 * mapBindings fills two slots: the root at 0 and the toolbar's binding at 1. The toolbar binding
 * becomes the base title field and is registered as contained local field 0. From then on,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to title
 * as well as acting on this binding. Flag 0x1 marks a change to the whole toolbar binding and 0x2
 * marks invalidate-all. All bits start set, so the first pass runs.
 */
package cn.renvavan.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.common.R;
import cn.renvavan.my.BR;

/**
 * Binds the widget tutorial layout. It has no variables; the included toolbar is the only tracked
 * field.
 */
public class ActivityWidgetCourseLayoutBindingImpl extends ActivityWidgetCourseLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 2 slots: the root at 0 and the toolbar at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include is a child of slot 0, the root; it is stored in slot 1 and inflated from
        // layout_common_toolbar of the common module's R.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_common_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWidgetCourseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWidgetCourseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the one observed local field, the toolbar binding at index 0.
        super(bindingComponent, root, 1
            , (cn.renvavan.common.databinding.LayoutCommonToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This registers title as local field 0, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating title as well makes both bindings rebind, not only this outer one.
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
        // An outer binding whose own flags are clear still counts as pending while the toolbar has
        // work left.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding is given the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((cn.renvavan.common.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(cn.renvavan.common.databinding.LayoutCommonToolbarBinding TitleBinding, int fieldId) {
        // Only a change to all of the toolbar's properties, BR._all, marks it dirty; any other
        // field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The OR keeps the 0x2 bit if it is already set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the toolbar's own pending bindings run.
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
