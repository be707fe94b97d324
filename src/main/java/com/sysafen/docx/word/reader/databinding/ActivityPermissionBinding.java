/*
 * Declares the data-binding holder for the activity_permission layout, exposing the native ad
 * container, the storage switch and the start text as final fields. It is abstract and extends
 * ViewDataBinding, so inflation and binding are routed through ViewDataBinding's inflateInternal
 * and bind with the layout id R.layout.activity_permission. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take an explicit
 * component.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysafen.docx.word.reader.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final SwitchCompat switchStorage;

  @NonNull
  public final TextView tvStart;

  /**
   * Passes the binding component, the root view and the count of observed local fields up to
   * ViewDataBinding, then stores the three child views.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAdView, SwitchCompat switchStorage, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.switchStorage = switchStorage;
    this.tvStart = tvStart;
  }

  /**
   * Same as the component overload but using the default component; root supplies layout params,
   * and attachToRoot decides whether the result is added to it.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_permission, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_permission, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, keyed by
    // R.layout.activity_permission.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
