/*
 * Holds one information article parsed from JSON: its code, title and publish start date. The date
 * is kept as the raw payload string and is never parsed into a date type, and unknown keys are
 * ignored.
 */
package jp.co.brimeren.woman.erecipe.data.information;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Information implements Serializable {

    @JsonProperty("article_code")
    private String articleCode;

    @JsonProperty("title")
    private String title;

    @JsonProperty("publish_start_date")
    private String publishStartDate;

    public String getArticleCode() {
        return articleCode;
    }

    public String getPublishStartDate() {
        return publishStartDate;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The only setter, so the title can be replaced after parsing while the code and date keep
     * their deserialized values.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
