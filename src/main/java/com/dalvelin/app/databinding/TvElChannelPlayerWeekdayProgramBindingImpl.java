/*
 * Concrete binding for the weekday program layout. It finds its four views in one pass, stores a
 * presenter handed in through setVariable or setPresenter, and tracks pending work in a two-bit
 * dirty mask. Construction ends with invalidateAll, which leaves only bit 1 set until
 * executeBindings zeroes the mask. No view is updated when bindings run.
 */
package com.dalvelin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvelin.app.R;

public class TvElChannelPlayerWeekdayProgramBindingImpl extends TvElChannelPlayerWeekdayProgramBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and backBtn, weekdayRecyclerView and scheduleRecyclerView get slots 1, 2
     * and 3, so the array holds 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.weekdayRecyclerView, 2);
        sViewsWithIds.put(R.id.scheduleRecyclerView, 3);
    }

    public TvElChannelPlayerWeekdayProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvElChannelPlayerWeekdayProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the schedule list sits in slot 3 but is passed
        // third, and the weekday list sits in slot 2 but is passed last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout.setTag(null);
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
        // Id 2 is the only one routed to setPresenter. An object of the wrong type makes the cast
        // throw ClassCastException.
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
        // Assignment only; the dirty mask and rebind scheduling are left untouched.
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
