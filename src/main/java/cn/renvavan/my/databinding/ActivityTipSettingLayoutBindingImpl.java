/*
 * Binds the tip settings layout. A static table gives each view id a slot in a 19-entry array that
 * mapBindings fills. The private constructor casts those slots into the parent's check boxes,
 * containers, cards and text views. Slot 0 is the root ConstraintLayout and slot 1 the included
 * toolbar binding, which is the only observed field. The dirty flags carry no expression state;
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * toolbar so it follows this binding.
 */
package cn.renvavan.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.common.R;
import cn.renvavan.my.BR;

public class ActivityTipSettingLayoutBindingImpl extends ActivityTipSettingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 19 slots given to mapBindings. The include places the common toolbar,
        // found in slot 0, at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_common_toolbar});
        // Ids map to slots 2 to 18, and the constructor reads each slot once. For example,
        // cbCustomePush at 18 becomes the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.renvavan.my.R.id.llPushNotify, 2);
        sViewsWithIds.put(cn.renvavan.my.R.id.tvPushDesc, 3);
        sViewsWithIds.put(cn.renvavan.my.R.id.llDayNotify, 4);
        sViewsWithIds.put(cn.renvavan.my.R.id.clMorning, 5);
        sViewsWithIds.put(cn.renvavan.my.R.id.tv1, 6);
        sViewsWithIds.put(cn.renvavan.my.R.id.tvLocation, 7);
        sViewsWithIds.put(cn.renvavan.my.R.id.cbNotify, 8);
        sViewsWithIds.put(cn.renvavan.my.R.id.clNigth, 9);
        sViewsWithIds.put(cn.renvavan.my.R.id.tv2, 10);
        sViewsWithIds.put(cn.renvavan.my.R.id.tvLocation2, 11);
        sViewsWithIds.put(cn.renvavan.my.R.id.cbNotify2, 12);
        sViewsWithIds.put(cn.renvavan.my.R.id.llDisNotify, 13);
        sViewsWithIds.put(cn.renvavan.my.R.id.cbDisNotify, 14);
        sViewsWithIds.put(cn.renvavan.my.R.id.llSystemNotify, 15);
        sViewsWithIds.put(cn.renvavan.my.R.id.cbSystemNotify, 16);
        sViewsWithIds.put(cn.renvavan.my.R.id.customePush, 17);
        sViewsWithIds.put(cn.renvavan.my.R.id.cbCustomePush, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTipSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTipSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the toolbar. The arguments follow the
        // parent's field order, so slots appear out of sequence, such as 18, 14, 8.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (cn.renvavan.common.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child so its pending bindings run from executeBindings here.
        setContainedBinding(this.title);
        setRootTag(root);
        // Sets the initial dirty state and requests the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set; the toolbar's own invalidateAll below covers its
                // state.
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
        // Returns true when only the toolbar is dirty, even if this binding's flags are 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the toolbar observes data against the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the toolbar. Other ids fall through to false and cause no rebind.
                return onChangeTitle((cn.renvavan.common.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(cn.renvavan.common.databinding.LayoutCommonToolbarBinding TitleBinding, int fieldId) {
        // Only a change to the whole toolbar binding sets flag 0 (0x1) and reports true. Per-field
        // changes stay inside the toolbar.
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
            // Cleared before the toolbar runs, so a change raised meanwhile sets a new flag and is
            // not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions, so executing the toolbar's bindings is all this method
        // does.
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
