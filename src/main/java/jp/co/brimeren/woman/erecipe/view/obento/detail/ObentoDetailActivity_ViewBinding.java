/*
 * Looks up the detail screen's toolbar, content container, ad view and recommendation container by
 * id in the activity's view and stores them in the activity's fields. unbind clears those fields
 * and may be called only once.
 */
package jp.co.brimeren.woman.erecipe.view.obento.detail;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.DfpRectangleAdView;

public class ObentoDetailActivity_ViewBinding implements Unbinder {
  private ObentoDetailActivity target;

  public ObentoDetailActivity_ViewBinding(ObentoDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // contents and recommendView are bound as plain View, so only their ids have to exist. The
    // toolbar and ad view must also have the declared class, or binding throws.
    target.contents = Utils.findRequiredView(source, R.id.contents, "field 'contents'");
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad, "field 'adView'", DfpRectangleAdView.class);
    target.recommendView = Utils.findRequiredView(source, R.id.obento_recommend_fragment, "field 'recommendView'");
  }

  @Override
  public void unbind() {
    ObentoDetailActivity target = this.target;
    // Because target was nulled by the first unbind, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contents = null;
    target.adView = null;
    target.recommendView = null;
  }
}
