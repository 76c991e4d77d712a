/*
 * Model of a recipe search reply: the recipes from "items", the keyword, the total and the filters
 * offered. Unknown JSON keys are ignored.
 */
package jp.co.brimeren.woman.erecipe.data.search.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.data.Recipe;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchRecipeResult {

    @JsonProperty("items")
    private List<Recipe> recipes;

    @JsonProperty("keyword")
    private String keyword;

    @JsonProperty("total")
    private int total;

    /**
     * Starts as an empty list, so getFilters does not return null when the reply omits "filters".
     */
    @JsonProperty("filters")
    private List<Filter> filters = new ArrayList<>();

    public List<Recipe> getRecipes() {
        return recipes;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getTotal() {
        return total;
    }

    public List<Filter> getFilters() {
        return filters;
    }
}
