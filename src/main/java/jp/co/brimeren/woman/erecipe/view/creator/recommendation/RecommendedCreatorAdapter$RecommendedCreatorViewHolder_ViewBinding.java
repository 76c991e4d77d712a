/*
 * Connects a RecommendedCreatorViewHolder to the image and name views inside its item layout, and
 * later detaches them. The constructor looks up both views in the source view by id and fails if
 * either is absent or of the wrong type. unbind may run only once; it clears the holder's fields
 * and drops this object's reference to the holder.
 */
package jp.co.brimeren.woman.erecipe.view.creator.recommendation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class RecommendedCreatorAdapter$RecommendedCreatorViewHolder_ViewBinding implements Unbinder {
  private RecommendedCreatorAdapter.RecommendedCreatorViewHolder target;

  @UiThread
  public RecommendedCreatorAdapter$RecommendedCreatorViewHolder_ViewBinding(RecommendedCreatorAdapter.RecommendedCreatorViewHolder target,
                                                                             View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedCreatorAdapter.RecommendedCreatorViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
