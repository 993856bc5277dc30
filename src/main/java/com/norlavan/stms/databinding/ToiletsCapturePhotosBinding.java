/*
 * Declares the typed view references for the toilets photo layout and the static entry points that
 * produce a binding for it. Every inflate and bind overload comes down to
 * ViewDataBinding.inflateInternal or bind with the toilets_capture_photos layout id, using the
 * default component when the caller gives none. The data binding library creates the binding it
 * returns, and the subclass's constructor fills the final fields once.
 */
package com.norlavan.stms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for toilets_capture_photos, exposing the four photo views of a toilet unit and the
 * submit button.
 */
public abstract class ToiletsCapturePhotosBinding extends ViewDataBinding {

    /**
     * The four photo fields and the toolbar and button below are final and set only in the
     * constructor, from the views the subclass passes in.
     */
    @NonNull
    public final android.widget.ImageView classroomphoto1;

    @NonNull
    public final android.widget.ImageView classroomphoto2;

    @NonNull
    public final android.widget.ImageView classroomphoto3;

    @NonNull
    public final android.widget.ImageView classroomphoto4;

    @NonNull
    public final androidx.appcompat.widget.Toolbar myToolbar;

    @NonNull
    public final android.widget.Button photosSubmitBtn;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields. The view
     * parameters must arrive in this order, because the subclass casts its bindings array
     * positionally to fit it.
     */
    protected ToiletsCapturePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView classroomphoto1
        , android.widget.ImageView classroomphoto2
        , android.widget.ImageView classroomphoto3
        , android.widget.ImageView classroomphoto4
        , androidx.appcompat.widget.Toolbar myToolbar
        , android.widget.Button photosSubmitBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classroomphoto1 = classroomphoto1;
        this.classroomphoto2 = classroomphoto2;
        this.classroomphoto3 = classroomphoto3;
        this.classroomphoto4 = classroomphoto4;
        this.myToolbar = myToolbar;
        this.photosSubmitBtn = photosSubmitBtn;
    }

    @NonNull
    public static ToiletsCapturePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent is whatever component was set as the app default. It
        // can be null when none was set, which the component parameter allows.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates toilets_capture_photos under root, attaching it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ToiletsCapturePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class that is created, and the generic parameter casts
        // the result to this type.
        return androidx.databinding.ViewDataBinding.<ToiletsCapturePhotosBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.toilets_capture_photos, root, attachToRoot, component);
    }
    @NonNull
    public static ToiletsCapturePhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view stays unattached and its root layout parameters are
        // not resolved against a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToiletsCapturePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attaching, which the overload above needs when
        // it has no parent.
        return androidx.databinding.ViewDataBinding.<ToiletsCapturePhotosBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.toilets_capture_photos, null, false, component);
    }
    public static ToiletsCapturePhotosBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only for the root view of toilets_capture_photos.
     */
    @Deprecated
    public static ToiletsCapturePhotosBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view under the toilets layout id.
        return (ToiletsCapturePhotosBinding)bind(component, view, com.norlavan.stms.R.layout.toilets_capture_photos);
    }
}
