package com.bribebex.app.dialogadapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener attached to the list; it currently does nothing.
 */
class ScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
