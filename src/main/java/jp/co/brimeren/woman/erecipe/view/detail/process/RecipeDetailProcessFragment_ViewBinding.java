/*
 * Connects a RecipeDetailProcessFragment to its layout. The constructor finds the preparations
 * container and two RecyclerViews in the source view and stores them on the fragment, and unbind
 * clears them again. A second unbind throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.detail.process;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class RecipeDetailProcessFragment_ViewBinding implements Unbinder {

    private RecipeDetailProcessFragment target;

    public RecipeDetailProcessFragment_ViewBinding(RecipeDetailProcessFragment target, View source) {
        this.target = target;

        // preparationsView is taken as a plain View, so any view type under that id fits. The two
        // lists must be RecyclerViews or their lookups throw.
        target.preparationsView = Utils.findRequiredView(source, R.id.preparations,
            "field 'preparationsView'");
        target.preparationsRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.preparations_recycler_view,
                "field 'preparationsRecyclerView'", RecyclerView.class);
        target.cookingProcessesRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.cooking_processes_recycler_view,
                "field 'cookingProcessesRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecipeDetailProcessFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so any later unbind hits the null check
        // above.
        this.target = null;

        target.preparationsView = null;
        target.preparationsRecyclerView = null;
        target.cookingProcessesRecyclerView = null;
    }
}
