package jp.co.brimeren.woman.erecipe.view.search.result;

/**
 * 検索キーワードに関するイベントを受け取るコールバック
 */
public interface SearchKeywordCallback {

    /**
     * Every callback except onReset receives the keyword the event concerns.
     */
    void onSuggestSelected(String keyword);

    void onSuggestChanged(String keyword);

    void onKeywordSelected(String keyword);

    void onReset();

    void onHistoryCleared(String keyword);
}
