/*
 * Model for one recipe from the recipe API, bound by Jackson from snake_case keys and, for a few
 * fields, from camelCase keys too. Besides plain getters it derives display values: cook time text
 * from an "hh:mm:ss" string or from server text, preparation and cooking steps filtered from
 * processes, the main material, and the typed RecipeType. The app also changes a few fields
 * through setters: number, bookmarkedDate, the premium flag, and the oishii count and flag. Being
 * Serializable, an instance can be put in an Intent or Bundle.
 */
package jp.co.brimeren.woman.erecipe.data;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import rx.Observable;

import java.io.Serializable;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.creator.Creator;
import jp.co.brimeren.woman.erecipe.data.detail.Material;
import jp.co.brimeren.woman.erecipe.data.detail.Process;
import jp.co.brimeren.woman.erecipe.data.detail.Remark;

/**
 * JSON keys not listed here are skipped instead of failing the whole parse.
 */
@SuppressWarnings("WeakerAccess")
@JsonIgnoreProperties(ignoreUnknown = true)
public class Recipe implements Serializable {

    /**
     * Known page_type codes; pageType keeps whatever number the server sends, including codes not
     * listed.
     */
    public static final int PAGE_TYPE_MENU = 1;
    public static final int PAGE_TYPE_FEATURE = 2;
    public static final int PAGE_TYPE_OBENTO = 12;
    public static final int PAGE_TYPE_BABY_FOOD = 14;
    /**
     * Value of Material.getMain() that marks the main ingredient in getMainMaterial.
     */
    private static final int MAIN_MATERIAL = 1;
    /**
     * cook_time is expected as "hh:mm:ss", three numeric parts joined by colons.
     */
    private static final String COOK_TIME_SPLIT_CHAR = ":";
    private static final int COOK_TIME_SPLIT_SIZE = 3;

    private int number;

    @JsonProperty("recipe_id")
    private String recipeId;

    @JsonProperty("entry_type")
    private String entryType;

    @JsonProperty("status")
    private String status;

    @JsonProperty("insert_date")
    private String insertdate;

    @JsonProperty("update_date")
    private String updateDate;

    @JsonProperty("public")
    private String isPublic;

    @JsonProperty("search_disp_flg")
    private String searchDispFlg;

    /**
     * Primitive int fields such as this one stay 0 when the key is missing from the JSON.
     */
    @JsonProperty("page_type")
    private int pageType;

    @JsonProperty("page_type_name")
    private String pageTypeName;

    @JsonProperty("theme_id")
    private String themeId;

    @JsonProperty("original_recipe_id")
    private String originalRecipeId;

    @JsonProperty("recipe_type_id")
    private String recipeTypeId;

    @JsonProperty("name")
    private String name;

    @JsonProperty("abb_name")
    private String abbName;

    @JsonProperty("name_kana")
    private String nameKana;

    @JsonProperty("abb_name_kana")
    private String abbNameKana;

    @JsonProperty("description")
    private String description;

    @JsonProperty("image_material")
    private String imageMaterial;

    @JsonProperty("summary")
    private String summary;

    @JsonProperty("material_summary")
    private String materialSummary;

    @JsonProperty("cook_time")
    private String cookTime;

    @JsonProperty("other_cook_time_flg")
    private int otherCookTimeFlg;

    @JsonProperty("other_cook_time_str")
    private String otherCookTimeStr;

    @JsonProperty("menu_date")
    private String menuDate;

    @JsonProperty("cook_time_sec")
    private int cookTimeSec;

    @JsonProperty("cook_time_text")
    private String cookTimeText;

    @JsonProperty("image1")
    private String image1;

    @JsonProperty("image2")
    private String image2;

    @JsonProperty("image3")
    private String image3;

    @JsonProperty("image1_thumb")
    private String image1Thumb;

    @JsonProperty("image2_thumb")
    private String image2Thumb;

