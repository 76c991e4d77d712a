/*
 * Binds the filter row's view holder to its inflated layout: the constructor looks up the required
 * button view and stores it on the holder, and unbind releases it.
 */
package jp.co.brimeren.woman.erecipe.view.search.filter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class SearchFilterAdapter$FilterViewHolder_ViewBinding implements Unbinder {

    private SearchFilterAdapter.FilterViewHolder target;

    public SearchFilterAdapter$FilterViewHolder_ViewBinding(SearchFilterAdapter.FilterViewHolder target, View source) {
        this.target = target;

        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    }

    @Override
    public void unbind() {
        SearchFilterAdapter.FilterViewHolder target = this.target;
        // Clearing target before the field is nulled makes a second unbind call throw instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button = null;
    }
}
