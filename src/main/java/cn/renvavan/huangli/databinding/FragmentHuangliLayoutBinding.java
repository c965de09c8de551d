/*
 * Declares the binding type for fragment_huangli_layout: 36 public non-null view fields that are
 * set once in the constructor, plus static factories that inflate the layout or bind an existing
 * view. The calendar, the titles for the several panels, two recyclers and the bottom rows are
 * reached only through these fields, since the layout binds no variables. The short factory forms
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.fragment_huangli_layout.
 */
package cn.renvavan.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvavan.calendarview.CalendarView;
import cn.renvavan.common.widget.HanDingJianDaSongTextView;
import cn.renvavan.huangli.R;

public abstract class FragmentHuangliLayoutBinding extends ViewDataBinding {
    /**
     * Fields are ordered by name, capitalised names first, and the constructor takes them in the
     * same order. FragmentHuangliLayoutBindingImpl passes its mapped slots in this order, so
     * adding or removing a view means changing both lists in step.
     */
    @NonNull
    public final ConstraintLayout CL1;
    @NonNull
    public final View barView;
    /**
     * This is cn.renvavan.calendarview.CalendarView, not android.widget.CalendarView.
     */
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ConstraintLayout clTitle;
    /**
     * Filled from the view whose resource id is fl_group, which does not match this field's name.
     */
    @NonNull
    public final FrameLayout flGroup;
    @NonNull
    public final RecyclerView itemRecycler;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivFlower;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivSelectDay;
    @NonNull
    public final ImageView ivShareRight;
    @NonNull
    public final ImageView ivToday;
    @NonNull
    public final ImageView ivYi;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llErshibaxingxiu;
    @NonNull
    public final LinearLayout llHetuluoshu;
    @NonNull
    public final LinearLayout llJiugong;
    @NonNull
    public final LinearLayout llShierxingxiu;
    @NonNull
    public final LinearLayout llXingXiuHeluo;
    @NonNull
    public final NestedScrollView nestedScrollview;
    @NonNull
    public final RecyclerView rvJiugong;
    @NonNull
    public final TextView tvGanZhi;
    @NonNull
    public final TextView tvJi;
    /**
     * Typed as ImageView despite the tv prefix, so only image calls apply to it.
     */
    @NonNull
    public final ImageView tvJiuGongTitl;
    @NonNull
    public final HanDingJianDaSongTextView tvLunarDate;
    @NonNull
    public final TextView tvTerm;
    /**
     * Also an ImageView despite the tv prefix.
     */
    @NonNull
    public final ImageView tvTitle;
    @NonNull
    public final TextView tvToday;
    @NonNull
    public final HanDingJianDaSongTextView tvXXiuMainTitle;
    @NonNull
    public final HanDingJianDaSongTextView tvXXiuSubTitle;
    @NonNull
    public final TextView tvYi;
    @NonNull
    public final HanDingJianDaSongTextView tvheTuLuoShuMainTitle;
    @NonNull
    public final HanDingJianDaSongTextView tvheTuLuoShuSubTitle;
    @NonNull
    public final HanDingJianDaSongTextView tvshiErShenMainTitle;
    @NonNull
    public final HanDingJianDaSongTextView tvshiErShenSubTitle;
    /**
     * Each argument is one slot of the array that the subclass fills; for example, CL1 arrives
     * from slot 7 and tvLunarDate from slot 11.
     */
    public FragmentHuangliLayoutBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, ConstraintLayout CL1, View barView,
                                           CalendarView calendarView, ConstraintLayout clTitle,
                                           FrameLayout flGroup, RecyclerView itemRecycler,
                                           ImageView ivBanner, ImageView ivFlower, ImageView ivLeft,
                                           ImageView ivRight, ImageView ivSelectDay,
                                           ImageView ivShareRight, ImageView ivToday, ImageView ivYi,
                                           LinearLayout llBottom, LinearLayout llErshibaxingxiu,
                                           LinearLayout llHetuluoshu, LinearLayout llJiugong,
                                           LinearLayout llShierxingxiu, LinearLayout llXingXiuHeluo,
                                           NestedScrollView nestedScrollview, RecyclerView rvJiugong,
                                           TextView tvGanZhi, TextView tvJi, ImageView tvJiuGongTitl,
                                           HanDingJianDaSongTextView tvLunarDate, TextView tvTerm,
                                           ImageView tvTitle, TextView tvToday,
                                           HanDingJianDaSongTextView tvXXiuMainTitle,
                                           HanDingJianDaSongTextView tvXXiuSubTitle, TextView tvYi,
                                           HanDingJianDaSongTextView tvheTuLuoShuMainTitle,
                                           HanDingJianDaSongTextView tvheTuLuoShuSubTitle,
                                           HanDingJianDaSongTextView tvshiErShenMainTitle,
                                           HanDingJianDaSongTextView tvshiErShenSubTitle) {
        // Java requires the superclass call to come first; the assignments that follow are the
        // only place these final fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.CL1 = CL1;
        this.barView = barView;
        this.calendarView = calendarView;
        this.clTitle = clTitle;
        this.flGroup = flGroup;
        this.itemRecycler = itemRecycler;
        this.ivBanner = ivBanner;
        this.ivFlower = ivFlower;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivSelectDay = ivSelectDay;
        this.ivShareRight = ivShareRight;
        this.ivToday = ivToday;
        this.ivYi = ivYi;
        this.llBottom = llBottom;
        this.llErshibaxingxiu = llErshibaxingxiu;
        this.llHetuluoshu = llHetuluoshu;
        this.llJiugong = llJiugong;
        this.llShierxingxiu = llShierxingxiu;
        this.llXingXiuHeluo = llXingXiuHeluo;
        this.nestedScrollview = nestedScrollview;
        this.rvJiugong = rvJiugong;
        this.tvGanZhi = tvGanZhi;
        this.tvJi = tvJi;
        this.tvJiuGongTitl = tvJiuGongTitl;
        this.tvLunarDate = tvLunarDate;
        this.tvTerm = tvTerm;
        this.tvTitle = tvTitle;
        this.tvToday = tvToday;
        this.tvXXiuMainTitle = tvXXiuMainTitle;
        this.tvXXiuSubTitle = tvXXiuSubTitle;
        this.tvYi = tvYi;
        this.tvheTuLuoShuMainTitle = tvheTuLuoShuMainTitle;
        this.tvheTuLuoShuSubTitle = tvheTuLuoShuSubTitle;
        this.tvshiErShenMainTitle = tvshiErShenMainTitle;
        this.tvshiErShenSubTitle = tvshiErShenSubTitle;
    }

    @NonNull
    public static FragmentHuangliLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: when true the new view is added to root; when
        // false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHuangliLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; this cast is correct only
        // if the layout is mapped to this binding type.
        return ViewDataBinding.<FragmentHuangliLayoutBinding>inflateInternal(inflater, R.layout.fragment_huangli_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHuangliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHuangliLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the caller receives a detached root and must add it to
        // a container.
        return ViewDataBinding.<FragmentHuangliLayoutBinding>inflateInternal(inflater, R.layout.fragment_huangli_layout, null, false, component);
    }

    public static FragmentHuangliLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHuangliLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_huangli_layout; otherwise the binding
        // found will not be of this type.
        return (FragmentHuangliLayoutBinding)bind(component, view, R.layout.fragment_huangli_layout);
    }
}
