/*
 * Maps one item of a ranking response onto fields and renames several JSON keys: "id" becomes
 * articleCode, "image_url" becomes image, and the lcategory, mcategory and scategory keys become
 * largeCategory, mediumCategory and smallCategory. Only four getters are declared, so the other
 * fields are filled by Jackson but not read through this class's own methods. Unlike the article
 * classes, it does not implement Serializable.
 */
package jp.co.brimeren.woman.erecipe.data.article.ranking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticleRanking {

    @JsonProperty("uniq_id")
    private String uniqId;

    /**
     * The JSON key is "id", not "article_code" as in Article, so the same kind of code arrives
     * under a different name here.
     */
    @JsonProperty("id")
    private String articleCode;

    @JsonProperty("title")
    private String title;

    @JsonProperty("service")
    private String service;

    @JsonProperty("source")
    private String source;

    @JsonProperty("source_name")
    private String sourceName;

    @JsonProperty("description")
    private String description;

    @JsonProperty("image_url")
    private String image;

    @JsonProperty("url")
    private String url;

    @JsonProperty("is_ad")
    private String isAd;

    @JsonProperty("author")
    private String author;

    @JsonProperty("lcategory")
    private String largeCategory;

    @JsonProperty("lcategory_name")
    private String largeCategoryName;

    @JsonProperty("mcategory")
    private String mediumCategory;

    @JsonProperty("mcategory_name")
    private String mediumCategoryName;

    @JsonProperty("scategory")
    private String smallCategory;

    @JsonProperty("scategory_name")
    private String smallCategoryName;

    @JsonProperty("filter_1")
    private String filter1;

    @JsonProperty("filter_2")
    private String filter2;

    @JsonProperty("filter_3")
    private String filter3;

    @JsonProperty("filter_4")
    private String filter4;

    @JsonProperty("filter_5")
    private String filter5;

    @JsonProperty("filter_6")
    private String filter6;

    @JsonProperty("filter_7")
    private String filter7;

    @JsonProperty("filter_8")
    private String filter8;

    @JsonProperty("filter_9")
    private String filter9;

    @JsonProperty("filter_10")
    private String filter_10;

    /**
     * cnt and rank are ints, so a missing or null key leaves 0, which a caller cannot tell apart
     * from a real zero. rank_before, by contrast, stays a string.
     */
    @JsonProperty("cnt")
    private int count;

    @JsonProperty("rank")
    private int rank;

    @JsonProperty("rank_before")
    private String rankBefore;

    @JsonProperty("rank_status")
    private String rankStatus;

    @JsonProperty("author_name")
    private String authorName;

    // ------------------- getters  -------------------

    public String getArticleCode() {
        return articleCode;
    }

    public String getImage() {
        return image;
    }

    public int getRank() {
        return rank;
    }

    public String getTitle() {
        return title;
    }

}
