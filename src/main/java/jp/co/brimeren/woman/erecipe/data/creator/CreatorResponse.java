/*
 * Wraps one creator under "creator" together with a status string. Setters let code set both
 * values directly as well as through Jackson.
 */
package jp.co.brimeren.woman.erecipe.data.creator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreatorResponse {

    @JsonProperty("status")
    private String status;

    @JsonProperty("creator")
    private Creator creator;

    public Creator getCreator() {
        return creator;
    }

    public String getStatus() {
        return status;
    }

    public void setCreator(Creator creator) {
        this.creator = creator;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
