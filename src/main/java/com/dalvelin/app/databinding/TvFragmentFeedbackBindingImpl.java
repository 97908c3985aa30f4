/*
 * Binds the feedback layout and keeps one text view in step with the presenter's version string.
 * The constructor maps eight slots and schedules a pass. executeBindings then walks from the
 * presenter to its data and to the data's version ObservableField, subscribes to that field and
 * writes its current value into the text view that has no id. Three sources set bits in
 * mDirtyFlags: invalidateAll, setPresenter and a change in the observed version field. Any of them
 * makes the next pass read the whole chain again.
 */
package com.dalvelin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TvFragmentFeedbackBindingImpl extends TvFragmentFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 are the views with ids. Slot 1 is a text view without an id, reached only
        // through mboundView1.
        sViewsWithIds.put(com.dalvelin.app.R.id.backBtn, 2);
        sViewsWithIds.put(com.dalvelin.app.R.id.logoImageView, 3);
        sViewsWithIds.put(com.dalvelin.app.R.id.contactsTextView, 4);
        sViewsWithIds.put(com.dalvelin.app.R.id.websiteBtn, 5);
        sViewsWithIds.put(com.dalvelin.app.R.id.telegramBtn, 6);
        sViewsWithIds.put(com.dalvelin.app.R.id.mailBtn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public TvFragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TvFragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0 of the registration table, which holds
        // presenter.data.version.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.dalvelin.app.view.custom.tv.TvImageCard) bindings[7]
            , (com.dalvelin.app.view.custom.tv.TvImageCard) bindings[6]
            , (com.dalvelin.app.view.custom.tv.TvImageCard) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setPresenter((com.dalvelin.app.features.tv_feedback.TvFeedbackPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.dalvelin.app.features.tv_feedback.TvFeedbackPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks a new presenter, so the next pass reads a fresh data object and
            // version field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the version field registered in executeBindings, and other ids
                // are ignored.
                return onChangePresenterDataVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterDataVersion(androidx.databinding.ObservableField<java.lang.String> PresenterDataVersion, int fieldId) {
        // ObservableField reports a new value with field id 0. Bit 0x1 then makes the next pass
        // read the value again and set the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvelin.app.features.tv_feedback.TvFeedbackPresenter presenter = mPresenter;
        java.lang.String presenterDataVersionGet = null;
        com.dalvelin.app.features.tv_feedback.TvFeedbackData presenterData = null;

        // Mask 0x7 covers all three bits, so any of them reruns the whole read; for example, 0x1
        // after the version changed gives 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {

                // Each link from presenter to data to version is checked for null, and a null
                // anywhere leaves the text as null.
                if (presenter != null) {
                    // read presenter.data
                    presenterData = presenter.getData();
                }

                androidx.databinding.ObservableField<java.lang.String> presenterDataVersion = null;
                if (presenterData != null) {
                    // read presenter.data.version
                    presenterDataVersion = presenterData.getVersion();
                }
                // Moves the listener to the current version field and drops any listener on a
                // field from an older presenter or data object. With null, it only drops the old
                // listener.
                updateRegistration(0, presenterDataVersion);

                if (presenterDataVersion != null) {
                    // read presenter.data.version.get()
                    presenterDataVersionGet = presenterDataVersion.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text view receives presenterDataVersionGet, which is null whenever a link of the
            // chain is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterDataVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.data.version
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
