/*
 * Sends an oishii for the held recipe through ApiManager. On a non-null response it bumps the
 * recipe's count, marks it done, stores a true flag in SharedPreferences under an analytics
 * dimension key, then calls onSuccessOishii. setRecipe must come before addOishii, because until
 * then the held Recipe is a freshly constructed one. getOishii and isDoneOishii read that held
 * recipe, and clear unsubscribes the latest request.
 */
package jp.co.brimeren.woman.erecipe.util;

import android.content.SharedPreferences;

import rx.Subscription;
import rx.Subscriber;
import j.s.d_2;

import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.detail.Oishii;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;

public class OishiiManager {

  private ApiManager apiManager;
  private SharedPreferences preferences;
  private Subscription subscription = d_2.b();

  private Recipe recipe = new Recipe();

  public OishiiManager(ApiManager apiManager, SharedPreferences preferences) {
    this.apiManager = apiManager;
    this.preferences = preferences;
  }

  private void recordOishii() {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean(AnalyticsManager.DimensionValue.DID_OISHII_USER.getValue(), true);
    editor.apply();
  }

  /**
   * A null response ends with no callback at all, and errors go to onErrorOishii. Each call
   * replaces the stored subscription.
   */
  public void addOishii(Callback callback) {
    subscription = apiManager.addOishii(recipe.getRecipeId())
        .subscribe(new Subscriber<Oishii>() {
          @Override
          public void onError(Throwable e) {
            callback.onErrorOishii(e);
          }

          @Override
          public void onNext(Oishii response) {
            if (response == null) {
              return;
            }
            recipe.addOishii();
            recipe.setDidOishii(true);
            recordOishii();
            callback.onSuccessOishii();
          }

          @Override
          public void onCompleted() {

          }
        });
  }

  public void setRecipe(Recipe recipe) {
    this.recipe = recipe;
  }

  public int getOishii() {
    return recipe.getOishii();
  }

  public boolean isDoneOishii() {
    return recipe.isDidOishii();
  }

  public void clear() {
    subscription.unsubscribe();
  }

  public interface Callback {

    void onSuccessOishii();

    void onErrorOishii(Throwable e);
  }

}
