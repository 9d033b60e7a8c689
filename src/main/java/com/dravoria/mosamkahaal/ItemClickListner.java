/*
 * Callback that receives a tapped row's view and its adapter position.
 */
package com.dravoria.mosamkahaal;

import android.view.View;

public interface ItemClickListner {
    void onClick(View view, int position);
}
