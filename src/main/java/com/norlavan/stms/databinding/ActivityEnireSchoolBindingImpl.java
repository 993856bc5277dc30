/*
 * Builds the concrete binding for activity_enire_school. The static id table fixes a slot for each
 * of the twelve id views, and mapBindings fills an array of thirteen from the inflated tree. The
 * private constructor casts each slot into the parent's fields, then tags the root and schedules
 * one binding pass. No variables or observables exist, so that pass only clears the dirty flag.
 */
package com.norlavan.stms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlavan.stms.R;

/**
 * Concrete binding for activity_enire_school. The layout declares no variables, so setVariable
 * accepts any id and nothing is rebound.
 */
public class ActivityEnireSchoolBindingImpl extends ActivityEnireSchoolBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 12, and slot 0 is left for the root LinearLayout.
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.video_capture_1, 2);
        sViewsWithIds.put(R.id.video_linear_1, 3);
        sViewsWithIds.put(R.id.file_name_tv_1, 4);
        sViewsWithIds.put(R.id.video_capture_2, 5);
        sViewsWithIds.put(R.id.video_linear_2, 6);
        sViewsWithIds.put(R.id.file_name_tv_2, 7);
        sViewsWithIds.put(R.id.entire_school_img_1, 8);
        sViewsWithIds.put(R.id.entire_school_img_2, 9);
        sViewsWithIds.put(R.id.entire_school_img_3, 10);
        sViewsWithIds.put(R.id.entire_school_img_4, 11);
        sViewsWithIds.put(R.id.ent_school_submit_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityEnireSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 is the root plus the 12 id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEnireSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field mapping is not in order: entSchoolSubmitBtn, the first parameter,
        // reads slot 12, while myToolbar reads slot 1. Changing a slot number above without
        // changing its cast here puts the wrong view in a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this keeps invalidateAll, hasPendingBindings and executeBindings agreeing on
        // one flag value across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings rather than running it now, so the flag
        // stays at 1 until that pass.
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
        // Returns true for every id, even though there is nothing to store.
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
