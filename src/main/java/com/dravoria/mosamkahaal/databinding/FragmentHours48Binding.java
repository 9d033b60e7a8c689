/*
 * Data-binding base class for the fragment_hours48 layout. It holds final references to the root
 * RelativeLayout, a RecyclerView and a middle RelativeLayout, assigned once from a concrete
 * subclass. The inflate and bind overloads without a component use DataBindingUtil's default
 * component. They forward to deprecated overloads that pass R.layout.fragment_hours48 to
 * ViewDataBinding.
 */
package com.dravoria.mosamkahaal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoria.mosamkahaal.R;

public abstract class FragmentHours48Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainLayoutRel;

  @NonNull
  public final RecyclerView myrecycler;

  @NonNull
  public final RelativeLayout relMiddle;

  /**
   * The argument order matters, because the subclass passes the views positionally from its
   * bindings array.
   */
  protected FragmentHours48Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainLayoutRel, RecyclerView myrecycler, RelativeLayout relMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayoutRel = mainLayoutRel;
    this.myrecycler = myrecycler;
    this.relMiddle = relMiddle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and null is allowed.
   */
  @NonNull
  public static FragmentHours48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHours48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHours48Binding>inflateInternal(inflater, R.layout.fragment_hours48, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static FragmentHours48Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHours48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHours48Binding>inflateInternal(inflater, R.layout.fragment_hours48, null, false, component);
  }

  /**
   * Wraps an existing fragment_hours48 view rather than inflating a new one.
   */
  public static FragmentHours48Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHours48Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this type, using this layout's id.
    return (FragmentHours48Binding)bind(component, view, R.layout.fragment_hours48);
  }
}
