/*
 * Concrete binding for the channel player controller. It fills six slots from the view tree and
 * routes a presenter variable into the abstract binding's field. Its dirty mask has two bits, per
 * the mapping at the end of the class: bit 0 for the presenter and bit 1 for a full invalidation.
 * Apart from the all-ones start, only invalidateAll sets a bit. executeBindings writes nothing to
 * views, so a presenter set here is stored but never shown.
 */
package com.dalvelin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvelin.app.R;

public class TvElChannelPlayerControllerBindingImpl extends TvElChannelPlayerControllerBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root ConstraintLayout and backBtn through channelsRecyclerView take slots 1 to
     * 5, hence the array of 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.favouriteBtn, 2);
        sViewsWithIds.put(R.id.weekdayProgramBtn, 3);
        sViewsWithIds.put(R.id.playerPlayBtn, 4);
        sViewsWithIds.put(R.id.channelsRecyclerView, 5);
    }

    public TvElChannelPlayerControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TvElChannelPlayerControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: the RecyclerView comes from slot 5 and
        // playerPlayBtn from slot 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is bit 1, the full-invalidation flag in the mapping below.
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
        // Only variable id 2 is accepted and cast to TvChannelPresenter. Any other id returns
        // false so the caller can tell the value was not used.
        if (2 == variableId) {
            setPresenter((com.dalvelin.app.features.tv_channel.TvChannelPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.dalvelin.app.features.tv_channel.TvChannelPresenter Presenter) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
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
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
