/*
 * Binds the image and number views of a RankingRecipeViewHolder by id from its item view, and
 * nulls both fields on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.ranking.recipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class RankingRecipeAdapter$RankingRecipeViewHolder_ViewBinding implements Unbinder {

  private RankingRecipeAdapter.RankingRecipeViewHolder target;
  
  @UiThread
  public RankingRecipeAdapter$RankingRecipeViewHolder_ViewBinding(RankingRecipeAdapter.RankingRecipeViewHolder target,
      View view) {
    this.target = target;
    // Both ids must exist in the ranking item layout with matching view types, or construction
    // fails and names the field in the message.
    target.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(view, R.id.number, "field 'number'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    RankingRecipeAdapter.RankingRecipeViewHolder target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of clearing
    // twice.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.image = (ImageView)null;
      target.number = (TextView)null;
    }
  }
}
