/*
 * Binds the result_none text view that ArticleAdapter fills with the not-found message, and nulls
 * it on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.article;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ArticleAdapter$NotFoundViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.NotFoundViewHolder target;

  public ArticleAdapter$NotFoundViewHolder_ViewBinding(ArticleAdapter.NotFoundViewHolder target,
      View source) {
    this.target = target;

    // Throws during construction if the inflated layout lacks result_none or it is not a TextView.
    target.notFoundText = Utils.findRequiredViewAsType(source, R.id.result_none, "field 'notFoundText'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleAdapter.NotFoundViewHolder target = this.target;
    // Unbind works only once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notFoundText = null;
  }
}
