/*
 * Data-binding class for fragment_current. It finds the root and 16 id'd views once and hands them
 * to FragmentCurrentBinding as typed fields. The layout declares no variables or expressions, so
 * invalidating and executing bindings only raise and clear the dirty flag and never touch a view.
 * DataBinderMapperImpl builds it after checking the root's tag.
 */
package com.dravoria.mosamkahaal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravoria.mosamkahaal.R;

public class FragmentCurrentBindingImpl extends FragmentCurrentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The root takes slot 0 and these
        // views take slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.current_city, 2);
        sViewsWithIds.put(R.id.btn_refresh, 3);
        sViewsWithIds.put(R.id.linear_top, 4);
        sViewsWithIds.put(R.id.temp_text, 5);
        sViewsWithIds.put(R.id.txt_c, 6);
        sViewsWithIds.put(R.id.temp_min, 7);
        sViewsWithIds.put(R.id.temp_mix, 8);
        sViewsWithIds.put(R.id.wind, 9);
        sViewsWithIds.put(R.id.city_name, 10);
        sViewsWithIds.put(R.id.country_name, 11);
        sViewsWithIds.put(R.id.linear_middle, 12);
        sViewsWithIds.put(R.id.cloud_icon, 13);
        sViewsWithIds.put(R.id.cloud_details, 14);
        sViewsWithIds.put(R.id.btn_details, 15);
        sViewsWithIds.put(R.id.currentrecycler, 16);
    }

    public FragmentCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root plus the 16 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in slot order; for
        // example, bindings[15] (btn_details) comes first. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the "layout/..._0" tag the mapper matched on, then stores this binding on the
        // root instead.
        this.mainRelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, because there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since no variable exists to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; the views keep whatever the fragment
            // sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
