/*
 * Models one menu entry deserialized by Jackson: name, year, week and date, texts, order number,
 * type id, status, two images with thumbnails, timestamps and the list of Recipe objects that make
 * up the menu. Unknown keys are ignored, and Serializable lets the whole object be passed along.
 * Only some fields have getters; thumbnails, week, order number, type id and timestamps are filled
 * by parsing but have no accessor.
 */
package jp.co.brimeren.woman.erecipe.data.menu;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import jp.co.brimeren.woman.erecipe.data.Recipe;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Menu implements Serializable {

    @JsonProperty("name")
    private String name;

    /**
     * Year and week are bound as ints here, while Obento maps the same keys to Strings; a missing
     * key leaves 0.
     */
    @JsonProperty("menu_year")
    private int menuYear;

    @JsonProperty("menu_week")
    private int menuWeek;

    @JsonProperty("menu_date")
    private String menuDate;

    @JsonProperty("order_num")
    private int orderNum;

    @JsonProperty("description")
    private String description;

    @JsonProperty("summary")
    private String summary;

    @JsonProperty("recipe_type_id")
    private String recipeTypeId;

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

    @JsonProperty("recipes")
    private List<Recipe> recipes;

    public String getDescription() {
        return description;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getMenuDate() {
        return menuDate;
    }

    public int getMenuYear() {
        return menuYear;
    }

    public String getName() {
        return name;
    }

    public List<Recipe> getRecipes() {
        return recipes;
    }

    public int getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * These two setters let the parsed year and name be overwritten after deserialization; every
     * other field keeps its JSON value.
     */
    public void setMenuYear(int menuYear) {
        this.menuYear = menuYear;
    }

    public void setName(String name) {
        this.name = name;
    }
}
