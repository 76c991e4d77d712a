/*
 * Describes one Obento entry deserialized by Jackson: name, year, week, date and weekday, texts,
 * cook time with its text, advice, calorie with remark, kana name, status, images, timestamps and
 * its Recipe list. Unknown keys are ignored and the class is Serializable. Getters exist only for
 * the first image, date, weekday, week, name, recipes and summary.
 */
package jp.co.brimeren.woman.erecipe.data.obento;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import jp.co.brimeren.woman.erecipe.data.Recipe;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Obento implements Serializable {

    @JsonProperty("name")
    private String name;

    /**
     * Year and week are Strings here, unlike Menu, so any numeric use needs parsing by the caller.
     */
    @JsonProperty("menu_year")
    private String menuYear;

    @JsonProperty("menu_week")
    private String menuWeek;

    @JsonProperty("menu_date")
    private String menuDate;

    /**
     * The wire key differs from the field name and only this annotation binds them, so the field
     * can be renamed but the key must stay.
     */
    @JsonProperty("menu_yobi")
    private String menuDayOfTheWeek;

    @JsonProperty("description")
    private String description;

    @JsonProperty("summary")
    private String summary;

    @JsonProperty("cook_time")
    private String cookTime;

    @JsonProperty("cook_time_text")
    private String cookTimeText;

    @JsonProperty("advice")
    private String advice;

    /**
     * One of only two int fields with status; a missing key leaves 0.
     */
    @JsonProperty("calorie")
    private int calorie;

    @JsonProperty("calorie_remark")
    private String calorieRemark;

    @JsonProperty("name_kana")
    private String nameKana;

    @JsonProperty("status")
    private int status;

    @JsonProperty("image1")
    private String image1;

    @JsonProperty("image1_thumb")
    private String image1Thumb;

    @JsonProperty("image2")
    private String image2;

    @JsonProperty("image2_thumb")
    private String image2Thumb;

    @JsonProperty("insert_date")
    private String insertDate;

    @JsonProperty("update_date")
    private String updateDate;

    /**
     * Uses the shared Recipe type that Menu and Ranking also hold.
     */
    @JsonProperty("recipes")
    private List<Recipe> recipes;

    public String getImage1() {
        return image1;
    }

    public String getMenuDate() {
        return menuDate;
    }

    public String getMenuDayOfTheWeek() {
        return menuDayOfTheWeek;
    }

    public String getMenuWeek() {
        return menuWeek;
    }

    public String getName() {
        return name;
    }

    public List<Recipe> getRecipes() {
        return recipes;
    }

    public String getSummary() {
        return summary;
    }
}
