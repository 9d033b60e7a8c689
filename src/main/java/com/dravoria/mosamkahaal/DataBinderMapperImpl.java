/*
 * Turns a layout resource id and an inflated view into the matching generated binding, for the
 * three fragment layouts that use data binding. A layout id is first mapped to a local code from 1
 * to 3. The root view's tag must then equal that layout's "layout/<name>_0" string before a
 * binding is built. getLayoutId runs the mapping the other way, from tag to layout id, and
 * convertBrIdToString names the single binding variable id 0 as "_all".
 */
package com.dravoria.mosamkahaal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravoria.mosamkahaal.databinding.FragmentCurrentBindingImpl;
import com.dravoria.mosamkahaal.databinding.FragmentDailyBindingImpl;
import com.dravoria.mosamkahaal.databinding.FragmentHours48BindingImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, because SparseIntArray.get returns 0 for an absent key and 0 must mean
   * "not ours".
   */
  private static final int LAYOUT_FRAGMENTCURRENT = 1;

  private static final int LAYOUT_FRAGMENTDAILY = 2;

  private static final int LAYOUT_FRAGMENTHOURS48 = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravoria.mosamkahaal.R.layout.fragment_current, LAYOUT_FRAGMENTCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravoria.mosamkahaal.R.layout.fragment_daily, LAYOUT_FRAGMENTDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravoria.mosamkahaal.R.layout.fragment_hours48, LAYOUT_FRAGMENTHOURS48);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id gives 0 here and falls through to return null, so only the three
    // layouts above get a binding.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each known layout is expected to carry its tag on the root; a view without a tag cannot be
      // matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCURRENT: {
          // A tag that differs, for example from a different layout variant, is rejected rather
          // than bound to the wrong class.
          if ("layout/fragment_current_0".equals(tag)) {
            return new FragmentCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILY: {
          if ("layout/fragment_daily_0".equals(tag)) {
            return new FragmentDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOURS48: {
          if ("layout/fragment_hours48_0".equals(tag)) {
            return new FragmentHours48BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hours48 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts get no binding from this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both a null tag and an unknown tag give 0, which callers treat as "no layout".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 are absent, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_current_0", com.dravoria.mosamkahaal.R.layout.fragment_current);
      sKeys.put("layout/fragment_daily_0", com.dravoria.mosamkahaal.R.layout.fragment_daily);
      sKeys.put("layout/fragment_hours48_0", com.dravoria.mosamkahaal.R.layout.fragment_hours48);
    }
  }
}
