/*
 * Provides the concrete binding for fragment_home. It finds every view in the inflated tree once,
 * hands them to FragmentHomeBinding's constructor, and keeps the dirty flags that ViewDataBinding
 * uses to schedule rebinds. mapBindings walks the tree into a 51-slot array, using sViewsWithIds
 * to map view ids to slots, and the private constructor casts each slot into its field. The layout
 * declares no variables or observed fields, so setVariable, onFieldChange and executeBindings only
 * manage flags. Construction ends with invalidateAll, which schedules one pass of executeBindings.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

@SuppressWarnings("unchecked")
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots run from 1 to 50, and
        // slot 0 is left for the root layout. For example, R.id.ad_frame maps to 50, which the
        // private constructor casts to FrameLayout and passes as adFrame. Adding a view needs a
        // new entry here, a larger slot count in mapBindings and the new slot in the constructor
        // call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTopView, 1);
        sViewsWithIds.put(R.id.layoutRefresh, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tvWelcome, 4);
        sViewsWithIds.put(R.id.vfTKB, 5);
        sViewsWithIds.put(R.id.ivTKBIcon, 6);
        sViewsWithIds.put(R.id.tvDebug, 7);
        sViewsWithIds.put(R.id.layoutNotification, 8);
        sViewsWithIds.put(R.id.view_flipper_vf, 9);
        sViewsWithIds.put(R.id.ivKefu, 10);
        sViewsWithIds.put(R.id.layoutLoan, 11);
        sViewsWithIds.put(R.id.linearLayout3, 12);
        sViewsWithIds.put(R.id.tvTotalLoanLimit, 13);
        sViewsWithIds.put(R.id.layoutItem1, 14);
        sViewsWithIds.put(R.id.layoutRemainingLimit, 15);
        sViewsWithIds.put(R.id.tvRemainingLimit, 16);
        sViewsWithIds.put(R.id.layoutUpdating, 17);
        sViewsWithIds.put(R.id.vLine, 18);
        sViewsWithIds.put(R.id.layoutProductAndMerchant, 19);
        sViewsWithIds.put(R.id.layoutMerchant, 20);
        sViewsWithIds.put(R.id.merchant1, 21);
        sViewsWithIds.put(R.id.merchant2, 22);
        sViewsWithIds.put(R.id.merchant3, 23);
        sViewsWithIds.put(R.id.merchant4, 24);
        sViewsWithIds.put(R.id.tvGoLoan, 25);
        sViewsWithIds.put(R.id.tvLoanDes, 26);
        sViewsWithIds.put(R.id.layoutLoanNotLogin, 27);
        sViewsWithIds.put(R.id.vLoopBgView, 28);
        sViewsWithIds.put(R.id.layoutItem1NotLogin, 29);
        sViewsWithIds.put(R.id.tvTotalLoanLimitNotLogin, 30);
        sViewsWithIds.put(R.id.layoutProductNotLogin, 31);
        sViewsWithIds.put(R.id.layoutItem3NotLogin, 32);
        sViewsWithIds.put(R.id.tvProductDurationNotLogin, 33);
        sViewsWithIds.put(R.id.layoutItem4NotLogin, 34);
        sViewsWithIds.put(R.id.tvProductInterestRateNotLogin, 35);
        sViewsWithIds.put(R.id.tvGoLoanNotLogin, 36);
        sViewsWithIds.put(R.id.vHomeLoop, 37);
        sViewsWithIds.put(R.id.layoutNextRepaymentDate, 38);
        sViewsWithIds.put(R.id.appCompatImageView, 39);
        sViewsWithIds.put(R.id.tvTextView1, 40);
        sViewsWithIds.put(R.id.tvNextRepaymentDate, 41);
        sViewsWithIds.put(R.id.tvNextRepaymentDateAdd, 42);
        sViewsWithIds.put(R.id.recyclerView, 43);
        sViewsWithIds.put(R.id.layoutBanner, 44);
        sViewsWithIds.put(R.id.layoutAd, 45);
        sViewsWithIds.put(R.id.tvAdTitle, 46);
        sViewsWithIds.put(R.id.layoutAdList, 47);
        sViewsWithIds.put(R.id.tvDebugDialog, 48);
        sViewsWithIds.put(R.id.vLoadingView, 49);
        sViewsWithIds.put(R.id.ad_frame, 50);
    }

    /**
     * The flags start with all bits set, so the binding counts as having pending work before the
     * constructor runs invalidateAll, which narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the size of the array: slot 0 for the root plus slots 1 to 50 from sViewsWithIds.
        // A smaller count would give an array too short for the highest indexes, and reading them
        // in the private constructor would throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed. The casts must
        // follow FragmentHomeBinding's parameter order exactly. For example, cLayout is taken from
        // slot 0, the only slot not filled through sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (com.weltafen.singa.howard.common.views.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (com.weltafen.singa.howard.modules.home.HomeMerchantView) bindings[21]
            , (com.weltafen.singa.howard.modules.home.HomeMerchantView) bindings[22]
            , (com.weltafen.singa.howard.modules.home.HomeMerchantView) bindings[23]
            , (com.weltafen.singa.howard.modules.home.HomeMerchantView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (com.weltafen.singa.howard.common.views.HomeLoopView) bindings[37]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[1]
            , (android.widget.ViewFlipper) bindings[5]
            , (android.widget.ViewFlipper) bindings[9]
            );
        // The tag of the root ConstraintLayout is reset to null before the binding is attached to
        // the root.
        this.cLayout.setTag(null);
        // This stores the binding on root so the data binding library can later find it from that
        // view.
        setRootTag(root);
        // Marking all state dirty and requesting a rebind gives the new binding one initial
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized(this), so a rebind request and
        // executeBindings on different threads see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released. It schedules executeBindings rather
        // than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, means executeBindings has not run
            // since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variableId is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so a change notification never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are bound to the views, so executing the bindings only clears the flags.
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
