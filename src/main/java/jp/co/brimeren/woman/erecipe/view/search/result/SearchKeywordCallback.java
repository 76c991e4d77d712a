package jp.co.brimeren.woman.erecipe.view.search.result;

/**
 * 検索キーワードに関するイベントを受け取るコールバック
 */
public interface SearchKeywordCallback {

    /**
     * Every callback except onReset receives the filter value that it names.
     */
    void onGenreTypeSelected(String genreType);

    void onRecipeTypeSelected(String recipeType);

    void onGenreIdSelected(String genreId);

    void onReset();

    void onMethodIdSelected(String methodId);
}
