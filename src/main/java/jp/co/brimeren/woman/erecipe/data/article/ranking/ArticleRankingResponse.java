/*
 * Reads the ranking list from the "items" key. The list is null when that key is missing, and
 * other keys are skipped.
 */
package jp.co.brimeren.woman.erecipe.data.article.ranking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticleRankingResponse {

    @JsonProperty("items")
    private List<ArticleRanking> items;

    public List<ArticleRanking> getItems() {
        return items;
    }

}
