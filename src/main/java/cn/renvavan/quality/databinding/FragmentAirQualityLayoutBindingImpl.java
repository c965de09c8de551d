/*
 * Concrete binding for fragment_air_quality_layout that locates every view once and hands them to
 * the abstract parent. mapBindings walks the root view tree and fills a 49-slot array. Views with
 * ids go into slots 2 to 48 through the sViewsWithIds table, and the two tagged views later passed
 * as smartRefresh and llTitle go into slots 0 and 1. The private constructor then casts each slot
 * to its type, in the parent's parameter order. The layout has no variables or expressions, so the
 * bind cycle only tracks a dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package cn.renvavan.quality.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAirQualityLayoutBindingImpl extends FragmentAirQualityLayoutBinding  {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.aqav goes to 45,
        // so mapBindings stores that view at bindings[45], and the constructor casts it to
        // AirQualityArcView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.renvavan.quality.R.id.barView, 2);
        sViewsWithIds.put(cn.renvavan.quality.R.id.nestedScollView, 3);
        sViewsWithIds.put(cn.renvavan.quality.R.id.ivBg, 4);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvAqi, 5);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvAqiDesc, 6);
        sViewsWithIds.put(cn.renvavan.quality.R.id.cv2, 7);
        sViewsWithIds.put(cn.renvavan.quality.R.id.rvFive, 8);
        sViewsWithIds.put(cn.renvavan.quality.R.id.cv1, 9);
        sViewsWithIds.put(cn.renvavan.quality.R.id.clKz, 10);
        sViewsWithIds.put(cn.renvavan.quality.R.id.ivKz, 11);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvKz, 12);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvKzTip, 13);
        sViewsWithIds.put(cn.renvavan.quality.R.id.clYd, 14);
        sViewsWithIds.put(cn.renvavan.quality.R.id.ivYd, 15);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvYd, 16);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvYdTip, 17);
        sViewsWithIds.put(cn.renvavan.quality.R.id.clGm, 18);
        sViewsWithIds.put(cn.renvavan.quality.R.id.ivGm, 19);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvGm, 20);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvGmTip, 21);
        sViewsWithIds.put(cn.renvavan.quality.R.id.clKqwr, 22);
        sViewsWithIds.put(cn.renvavan.quality.R.id.ivKqwr, 23);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvKqwr, 24);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvKqwrTip, 25);
        sViewsWithIds.put(cn.renvavan.quality.R.id.cv, 26);
        sViewsWithIds.put(cn.renvavan.quality.R.id.XiKeLiWu, 27);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvXiKeLiWu, 28);
        sViewsWithIds.put(cn.renvavan.quality.R.id.yzvXiKeLiWu, 29);
        sViewsWithIds.put(cn.renvavan.quality.R.id.ChuKeLiWu, 30);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvChuKeLiWu, 31);
        sViewsWithIds.put(cn.renvavan.quality.R.id.yzvChuKeLiWu, 32);
        sViewsWithIds.put(cn.renvavan.quality.R.id.SO2, 33);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvSO2, 34);
        sViewsWithIds.put(cn.renvavan.quality.R.id.yzvSO2, 35);
        sViewsWithIds.put(cn.renvavan.quality.R.id.NO2, 36);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvNO2, 37);
        sViewsWithIds.put(cn.renvavan.quality.R.id.yzvNO2, 38);
        sViewsWithIds.put(cn.renvavan.quality.R.id.CO, 39);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvCO, 40);
        sViewsWithIds.put(cn.renvavan.quality.R.id.yzvCO, 41);
        sViewsWithIds.put(cn.renvavan.quality.R.id.O3, 42);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvO3, 43);
        sViewsWithIds.put(cn.renvavan.quality.R.id.yzvO3, 44);
        sViewsWithIds.put(cn.renvavan.quality.R.id.aqav, 45);
        sViewsWithIds.put(cn.renvavan.quality.R.id.clTitle, 46);
        // The id here is tv_title while the parent's field is tvTitle; the constructor reads it
        // from bindings[47].
        sViewsWithIds.put(cn.renvavan.quality.R.id.tv_title, 47);
        sViewsWithIds.put(cn.renvavan.quality.R.id.tvIssueTime, 48);
    }

    public FragmentAirQualityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is one more than the largest slot (48, for tvIssueTime), so every index used fits.
        // Mapping another view means raising this count, adding a table entry and adding a cast in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentAirQualityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot from the id table and the parent's parameter
        // position. A wrong index throws ClassCastException when the types differ and silently
        // binds the wrong view when they match.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (cn.renvavan.quality.widget.AirQualityArcView) bindings[45]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (cn.renvavan.quality.widget.YunaZhuView) bindings[41]
            , (cn.renvavan.quality.widget.YunaZhuView) bindings[32]
            , (cn.renvavan.quality.widget.YunaZhuView) bindings[38]
            , (cn.renvavan.quality.widget.YunaZhuView) bindings[44]
            , (cn.renvavan.quality.widget.YunaZhuView) bindings[35]
            , (cn.renvavan.quality.widget.YunaZhuView) bindings[29]
            );
        // These two views were located through their tags, so the tags are cleared once mapping is
        // done. setRootTag then records this binding on the root view so the binding can be looked
        // up from that view.
        this.llTitle.setTag(null);
        this.smartRefresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each access to mDirtyFlags in this class's methods happens under the lock on this,
        // because a rebind requested here can run later than this call.
        synchronized(this) {
                // Only bit 0 is ever set here, since no variable or observable field has a bit of
                // its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observable field is registered that could
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a bind pass only clears the flag;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