    @JsonProperty("image3_thumb")
    private String image3Thumb;

    @JsonProperty("image1_original")
    private String image1Original;

    @JsonProperty("image2_original")
    private String image2Original;

    @JsonProperty("image3_original")
    private String image3Original;

    @JsonProperty("image")
    private String image;

    @JsonProperty("image_thumb")
    private String imageThumb;

    @JsonProperty("calorie")
    private int calorie;

    @JsonProperty("calorie_remark")
    private String calorieRemark;

    @JsonProperty("nutrient")
    private String nutrient;

    @JsonProperty("rss_flag")
    private String rssFlag;

    @JsonProperty("page_url")
    private String pageUrl;

    @JsonProperty("copyright")
    private String copyright;

    @JsonProperty("review_flag")
    private String reviewFlag;

    @JsonProperty("total_vote")
    private int totalVote;

    @JsonProperty("vote_count")
    private String voteCount;

    @JsonProperty("user_count")
    private String userCount;

    @JsonProperty("vote_flag")
    private String voteFlag;

    @JsonProperty("trackback_flag")
    private String trackbackFlag;

    @JsonProperty("trackback_count")
    private String trackbackCount;

    @JsonProperty("report_flag")
    private String reportFlag;

    @JsonProperty("report_count")
    private String reportCount;

    @JsonProperty("excite_uid")
    private String exciteUid;

    @JsonProperty("review_count")
    private String reviewCount;

    @JsonProperty("keywords")
    private String keywords;

    @JsonProperty("charge_flag")
    private String chargeFlag;

    @JsonProperty("material_type_id")
    private String materialTypeId;

    @JsonProperty("sub_material_type_id")
    private String subMaterialTypeId;

    @JsonProperty("genre_type")
    private String genreType;

    @JsonProperty("genre_id")
    private String genreId;

    @JsonProperty("standard_genre_id")
    private String standardGenreId;

    @JsonProperty("s_genre")
    private String sGenre;

    @JsonProperty("sub_genre_id")
    private String subGenreId;

    @JsonProperty("standard_sub_genre_id")
    private String standardSubGenreId;

    @JsonProperty("method_id")
    private String methodId;

    @JsonProperty("color_id")
    private String colorId;

    @JsonProperty("category_id")
    private String categoryId;

    @JsonProperty("sub_category_id")
    private String subCategoryId;

    @JsonProperty("top_show")
    private String topShow;

    @JsonProperty("public_date")
    private String publicDate;

    @JsonProperty("end_date")
    private String endDate;

    @JsonProperty("s_genre_public_date")
    private String sGenrePublicDate;

    @JsonProperty("recipelist")
    private String recipeList;

    @JsonProperty("scene_id")
    private String sceneId;

    @JsonProperty("rank_pv")
    private int rankPv;

    @JsonProperty("rank_all")
    private int rankAll;

    @JsonProperty("order_num")
    private int orderNum;

    @JsonProperty("insert_creator_id")
    private String insertCreatorId;

    /**
     * Bound from the camelCase key "materialId", unlike the snake_case keys around it.
     */
    @JsonProperty("materialId")
    private String material_id;

    @JsonProperty("max_amount")
    private String maxAmount;

    @JsonProperty("amount_remark")
    private String amountRemark;

    @JsonProperty("amount")
    private String amount;

    @JsonProperty("amount_unit")
    private String amountUnit;

    /**
     * List fields stay null when their keys are absent. getPreparations, getCookingProcesses and
     * getMainMaterial need processes or materials to be present.
     */
    @JsonProperty("creator")
    private List<Creator> creator;

    @JsonProperty("materials")
    private List<Material> materials;

    /**
     * Starts at 0, and didOishii at false, so a response without these keys reads as no votes and
     * not voted.
     */
    @JsonProperty("oishii")
    private int oishii = 0;

    /**
     * App-side flag with no JSON key of its own; it is set through setPremiumInductionRecipe.
     */
    private boolean isPremiumInductionRecipe = false;

