/*
 * Concrete binding for the confirm dialog layout. It looks up eight views in one pass over the
 * tree, hands seven of them to the abstract binding's fields and keeps the ConstraintLayout root
 * in a private field. Pending work is tracked by a single dirty bit that is set at construction
 * and cleared when bindings run. No variables or observable fields feed the views.
 */
package com.dalvelin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvelin.app.R;

public class TvDialogFragmentConfirmBindingImpl extends TvDialogFragmentConfirmBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 follow the order of these puts. Slot 0 is the root, which is why the array has
     * 8 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.confirmBtn, 4);
        sViewsWithIds.put(R.id.confirmBtnTextView, 5);
        sViewsWithIds.put(R.id.cancelBtn, 6);
        sViewsWithIds.put(R.id.cancelBtnTextView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TvDialogFragmentConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TvDialogFragmentConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts read slots in the superclass's parameter order, not slot order: cancelBtn comes
        // from slot 6 and title from slot 1. A change to the id map must therefore be mirrored in
        // these indexes.
        super(bindingComponent, root, 0
            , (com.dalvelin.app.view.custom.tv.TvImageCard) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.dalvelin.app.view.custom.tv.TvImageCard) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores the binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so the first frame runs executeBindings
        // once.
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
        // Keeps no variables, so the value is ignored and true is returned for any id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
