package jp.co.brimeren.woman.erecipe.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for the missing endless-scroll helper: calls onLoadMore once when the list is scrolled
 * near its end, and again only after the list has grown. Works for LinearLayoutManager and its
 * subclass GridLayoutManager.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

  private static final int VISIBLE_THRESHOLD = 5;

  private final LinearLayoutManager layoutManager;
  private int previousTotal = 0;
  private boolean loading = false;

  public EndlessScrollListener(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  /**
   * @param totalItemsCount the number of items the list holds now, footer rows included
   */
  public abstract void onLoadMore(int totalItemsCount);

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    int totalItemCount = layoutManager.getItemCount();
    // A shrunk list (cleared and reloaded) starts over.
    if (totalItemCount < previousTotal) {
      previousTotal = totalItemCount;
      loading = false;
    }
    if (loading && totalItemCount > previousTotal) {
      loading = false;
      previousTotal = totalItemCount;
    }
    int lastVisible = layoutManager.findLastVisibleItemPosition();
    if (!loading && lastVisible + VISIBLE_THRESHOLD >= totalItemCount) {
      loading = true;
      previousTotal = totalItemCount;
      onLoadMore(totalItemCount);
    }
  }
}
