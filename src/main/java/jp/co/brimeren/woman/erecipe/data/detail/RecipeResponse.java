/*
 * Maps a JSON reply whose items array becomes a list of Recipe objects; recipeId and status are
 * read too, but only the list is exposed.
 */
package jp.co.brimeren.woman.erecipe.data.detail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import jp.co.brimeren.woman.erecipe.data.Recipe;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecipeResponse {

    @JsonProperty("recipeId")
    private String recipeId;
    @JsonProperty("items")
    private List<Recipe> recipes;
    @JsonProperty("status")
    private int status;

    public RecipeResponse() {
    }

    /**
     * Null when the reply has no items key.
     */
    public List<Recipe> getRecipes() {
        return recipes;
    }
}
