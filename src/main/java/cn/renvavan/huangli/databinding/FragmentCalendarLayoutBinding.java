/*
 * Declares the binding type for fragment_calendar_layout: five non-null view fields, set once by
 * the constructor, and static factories that either inflate that layout or attach to an already
 * inflated view. The short factory forms supply DataBindingUtil's default component and delegate
 * to the deprecated overloads that take a component explicitly.
 */
package cn.renvavan.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.huangli.R;

public abstract class FragmentCalendarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View bar;
    @NonNull
    public final ImageView ivCalendarToday;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ConstraintLayout title;
    @NonNull
    public final TextView tvCalendarDate;
    /**
     * Subclasses pass views already found in the tree. _localFieldCount is the number of
     * observable fields the subclass watches; FragmentCalendarLayoutBindingImpl passes zero.
     */
    public FragmentCalendarLayoutBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, View bar, ImageView ivCalendarToday,
                                            NestedScrollView nestedScrollView, ConstraintLayout title,
                                            TextView tvCalendarDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.ivCalendarToday = ivCalendarToday;
        this.nestedScrollView = nestedScrollView;
        this.title = title;
        this.tvCalendarDate = tvCalendarDate;
    }

    @NonNull
    public static FragmentCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: when true the new view is added to root; when
        // false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCalendarLayoutBinding>inflateInternal(inflater, R.layout.fragment_calendar_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the root is returned detached and must be added to a
        // container by the caller.
        return ViewDataBinding.<FragmentCalendarLayoutBinding>inflateInternal(inflater, R.layout.fragment_calendar_layout, null, false, component);
    }

    public static FragmentCalendarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCalendarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_calendar_layout; the cast assumes the
        // binding found for that layout is of this type.
        return (FragmentCalendarLayoutBinding)bind(component, view, R.layout.fragment_calendar_layout);
    }
}
