/*
 * Gives typed access to the views of the activity_drinkingwater layout through one final field per
 * view with an id, each set once in the constructor. The static inflate methods build a new view
 * tree from the layout, and the bind methods wrap a tree that is already inflated. Both pass the
 * layout id to the ViewDataBinding helpers, which return the concrete subclass with every field
 * filled. Callers then read the fields instead of calling findViewById, and each field stays tied
 * to the one view tree this binding was made from.
 */
package com.norlavan.stms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_drinkingwater, exposing the source-of-water field, the taps and sump radio
 * groups, the two photo views and the submit button.
 */
public abstract class ActivityDrinkingwaterBinding extends ViewDataBinding {

    /**
     * Holds only the taps radio buttons topsYesRb and topsNoRb; the label of the checked one
     * is what gets sent.
     */
    @NonNull
    public final android.widget.RadioGroup batterytopsRg;

    @NonNull
    public final android.widget.ImageView drinkwaterImg1;

    @NonNull
    public final android.widget.ImageView drinkwaterImg2;

    @NonNull
    public final android.widget.Button dwSubmitBtn;

    @NonNull
    public final androidx.appcompat.widget.Toolbar myToolbar;

    @NonNull
    public final android.widget.EditText sourceWaterTxt;

    /**
     * suppNoRb and surpYesRb are exposed on their own as well as through surpRg, so a caller can
     * read isChecked on a button or getCheckedRadioButtonId on the group.
     */
    @NonNull
    public final android.widget.RadioButton suppNoRb;

    @NonNull
    public final android.widget.RadioGroup surpRg;

    @NonNull
    public final android.widget.RadioButton surpYesRb;

    @NonNull
    public final android.widget.RadioButton topsNoRb;

    @NonNull
    public final android.widget.RadioButton topsYesRb;

    /**
     * Takes views that the subclass has already found and cast, in alphabetical order of field
     * name rather than layout order; _localFieldCount is how many observable fields the base class
     * must track.
     */
    protected ActivityDrinkingwaterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup batterytopsRg
        , android.widget.ImageView drinkwaterImg1
        , android.widget.ImageView drinkwaterImg2
        , android.widget.Button dwSubmitBtn
        , androidx.appcompat.widget.Toolbar myToolbar
        , android.widget.EditText sourceWaterTxt
        , android.widget.RadioButton suppNoRb
        , android.widget.RadioGroup surpRg
        , android.widget.RadioButton surpYesRb
        , android.widget.RadioButton topsNoRb
        , android.widget.RadioButton topsYesRb
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batterytopsRg = batterytopsRg;
        this.drinkwaterImg1 = drinkwaterImg1;
        this.drinkwaterImg2 = drinkwaterImg2;
        this.dwSubmitBtn = dwSubmitBtn;
        this.myToolbar = myToolbar;
        this.sourceWaterTxt = sourceWaterTxt;
        this.suppNoRb = suppNoRb;
        this.surpRg = surpRg;
        this.surpYesRb = surpYesRb;
        this.topsNoRb = topsNoRb;
        this.topsYesRb = topsYesRb;
    }

    /**
     * This is the preferred entry point: it supplies DataBindingUtil's default component and
     * defers to the deprecated four-argument overload.
     */
    @NonNull
    public static ActivityDrinkingwaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_drinkingwater under root, attaching it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ActivityDrinkingwaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only lends its layout params, and the caller
        // must still add getRoot() to the hierarchy.
        return androidx.databinding.ViewDataBinding.<ActivityDrinkingwaterBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.activity_drinkingwater, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDrinkingwaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDrinkingwaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places getRoot() itself, for
        // example with setContentView.
        return androidx.databinding.ViewDataBinding.<ActivityDrinkingwaterBinding>inflateInternal(inflater, com.norlavan.stms.R.layout.activity_drinkingwater, null, false, component);
    }
    public static ActivityDrinkingwaterBinding bind(@NonNull View view) {
        // Wraps a tree that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only for the root view of activity_drinkingwater.
     */
    @Deprecated
    public static ActivityDrinkingwaterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDrinkingwaterBinding)bind(component, view, com.norlavan.stms.R.layout.activity_drinkingwater);
    }
}
