package com.bribebex.app.dialogadapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener attached to the selection list. It reacts to no scroll event.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {

    public ScrollListener() {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
