/*
 * Models one ingredient line of a recipe, filled by Jackson from snake_case JSON keys, skipping
 * any keys not listed. Amounts, units and remarks are kept as text in a first set and a second set
 * suffixed 2, with matching substitution fields. Eight boolean flags, not tied to any annotated
 * key, mark whether each min or max amount is a fraction; callers set them and may also rewrite
 * the amount strings through the setters. A set gathers recipe ids added through addRecipeId, and
 * clone gives a copy that does not share that set.
 */
package jp.co.brimeren.woman.erecipe.data.detail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Serializable requires every field to be serializable as well; all fields here are strings, ints,
 * booleans or a HashSet of strings, which meet that rule.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Material implements Serializable,Cloneable {


    @JsonProperty("etc1")
    private String etc1;

    @JsonProperty("etc2")
    private String etc2;

    @JsonProperty("insert_date")
    private String insertDate;

    /**
     * main is an int, so a missing key leaves 0 rather than null; the same holds for
     * materialTypeId and subMaterialTypeId.
     */
    @JsonProperty("main")
    private int main;

    /**
     * Held as text, not a number, so any numeric ordering by it needs a parse first, since "10"
     * sorts before "9" as a string.
     */
    @JsonProperty("order_num")
    private String orderNum;

    @JsonProperty("recipe_id")
    private String recipeId;

    @JsonProperty("recipe_material_group_id")
    private String recipeMaterialGroupId;

    @JsonProperty("indent")
    private String indent;

    @JsonProperty("material_type_id")
    private int materialTypeId;

    @JsonProperty("update_date")
    private String updateDate;

    @JsonProperty("material_name")
    private String materialName;

    /**
     * The substitution fields describe the ingredient named by substitutionMaterialName, with its
     * own amount, unit and remark sets in the same first and second pairs as the main fields.
     */
    @JsonProperty("substitution_min_amount")
    private String substitutionMinAmount;

    @JsonProperty("status")
    private String status;

    @JsonProperty("pre_amount")
    private String preAmount;

    @JsonProperty("substitution_remark")
    private String substitutionRemark;

    @JsonProperty("material_id")
    private String materialId;

    @JsonProperty("material_recipe_id")
    private String materialRecipeId;

    @JsonProperty("preparation")
    private String preparation;

    /**
     * Amounts are stored exactly as the JSON text arrives, with no parsing to numbers here, so an
     * absent key leaves null rather than 0.
     */
    @JsonProperty("min_amount")
    private String minAmount;

    @JsonProperty("substitution_pre_amount")
    private String substitutionPreAmount;

    @JsonProperty("remark")
    private String remark;

    @JsonProperty("max_amount")
    private String maxAmount;

    @JsonProperty("sub_material_type_id")
    private int subMaterialTypeId;

    @JsonProperty("material_group_name")
    private String materialGroupName;

    @JsonProperty("substitution_material_id")
    private String substitutionMaterialId;

    @JsonProperty("substitution_max_amount")
    private String substitutionMaxAmount;

    @JsonProperty("unit")
    private String unit;

    @JsonProperty("substitution_unit")
    private String substitutionUnit;

    /**
     * The fields ending in 2 repeat amount, unit and remark as a second set, each with its own
     * getter and, for min and max, its own fraction flag.
     */
    @JsonProperty("pre_amount2")
    private String preAmount2;

    @JsonProperty("remark2")
    private String remark2;

    @JsonProperty("min_amount2")
    private String minAmount2;

    @JsonProperty("substitution_pre_amount2")
    private String substitutionPreAmount2;

    @JsonProperty("max_amount2")
    private String maxAmount2;

    @JsonProperty("substitution_remark2")
    private String substitutionRemark2;

    @JsonProperty("substitution_unit2")
    private String substitutionUnit2;

    @JsonProperty("substitution_max_amount2")
    private String substitutionMaxAmount2;

    @JsonProperty("substitution_min_amount2")
    private String substitutionMinAmount2;

    @JsonProperty("substitution_material_name")
    private String substitutionMaterialName;

    @JsonProperty("unit2")
    private String unit2;


    /**
     * Not bound to any annotated key, these flags start false and change only through their
     * setters; there is one per min or max amount field and none for the pre amounts.
     */
    private boolean isFractionMinAmount = false;
    private boolean isFractionMaxAmount = false;
    private boolean isFractionMinAmount2 = false;
    private boolean isFractionMaxAmount2 = false;
    private boolean isFractionSubstitutionMinAmount = false;
    private boolean isFractionSubstitutionMaxAmount = false;
    private boolean isFractionSubstitutionMinAmount2 = false;
    private boolean isFractionSubstitutionMaxAmount2 = false;

    /**
     * A Set, so adding the same recipe id twice keeps one entry. It starts empty and clone only
     * replaces it with a copy, so it is never null.
     */
    private Set<String> recipeIds = new HashSet<>();

    /**
     * A repeated id is kept once; null is accepted too, since HashSet allows a null element.
     */
    public void addRecipeId(String recipeId){
        recipeIds.add(recipeId);
    }

    public int getMain() {
        return main;
    }

    public String getMaterialGroupName() {
        return materialGroupName;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialRecipeId() {
        return materialRecipeId;
    }

    public int getMaterialTypeId() {
        return materialTypeId;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMaxAmount2() {
        return maxAmount2;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMinAmount2() {
        return minAmount2;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPreAmount() {
        return preAmount;
    }

    public String getPreAmount2() {
        return preAmount2;
    }

    public String getRecipeId() {
        return recipeId;
    }

    /**
     * Returns the live set, not a copy, so adding or removing through it changes this material.
     */
    public Set<String> getRecipeIds() {
        return recipeIds;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemark2() {
        return remark2;
    }

    public int getSubMaterialTypeId() {
        return subMaterialTypeId;
    }

    public String getSubstitutionMaterialName() {
        return substitutionMaterialName;
    }

    public String getSubstitutionMaxAmount() {
        return substitutionMaxAmount;
    }

    public String getSubstitutionMaxAmount2() {
        return substitutionMaxAmount2;
    }

    public String getSubstitutionMinAmount() {
        return substitutionMinAmount;
    }

    public String getSubstitutionMinAmount2() {
        return substitutionMinAmount2;
    }

    public String getSubstitutionPreAmount() {
        return substitutionPreAmount;
    }

    public String getSubstitutionPreAmount2() {
        return substitutionPreAmount2;
    }

    public String getSubstitutionRemark() {
        return substitutionRemark;
    }

    public String getSubstitutionRemark2() {
        return substitutionRemark2;
    }

    public String getSubstitutionUnit() {
        return substitutionUnit;
    }

    public String getSubstitutionUnit2() {
        return substitutionUnit2;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnit2() {
        return unit2;
    }

    /**
     * Reports only the stored flag; it stays false until setFractionMaxAmount is called, whatever
     * text maxAmount holds.
     */
    public boolean isFractionMaxAmount() {
        return isFractionMaxAmount;
    }

    public boolean isFractionMaxAmount2() {
        return isFractionMaxAmount2;
    }

    public boolean isFractionMinAmount() {
        return isFractionMinAmount;
    }

    public boolean isFractionMinAmount2() {
        return isFractionMinAmount2;
    }

    public boolean isFractionSubstitutionMaxAmount() {
        return isFractionSubstitutionMaxAmount;
    }

    public boolean isFractionSubstitutionMaxAmount2() {
        return isFractionSubstitutionMaxAmount2;
    }

    public boolean isFractionSubstitutionMinAmount() {
        return isFractionSubstitutionMinAmount;
    }

    public boolean isFractionSubstitutionMinAmount2() {
        return isFractionSubstitutionMinAmount2;
    }

    public void setFractionMaxAmount(boolean isFractionMaxAmount) {
        this.isFractionMaxAmount = isFractionMaxAmount;
    }

    public void setFractionMaxAmount2(boolean isFractionMaxAmount2) {
        this.isFractionMaxAmount2 = isFractionMaxAmount2;
    }

    public void setFractionMinAmount(boolean isFractionMinAmount) {
        this.isFractionMinAmount = isFractionMinAmount;
    }

    public void setFractionMinAmount2(boolean isFractionMinAmount2) {
        this.isFractionMinAmount2 = isFractionMinAmount2;
    }

    public void setFractionSubstitutionMaxAmount(boolean isFractionSubstitutionMaxAmount) {
        this.isFractionSubstitutionMaxAmount = isFractionSubstitutionMaxAmount;
    }

    public void setFractionSubstitutionMaxAmount2(boolean isFractionSubstitutionMaxAmount2) {
        this.isFractionSubstitutionMaxAmount2 = isFractionSubstitutionMaxAmount2;
    }

    public void setFractionSubstitutionMinAmount(boolean isFractionSubstitutionMinAmount) {
        this.isFractionSubstitutionMinAmount = isFractionSubstitutionMinAmount;
    }

    public void setFractionSubstitutionMinAmount2(boolean isFractionSubstitutionMinAmount2) {
        this.isFractionSubstitutionMinAmount2 = isFractionSubstitutionMinAmount2;
    }

    /**
     * Besides the amount setters and setRecipeId, this is the only way to change a text field
     * after the object is built.
     */
    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    /**
     * The amount setters replace the text only; the fraction flag for the same amount keeps its
     * value until its own setter is called.
     */
    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxAmount2(String maxAmount2) {
        this.maxAmount2 = maxAmount2;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setMinAmount2(String minAmount2) {
        this.minAmount2 = minAmount2;
    }

    /**
     * Replaces the single recipeId and leaves recipeIds untouched; the two are stored apart and
     * nothing here keeps them equal.
     */
    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public void setSubstitutionMaxAmount(String substitutionMaxAmount) {
        this.substitutionMaxAmount = substitutionMaxAmount;
    }

    public void setSubstitutionMaxAmount2(String substitutionMaxAmount2) {
        this.substitutionMaxAmount2 = substitutionMaxAmount2;
    }

    public void setSubstitutionMinAmount(String substitutionMinAmount) {
        this.substitutionMinAmount = substitutionMinAmount;
    }

    public void setSubstitutionMinAmount2(String substitutionMinAmount2) {
        this.substitutionMinAmount2 = substitutionMinAmount2;
    }

    //EACH CLASS NEED IMPLEMENT CLONEABLE
    @Override
    public Material clone() throws CloneNotSupportedException {
        // super.clone copies each field as-is. The strings and flags stay independent, and the
        // clone gets its own recipeIds HashSet, so addRecipeId on one copy leaves the other alone.
        // Implementing Cloneable is what keeps CloneNotSupportedException from being thrown here.
        Material copy = (Material) super.clone();
        copy.recipeIds = new HashSet<>(recipeIds);
        return copy;
    }

    /**
     * Needed because declaring the twelve-argument constructor below removes Java's implicit
     * no-argument one, and Jackson builds the object through a no-argument constructor before
     * filling fields.
     */
    public Material() {
    }

    /**
     * Fills only the twelve display fields given; every substitution field, id and date stays
     * null, the int fields stay 0, each flag stays false and recipeIds starts empty.
     */
    public Material(String materialName,
                    String materialGroupName,
                    String remark,
                    String preAmount,
                    String minAmount,
                    String maxAmount,
                    String unit,
                    String remark2,
                    String preAmount2,
                    String minAmount2,
                    String maxAmount2,
                    String unit2) {
        this.materialName = materialName;
        this.materialGroupName = materialGroupName;
        this.remark = remark;
        this.preAmount = preAmount;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.unit = unit;
        this.remark2 = remark2;
        this.preAmount2 = preAmount2;
        this.minAmount2 = minAmount2;
        this.maxAmount2 = maxAmount2;
        this.unit2 = unit2;
    }
}
