/*
 * Binds only the toolbar of AboutAppActivity when ButterKnife.bind runs, and clears it on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.about;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class AboutAppActivity_ViewBinding implements Unbinder {

    private AboutAppActivity activity;

    public AboutAppActivity_ViewBinding(AboutAppActivity activity, View view) {

        this.activity = activity;
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {

        AboutAppActivity activity = this.activity;
        // A second unbind throws, because the activity reference is cleared first.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.toolbar = null;
    }
}
