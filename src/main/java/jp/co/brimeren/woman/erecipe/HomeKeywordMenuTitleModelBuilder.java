package jp.co.brimeren.woman.erecipe;

import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

/**
 * Model interface for the generated model of {@link HomeKeywordMenuTitleModel_}
 */
public interface HomeKeywordMenuTitleModelBuilder {

    /**
     * Each method returns the builder so that calls can be chained.
     */
    HomeKeywordMenuTitleModelBuilder id(CharSequence id);

    HomeKeywordMenuTitleModelBuilder homeListener(HomeListener homeListener);

    HomeKeywordMenuTitleModelBuilder keyword(String keyword);

}
