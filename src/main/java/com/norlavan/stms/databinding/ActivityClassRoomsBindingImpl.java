/*
 * Builds the classroom form binding by collecting the 34 views that have ids in
 * activity_class_rooms into a 35-slot array and passing them to the parent constructor. It handles
 * the single variable: setVariable sends id 1 to setClassrooms, which only stores the ClassRooms
 * reference. A dirty-flag field, guarded by the instance lock, records whether a rebind is
 * pending. invalidateAll sets it and requests a rebind, executeBindings clears it, and no view is
 * written from the model.
 */
package com.norlavan.stms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlavan.stms.R;
import com.norlavan.stms.models.ClassRooms;

public class ActivityClassRoomsBindingImpl extends ActivityClassRoomsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, 1 through 34; slot 0 is kept for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.no_class_rooms_edt, 2);
        sViewsWithIds.put(R.id.major_repair_edt, 3);
        sViewsWithIds.put(R.id.miner_repair_edt, 4);
        sViewsWithIds.put(R.id.dilapidated_edt, 5);
        sViewsWithIds.put(R.id.under_con_edt, 6);
        sViewsWithIds.put(R.id.other_edt, 7);
        sViewsWithIds.put(R.id.hm_rg, 8);
        sViewsWithIds.put(R.id.hm_yes_rb, 9);
        sViewsWithIds.put(R.id.hm_no_rb, 10);
        sViewsWithIds.put(R.id.staff_rg, 11);
        sViewsWithIds.put(R.id.staff_yes_rb, 12);
        sViewsWithIds.put(R.id.staff_no_rb, 13);
        sViewsWithIds.put(R.id.comp_rg, 14);
        sViewsWithIds.put(R.id.comp_yes_rb, 15);
        sViewsWithIds.put(R.id.comp_no_rb, 16);
        sViewsWithIds.put(R.id.science_rg, 17);
        sViewsWithIds.put(R.id.science_yes_rb, 18);
        sViewsWithIds.put(R.id.science_no_rb, 19);
        sViewsWithIds.put(R.id.library_rg, 20);
        sViewsWithIds.put(R.id.library_yes_rb, 21);
        sViewsWithIds.put(R.id.library_no_rb, 22);
        sViewsWithIds.put(R.id.think_rg, 23);
        sViewsWithIds.put(R.id.think_yes_rb, 24);
        sViewsWithIds.put(R.id.think_no_rb, 25);
        sViewsWithIds.put(R.id.class_room_photo_1txt, 26);
        sViewsWithIds.put(R.id.classroom_img_1, 27);
        sViewsWithIds.put(R.id.classroomimg1txt, 28);
        sViewsWithIds.put(R.id.classroom_img_2, 29);
        sViewsWithIds.put(R.id.class_room_photo_3txt, 30);
        sViewsWithIds.put(R.id.classroom_img_3, 31);
        sViewsWithIds.put(R.id.classroomimg4txt, 32);
        sViewsWithIds.put(R.id.classroom_img_4, 33);
        sViewsWithIds.put(R.id.classroom_submit_btn, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityClassRoomsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 35 is one root slot plus the 34 ids in the table; adding an id to the table
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityClassRoomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot to match the parent's alphabetical parameters. For
        // example, the first, classRoomPhoto1txt, is bindings[26], and the last, underConEdt, is
        // bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.EditText) bindings[6]
            );
        // The layout root must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, and executeBindings only resets it to
                // zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so a value set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "classrooms" variable
        if (1 == variableId) {
            // A non-null value of any type other than ClassRooms throws ClassCastException here;
            // null is accepted and stored.
            setClassrooms((ClassRooms) variable);
        }
        else {
            // Other ids return false, which tells callers the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassrooms(@Nullable ClassRooms classrooms) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so the views
        // stay as they are.
        this.mClassrooms = classrooms;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag without reading the ClassRooms value, so no view changes
            // here.
            mDirtyFlags = 0;
        }
    }
}
