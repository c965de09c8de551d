/*
 * Concrete binding for fragment_huangli_layout, with no variables, no includes and no watched
 * fields. The constructor has mapBindings fill 38 slots, passes 36 views to the superclass in that
 * class's field order, and keeps the root and a second ConstraintLayout itself. The only state is
 * mDirtyFlags with a single bit: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it with nothing else to bind.
 */
package cn.renvavan.huangli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renvavan.huangli.R;

public class FragmentHuangliLayoutBindingImpl extends FragmentHuangliLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 through 37. Slot 0 is the root and slot 1 is a ConstraintLayout with no
        // id entry here, found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barView, 2);
        sViewsWithIds.put(R.id.clTitle, 3);
        sViewsWithIds.put(R.id.ivToday, 4);
        sViewsWithIds.put(R.id.ivShareRight, 5);
        sViewsWithIds.put(R.id.nestedScrollview, 6);
        sViewsWithIds.put(R.id.CL1, 7);
        sViewsWithIds.put(R.id.ivFlower, 8);
        sViewsWithIds.put(R.id.tvToday, 9);
        sViewsWithIds.put(R.id.calendarView, 10);
        sViewsWithIds.put(R.id.tvLunarDate, 11);
        sViewsWithIds.put(R.id.ivLeft, 12);
        sViewsWithIds.put(R.id.ivRight, 13);
        sViewsWithIds.put(R.id.tvTerm, 14);
        sViewsWithIds.put(R.id.tvGanZhi, 15);
        sViewsWithIds.put(R.id.ivYi, 16);
        sViewsWithIds.put(R.id.tvYi, 17);
        sViewsWithIds.put(R.id.ivSelectDay, 18);
        sViewsWithIds.put(R.id.tvJi, 19);
        // The resource id fl_group fills slot 20, which becomes the flGroup field.
        sViewsWithIds.put(R.id.fl_group, 20);
        sViewsWithIds.put(R.id.ivBanner, 21);
        sViewsWithIds.put(R.id.llXingXiuHeluo, 22);
        sViewsWithIds.put(R.id.llErshibaxingxiu, 23);
        sViewsWithIds.put(R.id.tvXXiuMainTitle, 24);
        sViewsWithIds.put(R.id.tvXXiuSubTitle, 25);
        sViewsWithIds.put(R.id.llHetuluoshu, 26);
        sViewsWithIds.put(R.id.tvheTuLuoShuMainTitle, 27);
        sViewsWithIds.put(R.id.tvheTuLuoShuSubTitle, 28);
        sViewsWithIds.put(R.id.llShierxingxiu, 29);
        sViewsWithIds.put(R.id.tvshiErShenMainTitle, 30);
        sViewsWithIds.put(R.id.tvshiErShenSubTitle, 31);
        sViewsWithIds.put(R.id.llBottom, 32);
        sViewsWithIds.put(R.id.tvTitle, 33);
        sViewsWithIds.put(R.id.itemRecycler, 34);
        sViewsWithIds.put(R.id.llJiugong, 35);
        sViewsWithIds.put(R.id.tvJiuGongTitl, 36);
        sViewsWithIds.put(R.id.rvJiugong, 37);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Begins with all bits set, so pending work reads as true until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentHuangliLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 = the root + mboundView1 + 36 views with ids; the count must grow with any id added
        // to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentHuangliLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: the first is CL1 from slot
        // 7 and the second is barView from slot 2. A view added to the layout needs a matching
        // parameter in the same position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (cn.renvavan.calendarview.CalendarView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[36]
            , (cn.renvavan.common.widget.HanDingJianDaSongTextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (cn.renvavan.common.widget.HanDingJianDaSongTextView) bindings[24]
            , (cn.renvavan.common.widget.HanDingJianDaSongTextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (cn.renvavan.common.widget.HanDingJianDaSongTextView) bindings[27]
            , (cn.renvavan.common.widget.HanDingJianDaSongTextView) bindings[28]
            , (cn.renvavan.common.widget.HanDingJianDaSongTextView) bindings[30]
            , (cn.renvavan.common.widget.HanDingJianDaSongTextView) bindings[31]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root, so setRootTag can then store
        // this binding on root.
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first pass; that pass only clears the bit, because
        // no expressions exist.
        invalidateAll();
    }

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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero nothing is observed, so there is never a change to
        // dispatch.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so nothing is stored and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
