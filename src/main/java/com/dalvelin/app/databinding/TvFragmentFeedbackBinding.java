/*
 * Base type for the feedback screen binding. It holds the back button, contacts text, logo and
 * three image-card buttons, plus the presenter variable. A subclass constructor supplies each
 * view. The static inflate and bind factories create or attach the binding for the feedback
 * layout, and the shorter overloads fill in the default component from DataBindingUtil.
 */
package com.dalvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvelin.app.R;
import com.dalvelin.app.features.tv_feedback.TvFeedbackPresenter;
import com.dalvelin.app.view.custom.tv.TvImageCard;

public abstract class TvFragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final TextView contactsTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TvImageCard mailBtn;

  @NonNull
  public final TvImageCard telegramBtn;

  @NonNull
  public final TvImageCard websiteBtn;

  /**
   * getPresenter returns this as stored. The subclass setter also marks it dirty, and the subclass
   * reads data.version from it during binding.
   */
  @Bindable
  protected TvFeedbackPresenter mPresenter;

  protected TvFragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, TextView contactsTextView, ImageView logoImageView, TvImageCard mailBtn,
      TvImageCard telegramBtn, TvImageCard websiteBtn) {
    // The feedback subclass passes 1 here, for the one field it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.contactsTextView = contactsTextView;
    this.logoImageView = logoImageView;
    this.mailBtn = mailBtn;
    this.telegramBtn = telegramBtn;
    this.websiteBtn = websiteBtn;
  }

  public abstract void setPresenter(@Nullable TvFeedbackPresenter presenter);

  @Nullable
  public TvFeedbackPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static TvFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a parent end up here, and parent and attachment follow
    // LayoutInflater's rules.
    return ViewDataBinding.<TvFragmentFeedbackBinding>inflateInternal(inflater, R.layout.tv_fragment_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TvFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no layout params from one and is not attached
    // anywhere.
    return ViewDataBinding.<TvFragmentFeedbackBinding>inflateInternal(inflater, R.layout.tv_fragment_feedback, null, false, component);
  }

  @NonNull
  public static TvFragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvFragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being the feedback layout, which maps to this binding type.
    return (TvFragmentFeedbackBinding)bind(component, view, R.layout.tv_fragment_feedback);
  }
}
