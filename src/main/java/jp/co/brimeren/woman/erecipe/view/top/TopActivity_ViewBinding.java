/*
 * Binds TopActivity's bottom navigation view. The constructor finds it by id in the source view
 * and stores it in the activity's navigation field. unbind clears that field and the kept target,
 * so any later unbind throws.
 */
package jp.co.brimeren.woman.erecipe.view.top;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.brimeren.woman.erecipe.R;

/**
 * Stands in for the missing ButterKnife binding of TopActivity's @BindView field.
 */
public class TopActivity_ViewBinding implements Unbinder {

  private TopActivity target;

  public TopActivity_ViewBinding(TopActivity target, View source) {
    this.target = target;

    // This fails with an error naming the field if the view is absent or is not a
    // BottomNavigationView.
    target.navigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'navigation'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    TopActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.navigation = null;
  }
}
