/*
 * Gives typed access to the activity_class_rooms form. It holds six EditText fields, six radio
 * groups each with two radio buttons, four image views, four text views, a submit button and a
 * toolbar. It also carries one bindable variable, a ClassRooms model, read through getClassrooms
 * and written through the abstract setClassrooms that the concrete class provides. Instances come
 * from inflate, which builds the layout, or from bind, which wraps a tree that is already
 * inflated. Both delegate to ViewDataBinding and return this type.
 */
package com.norlavan.stms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norlavan.stms.models.ClassRooms;

/**
 * Every view field is final and assigned once in the constructor; the only mutable member is
 * mClassrooms.
 */
public abstract class ActivityClassRoomsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView classRoomPhoto1txt;

    @NonNull
    public final android.widget.TextView classRoomPhoto3txt;

    @NonNull
    public final android.widget.ImageView classroomImg1;

    @NonNull
    public final android.widget.ImageView classroomImg2;

    @NonNull
    public final android.widget.ImageView classroomImg3;

    @NonNull
    public final android.widget.ImageView classroomImg4;

    @NonNull
    public final android.widget.Button classroomSubmitBtn;

    @NonNull
    public final android.widget.TextView classroomimg1txt;

    @NonNull
    public final android.widget.TextView classroomimg4txt;

    @NonNull
    public final android.widget.RadioButton compNoRb;

    /**
     * The group and its two buttons are separate fields, and the shown code copies no checked
     * state into the ClassRooms model.
     */
    @NonNull
    public final android.widget.RadioGroup compRg;

    @NonNull
    public final android.widget.RadioButton compYesRb;

    @NonNull
    public final android.widget.EditText dilapidatedEdt;

    @NonNull
    public final android.widget.RadioButton hmNoRb;

    @NonNull
    public final android.widget.RadioGroup hmRg;

    @NonNull
    public final android.widget.RadioButton hmYesRb;

    @NonNull
    public final android.widget.RadioButton libraryNoRb;

    @NonNull
    public final android.widget.RadioGroup libraryRg;

    @NonNull
    public final android.widget.RadioButton libraryYesRb;

    @NonNull
    public final android.widget.EditText majorRepairEdt;

    @NonNull
    public final android.widget.EditText minerRepairEdt;

    @NonNull
    public final androidx.appcompat.widget.Toolbar myToolbar;

    @NonNull
    public final android.widget.EditText noClassRoomsEdt;

    @NonNull
    public final android.widget.EditText otherEdt;

    @NonNull
    public final android.widget.RadioButton scienceNoRb;

    @NonNull
    public final android.widget.RadioGroup scienceRg;

    @NonNull
    public final android.widget.RadioButton scienceYesRb;

    @NonNull
    public final android.widget.RadioButton staffNoRb;

    @NonNull
    public final android.widget.RadioGroup staffRg;

    @NonNull
    public final android.widget.RadioButton staffYesRb;

    @NonNull
    public final android.widget.RadioButton thinkNoRb;

    @NonNull
    public final android.widget.RadioGroup thinkRg;

    @NonNull
    public final android.widget.RadioButton thinkYesRb;

    @NonNull
    public final android.widget.EditText underConEdt;

    @Bindable
    protected ClassRooms mClassrooms;

    /**
     * Parameters follow field names in alphabetical order, not the layout. With 34 views, many of
     * them the same type, a swapped argument would compile and quietly attach the wrong view to a
     * field.
     */
    protected ActivityClassRoomsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView classRoomPhoto1txt
        , android.widget.TextView classRoomPhoto3txt
        , android.widget.ImageView classroomImg1
        , android.widget.ImageView classroomImg2
        , android.widget.ImageView classroomImg3
        , android.widget.ImageView classroomImg4
        , android.widget.Button classroomSubmitBtn
        , android.widget.TextView classroomimg1txt
        , android.widget.TextView classroomimg4txt
        , android.widget.RadioButton compNoRb
        , android.widget.RadioGroup compRg
        , android.widget.RadioButton compYesRb
        , android.widget.EditText dilapidatedEdt
        , android.widget.RadioButton hmNoRb
        , android.widget.RadioGroup hmRg
        , android.widget.RadioButton hmYesRb
        , android.widget.RadioButton libraryNoRb
        , android.widget.RadioGroup libraryRg
        , android.widget.RadioButton libraryYesRb
        , android.widget.EditText majorRepairEdt
        , android.widget.EditText minerRepairEdt
        , androidx.appcompat.widget.Toolbar myToolbar
        , android.widget.EditText noClassRoomsEdt
        , android.widget.EditText otherEdt
        , android.widget.RadioButton scienceNoRb
        , android.widget.RadioGroup scienceRg
        , android.widget.RadioButton scienceYesRb
        , android.widget.RadioButton staffNoRb
        , android.widget.RadioGroup staffRg
        , android.widget.RadioButton staffYesRb
        , android.widget.RadioButton thinkNoRb
        , android.widget.RadioGroup thinkRg
        , android.widget.RadioButton thinkYesRb
        , android.widget.EditText underConEdt
        ) {
        // _localFieldCount is the number of observed objects the binding tracks; the concrete
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.classRoomPhoto1txt = classRoomPhoto1txt;
        this.classRoomPhoto3txt = classRoomPhoto3txt;
        this.classroomImg1 = classroomImg1;
        this.classroomImg2 = classroomImg2;
        this.classroomImg3 = classroomImg3;
        this.classroomImg4 = classroomImg4;
        this.classroomSubmitBtn = classroomSubmitBtn;
        this.classroomimg1txt = classroomimg1txt;
        this.classroomimg4txt = classroomimg4txt;
        this.compNoRb = compNoRb;
        this.compRg = compRg;
        this.compYesRb = compYesRb;
        this.dilapidatedEdt = dilapidatedEdt;
        this.hmNoRb = hmNoRb;
        this.hmRg = hmRg;
        this.hmYesRb = hmYesRb;
        this.libraryNoRb = libraryNoRb;
        this.libraryRg = libraryRg;
        this.libraryYesRb = libraryYesRb;
        this.majorRepairEdt = majorRepairEdt;
        this.minerRepairEdt = minerRepairEdt;
        this.myToolbar = myToolbar;
        this.noClassRoomsEdt = noClassRoomsEdt;
        this.otherEdt = otherEdt;
        this.scienceNoRb = scienceNoRb;
        this.scienceRg = scienceRg;
        this.scienceYesRb = scienceYesRb;
        this.staffNoRb = staffNoRb;
        this.staffRg = staffRg;
        this.staffYesRb = staffYesRb;
        this.thinkNoRb = thinkNoRb;
        this.thinkRg = thinkRg;
        this.thinkYesRb = thinkYesRb;
        this.underConEdt = underConEdt;
    }

    /**
     * Left to the concrete class, which decides whether setting the model also refreshes any
     * views.
     */
    public abstract void setClassrooms(@Nullable ClassRooms classrooms);
    @Nullable
    public ClassRooms getClassrooms() {
        // Returns the last value passed to setClassrooms, or null if none has been set.
        return mClassrooms;
    }

    @NonNull
    public static ActivityClassRoomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the library's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassRoomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityClassRoomsBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.activity_class_rooms, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityClassRoomsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the library's default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassRoomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the tree comes back detached and the caller must attach it.
        return androidx.databinding.ViewDataBinding.<ActivityClassRoomsBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.activity_class_rooms, null, false, component);
    }
    public static ActivityClassRoomsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassRoomsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view's layout is activity_class_rooms.
        return (ActivityClassRoomsBinding)bind(component, view, com.norlavan.stms.R.layout.activity_class_rooms);
    }
}
