/*
 * Concrete binding for the menu item layout, which has no variables, so its state is one
 * dirty-flag word. Construction maps the two views, clears their tags, tags the root and schedules
 * a first rebind. invalidateAll marks it dirty and requests a rebind, executeBindings only clears
 * the flags, and hasPendingBindings reads them under the same lock.
 */
package com.dalvelin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TvViewMenuItemBindingImpl extends TvViewMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public TvViewMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings returns the 2 bound views in a fixed order: index 0 is cast to the icon and
        // index 1 to the name text.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
    }
    private TvViewMenuItemBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (AppCompatImageView) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, before setRootTag marks the
        // root with this binding.
        this.menuItemIcon.setTag(null);
        this.menuItemName.setTag(null);
        setRootTag(views);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, executing bindings just zeroes the flags, so
        // hasPendingBindings becomes false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set so bindings read as pending; the constructor's invalidateAll then
     * sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
