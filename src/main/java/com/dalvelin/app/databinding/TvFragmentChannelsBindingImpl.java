/*
 * Binds the channels list layout, which exposes views but has no binding expressions. Nine slots
 * are mapped, the root plus eight views found by id, and handed to the base constructor. The dirty
 * flags track only the invalidate bit, and executeBindings just clears them, so a binding pass
 * changes no view. The presenter is stored, but no code in this class reads it.
 */
package com.dalvelin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TvFragmentChannelsBindingImpl extends TvFragmentChannelsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no nested bindings; the three include views are mapped by id as plain views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvelin.app.R.id.menuInclude, 1);
        sViewsWithIds.put(com.dalvelin.app.R.id.searchInclude, 2);
        sViewsWithIds.put(com.dalvelin.app.R.id.searchCancelInclude, 3);
        sViewsWithIds.put(com.dalvelin.app.R.id.logoImageView, 4);
        sViewsWithIds.put(com.dalvelin.app.R.id.searchInput, 5);
        sViewsWithIds.put(com.dalvelin.app.R.id.categoriesRecyclerView, 6);
        sViewsWithIds.put(com.dalvelin.app.R.id.channelsRecyclerView, 7);
        sViewsWithIds.put(com.dalvelin.app.R.id.channelsTopShadow, 8);
    }

    public TvFragmentChannelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TvFragmentChannelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. The super constructor takes the views in its own
        // parameter order, so each slot index must match that view's sViewsWithIds entry; for
        // example, slot 6 is categoriesRecyclerView and goes first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[5]
            );
        // The root layout is slot 0 and also serves as rootLayout, so its tag is reset through
        // that field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag, and hasPendingBindings reports true until the next pass
                // clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "presenter" variable
        if (2 == variableId) {
            setPresenter((com.dalvelin.app.features.tv_channels.TvChannelsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.dalvelin.app.features.tv_channels.TvChannelsPresenter Presenter) {
        // Only stores the value, with no dirty bit, notification or rebind, since no binding here
        // reads it.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can come in.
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
        flag 1 (0x2L): null
    flag mapping end*/
}
