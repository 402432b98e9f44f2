/*
 * Binds a layout whose root is a LinearLayout, giving typed access to seven views that carry ids;
 * it has no variables and no expressions to evaluate. The static id table fixes each view's slot
 * in the array that mapBindings fills. The private constructor hands those slots to the superclass
 * in that constructor's own parameter order. The dirty-flag methods only record whether a rebind
 * is still due.
 */
package com.weltafen.singa.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public class ActTakeUserCardBindingImpl extends ActTakeUserCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // seven ids take slots 1 to 7 and the array size passed to mapBindings is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.take_picture_container, 1);
        sViewsWithIds.put(R.id.cameraView, 2);
        sViewsWithIds.put(R.id.ivUploadBtn, 3);
        sViewsWithIds.put(R.id.layoutResult, 4);
        sViewsWithIds.put(R.id.ivResult, 5);
        sViewsWithIds.put(R.id.btnRetake, 6);
        sViewsWithIds.put(R.id.btnUpload, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActTakeUserCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an 8-slot array laid out as
        // sViewsWithIds says, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActTakeUserCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, btnRetake
        // sits in slot 6 but is the first view argument. A view whose type differs from its cast
        // fails here with ClassCastException. The count 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[6]
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[7]
            , (com.weltafen.singa.ocr_camera.CameraViewNew) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.weltafen.singa.ocr_camera.NewOCRCameraLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding against root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings evaluates nothing; any nonzero value
                // means a pass is due.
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
        // No variables exist, so any id and value are accepted, nothing is stored, and true comes
        // back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
