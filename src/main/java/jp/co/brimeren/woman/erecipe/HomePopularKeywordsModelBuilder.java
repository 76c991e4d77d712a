/*
 * Declares chainable setters for a home popular-keywords item; each takes one value and returns
 * this builder type, so calls can be chained.
 */
package jp.co.brimeren.woman.erecipe;

import jp.co.brimeren.woman.erecipe.data.search.PopularKeywordResponse;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public interface HomePopularKeywordsModelBuilder {
    HomePopularKeywordsModelBuilder idText(CharSequence idText);

    HomePopularKeywordsModelBuilder homeListener(HomeListener homeListener);

    HomePopularKeywordsModelBuilder popularKeywordResponse(PopularKeywordResponse popularKeywordResponse);

    /**
     * The size is a boxed Integer, so the signature also accepts null.
     */
    HomePopularKeywordsModelBuilder keywordSize(Integer keywordSize);
}
