/*
 * Data-binding base class for the fragment_daily layout. It holds final references to a daily
 * RecyclerView, two RelativeLayouts and a ShimmerLayout placeholder, set once by a concrete
 * subclass. The inflate and bind overloads without a component use DataBindingUtil's default
 * component. They delegate to deprecated overloads that pass R.layout.fragment_daily to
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

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class FragmentDailyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dailyrecycler;

  @NonNull
  public final RelativeLayout mainLayoutRel;

  @NonNull
  public final RelativeLayout relDaily;

  /**
   * The shimmer placeholder view from the layout, exposed so callers can start or hide its effect
   * around loading.
   */
  @NonNull
  public final ShimmerLayout shimmerText;

  /**
   * The views must be passed in this order; the subclass supplies them from its mapped bindings
   * array.
   */
  protected FragmentDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dailyrecycler, RelativeLayout mainLayoutRel, RelativeLayout relDaily,
      ShimmerLayout shimmerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyrecycler = dailyrecycler;
    this.mainLayoutRel = mainLayoutRel;
    this.relDaily = relDaily;
    this.shimmerText = shimmerText;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and it may be null.
   */
  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyBinding>inflateInternal(inflater, R.layout.fragment_daily, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters.
   */
  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyBinding>inflateInternal(inflater, R.layout.fragment_daily, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_daily view without inflating again.
   */
  public static FragmentDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDailyBinding)bind(component, view, R.layout.fragment_daily);
  }
}
