/*
 * A scroll listener for the state list whose onScrolled does nothing, so scrolling triggers no
 * work.
 */
package com.bribebex.app.dialogadapter;

import androidx.recyclerview.widget.RecyclerView;

public final class StateScrollListener extends RecyclerView.OnScrollListener {
    public StateScrollListener() {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
    }
}
