/*
 * Binds the channel screen layout, which has a root ConstraintLayout, a player view and two
 * included layouts (player controller and weekday program) with their own bindings. The
 * constructor maps the inflated views into an array by binding slot, links both includes to this
 * binding and marks everything dirty. The library then calls executeBindings, which forwards the
 * presenter to both includes and runs their pending bindings. mDirtyFlags is the shared state:
 * setPresenter, the include change callbacks and invalidateAll set bits in it under the instance
 * lock, and executeBindings reads and clears it.
 */
package com.dalvelin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TvFragmentChannelBindingImpl extends TvFragmentChannelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has one entry for each of the four binding slots. Slot 0 is the root, and its
        // includes fill slots 1 and 2; names, slots and layout ids are matched by position across
        // the three arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"tv_el_channel_player_controller", "tv_el_channel_player_weekday_program"},
            new int[] {1, 2},
            new int[] {com.dalvelin.app.R.layout.tv_el_channel_player_controller,
                com.dalvelin.app.R.layout.tv_el_channel_player_weekday_program});
        sViewsWithIds = new android.util.SparseIntArray();
        // The player view is found by its id and stored in slot 3. Slot numbers here must agree
        // with the casts in the private constructor.
        sViewsWithIds.put(com.dalvelin.app.R.id.exoPlayerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TvFragmentChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the slots declared above: the root, two includes and the player view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvFragmentChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.dalvelin.app.databinding.TvElChannelPlayerControllerBinding) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (com.dalvelin.app.databinding.TvElChannelPlayerWeekdayProgramBinding) bindings[2]
            );
        // Slot 0 is the root layout, and its tag is reset to null once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking each include to this binding routes the include's rebind requests through this
        // parent, so one pass here also runs the include's bindings.
        setContainedBinding(this.controllerInclude);
        setContainedBinding(this.weekdayProgramInclude);
        setRootTag(root);
        // Replaces the all-ones start value with the single invalidate bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. Because executeBindings tests 0xc, this bit alone pushes
                // the presenter into both includes, and the two calls below invalidate the
                // includes as well.
                mDirtyFlags = 0x8L;
        }
        controllerInclude.invalidateAll();
        weekdayProgramInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in an include counts as pending here, because the include's bindings run
        // inside this binding's pass.
        if (controllerInclude.hasPendingBindings()) {
            return true;
        }
        if (weekdayProgramInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "presenter" variable
        if (2 == variableId) {
            setPresenter((com.dalvelin.app.features.tv_channel.TvChannelPresenter) variable);
        }
        else {
            // This layout handles no other variable id, and returning false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.dalvelin.app.features.tv_channel.TvChannelPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 marks a new presenter. For example, after this call the flags hold 0x4, and
            // 0x4 & 0xc is nonzero, so the next pass hands the presenter to both includes.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's bindable presenter property, id 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so their lifecycle-aware observations follow it too.
        controllerInclude.setLifecycleOwner(lifecycleOwner);
        weekdayProgramInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the controller include and field 1 is the weekday program include. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeControllerInclude((com.dalvelin.app.databinding.TvElChannelPlayerControllerBinding) object, fieldId);
            case 1 :
                return onChangeWeekdayProgramInclude((com.dalvelin.app.databinding.TvElChannelPlayerWeekdayProgramBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerInclude(com.dalvelin.app.databinding.TvElChannelPlayerControllerBinding ControllerInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xc mask, so a change here reruns the includes'
                    // bindings but does not resend the presenter.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeekdayProgramInclude(com.dalvelin.app.databinding.TvElChannelPlayerWeekdayProgramBinding WeekdayProgramInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // pass sets a new bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvelin.app.features.tv_channel.TvChannelPresenter presenter = mPresenter;
        if ((dirtyFlags & 0xcL) != 0) {
            controllerInclude.setPresenter(presenter);
            weekdayProgramInclude.setPresenter(presenter);
        }
        // The includes bind after the presenter has been handed over, so they use the new value in
        // this same pass.
        executeBindingsOn(controllerInclude);
        executeBindingsOn(weekdayProgramInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controllerInclude
        flag 1 (0x2L): weekdayProgramInclude
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
