/*
 * Gives typed access to the views of activity_main: a toolbar, eight text views and eight buttons,
 * each held in a final field set once by the constructor. The concrete subclass finds and casts
 * the views and passes them in. The static inflate methods build a fresh tree from the layout, and
 * bind wraps an existing one, both by handing the layout id to the ViewDataBinding helpers.
 * Callers fill the text views and attach click listeners themselves, since this binding sets no
 * text or handlers.
 */
package com.norlavan.stms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_main, the dashboard: the school record text views and one button per
 * survey component, plus the confirm button.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * boysTv, girlsTv and totalTv are independent text views, and nothing here keeps totalTv in
     * step with the other two.
     */
    @NonNull
    public final android.widget.TextView boysTv;

    @NonNull
    public final android.widget.Button classRoomsBtn;

    @NonNull
    public final android.widget.Button compoundWallBtn;

    /**
     * confirmBtn is a plain Button like the others; this binding does not enforce any order in
     * which other screens must be finished before it is used.
     */
    @NonNull
    public final android.widget.Button confirmBtn;

    @NonNull
    public final android.widget.TextView districtTv;

    @NonNull
    public final android.widget.Button drinkingWaterBtn;

    @NonNull
    public final android.widget.Button entireSchoolBtn;

    @NonNull
    public final android.widget.Button geoFencingBtn;

    @NonNull
    public final android.widget.TextView girlsTv;

    @NonNull
    public final android.widget.Button kitchenShedBtn;

    @NonNull
    public final android.widget.TextView mandalTv;

    @NonNull
    public final androidx.appcompat.widget.Toolbar myToolbar;

    @NonNull
    public final android.widget.TextView schoolCodeTv;

    @NonNull
    public final android.widget.TextView schoolNameTv;

    @NonNull
    public final android.widget.Button toiletsBtn;

    @NonNull
    public final android.widget.TextView totalTv;

    @NonNull
    public final android.widget.TextView villageTv;

    /**
     * Parameters are alphabetical by field name, so they do not follow slot order;
     * _localFieldCount is the number of observable fields for the base class to watch.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView boysTv
        , android.widget.Button classRoomsBtn
        , android.widget.Button compoundWallBtn
        , android.widget.Button confirmBtn
        , android.widget.TextView districtTv
        , android.widget.Button drinkingWaterBtn
        , android.widget.Button entireSchoolBtn
        , android.widget.Button geoFencingBtn
        , android.widget.TextView girlsTv
        , android.widget.Button kitchenShedBtn
        , android.widget.TextView mandalTv
        , androidx.appcompat.widget.Toolbar myToolbar
        , android.widget.TextView schoolCodeTv
        , android.widget.TextView schoolNameTv
        , android.widget.Button toiletsBtn
        , android.widget.TextView totalTv
        , android.widget.TextView villageTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boysTv = boysTv;
        this.classRoomsBtn = classRoomsBtn;
        this.compoundWallBtn = compoundWallBtn;
        this.confirmBtn = confirmBtn;
        this.districtTv = districtTv;
        this.drinkingWaterBtn = drinkingWaterBtn;
        this.entireSchoolBtn = entireSchoolBtn;
        this.geoFencingBtn = geoFencingBtn;
        this.girlsTv = girlsTv;
        this.kitchenShedBtn = kitchenShedBtn;
        this.mandalTv = mandalTv;
        this.myToolbar = myToolbar;
        this.schoolCodeTv = schoolCodeTv;
        this.schoolNameTv = schoolNameTv;
        this.toiletsBtn = toiletsBtn;
        this.totalTv = totalTv;
        this.villageTv = villageTv;
    }

    /**
     * This is the preferred entry point; it supplies DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_main under root, attaching it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root now; with false, root is used only for
        // layout params.
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, for example ahead of
        // setContentView(binding.getRoot()).
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.activity_main, null, false, component);
    }
    /**
     * Wraps a tree already built from activity_main, using the default component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only for the root view of activity_main.
     */
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, com.norlavan.stms.R.layout.activity_main);
    }
}
