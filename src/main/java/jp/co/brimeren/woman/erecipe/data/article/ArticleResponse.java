/*
 * Wraps the one article under the response's "article" key. Other keys are skipped, and a missing
 * key leaves the article null.
 */
package jp.co.brimeren.woman.erecipe.data.article;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticleResponse implements Serializable {

    @JsonProperty("article")
    private Article article;

    public Article getArticle() {
        return article;
    }

}
