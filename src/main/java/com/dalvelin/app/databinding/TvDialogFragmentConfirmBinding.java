/*
 * Exposes the seven views of the tv_dialog_fragment_confirm layout as public final fields: two
 * TvImageCard buttons with their text views, a title, a message and a guideline. It also provides
 * static factories that inflate or bind that layout. Each overload without a component fills in
 * DataBindingUtil's default component and funnels into the versions that call
 * ViewDataBinding.inflateInternal or the library bind with this layout id. A concrete subclass
 * supplies the views to the protected constructor.
 */
package com.dalvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvelin.app.R;
import com.dalvelin.app.view.custom.tv.TvImageCard;

public abstract class TvDialogFragmentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TvImageCard cancelBtn;

  @NonNull
  public final TextView cancelBtnTextView;

  @NonNull
  public final TvImageCard confirmBtn;

  @NonNull
  public final TextView confirmBtnTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in a fixed order that differs from the subclass's slot order. For example,
   * cancelBtn is passed first even though it sits in slot 6 of the mapped array.
   */
  protected TvDialogFragmentConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TvImageCard cancelBtn, TextView cancelBtnTextView,
      TvImageCard confirmBtn, TextView confirmBtnTextView, Guideline guideline, TextView message,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cancelBtnTextView = cancelBtnTextView;
    this.confirmBtn = confirmBtn;
    this.confirmBtnTextView = confirmBtnTextView;
    this.guideline = guideline;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static TvDialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvDialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new tree detached, so the caller adds the root view to a
    // container itself.
    return ViewDataBinding.<TvDialogFragmentConfirmBinding>inflateInternal(inflater, R.layout.tv_dialog_fragment_confirm, null, false, component);
  }

  @NonNull
  public static TvDialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvDialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root, so root must then be non-null.
    return ViewDataBinding.<TvDialogFragmentConfirmBinding>inflateInternal(inflater, R.layout.tv_dialog_fragment_confirm, root, attachToRoot, component);
  }

  public static TvDialogFragmentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvDialogFragmentConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the given view.
    return (TvDialogFragmentConfirmBinding)bind(component, view, R.layout.tv_dialog_fragment_confirm);
  }
}
