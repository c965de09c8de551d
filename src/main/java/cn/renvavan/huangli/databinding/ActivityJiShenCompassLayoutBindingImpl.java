/*
 * Creates the compass layout's binding. It maps the whole inflated tree into a thirty-six-slot
 * array in one pass and then casts thirty-five slots into the superclass fields. The root
 * LinearLayout stays in slot 0, and its tag is used to register this binding. Since the layout has
 * no variables or observed fields, invalidateAll, executeBindings and hasPendingBindings only
 * cycle one dirty flag, and setVariable and onFieldChange have nothing to act on.
 */
package cn.renvavan.huangli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renvavan.huangli.R;

public class ActivityJiShenCompassLayoutBindingImpl extends ActivityJiShenCompassLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layouts have no id here, so none is bound. Index 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.ClCompass, 3);
        sViewsWithIds.put(R.id.ivCompass, 4);
        // Direction labels take slots 5 to 28 in the order North, EastNorth, East, EastSouth,
        // South, WestSouth, West, WestNorth, three per stem. Label k of stem d, counting d from 0,
        // sits at 5 + 3d + k - 1; for tvWest2 that gives 5 + 18 + 1 = 24.
        sViewsWithIds.put(R.id.tvNorth1, 5);
        sViewsWithIds.put(R.id.tvNorth2, 6);
        sViewsWithIds.put(R.id.tvNorth3, 7);
        sViewsWithIds.put(R.id.tvEastNorth1, 8);
        sViewsWithIds.put(R.id.tvEastNorth2, 9);
        sViewsWithIds.put(R.id.tvEastNorth3, 10);
        sViewsWithIds.put(R.id.tvEast1, 11);
        sViewsWithIds.put(R.id.tvEast2, 12);
        sViewsWithIds.put(R.id.tvEast3, 13);
        sViewsWithIds.put(R.id.tvEastSouth1, 14);
        sViewsWithIds.put(R.id.tvEastSouth2, 15);
        sViewsWithIds.put(R.id.tvEastSouth3, 16);
        sViewsWithIds.put(R.id.tvSouth1, 17);
        sViewsWithIds.put(R.id.tvSouth2, 18);
        sViewsWithIds.put(R.id.tvSouth3, 19);
        sViewsWithIds.put(R.id.tvWestSouth1, 20);
        sViewsWithIds.put(R.id.tvWestSouth2, 21);
        sViewsWithIds.put(R.id.tvWestSouth3, 22);
        sViewsWithIds.put(R.id.tvWest1, 23);
        sViewsWithIds.put(R.id.tvWest2, 24);
        sViewsWithIds.put(R.id.tvWest3, 25);
        sViewsWithIds.put(R.id.tvWestNorth1, 26);
        sViewsWithIds.put(R.id.tvWestNorth2, 27);
        sViewsWithIds.put(R.id.tvWestNorth3, 28);
        // The RadioGroup takes slot 29 and its five buttons take 30 to 34, leaving tvJumpH5 as the
        // last slot, 35.
        sViewsWithIds.put(R.id.rg, 29);
        sViewsWithIds.put(R.id.rb1, 30);
        sViewsWithIds.put(R.id.rb2, 31);
        sViewsWithIds.put(R.id.rb3, 32);
        sViewsWithIds.put(R.id.rb4, 33);
        sViewsWithIds.put(R.id.rb5, 34);
        sViewsWithIds.put(R.id.tvJumpH5, 35);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityJiShenCompassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots cover indices 0 to 35, and every index in the table must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityJiShenCompassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's name order, so the slots jump around: rb1 to rb5 take
        // 30 to 34 before rg takes 29, and the tenth argument, tvEast1, takes slot 11. A
        // ClassCastException here points to a slot whose view in the layout is not the declared
        // type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioGroup) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's plain tag before the binding registers itself on the root
        // with setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 0, the single flag this binding uses, and then requestRebind schedules
     * executeBindings. The lock keeps this write consistent with hasPendingBindings called on
     * another thread.
     */
    @Override
    public void invalidateAll() {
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

    /**
     * The layout declares no variables, so no id is matched. Every call returns true and stores
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The local field count passed to the superclass is 0, so no observable fields are registered
     * and there is never a change to handle.
     */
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
