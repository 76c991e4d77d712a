/*
 * Contract for a view showing a recipe's bookmark and oishii states.
 */
package jp.co.brimeren.woman.erecipe.view.detail;

public interface RecipeDetailView {
    public void setBookmarked(boolean isBookmarked);
    public void setOishii(boolean isOishii);
}
