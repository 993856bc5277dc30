/*
 * Gives typed access to the views of the new_capture_photos layout: a room-type Spinner, eight
 * ImageViews, eight caption TextViews, a toolbar and a submit button. The static factories either
 * inflate that layout or bind to an existing view, each ending in a ViewDataBinding call keyed on
 * R.layout.new_capture_photos. That call creates a concrete subclass whose constructor assigns
 * every public final field once. Callers use the fields directly in place of view lookups.
 */
package com.norlavan.stms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavan.stms.R;

public abstract class NewCapturePhotosBinding extends ViewDataBinding {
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
  public final TextView innerViewTv;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView outerViewTv;

  @NonNull
  public final Button photosSubmitBtn;

  @NonNull
  public final Spinner roomtypeSp;

  /**
   * The 19 views arrive in alphabetical field order, with roomtypeSp last. The eight ImageViews
   * share a type, as do the eight TextViews, so a swap within either group compiles but wires the
   * wrong view.
   */
  protected NewCapturePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView block1BackPhotoTv, TextView block1FrontPhotoTv, TextView block1LeftPhotoTv,
      TextView block1RightPhotoTv, TextView block2BackPhotoTv, TextView block2FrontPhotoTv,
      ImageView classroomphoto1, ImageView classroomphoto2, ImageView classroomphoto3,
      ImageView classroomphoto4, ImageView classroomphoto5, ImageView classroomphoto6,
      ImageView classroomphoto7, ImageView classroomphoto8, TextView innerViewTv, Toolbar myToolbar,
      TextView outerViewTv, Button photosSubmitBtn, Spinner roomtypeSp) {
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
    this.innerViewTv = innerViewTv;
    this.myToolbar = myToolbar;
    this.outerViewTv = outerViewTv;
    this.photosSubmitBtn = photosSubmitBtn;
    this.roomtypeSp = roomtypeSp;
  }

  @NonNull
  public static NewCapturePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.new_capture_photos, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewCapturePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params. The new tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<NewCapturePhotosBinding>inflateInternal(inflater, R.layout.new_capture_photos, root, attachToRoot, component);
  }

  @NonNull
  public static NewCapturePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root and false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.new_capture_photos, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewCapturePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent and no container layout params until the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<NewCapturePhotosBinding>inflateInternal(inflater, R.layout.new_capture_photos, null, false, component);
  }

  public static NewCapturePhotosBinding bind(@NonNull View view) {
    // For a tree that was already inflated, such as one set with setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewCapturePhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind, whose arguments are component, view, layout id. The cast
    // relies on R.layout.new_capture_photos resolving to a subclass of this class.
    return (NewCapturePhotosBinding)bind(component, view, R.layout.new_capture_photos);
  }
}
