/*
 * Dagger members injector for BookmarkButton whose injectMembers does nothing, so the static
 * methods are what assign the bookmark and analytics managers straight into the button's fields.
 */
package jp.co.brimeren.woman.erecipe.extension;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.BookmarkManager;

public final class BookmarkButtonMembersInjector implements MembersInjector<BookmarkButton> {
  @Override public void injectMembers(BookmarkButton instance) {}

  public static void injectBookmarkManager(BookmarkButton instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectAnalyticsManager(BookmarkButton instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
