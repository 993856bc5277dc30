/*
 * Builds the concrete binding for activity_drinkingwater. A static table assigns each view id a
 * slot, mapBindings walks the inflated tree into an array by those slots, and the private
 * constructor casts each slot into the matching parent field. The layout has no variables or
 * observable fields, so the dirty flag only records whether a scheduled binding pass has yet to
 * run.
 */
package com.norlavan.stms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlavan.stms.R;

/**
 * Concrete binding for activity_drinkingwater. The layout declares no variables, so setVariable
 * accepts any id and nothing is rebound.
 */
public class ActivityDrinkingwaterBindingImpl extends ActivityDrinkingwaterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so numbering
        // starts at 1, and the highest slot, 11, fits the array of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.source_water_txt, 2);
        sViewsWithIds.put(R.id.batterytops_rg, 3);
        sViewsWithIds.put(R.id.tops_yes_rb, 4);
        sViewsWithIds.put(R.id.tops_no_rb, 5);
        sViewsWithIds.put(R.id.surp_rg, 6);
        sViewsWithIds.put(R.id.surp_yes_rb, 7);
        sViewsWithIds.put(R.id.supp_no_rb, 8);
        sViewsWithIds.put(R.id.drinkwater_img_1, 9);
        sViewsWithIds.put(R.id.drinkwater_img_2, 10);
        sViewsWithIds.put(R.id.dw_submit_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDrinkingwaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the root plus the 11 id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDrinkingwaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order:
        // batterytopsRg comes from slot 3 and topsYesRb from slot 4. A view whose type differs
        // from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // mDirtyFlags began as -1L, with all bits set; invalidateAll narrows it to 1 and schedules
        // the pass that clears it to 0.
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
            // Any non-zero value, including the initial -1L, counts as pending.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
