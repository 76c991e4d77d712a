package jp.co.brimeren.woman.erecipe.sqlite;

/**
 * Row of SHOPPING_LIST keyed by recipe_id. data must also be non-null before saving, or binding
 * fails.
 */
public class ShoppingList {

    /** Not-null value. */
    private String recipe_id;
    private String data;
    /**
     * This is a primitive, so an entity that is never given a number stores 0 rather than NULL.
     */
    private int number;
    private java.util.Date updated_at;

    public ShoppingList() {
    }
    /** Not-null value. */
    public String getData() {
        return data;
    }

    public int getNumber() {
        return number;
    }

    /** Not-null value. */
    public String getRecipe_id() {
        return recipe_id;
    }

    public java.util.Date getUpdated_at() {
        return updated_at;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setData(String data) {
        this.data = data;
    }

    public void setNumber(int number) {
        this.number = number;
    }


    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setRecipe_id(String recipe_id) {
        this.recipe_id = recipe_id;
    }

    public void setUpdated_at(java.util.Date updated_at) {
        this.updated_at = updated_at;
    }


    public ShoppingList(String recipe_id, String data, int number, java.util.Date updated_at) {
        this.recipe_id = recipe_id;
        this.data = data;
        this.number = number;
        this.updated_at = updated_at;
    }
    /**
     * Leaves data null, so this entity cannot be saved until setData is called.
     */
    public ShoppingList(String recipe_id) {
        this.recipe_id = recipe_id;
    }
}
