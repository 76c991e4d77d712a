/*
 * One ranking group from JSON: a type string labelling the group and the Recipe list it ranks,
 * kept in payload order; RankingResponse holds these in its items.
 */
package jp.co.brimeren.woman.erecipe.data.ranking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import jp.co.brimeren.woman.erecipe.data.Recipe;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Ranking implements Serializable {

        @JsonProperty("type")
        private String type;

        @JsonProperty("recipes")
        private List<Recipe> recipes;

        public List<Recipe> getRecipes() {
            return recipes;
        }

        public String getType() {
            return type;
        }
    }
