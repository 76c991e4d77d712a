/*
 * A plain entity holding one row of the FAVORITE_CREATOR table: creator_id is the primary key,
 * data is the row's text payload, and updated_at is a Date that FavoriteCreatorDao stores as epoch
 * milliseconds, or as NULL when unset.
 */
package jp.co.brimeren.woman.erecipe.sqlite;

import java.util.Date;

/**
 * よく見るクリエイターのDB用Beanクラス
 */
public class FavoriteCreator {

    private String creator_id;

    private String data;

    private Date updated_at;

    public FavoriteCreator() {
    }

    public String getCreator_id() {
        return this.creator_id;
    }

    public String getData() {
        return this.data;
    }

    public Date getUpdated_at() {
        return this.updated_at;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setUpdated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Only the key is set; data stays null, so it must be filled before insert because its column
     * is NOT NULL.
     */
    public FavoriteCreator(String creator_id) {
        this.creator_id = creator_id;
    }

    public FavoriteCreator(String creator_id, String data,
            Date updated_at) {
        this.creator_id = creator_id;
        this.data = data;
        this.updated_at = updated_at;
    }

}
