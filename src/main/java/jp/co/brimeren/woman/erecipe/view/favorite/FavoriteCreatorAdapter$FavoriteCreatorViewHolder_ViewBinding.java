/*
 * Fills a favorite-creator row's holder with its image, name, title, menu trigger and container
 * views, each looked up by id in the row's root view. Any missing id makes the constructor throw.
 * Unbind nulls all five fields and the stored target, so a second call throws.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FavoriteCreatorAdapter$FavoriteCreatorViewHolder_ViewBinding implements Unbinder {
  private FavoriteCreatorAdapter.FavoriteCreatorViewHolder target;

  public FavoriteCreatorAdapter$FavoriteCreatorViewHolder_ViewBinding(
      FavoriteCreatorAdapter.FavoriteCreatorViewHolder target, View source) {
    this.target = target;

    target.creatorImage = Utils.findRequiredViewAsType(source, R.id.creator_image, "field 'creatorImage'", ImageView.class);
    target.creatorName = Utils.findRequiredViewAsType(source, R.id.creator_name, "field 'creatorName'", TextView.class);
    target.creatorTitle = Utils.findRequiredViewAsType(source, R.id.creator_title, "field 'creatorTitle'", TextView.class);
    // The menu trigger is kept as a plain View because the adapter only sets a click listener on
    // it.
    target.popupMenu = Utils.findRequiredView(source, R.id.action_menu, "field 'popupMenu'");
    target.creatorLinear = Utils.findRequiredViewAsType(source, R.id.favorite_creator_linear, "field 'creatorLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FavoriteCreatorAdapter.FavoriteCreatorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creatorImage = null;
    target.creatorName = null;
    target.creatorTitle = null;
    target.popupMenu = null;
    target.creatorLinear = null;
  }
}
