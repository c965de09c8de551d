/*
 * Fills the child weather binding from an inflated view tree. The static table gives twenty-seven
 * view ids a slot, mapBindings resolves them into a 29-slot array, and the constructor casts each
 * slot to the type the parent expects. Slot 0 is the SwipeRefreshLayout root and becomes a public
 * parent field, while slot 1, a LinearLayout with no table entry, is kept privately. After
 * construction the binding marks itself dirty and requests a rebind. executeBindings only clears
 * the flag, since no variables or observable fields are bound.
 */
package cn.renvavan.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renvavan.weather.R;

public class FragmentChildWeatherLayoutBindingImpl extends FragmentChildWeatherLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 2 because 0 is the root and 1 is the LinearLayout with no table entry.
        // The order of ids here decides slot numbers, not the parent's parameter order.
        sViewsWithIds.put(R.id.nestedScollView, 2);
        sViewsWithIds.put(R.id.ivBg, 3);
        sViewsWithIds.put(R.id.clAdContain, 4);
        sViewsWithIds.put(R.id.ivTrumpet, 5);
        sViewsWithIds.put(R.id.tvAdDesc, 6);
        sViewsWithIds.put(R.id.ivAd, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.cvTwoDayWeather, 9);
        sViewsWithIds.put(R.id.tvTemperature, 10);
        sViewsWithIds.put(R.id.tvWearther, 11);
        sViewsWithIds.put(R.id.LLwarning, 12);
        sViewsWithIds.put(R.id.ivRoadWarning, 13);
        sViewsWithIds.put(R.id.tvWarningDesc, 14);
        sViewsWithIds.put(R.id.tvDesc, 15);
        sViewsWithIds.put(R.id.tvKongQi, 16);
        sViewsWithIds.put(R.id.tvMinuteLy, 17);
        sViewsWithIds.put(R.id.LLocationSuccess, 18);
        sViewsWithIds.put(R.id.tvTodayTemperature, 19);
        sViewsWithIds.put(R.id.tvToday, 20);
        sViewsWithIds.put(R.id.ivToday, 21);
        sViewsWithIds.put(R.id.tvSmall, 22);
        sViewsWithIds.put(R.id.tvTomorrowTemperature, 23);
        sViewsWithIds.put(R.id.tvTomorrow, 24);
        sViewsWithIds.put(R.id.ivTomorrow, 25);
        sViewsWithIds.put(R.id.tvBig, 26);
        sViewsWithIds.put(R.id.fl_content2, 27);
        sViewsWithIds.put(R.id.fl_content4, 28);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentChildWeatherLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is slot 0, slot 1 and the 27 table slots up to 28. Adding an id means extending both
        // the table and this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentChildWeatherLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing one argument: ivBg is the eighth parameter but reads bindings[3], because the
        // table assigns R.id.ivBg to 3. swipeRefreshLayout is fed from bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (cn.renvavan.common.widget.MarqueeTextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (cn.renvavan.common.widget.SourceHanBoldTextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (cn.renvavan.common.widget.SourceHanBoldTextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (cn.renvavan.common.widget.SourceHanBoldTextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Slot 1 has no id in the table, so its tag is what lets mapBindings find it. The tag is
        // cleared once the reference is held.
        this.mboundView1.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Runs after the root's tag is cleared, so the binding is stored on the root, where
        // DataBindingUtil.getBinding can find it.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until executeBindings runs. The initial all-ones
            // value would also read as pending before the constructor resets it to 1.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
