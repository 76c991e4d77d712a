/*
 * Binds the activity's toolbar field to the R.id.toolbar view inside the given source view, and
 * clears it again on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.creator;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class CreatorActivity_ViewBinding implements Unbinder {
    private CreatorActivity target;

    public CreatorActivity_ViewBinding(CreatorActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a Toolbar, so the layout must contain it.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        CreatorActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
