package jp.co.brimeren.woman.erecipe.sqlite;

/**
 * Row of SHOPPING_LIST_MATERIAL. id is null until the row is inserted, and the DAO then fills it
 * from the new rowId. recipe_id and material_id must be set before saving.
 */
public class ShoppingListMaterial {

    /**
     * A boxed Long lets "not yet inserted" (null) be told apart from any real id.
     */
    private Long id;
    /** Not-null value. */
    private String recipe_id;
    /** Not-null value. */
    private String material_id;
    private java.util.Date updated_at;

    public ShoppingListMaterial() {
    }

    public ShoppingListMaterial(Long id) {
        this.id = id;
    }

    public ShoppingListMaterial(Long id, String recipe_id, String material_id, java.util.Date updated_at) {
        this.id = id;
        this.recipe_id = recipe_id;
        this.material_id = material_id;
        this.updated_at = updated_at;
    }

    public Long getId() {
        return id;
    }

    /** Not-null value. */
    public String getMaterial_id() {
        return material_id;
    }

    /** Not-null value. */
    public String getRecipe_id() {
        return recipe_id;
    }

    public java.util.Date getUpdated_at() {
        return updated_at;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setRecipe_id(String recipe_id) {
        this.recipe_id = recipe_id;
    }

    public void setUpdated_at(java.util.Date updated_at) {
        this.updated_at = updated_at;
    }

}
