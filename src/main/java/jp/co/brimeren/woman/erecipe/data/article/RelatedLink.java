/*
 * Describes one entry of an article's "related" array, carrying its url, title and identifiers as
 * plain strings.
 */
package jp.co.brimeren.woman.erecipe.data.article;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RelatedLink implements Serializable {

    @JsonProperty("url")
    private String url;

    @JsonProperty("title")
    private String title;

    /**
     * recipe_id and article_code are both kept as strings. Either may be null when the entry omits
     * the key.
     */
    @JsonProperty("recipe_id")
    private String recipeId;

    @JsonProperty("article_code")
    private String articleCode;

    @JsonProperty("keyword")
    private String keyword;

    /**
     * The date stays an unparsed string, in whatever form the response sends it.
     */
    @JsonProperty("feature_public_date")
    private String featurePublicDate;

    public String getArticleCode() {
        return articleCode;
    }

    public String getFeaturePublicDate() {
        return featurePublicDate;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

}
