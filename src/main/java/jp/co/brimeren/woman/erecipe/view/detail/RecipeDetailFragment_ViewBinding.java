/*
 * Connects RecipeDetailFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it into the fragment's field, and attaches a debounced click listener that
 * calls onClickCookingModeButton. unbind reverses this by clearing the fields and the listener, so
 * the destroyed view hierarchy and the fragment stop referencing each other.
 */
package jp.co.brimeren.woman.erecipe.view.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.BookmarkButton;
import jp.co.brimeren.woman.erecipe.extension.OishiiButton;

public class RecipeDetailFragment_ViewBinding implements Unbinder {
  private RecipeDetailFragment target;

  private View cookingModeButtonView;

  public RecipeDetailFragment_ViewBinding(final RecipeDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails fast if the id is absent or the view is of another type, naming the field
    // in its message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.creatorView = Utils.findRequiredView(source, R.id.creator, "field 'creatorView'");
    target.creatorImageView = Utils.findRequiredViewAsType(source, R.id.creator_image, "field 'creatorImageView'", ImageView.class);
    target.summaryView = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summaryView'", TextView.class);
    target.cookTimeView = Utils.findRequiredViewAsType(source, R.id.cook_time, "field 'cookTimeView'", TextView.class);
    target.caloriesView = Utils.findRequiredViewAsType(source, R.id.calories, "field 'caloriesView'", TextView.class);
    target.oishiiButton = Utils.findRequiredViewAsType(source, R.id.oishii_button, "field 'oishiiButton'", OishiiButton.class);
    target.bookmarkButton = Utils.findRequiredViewAsType(source, R.id.bookmark_button, "field 'bookmarkButton'", BookmarkButton.class);
    View view = Utils.findRequiredView(source, R.id.cooking_mode_button, "method 'onClickCookingModeButton'");
    // Kept so unbind can detach the listener later.
    cookingModeButtonView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a burst
    // of taps starts cooking mode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCookingModeButton();
      }
    });
  }

  @Override
  public void unbind() {
    RecipeDetailFragment target = this.target;
    // target also serves as a bound flag, so a second unbind throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.nameView = null;
    target.creatorView = null;
    target.creatorImageView = null;
    target.summaryView = null;
    target.cookTimeView = null;
    target.caloriesView = null;
    target.oishiiButton = null;
    target.bookmarkButton = null;

    // Clearing the listener removes the reference to the fragment that the anonymous listener
    // holds through the view.
    cookingModeButtonView.setOnClickListener(null);
    cookingModeButtonView = null;
  }
}
