/*
 * Gives typed access to the views of activity_kichen_shed: a toolbar, a spinner, a LinearLayout,
 * two image views and a submit button. Each field is final and set once by the constructor, which
 * the concrete subclass calls with views it has already found and cast. The static inflate methods
 * create a new tree from this layout, and bind wraps an existing one. Both hand the layout id to
 * the ViewDataBinding helpers.
 */
package com.norlavan.stms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_kichen_shed, exposing the kitchen-availability spinner, the photo section
 * with its two image views and the submit button.
 */
public abstract class ActivityKichenShedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button kichenSubmitBtn;

    @NonNull
    public final android.widget.ImageView kitchenImg1;

    @NonNull
    public final android.widget.ImageView kitchenImg2;

    /**
     * kitchenPhotoLinear is the container of kitchenImg1 and kitchenImg2, so showing or
     * hiding it decides whether the photos can be taken.
     */
    @NonNull
    public final android.widget.LinearLayout kitchenPhotoLinear;

    /**
     * This binding gives the spinner no adapter or selection listener, so the caller must set both
     * before its value means anything.
     */
    @NonNull
    public final android.widget.Spinner kitchenSp;

    @NonNull
    public final androidx.appcompat.widget.Toolbar myToolbar;

    /**
     * Parameters are alphabetical by field name; _localFieldCount tells the base class how many
     * observable fields to watch.
     */
    protected ActivityKichenShedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button kichenSubmitBtn
        , android.widget.ImageView kitchenImg1
        , android.widget.ImageView kitchenImg2
        , android.widget.LinearLayout kitchenPhotoLinear
        , android.widget.Spinner kitchenSp
        , androidx.appcompat.widget.Toolbar myToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kichenSubmitBtn = kichenSubmitBtn;
        this.kitchenImg1 = kitchenImg1;
        this.kitchenImg2 = kitchenImg2;
        this.kitchenPhotoLinear = kitchenPhotoLinear;
        this.kitchenSp = kitchenSp;
        this.myToolbar = myToolbar;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityKichenShedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_kichen_shed under root, attaching it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ActivityKichenShedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params.
        return androidx.databinding.ViewDataBinding.<ActivityKichenShedBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.activity_kichen_shed, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityKichenShedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKichenShedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() itself.
        return androidx.databinding.ViewDataBinding.<ActivityKichenShedBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.activity_kichen_shed, null, false, component);
    }
    /**
     * Wraps a tree already inflated with this layout, using the default component.
     */
    public static ActivityKichenShedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only for the root view of activity_kichen_shed.
     */
    @Deprecated
    public static ActivityKichenShedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityKichenShedBinding)bind(component, view, com.norlavan.stms.R.layout.activity_kichen_shed);
    }
}
