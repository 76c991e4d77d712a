/*
 * A plain entity with a recipe_id key, a data string and an updated_at Date; DaoSession registers
 * it with FavoriteRecipeDao so the session's generic entity methods can store it through that DAO.
 */
package jp.co.brimeren.woman.erecipe.sqlite;

import java.util.Date;

/**
 * いつか食べたいレシピのDB用Beanクラス
 */
public class FavoriteRecipe {

    private String recipe_id;

    private String data;

    private Date updated_at;

    public FavoriteRecipe() {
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
     * Only the key is set here; data and updated_at stay null until their setters are called.
     */
    public FavoriteRecipe(String recipe_id) {
        this.recipe_id = recipe_id;
    }

    public FavoriteRecipe(String recipe_id, String data,
            Date updated_at) {
        this.recipe_id = recipe_id;
        this.data = data;
        this.updated_at = updated_at;
    }

}
