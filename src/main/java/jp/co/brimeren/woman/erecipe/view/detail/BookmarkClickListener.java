/*
 * Bookmark click callback that keeps the detail fragment it is created with; setupBookmarkButton
 * registers it on the bookmark button.
 */
package jp.co.brimeren.woman.erecipe.view.detail;

import jp.co.brimeren.woman.erecipe.extension.BookmarkButton;

public final class BookmarkClickListener implements BookmarkButton.OnBookmarkClickListener {

    public final RecipeDetailFragment fragment;


    public BookmarkClickListener(RecipeDetailFragment fragment) {
        this.fragment = fragment;
    }
}
