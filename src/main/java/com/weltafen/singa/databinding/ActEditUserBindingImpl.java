/*
 * Holds the concrete view binding for the act_edit_user layout. At construction it walks the
 * inflated tree once, picks out 22 identified views plus the root, and passes them to the parent
 * constructor, so callers reach them as typed fields. Nothing in the layout is bound to variables
 * or observable fields, so the binding cycle is only flag bookkeeping: invalidateAll marks bit 0
 * dirty and requests a rebind, hasPendingBindings reports whether any bit is set, and
 * executeBindings clears the flags. Every read and write of mDirtyFlags happens while holding the
 * instance lock.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public class ActEditUserBindingImpl extends ActEditUserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
     * the root, so the ids use slots 1 to 22 and the array needs 23 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTopBar, 1);
        sViewsWithIds.put(R.id.alertGiftView, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.layoutContent, 4);
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.inputViewName, 6);
        sViewsWithIds.put(R.id.inputViewKtpNumber, 7);
        sViewsWithIds.put(R.id.inputViewBirthDay, 8);
        sViewsWithIds.put(R.id.inputViewBirthAddress, 9);
        sViewsWithIds.put(R.id.abvSex, 10);
        sViewsWithIds.put(R.id.inputViewRegion, 11);
        sViewsWithIds.put(R.id.inputViewRT, 12);
        sViewsWithIds.put(R.id.inputViewAddress, 13);
        sViewsWithIds.put(R.id.inputViewPostCode, 14);
        sViewsWithIds.put(R.id.abvHouseSituation, 15);
        sViewsWithIds.put(R.id.abvEducation, 16);
        sViewsWithIds.put(R.id.abvMarriagegStatus, 17);
        sViewsWithIds.put(R.id.inputViewMother, 18);
        sViewsWithIds.put(R.id.inputViewWhatsApp, 19);
        sViewsWithIds.put(R.id.inputViewEmail, 20);
        sViewsWithIds.put(R.id.layoutBtn, 21);
        sViewsWithIds.put(R.id.nextBtn, 22);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActEditUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns an array with each mapped id's view at its slot;
        // for example, nextBtn lands at index 22 and the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActEditUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed local fields. The casts follow the parent
        // constructor's parameter order, not slot order: the first argument is bindings[16], the
        // slot sViewsWithIds gives to abvEducation, and the second is bindings[15] for
        // abvHouseSituation.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.ActionButtonView) bindings[16]
            , (com.weltafen.singa.howard.common.views.ActionButtonView) bindings[15]
            , (com.weltafen.singa.howard.common.views.ActionButtonView) bindings[17]
            , (com.weltafen.singa.howard.common.views.ActionButtonView) bindings[10]
            , (com.weltafen.singa.howard.common.views.AlertGiftView) bindings[2]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[13]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[9]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[8]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[20]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[7]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[18]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[6]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[14]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[12]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[11]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[22]
            , (com.weltafen.singa.howard.common.views.ModifyUserInfoProgressView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag now that mapBindings has read it; setRootTag then links this
        // binding to root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so hasPendingBindings reports true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock that invalidateAll uses; no view property is
        // written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
