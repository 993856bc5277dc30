/*
 * Gives typed access to the views of the dining_hall_act layout: two yes/no radio groups, two
 * image views with caption text views, a toolbar and a submit button. Each static factory ends in
 * a ViewDataBinding call keyed on R.layout.dining_hall_act, which builds a concrete subclass and
 * runs its constructor to fill these fields. Callers then use the public final fields directly
 * instead of calling findViewById. The fields are set once, in the constructor, and never change
 * for the life of the binding.
 */
package com.norlavan.stms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavan.stms.R;

public abstract class DiningHallActBinding extends ViewDataBinding {
  @NonNull
  public final TextView block1BackPhotoTv;

  @NonNull
  public final TextView block1FrontPhotoTv;

  @NonNull
  public final RadioButton comNoRb;

  @NonNull
  public final RadioButton comYesRb;

  @NonNull
  public final RadioGroup comopteRg;

  @NonNull
  public final Toolbar digiToolbar;

  @NonNull
  public final ImageView furnitureImg1;

  @NonNull
  public final ImageView furnitureImg2;

  @NonNull
  public final Button furnitureSubmitBtn;

  @NonNull
  public final RadioButton tabYesRb;

  @NonNull
  public final RadioButton tableNoRb;

  @NonNull
  public final RadioGroup tableRg;

  /**
   * The parameters come in alphabetical field order, not layout order, so a subclass must pass
   * each view in the slot for its field. Swapping two same-typed views, such as comNoRb and
   * comYesRb, would still compile but would wire the wrong view. _localFieldCount sets how many
   * observable fields the base class tracks for this binding.
   */
  protected DiningHallActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView block1BackPhotoTv, TextView block1FrontPhotoTv, RadioButton comNoRb,
      RadioButton comYesRb, RadioGroup comopteRg, Toolbar digiToolbar, ImageView furnitureImg1,
      ImageView furnitureImg2, Button furnitureSubmitBtn, RadioButton tabYesRb,
      RadioButton tableNoRb, RadioGroup tableRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block1BackPhotoTv = block1BackPhotoTv;
    this.block1FrontPhotoTv = block1FrontPhotoTv;
    this.comNoRb = comNoRb;
    this.comYesRb = comYesRb;
    this.comopteRg = comopteRg;
    this.digiToolbar = digiToolbar;
    this.furnitureImg1 = furnitureImg1;
    this.furnitureImg2 = furnitureImg2;
    this.furnitureSubmitBtn = furnitureSubmitBtn;
    this.tabYesRb = tabYesRb;
    this.tableNoRb = tableNoRb;
    this.tableRg = tableRg;
  }

  @NonNull
  public static DiningHallActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dining_hall_act, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DiningHallActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params for the new root view. A null root gives neither.
    return ViewDataBinding.<DiningHallActBinding>inflateInternal(inflater, R.layout.dining_hall_act, root, attachToRoot, component);
  }

  @NonNull
  public static DiningHallActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dining_hall_act, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DiningHallActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view has no parent and no container layout params,
    // so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<DiningHallActBinding>inflateInternal(inflater, R.layout.dining_hall_act, null, false, component);
  }

  public static DiningHallActBinding bind(@NonNull View view) {
    // Use this overload when the layout was already inflated elsewhere, for example by
    // setContentView, so that the existing views are bound instead of new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DiningHallActBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited three-argument static bind, whose parameter order differs from this
    // overload. The cast relies on R.layout.dining_hall_act resolving to a subclass of this class.
    return (DiningHallActBinding)bind(component, view, R.layout.dining_hall_act);
  }
}
