/*
 * Holds typed references to the views of the activity_toilets layout: a toolbar and two image
 * views, each assigned once in the constructor and never reassigned. Callers get an instance in
 * one of two ways: an inflate overload builds the layout, or bind wraps a root that was already
 * inflated. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the ones that take it. Those pass the layout id to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.norlavan.stms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_toilets, exposing its toolbar and the two toilet photo views.
 */
public abstract class ActivityToiletsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar myToolbar;

    @NonNull
    public final android.widget.ImageView toiletPhoto1;

    @NonNull
    public final android.widget.ImageView toiletPhoto2;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields;
     * ActivityToiletsBindingImpl passes 0.
     */
    protected ActivityToiletsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar myToolbar
        , android.widget.ImageView toiletPhoto1
        , android.widget.ImageView toiletPhoto2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myToolbar = myToolbar;
        this.toiletPhoto1 = toiletPhoto1;
        this.toiletPhoto2 = toiletPhoto2;
    }

    @NonNull
    public static ActivityToiletsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_toilets under root, attaching it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ActivityToiletsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityToiletsBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.activity_toilets, root, attachToRoot, component);
    }
    /**
     * With no parent the layout is inflated detached, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static ActivityToiletsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToiletsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityToiletsBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.activity_toilets, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_toilets rather than inflating a new tree.
     */
    public static ActivityToiletsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only for the root view of activity_toilets.
     */
    @Deprecated
    public static ActivityToiletsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityToiletsBinding)bind(component, view, com.norlavan.stms.R.layout.activity_toilets);
    }
}
