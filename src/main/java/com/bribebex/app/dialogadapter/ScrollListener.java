/*
 * Scroll listener with an empty onScrolled; the account selection dialog attaches it, so scrolling
 * there does nothing.
 */
package com.bribebex.app.dialogadapter;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListener extends RecyclerView.OnScrollListener {
   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
   }
}
