/*
 * Scroll listener whose only callback is empty, so attaching it changes nothing about scrolling.
 */
package com.bribebex.app.dialogadapter;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
}
