/*
 * Jackson-bound envelope for a feature list response: the JSON "items" array fills features, next
 * to "total" and "status". The class has getters only.
 */
package jp.co.brimeren.woman.erecipe.data.feature;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Unknown JSON keys are skipped instead of failing deserialization, so extra server fields don't
 * break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeatureResponse implements Serializable {

    @JsonProperty("items")
    private List<Feature> features;

    @JsonProperty("total")
    private int total;

    @JsonProperty("status")
    private String status;

    public List<Feature> getFeatures() {
        return features;
    }

    public String getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }
}
