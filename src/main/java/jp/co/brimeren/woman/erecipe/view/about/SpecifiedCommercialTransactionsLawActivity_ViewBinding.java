/*
 * Binds the toolbar and the content_view WebView of SpecifiedCommercialTransactionsLawActivity
 * from a root view, and releases both references when unbound.
 */
package jp.co.brimeren.woman.erecipe.view.about;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class SpecifiedCommercialTransactionsLawActivity_ViewBinding implements Unbinder {
  private SpecifiedCommercialTransactionsLawActivity target;

  public SpecifiedCommercialTransactionsLawActivity_ViewBinding(SpecifiedCommercialTransactionsLawActivity target,
      View source) {
    this.target = target;

    // The lookups are required: a missing id or a view of another type makes construction throw,
    // so the layout must provide both.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    SpecifiedCommercialTransactionsLawActivity target = this.target;
    // Guards against double unbinding. target is nulled on the first call, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
  }
}
