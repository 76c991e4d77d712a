/*
 * Model of a suggestion reply whose JSON "items" array lands in suggestions. Here status is an
 * int, unlike the string status of the keyword models.
 */
package jp.co.brimeren.woman.erecipe.data.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Suggest {

    @JsonProperty("status")
    private int status;

    @JsonProperty("items")
    private List<String> suggestions;

    public int getStatus() {
        return status;
    }

    public List<String> getSuggestions() {
        return suggestions;
    }
}
