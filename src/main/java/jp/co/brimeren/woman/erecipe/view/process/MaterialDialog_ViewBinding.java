/*
 * Connects MaterialDialog's title and column container to views found in source by id, and sends
 * clicks on the close view to close. Both lookups are required and throw if a view is absent or
 * has the wrong type. unbind clears the two fields and the close listener. It throws on a second
 * call because the first call sets target to null.
 */
package jp.co.brimeren.woman.erecipe.view.process;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class MaterialDialog_ViewBinding implements Unbinder {
  private MaterialDialog target;

  /**
   * Kept only so that unbind can detach the close listener.
   */
  private View view2131296422;

  public MaterialDialog_ViewBinding(final MaterialDialog target, View source) {
    this.target = target;

    View view;
    target.recipeTitle = Utils.findRequiredViewAsType(source, R.id.cooking_mode_recipe_title, "field 'recipeTitle'", TextView.class);
    target.horizontal = Utils.findRequiredViewAsType(source, R.id.horizontal, "field 'horizontal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cooking_mode_dialog_close, "method 'close'");
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    MaterialDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recipeTitle = null;
    target.horizontal = null;

    view2131296422.setOnClickListener(null);
    view2131296422 = null;
  }
}
