package com.bribebex.app.dialogadapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A no-op scroll listener attached to the selection list.
 */
public final class EmptyScrollListener extends RecyclerView.OnScrollListener {
  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
  }
}
