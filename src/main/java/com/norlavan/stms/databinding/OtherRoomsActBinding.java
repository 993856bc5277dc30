/*
 * Holds typed references to the eight id-bearing views of the other_rooms_act layout. It has the
 * same fields and types as ClassRoomsActBinding but is bound to a different layout id. Instances
 * come either from the inflate overloads, which build the tree anew, or from bind, which wraps a
 * root already inflated from other_rooms_act. Overloads lacking a component fetch
 * DataBindingUtil's default and forward to the versions that take one.
 */
package com.norlavan.stms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for other_rooms_act, exposing the server and edit-mode other-room counts, the container
 * of the room buttons and the submit button.
 */
public abstract class OtherRoomsActBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout addButtonsLinear;

    /**
     * In this layout too, this is the view with id classroom_submit_btn, found at slot 8 by
     * OtherRoomsActBindingImpl.
     */
    @NonNull
    public final android.widget.Button classroomSubmitBtn;

    /**
     * Holds the editable count noclassroomsedtEditmode and showRoomsBtn; shown when the server
     * has no count.
     */
    @NonNull
    public final android.widget.LinearLayout editModeLinear;

    @NonNull
    public final androidx.appcompat.widget.Toolbar myToolbar;

    @NonNull
    public final android.widget.EditText noClassRoomsEdt;

    /**
     * Holds the read-only count noClassRoomsEdt; shown when the server supplies the count.
     */
    @NonNull
    public final android.widget.LinearLayout noclassServerLinear;

    @NonNull
    public final android.widget.EditText noclassroomsedtEditmode;

    @NonNull
    public final android.widget.Button showRoomsBtn;

    /**
     * Parameters follow the order of the fields above, not the layout's slot order.
     * OtherRoomsActBindingImpl supplies bindings[7], [8], [4], [1], [3], [2], [5] and [6] in this
     * sequence, so both classes must change together.
     */
    protected OtherRoomsActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addButtonsLinear
        , android.widget.Button classroomSubmitBtn
        , android.widget.LinearLayout editModeLinear
        , androidx.appcompat.widget.Toolbar myToolbar
        , android.widget.EditText noClassRoomsEdt
        , android.widget.LinearLayout noclassServerLinear
        , android.widget.EditText noclassroomsedtEditmode
        , android.widget.Button showRoomsBtn
        ) {
        // ViewDataBinding's constructor runs before these assignments, so the view fields are
        // unset while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButtonsLinear = addButtonsLinear;
        this.classroomSubmitBtn = classroomSubmitBtn;
        this.editModeLinear = editModeLinear;
        this.myToolbar = myToolbar;
        this.noClassRoomsEdt = noClassRoomsEdt;
        this.noclassServerLinear = noclassServerLinear;
        this.noclassroomsedtEditmode = noclassroomsedtEditmode;
        this.showRoomsBtn = showRoomsBtn;
    }

    /**
     * When root is non-null and attachToRoot is false, root only lends layout parameters and the
     * caller attaches the view.
     */
    @NonNull
    public static OtherRoomsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates other_rooms_act under root, attaching it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static OtherRoomsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<OtherRoomsActBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.other_rooms_act, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, leaving the root detached and without parent layout parameters.
     */
    @NonNull
    public static OtherRoomsActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OtherRoomsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<OtherRoomsActBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.other_rooms_act, null, false, component);
    }
    /**
     * Wraps a view already inflated from other_rooms_act rather than inflating a new one.
     */
    public static OtherRoomsActBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only for the root view of other_rooms_act.
     */
    @Deprecated
    public static OtherRoomsActBinding bind(@NonNull View view, @Nullable Object component) {
        return (OtherRoomsActBinding)bind(component, view, com.norlavan.stms.R.layout.other_rooms_act);
    }
}
