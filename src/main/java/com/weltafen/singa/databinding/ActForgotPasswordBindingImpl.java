/*
 * Binds a LinearLayout-rooted tree with twelve id-mapped views. The public constructor maps the
 * tree into thirteen slots, and the private constructor casts each slot and passes it to the
 * superclass in that constructor's parameter order. A LoginViewModel can be set through
 * setVariable or setViewmodel, but executeBindings evaluates nothing and only clears the
 * dirty-flag word. That word, read and written under the object's monitor, is the whole rebind
 * state shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ActForgotPasswordBindingImpl extends ActForgotPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot in the array from mapBindings. Slots run from 1 to 12 and slot
        // 0 is the root, which gives the 13 passed below.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.captchaEditTextLogin, 2);
        sViewsWithIds.put(R.id.smsButton, 3);
        sViewsWithIds.put(R.id.smsSendRemind, 4);
        sViewsWithIds.put(R.id.voiceVerification, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.password_eye, 7);
        sViewsWithIds.put(R.id.loginButton, 8);
        sViewsWithIds.put(R.id.checkbox_terms_of_use, 9);
        sViewsWithIds.put(R.id.text_terms_of_use, 10);
        sViewsWithIds.put(R.id.checkbox_statement, 11);
        sViewsWithIds.put(R.id.text_statement, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The all-ones start value is replaced by the constructor's invalidateAll call, so after
     * construction it holds 0x2 until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example, slot
        // 11 (checkbox_statement) is passed second as a CheckBox, and slot 1 (iv_back) is passed
        // fourth as an ImageView. Each cast must match the view's type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted; any other id leaves the viewmodel untouched and returns false. A
        // value with id 1 that is not a LoginViewModel throws ClassCastException, while null is
        // accepted.
        if (1 == variableId) {
            setViewmodel((com.weltafen.singa.buildnew.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.weltafen.singa.buildnew.login.LoginViewModel Viewmodel) {
        // Stores the reference only; no rebind is requested and executeBindings reads nothing, so
        // the views do not change.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
