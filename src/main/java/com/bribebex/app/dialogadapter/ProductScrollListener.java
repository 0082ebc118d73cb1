/*
 * A RecyclerView scroll listener whose onScrolled does nothing, so scrolling the product list
 * triggers no work.
 */
package com.bribebex.app.dialogadapter;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductScrollListener extends RecyclerView.OnScrollListener {
    public ProductScrollListener() {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
    }
}
