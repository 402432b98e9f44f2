/*
 * Locates the twenty-seven identified views of the loan score layout plus its root, and hands them
 * to the base class fields; the layout declares no variables or expressions. The static id-to-slot
 * table drives mapBindings, and the private constructor casts each slot to its view type. The
 * dirty flag set by invalidateAll is cleared by executeBindings without touching any view.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public class ActLoanScoreBindingImpl extends ActLoanScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the ids take slots 1 to 27 and the array size passed
        // to mapBindings is 28. Adding a view needs a new slot here, a larger size, and a matching
        // argument in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTabbar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.layout2, 5);
        sViewsWithIds.put(R.id.tvNextStep, 6);
        sViewsWithIds.put(R.id.layoutTip1, 7);
        sViewsWithIds.put(R.id.layoutTip2, 8);
        sViewsWithIds.put(R.id.layoutViewDetail, 9);
        sViewsWithIds.put(R.id.btnViewDetail, 10);
        sViewsWithIds.put(R.id.layout3, 11);
        sViewsWithIds.put(R.id.tvLeaveFeedback, 12);
        sViewsWithIds.put(R.id.layoutScoreAlert, 13);
        sViewsWithIds.put(R.id.tvTextView3, 14);
        sViewsWithIds.put(R.id.starView, 15);
        sViewsWithIds.put(R.id.btnGoGooglePlay, 16);
        sViewsWithIds.put(R.id.layoutInputBg, 17);
        sViewsWithIds.put(R.id.etComment, 18);
        sViewsWithIds.put(R.id.btnSubmitComment, 19);
        sViewsWithIds.put(R.id.layout4, 20);
        sViewsWithIds.put(R.id.tvAnotherLoan, 21);
        sViewsWithIds.put(R.id.tvTextView, 22);
        sViewsWithIds.put(R.id.tvTextView1, 23);
        sViewsWithIds.put(R.id.tvAmount, 24);
        sViewsWithIds.put(R.id.btnReApply, 25);
        sViewsWithIds.put(R.id.layoutBackHome, 26);
        sViewsWithIds.put(R.id.btnBackHome, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActLoanScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActLoanScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: btnBackHome
        // comes first but reads slot 27, and tvTextView3 comes last but reads slot 14. Each cast
        // must match the view class used in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[27]
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[16]
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[25]
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[19]
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.weltafen.singa.howard.common.views.StarView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.weltafen.singa.howard.common.views.NoPaddingTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.weltafen.singa.howard.common.views.NoPaddingTextView) bindings[14]
            );
        // The root has no entry in the id table because mapBindings always places it in slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag left on the root view before setRootTag stores this binding there, so a
        // later bind on the same view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to make hasPendingBindings report true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableSet is never cleared, so any variable id reports success and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the same lock that invalidateAll uses; with no
            // expressions in the layout, no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
