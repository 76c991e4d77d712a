/*
 * Models one recipe step parsed from JSON, with its text, up to three image paths and a type code
 * that two checks turn into cooking or preparation.
 */
package jp.co.brimeren.woman.erecipe.data.detail;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Process implements Serializable {

    @JsonProperty("etc1")
    private String etc1;

    @JsonProperty("process_type")
    private String processType;

    @JsonProperty("insert_date")
    private String insertDate;

    /**
     * Type codes are compared as strings: "1" marks a cooking step and "0" a preparation step; any
     * other value, or none, matches neither check.
     */
    private static final String PROCESS_TYPE_COOKING_PROCESS = "1";
    private static final String PROCESS_TYPE_PREPARE = "0";

    @JsonProperty("memo")
    private String memo;

    @JsonProperty("process_num")
    private String processNum;

    @JsonProperty("etc2")
    private String etc2;

    @JsonProperty("description")
    private String description;

    @JsonProperty("recipe_id")
    private String recipeId;

    @JsonProperty("status")
    private String status;

    @JsonProperty("image1")
    private String image1;

    @JsonProperty("image2")
    private String image2;

    @JsonProperty("image3")
    private String image3;

    /**
     * Carries a list of description strings next to the single description field; only the single
     * one has a getter here.
     */
    @JsonProperty("descriptions")
    private List<String> descriptions;

    @JsonProperty("update_date")
    private String updateDate;

    public String getDescription() {
        return description;
    }

    public String getImage1() {
        return image1;
    }

    public String getMemo() {
        return memo;
    }

    public String getProcessNum() {
        return processNum;
    }

    public String getProcessType() {
        return processType;
    }

    public String getRecipeId() {
        return recipeId;
    }

    /**
     * TextUtils.equals treats a null against "1" as unequal, so a step with no type gives false;
     * processType "1" gives true here and false in isPreparation.
     */
    public boolean isCookingProcess() {
        return TextUtils.equals(getProcessType(), PROCESS_TYPE_COOKING_PROCESS);
    }

    public boolean isPreparation() {
        return TextUtils.equals(getProcessType(), PROCESS_TYPE_PREPARE);
    }
}
