/*
 * Declares chainable setters for a home rectangle item; each takes one value and returns this
 * builder type, so calls can be chained.
 */
package jp.co.brimeren.woman.erecipe;

import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public interface HomeRectangleItemModelBuilder {
    HomeRectangleItemModelBuilder idText(CharSequence idText);

    HomeRectangleItemModelBuilder homeListener(HomeListener homeListener);

    HomeRectangleItemModelBuilder contentType(String contentType);

    HomeRectangleItemModelBuilder image(String image);

    HomeRectangleItemModelBuilder summary(String summary);
}
