/*
 * Builds the capture-photos binding from an inflated tree. A static table assigns each of 22 view
 * ids a slot, mapBindings fills an array of 23 entries by walking the views, and the private
 * constructor passes those entries to the parent fields. Slot 0 holds the root LinearLayout. No
 * variables or observable fields are declared, so the dirty flag only records whether a rebind is
 * pending, and executeBindings clears it without updating any view.
 */
package com.norlavan.stms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlavan.stms.R;

public class HmroomCapturePhotosBindingImpl extends HmroomCapturePhotosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 22 with no gaps. Each number is also the bindings index that the
        // private constructor casts for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.hm_rg, 2);
        sViewsWithIds.put(R.id.hm_yes_rb, 3);
        sViewsWithIds.put(R.id.hm_no_rb, 4);
        sViewsWithIds.put(R.id.hm_images_linear, 5);
        sViewsWithIds.put(R.id.block1FrontPhotoTv, 6);
        sViewsWithIds.put(R.id.classroomphoto_1, 7);
        sViewsWithIds.put(R.id.block1BackPhotoTv, 8);
        sViewsWithIds.put(R.id.classroomphoto_2, 9);
        sViewsWithIds.put(R.id.block1LeftPhotoTv, 10);
        sViewsWithIds.put(R.id.classroomphoto_3, 11);
        sViewsWithIds.put(R.id.block1RightPhotoTv, 12);
        sViewsWithIds.put(R.id.classroomphoto_4, 13);
        sViewsWithIds.put(R.id.block2FrontPhotoTv, 14);
        sViewsWithIds.put(R.id.classroomphoto_5, 15);
        sViewsWithIds.put(R.id.block2BackPhotoTv, 16);
        sViewsWithIds.put(R.id.classroomphoto_6, 17);
        sViewsWithIds.put(R.id.inner_viewTv, 18);
        sViewsWithIds.put(R.id.classroomphoto_7, 19);
        sViewsWithIds.put(R.id.outer_viewTv, 20);
        sViewsWithIds.put(R.id.classroomphoto_8, 21);
        sViewsWithIds.put(R.id.photos_submit_btn, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HmroomCapturePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot, 22, plus one for the root at index 0. A smaller count would
        // overflow when slot 22 is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HmroomCapturePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order. For example,
        // R.id.block1FrontPhotoTv is in slot 6, so bindings[6] is the second argument, and
        // bindings[8] comes first for block1BackPhotoTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag the layout leaves on its root view once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Makes the binding retrievable from the root view through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs after all fields are set, since it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole layout. It replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Queues the rebind for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction or invalidateAll until executeBindings clears
            // the flag.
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
        // No local fields are registered, so no change notice ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock matches invalidateAll and hasPendingBindings, so clearing cannot interleave
            // with a new invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
