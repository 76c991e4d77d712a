/*
 * Holds the recipes, filters and total count of a bookmark listing response, read from the
 * "items", "filters" and "total" keys.
 */
package jp.co.brimeren.woman.erecipe.data.bookmark;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.search.result.Filter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookmarkResponse {

    @JsonProperty("status")
    private int status;

    /**
     * total comes straight from the response, and nothing here ties it to the size of the recipes
     * list. A missing key leaves 0.
     */
    @JsonProperty("total")
    private int total;

    @JsonProperty("filters")
    private List<Filter> filters;

    @JsonProperty("items")
    private List<Recipe> recipes;

    public List<Filter> getFilters() {
        return filters;
    }

    public List<Recipe> getRecipes() {
        return recipes;
    }

    public int getTotal() {
        return total;
    }

}
