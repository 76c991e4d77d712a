/*
 * Splits a response into two article lists, read from the "new" and "original" keys.
 */
package jp.co.brimeren.woman.erecipe.data.article;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticlesResponse implements Serializable {

    /**
     * Either list stays null, not empty, when its key is absent, so callers must check before
     * iterating.
     */
    @JsonProperty("new")
    private List<Article> newArticles;

    @JsonProperty("original")
    private List<Article> originalArticles;

    public List<Article> getNewArticles() {
        return newArticles;
    }

    public List<Article> getOriginalArticles() {
        return originalArticles;
    }

}
