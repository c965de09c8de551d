/*
 * Binds the views of one screen's layout to the fields of its base binding class. The static table
 * gives each view id a slot in a 30-entry array, and mapBindings fills that array by walking the
 * root view. The private constructor then casts those slots into the base constructor's
 * parameters. The layout has no variables and no observed fields, so the only state is one dirty
 * flag. invalidateAll sets that flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. Construction ends with invalidateAll, so a
 * new binding always starts with one pending pass.
 */
package cn.renvavan.huangli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renvavan.huangli.R;

public class ActivityLookExplainLayoutBindingImpl extends ActivityLookExplainLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layouts have no id here, so none is bound. Index 0 is the root.
        sIncludes = null;
        // Each slot must be unique and from 1 to 29, below the count of 30 passed to mapBindings,
        // because slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id nestedScrollview lands in bindings[1], which the
        // constructor casts to NestedScrollView.
        sViewsWithIds.put(R.id.nestedScrollview, 1);
        sViewsWithIds.put(R.id.ivyiji, 2);
        sViewsWithIds.put(R.id.yirecycleview, 3);
        sViewsWithIds.put(R.id.jirecycleview, 4);
        sViewsWithIds.put(R.id.ivCSha, 5);
        sViewsWithIds.put(R.id.tvCSha, 6);
        sViewsWithIds.put(R.id.tvCShaDesc, 7);
        sViewsWithIds.put(R.id.tvZS, 8);
        sViewsWithIds.put(R.id.tvZStitle, 9);
        sViewsWithIds.put(R.id.tvZSDesc, 10);
        sViewsWithIds.put(R.id.tvwx, 11);
        sViewsWithIds.put(R.id.tvWXtitle, 12);
        sViewsWithIds.put(R.id.tvWuXing, 13);
        sViewsWithIds.put(R.id.tvJSYQ, 14);
        sViewsWithIds.put(R.id.JSYQRecycle, 15);
        sViewsWithIds.put(R.id.tvXSYJ, 16);
        sViewsWithIds.put(R.id.XSYJRecycle, 17);
        sViewsWithIds.put(R.id.tvJRTS, 18);
        sViewsWithIds.put(R.id.tvJRTStitle, 19);
        sViewsWithIds.put(R.id.tvJRTSExplain, 20);
        sViewsWithIds.put(R.id.tvPZBJ, 21);
        sViewsWithIds.put(R.id.pzbjRecycle, 22);
        sViewsWithIds.put(R.id.tvJCSES, 23);
        sViewsWithIds.put(R.id.tvJCSEStitle, 24);
        sViewsWithIds.put(R.id.tvJCSESDesc, 25);
        sViewsWithIds.put(R.id.tvESBXX, 26);
        sViewsWithIds.put(R.id.tvESBXXtitle, 27);
        sViewsWithIds.put(R.id.tvESBXXDesc, 28);
        sViewsWithIds.put(R.id.barRecycle, 29);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L sets every bit, so hasPendingBindings is true even before invalidateAll narrows the
     * flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityLookExplainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root plus the 29 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityLookExplainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example,
        // bindings[15] comes first. Swapping two casts of the same type would still compile but
        // put the wrong view in a field. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the root's plain tag, which marked the layout for the lookup; setRootTag
        // then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the flag consistent between invalidateAll, hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Every variable id is reported as accepted, and none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
