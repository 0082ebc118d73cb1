/*
 * Scroll listener whose onScrolled is empty, so attaching it to a RecyclerView adds no behavior.
 */
package com.bribebex.app.dialogadapter;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupScrollListener extends RecyclerView.OnScrollListener {
   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
   }
}
