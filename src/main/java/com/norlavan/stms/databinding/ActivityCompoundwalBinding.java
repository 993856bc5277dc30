/*
 * Exposes the views of the activity_compoundwal layout as typed, non-null fields. These are two
 * radio groups with two buttons each, a LinearLayout container, two image views, two text views, a
 * submit button and a toolbar. The layout binds no variables. Instances come from inflate, which
 * builds the layout from R.layout.activity_compoundwal, or from bind, which wraps a tree that is
 * already inflated. Both delegate to ViewDataBinding and return this type.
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
public abstract class ActivityCompoundwalBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView block1BackPhotoTv;

    @NonNull
    public final android.widget.TextView block1FrontPhotoTv;

    @NonNull
    public final android.widget.RadioButton cmpdAvailNoRb;

    @NonNull
    public final android.widget.RadioButton cmpdAvailYesRb;

    @NonNull
    public final android.widget.RadioGroup cmpdAvialRg;

    @NonNull
    public final android.widget.RadioButton cmpdFulllengthRb;

    @NonNull
    public final android.widget.RadioButton cmpdPartialRb;

    @NonNull
    public final android.widget.RadioGroup cmpdReqWallRg;

    @NonNull
    public final android.widget.ImageView compoundImg1;

    @NonNull
    public final android.widget.ImageView compoundImg2;

    @NonNull
    public final androidx.appcompat.widget.Toolbar myToolbar;

    @NonNull
    public final android.widget.Button submitBtn;

    /**
     * Exposed as the LinearLayout itself, so callers can work on the container as a whole and not
     * only on single controls.
     */
    @NonNull
    public final android.widget.LinearLayout wallRequiredLl;

    /**
     * Parameters follow field names in alphabetical order, not layout order, so two arguments of
     * the same type can be swapped without a compile error.
     */
    protected ActivityCompoundwalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView block1BackPhotoTv
        , android.widget.TextView block1FrontPhotoTv
        , android.widget.RadioButton cmpdAvailNoRb
        , android.widget.RadioButton cmpdAvailYesRb
        , android.widget.RadioGroup cmpdAvialRg
        , android.widget.RadioButton cmpdFulllengthRb
        , android.widget.RadioButton cmpdPartialRb
        , android.widget.RadioGroup cmpdReqWallRg
        , android.widget.ImageView compoundImg1
        , android.widget.ImageView compoundImg2
        , androidx.appcompat.widget.Toolbar myToolbar
        , android.widget.Button submitBtn
        , android.widget.LinearLayout wallRequiredLl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block1BackPhotoTv = block1BackPhotoTv;
        this.block1FrontPhotoTv = block1FrontPhotoTv;
        this.cmpdAvailNoRb = cmpdAvailNoRb;
        this.cmpdAvailYesRb = cmpdAvailYesRb;
        this.cmpdAvialRg = cmpdAvialRg;
        this.cmpdFulllengthRb = cmpdFulllengthRb;
        this.cmpdPartialRb = cmpdPartialRb;
        this.cmpdReqWallRg = cmpdReqWallRg;
        this.compoundImg1 = compoundImg1;
        this.compoundImg2 = compoundImg2;
        this.myToolbar = myToolbar;
        this.submitBtn = submitBtn;
        this.wallRequiredLl = wallRequiredLl;
    }

    @NonNull
    public static ActivityCompoundwalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the library's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompoundwalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the returned view.
        return androidx.databinding.ViewDataBinding.<ActivityCompoundwalBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.activity_compoundwal, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCompoundwalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the library's default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompoundwalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated tree comes back detached.
        return androidx.databinding.ViewDataBinding.<ActivityCompoundwalBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.activity_compoundwal, null, false, component);
    }
    public static ActivityCompoundwalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCompoundwalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view's layout is activity_compoundwal.
        return (ActivityCompoundwalBinding)bind(component, view, com.norlavan.stms.R.layout.activity_compoundwal);
    }
}
