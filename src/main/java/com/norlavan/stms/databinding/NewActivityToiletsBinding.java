/*
 * Gives typed access to the new_activity_toilets layout: two EditTexts for girls' and boys' unit
 * counts, a LinearLayout of buttons and a toolbar. Each static factory reaches ViewDataBinding
 * with R.layout.new_activity_toilets, which creates the concrete subclass whose constructor sets
 * these four final fields once.
 */
package com.norlavan.stms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavan.stms.R;

public abstract class NewActivityToiletsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addToiletsButtonsLinear;

  @NonNull
  public final EditText boysUnitsEdt;

  @NonNull
  public final EditText girlsUnitsEdt;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * The views come in alphabetical field order. boysUnitsEdt and girlsUnitsEdt share a type, so
   * swapping them compiles but binds each field to the other text box.
   */
  protected NewActivityToiletsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addToiletsButtonsLinear, EditText boysUnitsEdt, EditText girlsUnitsEdt,
      Toolbar myToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToiletsButtonsLinear = addToiletsButtonsLinear;
    this.boysUnitsEdt = boysUnitsEdt;
    this.girlsUnitsEdt = girlsUnitsEdt;
    this.myToolbar = myToolbar;
  }

  @NonNull
  public static NewActivityToiletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.new_activity_toilets, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewActivityToiletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params. The new tree joins root only when attachToRoot is true.
    return ViewDataBinding.<NewActivityToiletsBinding>inflateInternal(inflater, R.layout.new_activity_toilets, root, attachToRoot, component);
  }

  @NonNull
  public static NewActivityToiletsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root view, as with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.new_activity_toilets, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewActivityToiletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root itself, because no parent is given.
    return ViewDataBinding.<NewActivityToiletsBinding>inflateInternal(inflater, R.layout.new_activity_toilets, null, false, component);
  }

  public static NewActivityToiletsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewActivityToiletsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with the component first. The cast relies on
    // R.layout.new_activity_toilets resolving to a subclass of this class.
    return (NewActivityToiletsBinding)bind(component, view, R.layout.new_activity_toilets);
  }
}
