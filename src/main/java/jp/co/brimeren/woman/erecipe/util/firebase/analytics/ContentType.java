/*
 * Groups a fixed set of string constants for the analytics package. No two constants here share a
 * value. Each value is a compile-time constant, so Java copies it into every class that reads it,
 * and a changed value takes effect only after those classes are recompiled. INSTANCE is the single
 * object behind a private constructor. It holds no state, and the constants are read through the
 * class.
 */
package jp.co.brimeren.woman.erecipe.util.firebase.analytics;

public final class ContentType {
   /**
    * Standalone value. The constants after it are grouped by the prefix their values share.
    */
   public static final String BOTTOM_BAR = "bottom_bar";
   public static final String HOME_ARTICLE = "home_article";
   /**
    * After the underscore the values use camelCase, as in home_searchBar, never a second
    * underscore.
    */
   public static final String HOME_SEARCH_BAR = "home_searchBar";
   public static final String HOME_TOP_KEYWORD_MENU = "home_topKeywordMenu";
   public static final String HOME_TOP_KEYWORD_SEARCH_MORE = "home_topKeywordSearchMore";
   public static final String HOME_RECIPE = "home_recipe";
   public static final String HOME_OBENTO = "home_obento";
   public static final String HOME_RANKING = "home_ranking";
   public static final String HOME_KEYWORD = "home_keyword";
   public static final String HOME_FEATURE = "home_feature";
   public static final String HOME_GENRE = "home_genre";
   /**
    * The obento group splits into obentoTop_ values and obento_ values, so the two halves don't
    * share one value prefix.
    */
   public static final String OBENTO_TOP_THIS_WEEK = "obentoTop_thisweek";
   public static final String OBENTO_TOP_LATEST = "obentoTop_latest";
   public static final String OBENTO_RELATED = "obento_related";
   public static final String OBENTO_RECIPE = "obento_recipe";
   /**
    * kondate_ values; KONDATE_BACK_NUMBER maps to kondate_backNumber in camelCase.
    */
   public static final String KONDATE_BACK_NUMBER = "kondate_backNumber";
   public static final String KONDATE_CREATOR = "kondate_creator";
   public static final String KONDATE_RECIPE = "kondate_recipe";
   /**
    * search_suggest comes first, then the searchPanel_ values, where SEARCH_PANEL in the name
    * becomes the single camelCase prefix searchPanel.
    */
   public static final String SEARCH_SUGGEST = "search_suggest";
   public static final String SEARCH_PANEL_HISTORY = "searchPanel_history";
   public static final String SEARCH_PANEL_KEYWORD = "searchPanel_keyword";
   public static final String SEARCH_PANEL_SEARCH = "searchPanel_search";
   public static final String SEARCH_PANEL_CANCEL = "searchPanel_cancel";
   /**
    * searchResult_ values; for example SEARCH_RESULT_CHANGE_ORDER becomes
    * searchResult_changeOrder.
    */
   public static final String SEARCH_RESULT_CHANGE_ORDER = "searchResult_changeOrder";
   public static final String SEARCH_RESULT_FILTER = "searchResult_filter";
   /**
    * The filter constants use their own searchResultFilter_ prefix, so SEARCH_RESULT_FILTER
    * (searchResult_filter) and SEARCH_RESULT_FILTER_CATEGORY don't share a value prefix.
    */
   public static final String SEARCH_RESULT_FILTER_CATEGORY = "searchResultFilter_category";
   public static final String SEARCH_RESULT_FILTER_GENRE = "searchResultFilter_genre";
   public static final String SEARCH_RESULT_FILTER_METHOD = "searchResultFilter_method";
   public static final String SEARCH_RESULT_FILTER_SEARCH = "searchResultFilter_search";
   public static final String SEARCH_RESULT_FILTER_RESET = "searchResultFilter_reset";
   public static final String SEARCH_RESULT_FILTER_CLOSE = "searchResultFilter_close";
   public static final String SEARCH_RESULT_PREMIUM = "searchResult_premium";
   public static final String SEARCH_RESULT_MENU = "searchResult_menu";
   /**
    * This value uses the shorter search_ prefix even though it sits among searchResult_ values.
    */
   public static final String SEARCH_PREMIUM_ORDER_OISHII = "search_premiumOrderOishii";
   public static final String SEARCH_RESULT_RECIPE = "searchResult_recipe";
   public static final String SEARCH_RESULT_SEARCH = "searchResult_search";
   /**
    * ranking_content is separate from the rankingTop_ group further down.
    */
   public static final String RANKING_CONTENT = "ranking_content";
   /**
    * favorite_tab comes first, then favoriteRecipe_ values, followed by a group keyed on the
    * longer favoriteRecipeSearchResult_ prefix.
    */
   public static final String FAVORITE_TAB = "favorite_tab";
   public static final String FAVORITE_RECIPE_CONTENT = "favoriteRecipe_recipe";
   public static final String FAVORITE_RECIPE_SEARCH = "favoriteRecipe_search";
   public static final String FAVORITE_RECIPE_FILTER_ON = "favoriteRecipe_filterOn";
   public static final String FAVORITE_RECIPE_FILTER_OFF = "favoriteRecipe_filterOff";
   public static final String FAVORITE_RECIPE_SEARCH_RESULT_CONTENT = "favoriteRecipeSearch_Result_content";
   public static final String FAVORITE_RECIPE_SEARCH_RESULT_SEARCH = "favoriteRecipeSearchResult_search";
   public static final String FAVORITE_RECIPE_SEARCH_RESULT_FILTER_ON = "favoriteRecipeSearchResult_filterOn";
   public static final String FAVORITE_RECIPE_SEARCH_RESULT_FILTER_OFF = "favoriteRecipeSearchResult_filterOff";
   /**
    * The value is favoriteCreator_recipe, so the name and value end in different words; match on
    * the value when tracing its use.
    */
   public static final String FAVORITE_CREATOR_CONTENT = "favoriteCreator_recipe";
   /**
    * premium_buy and premium_restore. ItemId separately defines buy and restore as plain values.
    */
   public static final String PREMIUM_BUY = "premium_buy";
   public static final String PREMIUM_RESTORE = "premium_restore";
   /**
    * creator_ values, plus CREATOR_RECIPE_LIST_RECIPE, whose value uses the creatorRecipeList_
    * prefix.
    */
   public static final String CREATOR_FAVORITE = "creator_favorite";
   public static final String CREATOR_MORE = "creator_more";
   public static final String CREATOR_RECIPE = "creator_recipe";
   public static final String CREATOR_RECIPE_LIST_RECIPE = "creatorRecipeList_recipe";
   public static final String CREATOR_BLOG = "creator_blog";
   /**
    * article_ values, including the lowercase suffixes line, twitter and facebook.
    */
   public static final String ARTICLE_TOP = "article_top";
   public static final String ARTICLE_TOP_AD_NATVE = "article_topAdNative";
   public static final String ARTICLE_RANKING = "article_ranking";
   public static final String ARTICLE_LINE = "article_line";
   public static final String ARTICLE_TWITTER = "article_twitter";
   public static final String ARTICLE_FACEBOOK = "article_facebook";
   public static final String ARTICLE_RELATED = "article_related";
   /**
    * featureTop_ values come first, then feature_ values and one featureBackNumberYear_ value.
    */
   public static final String FEATURE_TOP_BACK_NUMBER_YEAR = "featureTop_backNumberYear";
   public static final String FEATURE_TOP_BACK_NUMBER = "featureTop_backNumber";
   public static final String FEATURE_TOP_LATEST = "featureTop_latest";
   public static final String FEATURE_RECIPE = "feature_recipe";
   public static final String FEATURE_BACK_NUMBER_YEAR = "feature_backNumberYear";
   public static final String FEATURE_BACK_NUMBER_YEAR_FEATURE = "featureBackNumberYear_feature";
   public static final String FEATURE_BACK_NUMBER = "feature_backNumber";
   /**
    * rankingTop_ values, distinct from ranking_content above.
    */
   public static final String RANKING_TOP_PREMIUM = "rankingTop_premium";
   public static final String RANKING_TOP_TITLE_LABEL = "rankingTop_titleLabel";
   public static final String RANKING_TOP_RECIPE = "rankingTop_recipe";
   /**
    * recipe_ values, the largest group. Suffix pairs such as favoriteTop and favoriteBottom keep
    * the two variants apart.
    */
   public static final String RECIPE_SHOPPING = "recipe_shopping";
   public static final String RECIPE_FAVORITE_TOP = "recipe_favoriteTop";
   public static final String RECIPE_FAVORITE_BOTTOM = "recipe_favoriteBottom";
   public static final String RECIPE_OISHII_TOP = "recipe_oishiiTop";
   public static final String RECIPE_OISHII_BOTTOM = "recipe_oishiiBottom";
   public static final String RECIPE_CREATOR = "recipe_creator";
   public static final String RECIPE_CREATOR_LIST = "recipe_creatorList";
   public static final String RECIPE_TWITTER = "recipe_twitter";
   public static final String RECIPE_LINE = "recipe_line";
   public static final String RECIPE_FACEBOOK = "recipe_facebook";
   public static final String RECIPE_PROCESS_IMAGE = "recipe_processImage";
   public static final String RECIPE_RELATED = "recipe_related";
   /**
    * This constant and RECIPE_RELATED_PAGE_TYPE drop or change words from their names
    * (recipe_sameMaterial, recipe_mainMaterialRelated), so search for these by value.
    */
   public static final String RECIPE_RELATED_SAME_MATERIAL = "recipe_sameMaterial";
   public static final String RECIPE_RANKING = "recipe_ranking";
   public static final String RECIPE_RECIPE_IN_RANKING = "recipe_recipeInRanking";
   public static final String RECIPE_CHANGE_AMOUNT = "recipe_changeAmount";
   /**
    * cookingmode is written as one lowercase word both here and in the cookingmode_ group below.
    */
   public static final String RECIPE_COOKING_MODE = "recipe_cookingmode";
   public static final String RECIPE_RELATED_PAGE_TYPE = "recipe_mainMaterialRelated";
   public static final String COOKINGMODE_PAGE = "cookingmode_page";
   public static final String COOKINGMODE_PAGE_PREV = "cookingmode_pagePrev";
   public static final String COOKINGMODE_PAGE_NEXT = "cookingmode_pageNext";
   public static final String COOKINGMODE_OPEN = "cookingmode_open";
   public static final String COOKINGMODE_CLOSE = "cookingmode_close";
   public static final String COOKINGMODE_DESCRIPTION_ON = "cookingmode_descriptionOn";
   public static final String COOKINGMODE_DESCRIPTION_OFF = "cookingmode_descriptionOff";
   public static final String COOKINGMODE_MATERIAL = "cookingmode_material";
   public static final String COOKINGMODE_METHOD = "cookingmode_method";
   public static final String COOKINGMODE_PREPARATION = "cookingmode_preparation";
   /**
    * push_ values, including push_unknown.
    */
   public static final String PUSH_OISHII = "push_oishii";
   public static final String PUSH_MENU = "push_menu";
   public static final String PUSH_ARTICLE = "push_article";
   public static final String PUSH_UNKNOWN = "push_unknown";
   /**
    * review is the only value in this class without an underscore.
    */
   public static final String REVIEW = "review";
   public static final String REVIEW_SHOW = "review_show";
   /**
    * other_ values. OTHER_BACK_NUMBER is other_backnumber, all lowercase, unlike
    * kondate_backNumber.
    */
   public static final String OTHER_RANKING = "other_ranking";
   public static final String OTHER_OBENTO = "other_obento";
   public static final String OTHER_SHOPPING = "other_shopping";
   public static final String OTHER_FRIEND = "other_friend";
   public static final String OTHER_REVIEW = "other_review";
   public static final String OTHER_INFORMATION = "other_information";
   public static final String OTHER_ABOUT = "other_about";
   public static final String OTHER_SETTING = "other_setting";
   public static final String OTHER_ARTICLE = "other_article";
   public static final String OTHER_BACK_NUMBER = "other_backnumber";
   public static final String OTHER_FEATURE = "other_feature";
   public static final String OTHER_HISTORY = "other_history";
   public static final String OTHER_OFFICIAL = "other_official";
   /**
    * shoppingRecipe_ values, with the paired suffixes checkBoxOn and checkBoxOff.
    */
   public static final String SHOPPING_RECIPE_CHECKBOX_ON = "shoppingRecipe_checkBoxOn";
   public static final String SHOPPING_RECIPE_CHECKBOX_OFF = "shoppingRecipe_checkBoxOff";
   public static final String SHOPPING_RECIPE_DETAIL_RECIPE = "shoppingRecipe_detailRecipe";
   /**
    * Assigned once, in the static block below.
    */
   public static final ContentType INSTANCE;

   /**
    * Private, so INSTANCE is the only object of this class.
    */
   private ContentType() {
   }

   static {
      ContentType instance = new ContentType();
      INSTANCE = instance;
   }
}
