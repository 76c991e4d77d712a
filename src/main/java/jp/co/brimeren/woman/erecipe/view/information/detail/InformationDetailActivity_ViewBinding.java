/*
 * Finds the toolbar and WebView in the given root view and stores them in the activity's fields;
 * findRequiredViewAsType fails at once if an id is missing or the view has another type. unbind
 * nulls those fields.
 */
package jp.co.brimeren.woman.erecipe.view.information.detail;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class InformationDetailActivity_ViewBinding implements Unbinder {
  private InformationDetailActivity target;

  public InformationDetailActivity_ViewBinding(InformationDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.information_detail_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    InformationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the check above and throws instead of
    // silently running again.
    this.target = null;

    target.toolbar = null;
    target.webView = null;
  }
}
