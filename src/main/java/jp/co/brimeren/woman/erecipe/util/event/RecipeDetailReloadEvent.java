/*
 * Immutable event holding one recipe id string, fixed when it is constructed.
 */
package jp.co.brimeren.woman.erecipe.util.event;

public final class RecipeDetailReloadEvent {
   private final String recipeId;

   public final String getRecipeId() {
      return this.recipeId;
   }

   public RecipeDetailReloadEvent(String recipeId) {
      this.recipeId = recipeId;
   }
}
