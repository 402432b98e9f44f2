/*
 * Binds frag_login; the only variable it accepts is the login view model. The public constructor
 * has mapBindings fill an eight-slot array from sViewsWithIds, and the private constructor hands
 * those slots to the parent's seven view fields. setVariable routes the BR.viewmodel id to
 * setViewmodel. invalidateAll and executeBindings set and clear mDirtyFlags. Since executeBindings
 * reads no fields, a rebind changes no view.
 */
package com.weltafen.singa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

/** Generated-form binding of R.layout.frag_login; binds the viewmodel variable only. */
public class FragLoginBindingImpl extends FragLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.checkboxStatement maps to 5, so mapBindings puts that CheckBox in
        // bindings[5]. The private constructor then passes it as the parent's first view argument.
        // Seven ids plus the root slot give the array size of 8.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.phoneEditTextLogin, 2);
        sViewsWithIds.put(R.id.checkboxTermsOfUse, 3);
        sViewsWithIds.put(R.id.textTermsOfUse, 4);
        sViewsWithIds.put(R.id.checkboxStatement, 5);
        sViewsWithIds.put(R.id.textStatement, 6);
        sViewsWithIds.put(R.id.loginButton, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must equal the highest slot in sViewsWithIds plus one. Otherwise slot 7,
        // loginButton, would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters, for example slot 5, then 3, then
        // 1. Swapping two slots would bind the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is only ever tested against zero, so the chosen bit 0x2 does not change
            // behavior in this class.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR.viewmodel id is accepted. A non-null object that is not a LoginViewModel
        // makes the cast throw, a null clears the model, and any other id returns false with
        // nothing stored.
        if (com.weltafen.singa.BR.viewmodel == variableId) {
            setViewmodel((com.weltafen.singa.buildnew.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.weltafen.singa.buildnew.login.LoginViewModel Viewmodel) {
        // Only stores the reference: it sets no dirty bit and calls no requestRebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, because no expression here reads mViewmodel.
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after super() in the private constructor, so invalidateAll overwrites
     * the all-ones value with 0x2 before construction ends.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
