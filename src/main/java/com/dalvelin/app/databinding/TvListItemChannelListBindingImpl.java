package com.dalvelin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item.image, item.name and item.favouriteIconRes into the three tagged views of the tile,
 * the image and the favourite mark through the app's BindingAdapters.
 */
public class TvListItemChannelListBindingImpl extends TvListItemChannelListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All three bound views have no id and are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public TvListItemChannelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root card, 1 the image, 2 the name and 3 the favourite mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvListItemChannelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvelin.app.view.custom.tv.TvImageCard) bindings[0]
            );
        this.itemRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidate rebinds the whole tile.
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
        // 1 is the id of the "item" variable
        if (1 == variableId) {
            setItem((com.dalvelin.app.model.entity.screen.ChannelScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalvelin.app.model.entity.screen.ChannelScreen Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemImage = null;
        int itemFavouriteIconRes = 0;
        com.dalvelin.app.model.entity.screen.ChannelScreen item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the texts null and the favourite id 0, which clears the mark.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.favouriteIconRes
                    itemFavouriteIconRes = item.getFavouriteIconRes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalvelin.app.utils.binding_adapters.BindingAdapters.loadImageUrl(this.mboundView1, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            com.dalvelin.app.utils.binding_adapters.BindingAdapters.loadImageRes(this.mboundView3, itemFavouriteIconRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
