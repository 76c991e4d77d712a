/*
 * Binds the menu row holder to its layout, filling image from the menuImage view and title from
 * the menuTitle view. The field names differ from the view ids, so a layout rename must change the
 * ids here.
 */
package jp.co.brimeren.woman.erecipe.view.search.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class SearchMenuAdapter$MenuViewHolder_ViewBinding implements Unbinder {

    private SearchMenuAdapter.MenuViewHolder target;

    public SearchMenuAdapter$MenuViewHolder_ViewBinding(SearchMenuAdapter.MenuViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.menuImage, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchMenuAdapter.MenuViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at once.
        this.target = null;

        target.image = null;
        target.title = null;
    }
}
