/*
 * Supplies the concrete view lookup for the activity_compoundwal layout. A static table assigns 13
 * view ids to slots 1 to 13, mapBindings fills a 14-slot array from the tree, and the constructor
 * passes the slots to the parent in the parent's parameter order. With no variables, the only
 * state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.norlavan.stms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlavan.stms.R;

public class ActivityCompoundwalBindingImpl extends ActivityCompoundwalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.cmpd_avial_rg, 2);
        sViewsWithIds.put(R.id.cmpd_avail_yes_rb, 3);
        sViewsWithIds.put(R.id.cmpd_avail_no_rb, 4);
        sViewsWithIds.put(R.id.wall_required_ll, 5);
        sViewsWithIds.put(R.id.cmpd_req_wall_rg, 6);
        sViewsWithIds.put(R.id.cmpd_fulllength_rb, 7);
        sViewsWithIds.put(R.id.cmpd_partial_rb, 8);
        sViewsWithIds.put(R.id.block1FrontPhotoTv, 9);
        sViewsWithIds.put(R.id.compound_img_1, 10);
        sViewsWithIds.put(R.id.block1BackPhotoTv, 11);
        sViewsWithIds.put(R.id.compound_img_2, 12);
        sViewsWithIds.put(R.id.submit_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCompoundwalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 ids in the table; a new id needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCompoundwalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters: block1BackPhotoTv comes first there
        // and takes bindings[11], its slot in the table, while the toolbar in slot 1 is the
        // eleventh argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The layout root must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks the pending rebind that hasPendingBindings reports.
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
        // There are no variables, so any id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