    @JsonProperty("didOishii")
    private boolean didOishii = false;

    @JsonProperty("processes")
    private List<Process> processes;

    /**
     * Related recipes are parsed with this same class, so nested entries follow the same rules and
     * defaults.
     */
    @JsonProperty("relation")
    private List<Recipe> relation;

    @JsonProperty("remarks")
    private List<Remark> remarks;

    /**
     * Not annotated; set through setBookmarkedDate and otherwise null.
     */
    private String bookmarkedDate;

    //region Helper methods
    private String formatCookTime(@NonNull Context context) {
        // Turns "hh:mm:ss" into hour, minute and second parts and skips zero parts; anything not
        // shaped like that gives the "none" text.
        String cookTime = this.cookTime;
        if (TextUtils.isEmpty(cookTime)) {
            return context.getString(R.string.cook_time_none);
        }
        String[] cookTimes = cookTime.split(COOK_TIME_SPLIT_CHAR);
        // split drops trailing empty strings, so "01:30:" gives two parts and also falls back to
        // "none". Non-numeric parts such as "1h:30:00" pass this check and make parseInt throw
        // NumberFormatException.
        if (cookTimes.length != COOK_TIME_SPLIT_SIZE) {
            return context.getString(R.string.cook_time_none);
        }
        StringBuilder sb = new StringBuilder();

        int hh = Integer.parseInt(cookTimes[0]);
        int mm = Integer.parseInt(cookTimes[1]);
        int ss = Integer.parseInt(cookTimes[2]);

        // Example: "01:30:00" appends the hour text for 1 and the minute text for 30 and skips the
        // seconds. "00:00:00" appends nothing and so returns the "none" text.
        if (hh != 0) {
            sb.append(context.getString(R.string.cook_time_hour, hh));
        }
        if (mm != 0) {
            sb.append(context.getString(R.string.cook_time_min, mm));
        }
        if (ss != 0) {
            sb.append(context.getString(R.string.cook_time_sec, ss));
        }

        String result = sb.toString();
        if (TextUtils.isEmpty(result)) {
            result = context.getString(R.string.cook_time_none);
        }

        return result;
    }
    //endregion

    //region Camelcase setter methods
    @JsonSetter("cookTime")
    private void setCookTimeCamelcase(String cookTime) {
        // These camelCase setters let Jackson fill the same fields from "cookTime", "recipeId" and
        // "materialSummary" as well as from their snake_case keys, so both response shapes parse
        // into one model.
        this.cookTime = cookTime;
    }

    @JsonSetter("recipeId")
    private void setRecipeIdCamelcase(String recipeId) {
        this.recipeId = recipeId;
    }

    @JsonSetter("materialSummary")
    private void setMaterialSummaryCamelcase(String materialSummary) {
        this.materialSummary = materialSummary;
    }
    //endregion

