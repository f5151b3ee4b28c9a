/*
 * Plain RecyclerView.ViewHolder over a row view, with no fields of its own.
 */
package com.jalleto.tour.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseAdapterHolder extends RecyclerView.ViewHolder {

    public BaseAdapterHolder(View itemView) {
        super(itemView);
    }
}
