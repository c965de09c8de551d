/*
 * Creates the almanac layout's binding. It maps a fourteen-slot array from the inflated tree,
 * hands thirteen slots to the superclass constructor and keeps slot 0 as the ConstraintLayout
 * root. The static table ties each view id to its slot, and each constructor cast must match both
 * the slot and the declared field type. With no layout variables, the flag methods only mark and
 * clear a pending rebind.
 */
package cn.renvavan.huangli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renvavan.huangli.R;

public class ActivityHuangliLayoutBindingImpl extends ActivityHuangliLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layouts have no id here, so none is bound. Index 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, 1 to 13. iv_back is the one id with an underscore, and it
        // reaches the ivBack field through slot 2. A new id needs a new slot, a larger count in
        // mapBindings and a matching constructor argument.
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvToday, 3);
        sViewsWithIds.put(R.id.ivToday, 4);
        sViewsWithIds.put(R.id.nestedScrollview, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
        sViewsWithIds.put(R.id.ivLeft, 7);
        sViewsWithIds.put(R.id.tvLunarDate, 8);
        sViewsWithIds.put(R.id.ivRight, 9);
        sViewsWithIds.put(R.id.tvTerm, 10);
        sViewsWithIds.put(R.id.tvGanZhi, 11);
        sViewsWithIds.put(R.id.tvYi, 12);
        sViewsWithIds.put(R.id.tvJi, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityHuangliLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one for the root at slot 0. A smaller count would leave
        // no room for slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHuangliLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the superclass parameter in the same position: the first,
        // calendarView, takes slot 6, and the last, tvYi, takes slot 12. clTitle in slot 1 is also
        // a ConstraintLayout but a different view from the root in slot 0.
        super(bindingComponent, root, 0
            , (cn.renvavan.calendarview.CalendarView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (cn.renvavan.common.widget.HanDingJianDaSongTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root view, so
        // that later bind or DataBindingUtil lookups on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings first runs, because the field starts at
     * -1 and invalidateAll sets it to 1. Reads and writes share the lock on this object.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
