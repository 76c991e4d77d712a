/*
 * Maps a JSON reply that carries only an integer status, with any other keys skipped.
 */
package jp.co.brimeren.woman.erecipe.data.detail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Oishii {

    @JsonProperty("status")
    private int status;

}
