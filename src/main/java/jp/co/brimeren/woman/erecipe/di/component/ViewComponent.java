/*
 * Injects the BookmarkButton and OishiiButton views. It is obtained from
 * ActivityComponent.getViewComponent, so view injection runs beneath the activity-scoped
 * component.
 */
package jp.co.brimeren.woman.erecipe.di.component;

import jp.co.brimeren.woman.erecipe.di.scope.ViewScope;
import jp.co.brimeren.woman.erecipe.extension.BookmarkButton;
import jp.co.brimeren.woman.erecipe.extension.OishiiButton;

@ViewScope
public interface ViewComponent {

    void inject(BookmarkButton BookmarkButton);

    void inject(OishiiButton OishiiButton);

}
