/*
 * Wires a ProcessViewHolder to the views inside one step row. The constructor finds five views by
 * id in the source view and stores each one in the holder. unbind later sets them all to null. The
 * two calls must run in that order, and unbind may run only once for each binding.
 */
package jp.co.brimeren.woman.erecipe.view.detail.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class RecipeDetailProcessAdapter$ProcessViewHolder_ViewBinding implements Unbinder {

    /**
     * Holds the holder until unbind and is null afterwards, which is how a second unbind is
     * caught.
     */
    private RecipeDetailProcessAdapter.ProcessViewHolder holder;

    public RecipeDetailProcessAdapter$ProcessViewHolder_ViewBinding(RecipeDetailProcessAdapter.ProcessViewHolder holder,
                                                                    View source) {
        this.holder = holder;

        // Each lookup throws if the row layout lacks the id or the view has another type, so a
        // layout change shows up as soon as a row is created.
        holder.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        holder.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        holder.zoom = Utils.findRequiredView(source, R.id.zoom, "field 'zoom'");
        holder.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        holder.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
    }

    @Override
    public void unbind() {
        RecipeDetailProcessAdapter.ProcessViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.number = null;
        holder.image = null;
        holder.zoom = null;
        holder.text = null;
        holder.memo = null;
    }
}
