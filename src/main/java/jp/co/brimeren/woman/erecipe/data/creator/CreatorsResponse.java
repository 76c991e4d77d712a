/*
 * Reads a list of creators from the "creators" key. Status and total are parsed, but only the list
 * has a getter, and it is null when the key is missing.
 */
package jp.co.brimeren.woman.erecipe.data.creator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreatorsResponse {

    @JsonProperty("status")
    private String status;

    @JsonProperty("total")
    private int total;

    @JsonProperty("creators")
    private List<Creator> creators;

    public List<Creator> getCreators() {
        return creators;
    }

}
