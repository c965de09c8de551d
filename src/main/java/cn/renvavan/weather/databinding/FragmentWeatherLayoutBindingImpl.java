/*
 * Finds the views of the weather fragment layout and passes them, typed, to the parent
 * constructor. mapBindings walks the root into a 13-slot array. Slot 0 is the CoordinatorLayout
 * root, slot 1 holds BarBg, and slots 2 to 12 are filled from the id table built in the static
 * block. No variables or observable fields are bound here. Binding state is therefore only the
 * dirty-flag word: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package cn.renvavan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.weather.R;

public class FragmentWeatherLayoutBindingImpl extends FragmentWeatherLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; for example, R.id.appBar
        // goes to slot 3, which the private constructor casts to AppBarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barView, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.clBg, 4);
        sViewsWithIds.put(R.id.iv_add_city, 5);
        sViewsWithIds.put(R.id.tvCityLocation, 6);
        sViewsWithIds.put(R.id.voiceWaveView, 7);
        sViewsWithIds.put(R.id.ivTrumpet, 8);
        sViewsWithIds.put(R.id.ll_round, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.ll_error, 11);
        sViewsWithIds.put(R.id.tv_reload, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public FragmentWeatherLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 must exceed the highest slot used, 12 for tv_reload.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here must match the static id table and the parent constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (cn.renvavan.common.widget.MarqueeTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (cn.renvavan.common.widget.voicewaveview.VoiceWaveView) bindings[7]
            );
        // BarBg and the root have no entry in the id table; their tags are cleared once mapping
        // has located them.
        this.BarBg.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        // Associates this binding with the root view, so later lookups from that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write.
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
        // With no declared variables, this stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is all the work; hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     * The constructor's invalidateAll replaces this value with 0x1, and any nonzero value means
     * pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
