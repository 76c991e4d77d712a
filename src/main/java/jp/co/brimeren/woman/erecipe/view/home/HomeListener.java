/*
 * Click callbacks that the home list's models call back into; HomeController hands one
 * implementation to every clickable model it builds.
 */
package jp.co.brimeren.woman.erecipe.view.home;

import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.menu.Menu;

public interface HomeListener {
  void onMenuClick(Menu menu);

  void onRecipeClick(Recipe recipe, int rankNum);

  void onKeywordMenuRecipeClick(Recipe recipe, Menu menu);

  void onKeywordClick(String keyword);
  void onMoreClick(String title);
  void onGenreClick(String genre);
  void onPopularKeywordClick(String title);

  void onFeatureClick(String menuName);
}
