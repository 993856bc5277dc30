/*
 * Builds the class-rooms binding by mapping the inflated tree into a nine-slot array, keyed by the
 * slots in sViewsWithIds. Slots 1 to 8 go to the parent constructor in its parameter order, and
 * slot 0 is kept as the root LinearLayout. A dirty-flag word guarded by a lock on this marks
 * pending work. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.norlavan.stms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlavan.stms.R;

/**
 * Concrete binding for class_rooms_act. The layout declares no variables, so setVariable accepts
 * any id and nothing is rebound.
 */
public class ClassRoomsActBindingImpl extends ClassRoomsActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot. For example, R.id.show_rooms_btn goes to slot 6, and
        // bindings[6] is cast to Button and stored as showRoomsBtn. If a view's type differs from
        // its cast, construction fails with ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.noclass_server_linear, 2);
        sViewsWithIds.put(R.id.no_class_rooms_edt, 3);
        sViewsWithIds.put(R.id.edit_mode_linear, 4);
        sViewsWithIds.put(R.id.noclassroomsedt_editmode, 5);
        sViewsWithIds.put(R.id.show_rooms_btn, 6);
        sViewsWithIds.put(R.id.add_buttons_linear, 7);
        sViewsWithIds.put(R.id.classroom_submit_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ClassRoomsActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is the root plus the 8 id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClassRoomsActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and requests a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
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
        // No observable fields are tracked, the local field count being 0, so no change ever marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
