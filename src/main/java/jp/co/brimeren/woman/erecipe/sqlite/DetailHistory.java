/*
 * A plain entity holding one row of the DETAIL_HISTORY table: recipe_id is the primary key, data
 * is the row's text payload, and updated_at is a Date that DetailHistoryDao stores as epoch
 * milliseconds, or as NULL when unset.
 */
package jp.co.brimeren.woman.erecipe.sqlite;

import java.util.Date;

public class DetailHistory {

    private String recipe_id;

    private String data;

    private Date updated_at;

    public DetailHistory() {
    }

    public String getData() {
        return this.data;
    }

    public String getRecipe_id() {
        return this.recipe_id;
    }

    public Date getUpdated_at() {
        return this.updated_at;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setRecipe_id(String recipe_id) {
        this.recipe_id = recipe_id;
    }

    public void setUpdated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * This constructor leaves data null, but the DATA column is NOT NULL, so data must be set
     * before the entity is inserted.
     */
    public DetailHistory(String recipe_id) {
        this.recipe_id = recipe_id;
    }

    public DetailHistory(String recipe_id, String data,
            Date updated_at) {
        this.recipe_id = recipe_id;
        this.data = data;
        this.updated_at = updated_at;
    }
}
