package com.bribebex.app.dialogadapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Attached to the recycler view but does nothing on scroll.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
    }
}
