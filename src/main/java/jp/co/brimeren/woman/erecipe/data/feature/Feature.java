package jp.co.brimeren.woman.erecipe.data.feature;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import jp.co.brimeren.woman.erecipe.data.Recipe;

/**
 * Stands in for the missing feature (特集) entry of FeatureResponse; it is passed between screens
 * as a Serializable argument.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Feature implements Serializable {

    @JsonProperty("public_date")
    private String publicDate;

    @JsonProperty("title")
    private String title;

    @JsonProperty("image2")
    private String image2;

    @JsonProperty("summary")
    private String summary;

    @JsonProperty("recipes")
    private List<Recipe> recipes;

    public String getPublicDate() {
        return publicDate;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Used for the placeholder entries that the list adapters show as empty or footer rows.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage2() {
        return image2;
    }

    public String getSummary() {
        return summary;
    }

    public List<Recipe> getRecipes() {
        return recipes;
    }
}
