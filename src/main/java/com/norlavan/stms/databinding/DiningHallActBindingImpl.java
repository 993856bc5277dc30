/*
 * Fills the dining hall binding from an inflated tree. A static table maps each view id to a slot,
 * mapBindings walks the views to fill an array at those slots, and the private constructor passes
 * the slots to the parent's fields. The layout has no variables or expressions, so the dirty flag
 * only drives hasPendingBindings. Construction marks the binding dirty and schedules a rebind, and
 * executeBindings just clears the flag without touching any view.
 */
package com.norlavan.stms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlavan.stms.R;

public class DiningHallActBindingImpl extends DiningHallActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root LinearLayout and the ids take slots 1 to 12. Each number
        // must match the bindings index read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.digi_toolbar, 1);
        sViewsWithIds.put(R.id.table_rg, 2);
        sViewsWithIds.put(R.id.tab_yes_rb, 3);
        sViewsWithIds.put(R.id.table_no_rb, 4);
        sViewsWithIds.put(R.id.comopte_rg, 5);
        sViewsWithIds.put(R.id.com_yes_rb, 6);
        sViewsWithIds.put(R.id.com_no_rb, 7);
        sViewsWithIds.put(R.id.block1FrontPhotoTv, 8);
        sViewsWithIds.put(R.id.furniture_img_1, 9);
        sViewsWithIds.put(R.id.block1BackPhotoTv, 10);
        sViewsWithIds.put(R.id.furniture_img_2, 11);
        sViewsWithIds.put(R.id.furniture_submit_btn, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiningHallActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12, leaving room for the root at 0 plus twelve
        // ids. A count of 12 would overflow the array when slot 12 is written.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DiningHallActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Each cast index
        // follows the table, so R.id.block1BackPhotoTv, put at 10, makes bindings[10] the first
        // argument, block1BackPhotoTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that the layout places on its root view, now that mapBindings has
        // used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Called last, after every field is assigned, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, standing for the whole layout. Setting it replaces the
                // all-ones starting value from the field initializer.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, until executeBindings sets the flags back
            // to zero.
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
        // With zero local fields nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock used by invalidateAll and hasPendingBindings. With no
            // expressions in the layout, no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
