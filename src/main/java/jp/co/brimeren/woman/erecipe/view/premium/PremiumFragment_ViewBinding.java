/*
 * Connects PremiumFragment to its layout by looking up the title, description and image views and
 * assigning them to the fragment's fields. unbind clears those fields once and throws if it is
 * called again.
 */
package jp.co.brimeren.woman.erecipe.view.premium;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class PremiumFragment_ViewBinding implements Unbinder {

    private PremiumFragment target;

    public PremiumFragment_ViewBinding(PremiumFragment target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.premium_title, "field 'titleView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.premium_description, "field 'descriptionView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.premium_image, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        PremiumFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind is detected at the null check above.
        this.target = null;

        target.titleView = null;
        target.descriptionView = null;
        target.imageView = null;
    }
}
