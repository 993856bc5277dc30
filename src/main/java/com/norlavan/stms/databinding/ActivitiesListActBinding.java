/*
 * Exposes the five views of the activities_list_act layout, four text views and a toolbar, as
 * typed non-null fields, so callers reach them without looking them up by id. Callers get an
 * instance through inflate, which builds the layout from R.layout.activities_list_act, or through
 * bind, which wraps a view tree that is already inflated. Both hand the concrete work to
 * ViewDataBinding and return this abstract type.
 */
package com.norlavan.stms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that a concrete subclass does the view lookup; every field is final and set once in
 * the constructor.
 */
public abstract class ActivitiesListActBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView classroomsBtn;

    @NonNull
    public final android.widget.TextView hmRoomBtn;

    @NonNull
    public final androidx.appcompat.widget.Toolbar myToolbar;

    @NonNull
    public final android.widget.TextView othreroomsBtn;

    @NonNull
    public final android.widget.TextView staffroomBtn;

    /**
     * Views arrive in this fixed parameter order, which is alphabetical by field name and not the
     * layout order; swapping two TextView arguments would still compile but wire the wrong view to
     * a field.
     */
    protected ActivitiesListActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView classroomsBtn
        , android.widget.TextView hmRoomBtn
        , androidx.appcompat.widget.Toolbar myToolbar
        , android.widget.TextView othreroomsBtn
        , android.widget.TextView staffroomBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classroomsBtn = classroomsBtn;
        this.hmRoomBtn = hmRoomBtn;
        this.myToolbar = myToolbar;
        this.othreroomsBtn = othreroomsBtn;
        this.staffroomBtn = staffroomBtn;
    }

    @NonNull
    public static ActivitiesListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the library's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitiesListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return androidx.databinding.ViewDataBinding.<ActivitiesListActBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.activities_list_act, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitiesListActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitiesListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the inflated tree comes back detached, with
        // no layout parameters taken from a parent.
        return androidx.databinding.ViewDataBinding.<ActivitiesListActBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.activities_list_act, null, false, component);
    }
    public static ActivitiesListActBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitiesListActBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activities_list_act, the layout id
        // passed to ViewDataBinding.bind.
        return (ActivitiesListActBinding)bind(component, view, com.norlavan.stms.R.layout.activities_list_act);
    }
}
