/*
 * Declares final, typed references to the views of the early-repayment layout, plus the static
 * entry points that create them. inflate builds R.layout.act_early_repayment and returns the
 * binding, while bind attaches a binding to an already inflated view. Each public overload without
 * a component argument fetches DataBindingUtil's default component and delegates to its deprecated
 * twin, which calls inflateInternal or bind and casts the result to this type. The constructor
 * only stores the views it receives. Finding them in the tree and passing them in parameter order
 * is left to a concrete subclass.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyTopBar;

/**
 * Each field is assigned exactly once, in the constructor, and keeps pointing at the same view for
 * the life of the binding.
 */
public abstract class ActEarlyRepaymentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final ConstraintLayout layout4;

    @NonNull
    public final ConstraintLayout layoutDiscount;

    @NonNull
    public final ConstraintLayout layoutDiscountLine;

    @NonNull
    public final LinearLayout layoutEarlyRepay;

    @NonNull
    public final MyTopBar myTopBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvDiscount1;

    @NonNull
    public final TextView tvDiscount2;

    @NonNull
    public final TextView tvDiscount3;

    @NonNull
    public final TextView tvDiscount4;

    @NonNull
    public final TextView tvDiscount5;

    @NonNull
    public final TextView tvDiscount6;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvTitle4;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLine3;

    @NonNull
    public final View vLine4;

    @NonNull
    public final View vLine5;

    @NonNull
    public final View vLine6;

    /**
     * Parameters follow the fields' alphabetical order, not their position in the layout. Many
     * share a type (six ConstraintLayout, thirteen TextView, six View), so passing e.g.
     * tvDiscount2 and tvDiscount4 in swapped positions compiles and silently stores each view in
     * the other's field.
     */
    protected ActEarlyRepaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon2, ConstraintLayout layout1, ConstraintLayout layout2,
        ConstraintLayout layout3, ConstraintLayout layout4, ConstraintLayout layoutDiscount,
        ConstraintLayout layoutDiscountLine, LinearLayout layoutEarlyRepay, MyTopBar myTopBar,
        RecyclerView recyclerView, NestedScrollView scrollView, TextView textView4,
        TextView textView5, TextView textView6, TextView tvDiscount1, TextView tvDiscount2,
        TextView tvDiscount3, TextView tvDiscount4, TextView tvDiscount5, TextView tvDiscount6,
        TextView tvTitle, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4, View vLine1,
        View vLine2, View vLine3, View vLine4, View vLine5, View vLine6) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon2 = ivIcon2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layoutDiscount = layoutDiscount;
        this.layoutDiscountLine = layoutDiscountLine;
        this.layoutEarlyRepay = layoutEarlyRepay;
        this.myTopBar = myTopBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.tvDiscount1 = tvDiscount1;
        this.tvDiscount2 = tvDiscount2;
        this.tvDiscount3 = tvDiscount3;
        this.tvDiscount4 = tvDiscount4;
        this.tvDiscount5 = tvDiscount5;
        this.tvDiscount6 = tvDiscount6;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
        this.vLine5 = vLine5;
        this.vLine6 = vLine6;
    }

    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters and the caller must add the returned root view itself.
     */
    @NonNull
    public static ActEarlyRepaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed straight to inflateInternal; the non-deprecated overloads supply
     * DataBindingUtil.getDefaultComponent(), which is null unless one was set.
     */
    @NonNull
    @Deprecated
    public static ActEarlyRepaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActEarlyRepaymentBinding)inflateInternal(inflater, R.layout.act_early_repayment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout parameters until the caller
     * attaches it somewhere.
     */
    @NonNull
    public static ActEarlyRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActEarlyRepaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false attach flag make this equivalent to the four-argument overload
        // called with root null.
        return (ActEarlyRepaymentBinding)inflateInternal(inflater, R.layout.act_early_repayment, null, false, component);
    }
    /**
     * Expects a view tree inflated from R.layout.act_early_repayment; the result is cast to this
     * type.
     */
    public static ActEarlyRepaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument plays the same role as in the deprecated inflate overloads.
     */
    @Deprecated
    public static ActEarlyRepaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActEarlyRepaymentBinding)bind(component, view, R.layout.act_early_repayment);
    }
}
