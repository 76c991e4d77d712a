/*
 * Declares chainable setters for a home section's id, listener and four text fields; each returns
 * this builder type for chaining.
 */
package jp.co.brimeren.woman.erecipe;

import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public interface HomeSectionModelBuilder {
    HomeSectionModelBuilder idText(CharSequence idText);

    HomeSectionModelBuilder homeListener(HomeListener homeListener);

    HomeSectionModelBuilder title(String title);

    HomeSectionModelBuilder label(String label);

    HomeSectionModelBuilder subtitle(String subtitle);

    HomeSectionModelBuilder caption(String caption);
}
