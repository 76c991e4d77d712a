/*
 * Binds the search results footer holder to its layout. The constructor looks up the end-of-list
 * icon and the progress bar, both required, and stores them on the holder; unbind clears them
 * again.
 */
package jp.co.brimeren.woman.erecipe.view.search.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class SearchMenuAdapter$FooterViewHolder_ViewBinding implements Unbinder {

    private SearchMenuAdapter.FooterViewHolder target;

    public SearchMenuAdapter$FooterViewHolder_ViewBinding(SearchMenuAdapter.FooterViewHolder target, View source) {
        this.target = target;

        target.lastIcon = Utils.findRequiredViewAsType(source, R.id.lastIcon, "field 'lastIcon'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SearchMenuAdapter.FooterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind throws IllegalStateException rather than
        // running twice.
        this.target = null;

        target.lastIcon = null;
        target.progressBar = null;
    }
}
