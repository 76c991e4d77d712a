/*
 * Mutable, Serializable holder for one search: keyword, order, method, recipe type and genre, plus
 * a list position. Every field starts null, and position starts at 0, until its setter runs.
 */
package jp.co.brimeren.woman.erecipe.data.search.result;

import java.io.Serializable;

/**
 * 検索パラメータ、表示検索条件、結果からプリセットされたところまでスクロールさせる時にそのポジションを持っとく
 */
public class Params implements Serializable {

    private String keyword;
    private String methodId;
    private String recipeType;
    /**
     * genreType and genreId are kept apart, matching the two halves that Filter splits out of one
     * genre value.
     */
    private String genreType;
    private String genreId;
    private String orderType;
    /**
     * Being a plain int, an unset position reads as 0 rather than null.
     */
    private int position;

    public String getKeyword() {
        return keyword;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getRecipeType() {
        return recipeType;
    }

    public String getMethodId() {
        return methodId;
    }

    public String getGenreType() {
        return genreType;
    }

    public String getGenreId() {
        return genreId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setRecipeType(String recipeType) {
        this.recipeType = recipeType;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public void setGenreType(String genreType) {
        this.genreType = genreType;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
