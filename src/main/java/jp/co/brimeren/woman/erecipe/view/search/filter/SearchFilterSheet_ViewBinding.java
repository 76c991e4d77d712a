/*
 * Wires the filter sheet to its inflated layout. The constructor stores the three RowLayout
 * containers and the show button on the sheet, and hooks the show, reset and close views to the
 * sheet's tap handlers. unbind undoes both, after which this binding cannot be used again.
 */
package jp.co.brimeren.woman.erecipe.view.search.filter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.RowLayout;

public class SearchFilterSheet_ViewBinding implements Unbinder {

    private SearchFilterSheet target;

    /**
     * Only show is also stored as a field on the sheet; all three views are kept here so that
     * unbind can detach their listeners.
     */
    private View showView;
    private View resetView;
    private View closeView;

    public SearchFilterSheet_ViewBinding(SearchFilterSheet target, View source) {
        this.target = target;

        target.genres = Utils.findRequiredViewAsType(source, R.id.genres, "field 'genres'", RowLayout.class);
        target.recipeTypes = Utils.findRequiredViewAsType(source, R.id.recipeTypes, "field 'recipeTypes'", RowLayout.class);
        target.methods = Utils.findRequiredViewAsType(source, R.id.methods, "field 'methods'", RowLayout.class);

        View show;
        show = Utils.findRequiredView(source, R.id.show, "field 'show' and method 'onTapShow'");
        target.show = Utils.castView(show, R.id.show, "field 'show'", Button.class);
        showView = show;
        // DebouncingOnClickListener suppresses taps that arrive in quick succession, so they do
        // not all reach onTapShow.
        show.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTapShow();
            }
        });

        View reset;
        // Reset and close need only click handling, so their views are looked up without a cast
        // and never stored on the sheet.
        reset = Utils.findRequiredView(source, R.id.reset, "method 'onTapReset'");
        resetView = reset;
        reset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTapReset();
            }
        });

        View close;
        close = Utils.findRequiredView(source, R.id.close, "method 'onTapClose'");
        closeView = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTapClose();
            }
        });
    }

    @Override
    public void unbind() {
        SearchFilterSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw, and the listeners are removed below
        // so the views no longer refer back to the sheet.
        this.target = null;

        target.genres = null;
        target.recipeTypes = null;
        target.methods = null;
        target.show = null;

        showView.setOnClickListener(null);
        showView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
