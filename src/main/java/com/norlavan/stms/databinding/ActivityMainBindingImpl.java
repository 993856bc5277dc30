/*
 * Builds the concrete binding for activity_main, which has seventeen id views. A static table
 * gives each id a slot from 1 to 17, and mapBindings walks the inflated tree into an eighteen-slot
 * array with the root at 0. The private constructor casts the slots into the parent's fields, tags
 * the root and schedules one pass. The layout has no variables or observables, so that pass only
 * resets the dirty flag.
 */
package com.norlavan.stms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlavan.stms.R;

/**
 * Concrete binding for activity_main. The layout declares no variables, so setVariable accepts
 * any id and nothing is rebound.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Null because no layouts are included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay unique and within 1 to 17, since a slot past 17 would not fit the
        // array of 18 built below.
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.school_name_tv, 2);
        sViewsWithIds.put(R.id.school_code_tv, 3);
        sViewsWithIds.put(R.id.district_tv, 4);
        sViewsWithIds.put(R.id.mandal_tv, 5);
        sViewsWithIds.put(R.id.village_tv, 6);
        sViewsWithIds.put(R.id.boys_tv, 7);
        sViewsWithIds.put(R.id.girls_tv, 8);
        sViewsWithIds.put(R.id.total_tv, 9);
        sViewsWithIds.put(R.id.class_rooms_btn, 10);
        sViewsWithIds.put(R.id.toilets_btn, 11);
        sViewsWithIds.put(R.id.drinking_water_btn, 12);
        sViewsWithIds.put(R.id.compound_wall_btn, 13);
        sViewsWithIds.put(R.id.kitchen_shed_btn, 14);
        sViewsWithIds.put(R.id.entire_school_btn, 15);
        sViewsWithIds.put(R.id.geo_fencing_btn, 16);
        sViewsWithIds.put(R.id.confirm_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 is the root plus the 17 id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order: boysTv reads slot 7,
        // classRoomsBtn reads slot 10 and villageTv reads slot 6. Renumbering a view above means
        // changing its index here too, or a field gets the wrong view or a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag now that mapping is done, before setRootTag stores this
        // binding on root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit; with no expressions, no other bits are used.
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
        // The lock pairs with invalidateAll and hasPendingBindings so that a pass and a new
        // invalidation cannot interleave on the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
