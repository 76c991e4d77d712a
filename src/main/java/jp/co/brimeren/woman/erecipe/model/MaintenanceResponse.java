package jp.co.brimeren.woman.erecipe.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Stands in for the missing body of a 503 response that BaseActivity shows on the maintenance
 * screen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MaintenanceResponse {

    @JsonProperty("title")
    private String title;

    @JsonProperty("message")
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
