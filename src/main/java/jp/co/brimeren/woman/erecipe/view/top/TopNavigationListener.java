package jp.co.brimeren.woman.erecipe.view.top;

/**
 * Stands in for the missing contract between TopActivity and the screens it hosts (the navigator,
 * the Home, Search and Other tabs); TopActivity implements every method.
 */
public interface TopNavigationListener {

    void setBottomNavigationEnabled(boolean enabled);

    void hideBottomNavigation();

    void showHome();

    void openSearch(String className);

    void openSearchResult(String keyword);
}
