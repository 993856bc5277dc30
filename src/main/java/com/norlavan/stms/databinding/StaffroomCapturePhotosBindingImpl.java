/*
 * Builds the data binding for the staffroom photo screen, which holds a toolbar, a yes/no radio
 * group, eight photo views and a submit button. The public constructor has mapBindings fill a
 * 15-slot array from the root view, using the id-to-slot table built in the static block. The
 * private constructor casts each slot and hands it to the superclass. The layout binds nothing, so
 * the dirty flag is the only state: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package com.norlavan.stms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlavan.stms.R;

/**
 * Concrete binding for staffroom_capture_photos. The layout declares no variables, so setVariable
 * accepts any id and nothing is rebound.
 */
public class StaffroomCapturePhotosBindingImpl extends StaffroomCapturePhotosBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its slot in the bindings array, and slot 0 is reserved for
        // the root. A slot number must match the index cast in the private constructor:
        // classroomphoto_1 goes to slot 6, which becomes the first ImageView passed to the
        // superclass. Renumbering here without changing the casts hands the wrong views over.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.staff_rg, 2);
        sViewsWithIds.put(R.id.staff_yes_rb, 3);
        sViewsWithIds.put(R.id.staff_no_rb, 4);
        sViewsWithIds.put(R.id.staff_images_linear, 5);
        sViewsWithIds.put(R.id.classroomphoto_1, 6);
        sViewsWithIds.put(R.id.classroomphoto_2, 7);
        sViewsWithIds.put(R.id.classroomphoto_3, 8);
        sViewsWithIds.put(R.id.classroomphoto_4, 9);
        sViewsWithIds.put(R.id.classroomphoto_5, 10);
        sViewsWithIds.put(R.id.classroomphoto_6, 11);
        sViewsWithIds.put(R.id.classroomphoto_7, 12);
        sViewsWithIds.put(R.id.classroomphoto_8, 13);
        sViewsWithIds.put(R.id.photos_submit_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public StaffroomCapturePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is the root plus the 14 id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StaffroomCapturePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange is never given
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            );
        // Slot 0 is the root LinearLayout, filled by mapBindings even though it has no id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups of the binding from that view
        // find this object.
        setRootTag(root);
        // Runs last, once every field is assigned, because it schedules a rebind that may use
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // read or write, possibly from different threads. Its starting value of -1 has every bit
        // set, so the binding counts as pending even before the first invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due. This stays true from construction until
            // executeBindings runs.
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
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables or expressions there are no views to update, so clearing the flag is
        // the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
