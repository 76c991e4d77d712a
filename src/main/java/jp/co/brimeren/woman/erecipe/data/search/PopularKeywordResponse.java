/*
 * Model of the popular-keyword reply, holding a keywords list of PopularKeyword plus string status
 * and total. Unknown JSON keys are skipped. A missing list stays null and a missing total reads 0.
 */
package jp.co.brimeren.woman.erecipe.data.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PopularKeywordResponse {

    @JsonProperty("keywords")
    private List<PopularKeyword> keywords;

    @JsonProperty("status")
    private String status;

    @JsonProperty("total")
    private int total;

    public List<PopularKeyword> getKeywords() {
        return keywords;
    }

    public String getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }
}
