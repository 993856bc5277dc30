/*
 * Gives typed access to the views of the hmroom_capture_photos layout: a yes/no radio group, a
 * LinearLayout, eight ImageViews, eight caption TextViews, a toolbar and a submit button. Each
 * static factory ends in a ViewDataBinding call keyed on R.layout.hmroom_capture_photos, which
 * creates the concrete subclass and runs its constructor. That constructor assigns every public
 * final field exactly once. Callers then reach each photo view or caption through these fields
 * rather than by id lookup.
 */
package com.norlavan.stms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavan.stms.R;

public abstract class HmroomCapturePhotosBinding extends ViewDataBinding {
  @NonNull
  public final TextView block1BackPhotoTv;

  @NonNull
  public final TextView block1FrontPhotoTv;

  @NonNull
  public final TextView block1LeftPhotoTv;

  @NonNull
  public final TextView block1RightPhotoTv;

  @NonNull
  public final TextView block2BackPhotoTv;

  @NonNull
  public final TextView block2FrontPhotoTv;

  @NonNull
  public final ImageView classroomphoto1;

  @NonNull
  public final ImageView classroomphoto2;

  @NonNull
  public final ImageView classroomphoto3;

  @NonNull
  public final ImageView classroomphoto4;

  @NonNull
  public final ImageView classroomphoto5;

  @NonNull
  public final ImageView classroomphoto6;

  @NonNull
  public final ImageView classroomphoto7;

  @NonNull
  public final ImageView classroomphoto8;

  @NonNull
  public final LinearLayout hmImagesLinear;

  @NonNull
  public final RadioButton hmNoRb;

  @NonNull
  public final RadioGroup hmRg;

  @NonNull
  public final RadioButton hmYesRb;

  @NonNull
  public final TextView innerViewTv;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView outerViewTv;

  @NonNull
  public final Button photosSubmitBtn;

  /**
   * The 22 views arrive in alphabetical field order. classroomphoto1 to classroomphoto8 are all
   * ImageView, and the six block captions plus innerViewTv and outerViewTv are all TextView. An
   * argument swapped inside either group therefore compiles silently, but binds the wrong view to
   * the field.
   */
  protected HmroomCapturePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView block1BackPhotoTv, TextView block1FrontPhotoTv, TextView block1LeftPhotoTv,
      TextView block1RightPhotoTv, TextView block2BackPhotoTv, TextView block2FrontPhotoTv,
      ImageView classroomphoto1, ImageView classroomphoto2, ImageView classroomphoto3,
      ImageView classroomphoto4, ImageView classroomphoto5, ImageView classroomphoto6,
      ImageView classroomphoto7, ImageView classroomphoto8, LinearLayout hmImagesLinear,
      RadioButton hmNoRb, RadioGroup hmRg, RadioButton hmYesRb, TextView innerViewTv,
      Toolbar myToolbar, TextView outerViewTv, Button photosSubmitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block1BackPhotoTv = block1BackPhotoTv;
    this.block1FrontPhotoTv = block1FrontPhotoTv;
    this.block1LeftPhotoTv = block1LeftPhotoTv;
    this.block1RightPhotoTv = block1RightPhotoTv;
    this.block2BackPhotoTv = block2BackPhotoTv;
    this.block2FrontPhotoTv = block2FrontPhotoTv;
    this.classroomphoto1 = classroomphoto1;
    this.classroomphoto2 = classroomphoto2;
    this.classroomphoto3 = classroomphoto3;
    this.classroomphoto4 = classroomphoto4;
    this.classroomphoto5 = classroomphoto5;
    this.classroomphoto6 = classroomphoto6;
    this.classroomphoto7 = classroomphoto7;
    this.classroomphoto8 = classroomphoto8;
    this.hmImagesLinear = hmImagesLinear;
    this.hmNoRb = hmNoRb;
    this.hmRg = hmRg;
    this.hmYesRb = hmYesRb;
    this.innerViewTv = innerViewTv;
    this.myToolbar = myToolbar;
    this.outerViewTv = outerViewTv;
    this.photosSubmitBtn = photosSubmitBtn;
  }

  @NonNull
  public static HmroomCapturePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.hmroom_capture_photos, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HmroomCapturePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.hmroom_capture_photos. root supplies layout params, and the tree is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<HmroomCapturePhotosBinding>inflateInternal(inflater, R.layout.hmroom_capture_photos, root, attachToRoot, component);
  }

  @NonNull
  public static HmroomCapturePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false: the result is detached and has no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.hmroom_capture_photos, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HmroomCapturePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to a hierarchy before it is
    // shown.
    return ViewDataBinding.<HmroomCapturePhotosBinding>inflateInternal(inflater, R.layout.hmroom_capture_photos, null, false, component);
  }

  public static HmroomCapturePhotosBinding bind(@NonNull View view) {
    // Binds an already-inflated view tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HmroomCapturePhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind(Object, View, int), whose argument order is
    // component, view, layout id. The cast relies on that layout id resolving to a subclass of
    // this class.
    return (HmroomCapturePhotosBinding)bind(component, view, R.layout.hmroom_capture_photos);
  }
}
