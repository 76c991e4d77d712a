/*
 * Wraps a JSON list response whose "items" array becomes the Information list and whose "total" is
 * read as an int; unlike Information it does not implement Serializable.
 */
package jp.co.brimeren.woman.erecipe.data.information;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InformationResponse {

    @JsonProperty("total")
    private int total;

    @JsonProperty("items")
    private List<Information> informationList;

    public List<Information> getInformationList() {
        return informationList;
    }

    public int getTotal() {
        return total;
    }
}
