/*
 * Holds one article parsed from JSON by Jackson, with keys such as article_code and story mapped
 * onto private fields. Keys not declared here are skipped rather than failing the parse.
 */
package jp.co.brimeren.woman.erecipe.data.article;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Article implements Serializable {

    @JsonProperty("article_code")
    private String articleCode;

    @JsonProperty("title")
    private String title;

    @JsonProperty("source_name")
    private String sourceName;

    @JsonProperty("author_name")
    private String authorName;

    @JsonProperty("image")
    private String image;

    /**
     * The JSON array under "story" becomes this list of strings. A missing key leaves it null, not
     * empty.
     */
    @JsonProperty("story")
    private List<String> stories;

    @JsonProperty("related")
    private List<RelatedLink> relatedLinks;

    @JsonProperty("publish_start_date")
    private String publishStartDate;

    public String getArticleCode() {
        return articleCode;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getImage() {
        return image;
    }

    public String getPublishStartDate() {
        return publishStartDate;
    }

    public List<RelatedLink> getRelatedLinks() {
        return relatedLinks;
    }

    public String getSourceName() {
        return sourceName;
    }

    /**
     * Returns the parsed list itself, so a caller's changes are seen by every other holder of this
     * article.
     */
    public List<String> getStories() {
        return stories;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
