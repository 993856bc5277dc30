/*
 * Holds typed references to fourteen id-bearing views of the staffroom_capture_photos layout.
 * These are a toolbar, a radio group with its yes and no buttons, a container of eight image
 * views, and a submit button. All fields are final and set once in the constructor from arguments
 * given in the same order as the fields. Instances come either from the inflate overloads, which
 * build the layout afresh, or from bind, which wraps a root already inflated from it. Overloads
 * without a component fetch DataBindingUtil's default and forward to those taking one.
 */
package com.norlavan.stms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for staffroom_capture_photos, exposing the staff-room yes/no radio group, the container
 * of the eight photo views and the submit button.
 */
public abstract class StaffroomCapturePhotosBinding extends ViewDataBinding {

    /**
     * classroomphoto1 to classroomphoto8 are separate fields rather than an array, so code
     * handling every photo must name all eight.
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
    public final android.widget.ImageView classroomphoto5;

    @NonNull
    public final android.widget.ImageView classroomphoto6;

    @NonNull
    public final android.widget.ImageView classroomphoto7;

    @NonNull
    public final android.widget.ImageView classroomphoto8;

    @NonNull
    public final androidx.appcompat.widget.Toolbar myToolbar;

    @NonNull
    public final android.widget.Button photosSubmitBtn;

    /**
     * staffImagesLinear is the container of the eight photo views, so showing or hiding it
     * decides whether photos can be taken.
     */
    @NonNull
    public final android.widget.LinearLayout staffImagesLinear;

    @NonNull
    public final android.widget.RadioButton staffNoRb;

    /**
     * staffRg reports its choice through getCheckedRadioButtonId, which returns -1 when neither
     * button is checked.
     */
    @NonNull
    public final android.widget.RadioGroup staffRg;

    @NonNull
    public final android.widget.RadioButton staffYesRb;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged and sizes its table of observed
     * fields.
     */
    protected StaffroomCapturePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView classroomphoto1
        , android.widget.ImageView classroomphoto2
        , android.widget.ImageView classroomphoto3
        , android.widget.ImageView classroomphoto4
        , android.widget.ImageView classroomphoto5
        , android.widget.ImageView classroomphoto6
        , android.widget.ImageView classroomphoto7
        , android.widget.ImageView classroomphoto8
        , androidx.appcompat.widget.Toolbar myToolbar
        , android.widget.Button photosSubmitBtn
        , android.widget.LinearLayout staffImagesLinear
        , android.widget.RadioButton staffNoRb
        , android.widget.RadioGroup staffRg
        , android.widget.RadioButton staffYesRb
        ) {
        // ViewDataBinding's constructor runs before any field below is set, so it cannot reach
        // these views.
        super(_bindingComponent, _root, _localFieldCount);
        this.classroomphoto1 = classroomphoto1;
        this.classroomphoto2 = classroomphoto2;
        this.classroomphoto3 = classroomphoto3;
        this.classroomphoto4 = classroomphoto4;
        this.classroomphoto5 = classroomphoto5;
        this.classroomphoto6 = classroomphoto6;
        this.classroomphoto7 = classroomphoto7;
        this.classroomphoto8 = classroomphoto8;
        this.myToolbar = myToolbar;
        this.photosSubmitBtn = photosSubmitBtn;
        this.staffImagesLinear = staffImagesLinear;
        this.staffNoRb = staffNoRb;
        this.staffRg = staffRg;
        this.staffYesRb = staffYesRb;
    }

    /**
     * With root given and attachToRoot false, root supplies only layout parameters and the caller
     * attaches the returned view.
     */
    @NonNull
    public static StaffroomCapturePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates staffroom_capture_photos under root, attaching it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static StaffroomCapturePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<StaffroomCapturePhotosBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.staffroom_capture_photos, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root is detached and has no parent layout parameters.
     */
    @NonNull
    public static StaffroomCapturePhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StaffroomCapturePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<StaffroomCapturePhotosBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.staffroom_capture_photos, null, false, component);
    }
    /**
     * Wraps a view already inflated from staffroom_capture_photos instead of inflating a new tree.
     */
    public static StaffroomCapturePhotosBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only for the root view of staffroom_capture_photos.
     */
    @Deprecated
    public static StaffroomCapturePhotosBinding bind(@NonNull View view, @Nullable Object component) {
        return (StaffroomCapturePhotosBinding)bind(component, view, com.norlavan.stms.R.layout.staffroom_capture_photos);
    }
}
