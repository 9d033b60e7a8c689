/*
 * Data-binding base class for the fragment_current layout. It exposes final, non-null references
 * to the layout's views, which a concrete subclass passes to the constructor. Its static inflate
 * and bind methods produce instances of that subclass. Each overload without a component argument
 * passes DataBindingUtil's default component to the deprecated overload that takes one. That
 * overload hands R.layout.fragment_current to ViewDataBinding, so every factory is tied to this
 * one layout.
 */
package com.dravoria.mosamkahaal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoria.mosamkahaal.R;

public abstract class FragmentCurrentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDetails;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView cloudDetails;

  @NonNull
  public final ImageView cloudIcon;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView currentCity;

  @NonNull
  public final RecyclerView currentrecycler;

  @NonNull
  public final LinearLayout linearMiddle;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RelativeLayout mainRelLayout;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tempMin;

  /**
   * The name tempMix is kept as the layout's view id gives it.
   */
  @NonNull
  public final TextView tempMix;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView txtC;

  @NonNull
  public final TextView wind;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the view arguments must follow this order,
   * because each one is assigned to the field of the same name.
   */
  protected FragmentCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDetails, ImageView btnRefresh, TextView cityName, TextView cloudDetails,
      ImageView cloudIcon, TextView countryName, TextView currentCity,
      RecyclerView currentrecycler, LinearLayout linearMiddle, LinearLayout linearTop,
      RelativeLayout mainRelLayout, RelativeLayout relTop, TextView tempMin, TextView tempMix,
      TextView tempText, TextView txtC, TextView wind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetails = btnDetails;
    this.btnRefresh = btnRefresh;
    this.cityName = cityName;
    this.cloudDetails = cloudDetails;
    this.cloudIcon = cloudIcon;
    this.countryName = countryName;
    this.currentCity = currentCity;
    this.currentrecycler = currentrecycler;
    this.linearMiddle = linearMiddle;
    this.linearTop = linearTop;
    this.mainRelLayout = mainRelLayout;
    this.relTop = relTop;
    this.tempMin = tempMin;
    this.tempMix = tempMix;
    this.tempText = tempText;
    this.txtC = txtC;
    this.wind = wind;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflating fragment_current to this type; the component is forwarded as
    // given, and it may be null.
    return ViewDataBinding.<FragmentCurrentBinding>inflateInternal(inflater, R.layout.fragment_current, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrentBinding>inflateInternal(inflater, R.layout.fragment_current, null, false, component);
  }

  /**
   * For a view that is already inflated, such as one from a fragment's layout, this wraps it
   * without inflating again.
   */
  public static FragmentCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this type, using this layout's id.
    return (FragmentCurrentBinding)bind(component, view, R.layout.fragment_current);
  }
}