    //region Getter methods
    public int getNumber() {
        return number;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public String getStatus() {
        return status;
    }

    public int getPageType() {
        return pageType;
    }

    public String getPageTypeName() {
        return pageTypeName;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getSummary() {
        return summary;
    }

    public String getMaterialSummary() {
        return materialSummary;
    }

    public String getCookTime() {
        return cookTime;
    }

    public String getCookTimeText() {
        return cookTimeText;
    }

    @JsonIgnore
    public String getCookTimeOverview(@NonNull Context context) {
        // Server-written cook_time_text wins over anything computed; the time is formatted from
        // cook_time only when that text is empty.
        if (!TextUtils.isEmpty(cookTimeText)) {
            return cookTimeText;
        }

        String desc = formatCookTime(context);

        // A nonzero flag wraps the formatted time in the other_cook_time format. Example: cook
        // time "00:45:00" with flag 1 passes the minute text for 45 as the format argument.
        if (otherCookTimeFlg != 0) {
            desc = context.getString(R.string.other_cook_time, desc);
        }

        return desc;
    }

    @JsonIgnore
    public String getCookTimeDetail(@NonNull Context context) {
        if (!TextUtils.isEmpty(cookTimeText)) {
            return cookTimeText;
        }

        String desc = formatCookTime(context);

        // Unlike the overview, the detail uses the free text in otherCookTimeStr rather than the
        // flag, and passes both the formatted time and that text to the format.
        if (!TextUtils.isEmpty(otherCookTimeStr)) {
            desc = context.getString(R.string.other_cook_time_detail, desc, otherCookTimeStr);
        }

        return desc;
    }

    public int getCalorie() {
        return calorie;
    }

    public String getPublicDate() {
        return publicDate;
    }

    public String getBookmarkedDate() {
        return bookmarkedDate;
    }

    public String getCopyright() {
        return copyright;
    }

    public List<Creator> getCreator() {
        return creator;
    }

    public int getOishii() {
        return oishii;
    }

    public boolean isDidOishii() {
        return didOishii;
    }

    public List<Process> getProcesses() {
        return processes;
    }

    /**
     * Ignored by Jackson, so serializing a recipe doesn't run this filter or write derived lists.
     */
    @JsonIgnore
    public List<Process> getPreparations() {
        // processes must be non-null, since Observable.from rejects null. The filter keeps step
        // order and toList emits exactly one list, possibly empty, so single() always succeeds;
        // the pipeline is synchronous.
        return Observable.from(getProcesses())
                .filter(Process::isPreparation)
                .toList()
                .toBlocking()
                .single();
    }

    @JsonIgnore
    public List<Process> getCookingProcesses() {
        // Same blocking pipeline as getPreparations, keeping the steps for which isCookingProcess
        // is true.
        return Observable.from(getProcesses())
                .filter(Process::isCookingProcess)
                .toList()
                .toBlocking()
                .single();
    }

    public List<Recipe> getRelation() {
        return relation;
    }

    public List<Remark> getRemarks() {
        return remarks;
    }

    public String getImage() {
        return image;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public String getRecipeList() {
        return recipeList;
    }

    public List<Material> getMaterials() {
        return materials;
    }

    @JsonIgnore
    public Material getMainMaterial() {
        // Returns the first material whose getMain() equals 1, else the first material in the
        // list. Example: main flags [0, 1, 1] give the second item and [0, 0] give the first.
        // materials.get(0) is evaluated while the chain is built, so materials must be non-null
        // and non-empty even when a main material exists.
        return Observable.from(materials)
                .filter(material -> material.getMain() == MAIN_MATERIAL)
                .defaultIfEmpty(materials.get(0))
                .take(1)
                .toBlocking()
                .single();
    }

    public String getRecipeTypeId() {
        return recipeTypeId;
    }

    @JsonIgnore
    public RecipeType getRecipeType() {
        // Converts the raw id to the enum; a null or unknown id yields RECIPE_TYPE_OTHER.
        return RecipeType.Companion.createFromId(recipeTypeId);
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountRemark() {
        return amountRemark;
    }

    public String getAmountUnit() {
        return amountUnit;
    }

    public boolean isPremiumInductionRecipe() {
        return isPremiumInductionRecipe;
    }

    public int getOrderNum() {
        return orderNum;
    }
    //endregion

    //region Setter methods
    public void addOishii() {
        // Only bumps the in-memory count; nothing here sends or stores the vote.
        oishii++;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMaterials(List<Material> materials) {
        this.materials = materials;
    }

    public void setBookmarkedDate(String bookmarkedDate) {
        this.bookmarkedDate = bookmarkedDate;
    }

    public void setPremiumInductionRecipe(boolean premiumInductionRecipe) {
        isPremiumInductionRecipe = premiumInductionRecipe;
    }

    public void setDidOishii(boolean didOishii) {
        this.didOishii = didOishii;
    }
    //endregion
}
