/*
 * Builds the binding for new_capture_photos: a toolbar, a room-type spinner, eight image views
 * interleaved in slot order with TextViews, and a submit button. Its constructor maps the inflated
 * tree into a twenty-slot array using sViewsWithIds, casts each slot and passes the views to the
 * parent constructor. The parent's parameter order differs from slot order. A dirty-flag word,
 * locked on this, tracks pending rebinds: invalidateAll sets it and schedules one, and
 * executeBindings only clears it since nothing is bound.
 */
package com.norlavan.stms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlavan.stms.R;

/**
 * Concrete binding for new_capture_photos. The layout declares no variables, so setVariable
 * accepts any id and nothing is rebound.
 */
public class NewCapturePhotosBindingImpl extends NewCapturePhotosBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots alternate TextView and image: block1FrontPhotoTv at 3 precedes classroomphoto_1 at
        // 4, and so on up to outer_viewTv at 17 and classroomphoto_8 at 18. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.roomtype_sp, 2);
        sViewsWithIds.put(R.id.block1FrontPhotoTv, 3);
        sViewsWithIds.put(R.id.classroomphoto_1, 4);
        sViewsWithIds.put(R.id.block1BackPhotoTv, 5);
        sViewsWithIds.put(R.id.classroomphoto_2, 6);
        sViewsWithIds.put(R.id.block1LeftPhotoTv, 7);
        sViewsWithIds.put(R.id.classroomphoto_3, 8);
        sViewsWithIds.put(R.id.block1RightPhotoTv, 9);
        sViewsWithIds.put(R.id.classroomphoto_4, 10);
        sViewsWithIds.put(R.id.block2FrontPhotoTv, 11);
        sViewsWithIds.put(R.id.classroomphoto_5, 12);
        sViewsWithIds.put(R.id.block2BackPhotoTv, 13);
        sViewsWithIds.put(R.id.classroomphoto_6, 14);
        sViewsWithIds.put(R.id.inner_viewTv, 15);
        sViewsWithIds.put(R.id.classroomphoto_7, 16);
        sViewsWithIds.put(R.id.outer_viewTv, 17);
        sViewsWithIds.put(R.id.classroomphoto_8, 18);
        sViewsWithIds.put(R.id.photos_submit_btn, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public NewCapturePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 is the root plus the 19 id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NewCapturePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. First come the six
        // block TextViews as bindings 5, 3, 7, 9, 13 and 11, then the eight ImageViews from slot 4
        // to 18, then slots 15, 1, 17, 19 and 2. Any change to either list must keep the two in
        // step, or a cast fails with ClassCastException or a field receives the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.Spinner) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a fresh binding reports pending bindings
        // until executeBindings runs.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps this write ordered against invalidateAll and
        // hasPendingBindings on other threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
