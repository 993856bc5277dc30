/*
 * Gives typed access to the views of activity_enire_school: two capture buttons, two LinearLayout
 * rows, two file-name text views, four photo views, the toolbar and the submit button. The fields
 * are final and set once in the constructor, which the concrete subclass calls after it has found
 * and cast every view. The static inflate methods create a fresh tree from the layout, while bind
 * wraps a tree that already exists. Both route through the ViewDataBinding helpers with this
 * layout id.
 */
package com.norlavan.stms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_enire_school, exposing the two video capture buttons with their hidden
 * recorded-video rows, the four photo views and the submit button.
 */
public abstract class ActivityEnireSchoolBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button entSchoolSubmitBtn;

    /**
     * entireSchoolImg1 to entireSchoolImg4 share a type, so the field name is the only way to pick
     * the right photo view.
     */
    @NonNull
    public final android.widget.ImageView entireSchoolImg1;

    @NonNull
    public final android.widget.ImageView entireSchoolImg2;

    @NonNull
    public final android.widget.ImageView entireSchoolImg3;

    @NonNull
    public final android.widget.ImageView entireSchoolImg4;

    /**
     * This is a plain TextView with no binding expression, so any text shown here must be set from
     * Java code.
     */
    @NonNull
    public final android.widget.TextView fileNameTv1;

    @NonNull
    public final android.widget.TextView fileNameTv2;

    @NonNull
    public final androidx.appcompat.widget.Toolbar myToolbar;

    /**
     * videoCapture1 and videoCapture2 get no click handling from this binding; whoever holds the
     * binding must attach the listeners.
     */
    @NonNull
    public final android.widget.Button videoCapture1;

    @NonNull
    public final android.widget.Button videoCapture2;

    /**
     * Row confirming the outer view video; it starts hidden and holds fileNameTv1.
     */
    @NonNull
    public final android.widget.LinearLayout videoLinear1;

    /**
     * Row confirming the inner view video; it starts hidden and holds fileNameTv2.
     */
    @NonNull
    public final android.widget.LinearLayout videoLinear2;

    /**
     * Parameters are in alphabetical order of field name. The subclass maps its slots onto them,
     * and _localFieldCount tells the base class how many observable fields to track.
     */
    protected ActivityEnireSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button entSchoolSubmitBtn
        , android.widget.ImageView entireSchoolImg1
        , android.widget.ImageView entireSchoolImg2
        , android.widget.ImageView entireSchoolImg3
        , android.widget.ImageView entireSchoolImg4
        , android.widget.TextView fileNameTv1
        , android.widget.TextView fileNameTv2
        , androidx.appcompat.widget.Toolbar myToolbar
        , android.widget.Button videoCapture1
        , android.widget.Button videoCapture2
        , android.widget.LinearLayout videoLinear1
        , android.widget.LinearLayout videoLinear2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entSchoolSubmitBtn = entSchoolSubmitBtn;
        this.entireSchoolImg1 = entireSchoolImg1;
        this.entireSchoolImg2 = entireSchoolImg2;
        this.entireSchoolImg3 = entireSchoolImg3;
        this.entireSchoolImg4 = entireSchoolImg4;
        this.fileNameTv1 = fileNameTv1;
        this.fileNameTv2 = fileNameTv2;
        this.myToolbar = myToolbar;
        this.videoCapture1 = videoCapture1;
        this.videoCapture2 = videoCapture2;
        this.videoLinear1 = videoLinear1;
        this.videoLinear2 = videoLinear2;
    }

    /**
     * This non-deprecated form fills in DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityEnireSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_enire_school under root, attaching it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ActivityEnireSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root at once; with false, root is used
        // only for layout params.
        return androidx.databinding.ViewDataBinding.<ActivityEnireSchoolBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.activity_enire_school, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, leaving the caller to place getRoot().
     */
    @NonNull
    public static ActivityEnireSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEnireSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityEnireSchoolBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.activity_enire_school, null, false, component);
    }
    /**
     * Use this for a tree that is already inflated, for example by setContentView with this
     * layout.
     */
    public static ActivityEnireSchoolBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only for the root view of activity_enire_school.
     */
    @Deprecated
    public static ActivityEnireSchoolBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEnireSchoolBinding)bind(component, view, com.norlavan.stms.R.layout.activity_enire_school);
    }
}
