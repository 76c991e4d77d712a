/*
 * Holds a search keyword, which is the primary key of SEARCH_HISTORY, and an optional last-update
 * time. SearchHistoryDao reads and writes these fields, and the one-argument constructor leaves
 * updated_at null.
 */
package jp.co.brimeren.woman.erecipe.sqlite;

public class SearchHistory {
    private String keyword;
    private java.util.Date updated_at;

    public SearchHistory() {
    }
    public String getKeyword() {
        return keyword;
    }
    public java.util.Date getUpdated_at() {
        return updated_at;
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    public void setUpdated_at(java.util.Date updated_at) {
        this.updated_at = updated_at;
    }

    public SearchHistory(String keyword, java.util.Date updated_at) {
        this.keyword = keyword;
        this.updated_at = updated_at;
    }
    public SearchHistory(String keyword) {
        this.keyword = keyword;
    }
}
