/*
 * Plain string constants whose values are their constant names in lower case, from accept to
 * method, with a stateless INSTANCE behind a private constructor. As compile-time constants, they
 * are copied into every class that reads them, so those classes must be recompiled when a value
 * changes.
 */
package jp.co.brimeren.woman.erecipe.util.firebase.analytics;

public final class ItemId {
   /**
    * accept and deny form a pair of values.
    */
   public static final String ACCEPT = "accept";
   public static final String DENY = "deny";
   public static final String AD = "ad";
   public static final String RESTORE = "restore";
   public static final String BUY = "buy";
   /**
    * Social network names, followed by unknown.
    */
   public static final String TWITTER = "twitter";
   public static final String INSTAGRAM = "instagram";
   public static final String FACEBOOK = "facebook";
   public static final String UNKNOWN = "unknown";
   /**
    * Single-word values, some of which also appear as suffixes in ContentType, such as
    * other_history.
    */
   public static final String HOME = "home";
   public static final String FEATURE = "feature";
   public static final String ARTICLE = "article";
   public static final String OBENTO = "obento";
   public static final String RANKING = "ranking";
   public static final String SEARCH = "search";
   public static final String FAVORITE = "favorite";
   public static final String OTHER = "other";
   public static final String FRIEND = "friend";
   public static final String SHOPPING = "shopping";
   public static final String REVIEW = "review";
   public static final String INFORMATION = "information";
   public static final String ABOUT = "about";
   public static final String SETTING = "setting";
   public static final String HISTORY = "history";
   public static final String PREPARATION = "preparation";
   public static final String METHOD = "method";
   /**
    * Assigned once, in the static block below.
    */
   public static final ItemId INSTANCE;

   private ItemId() {
   }

   static {
      ItemId instance = new ItemId();
      INSTANCE = instance;
   }
}
