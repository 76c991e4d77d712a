/*
 * Fills CookingModeActivity's view fields by id from the source view and sends clicks on the
 * toolbar's right-hand view to onClickMaterialList. unbind clears those fields and the click
 * listener, and it may run only once per binding.
 */
package jp.co.brimeren.woman.erecipe.view.process;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class CookingModeActivity_ViewBinding implements Unbinder {
  private CookingModeActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View viewToolbarRight;

  @UiThread
  public CookingModeActivity_ViewBinding(final CookingModeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field or method description when the id is
    // missing or the view is of the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.cooking_mode_toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.cooking_mode_pager, "field 'viewPager'", ViewPager.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.cooking_mode_seek_bar, "field 'seekBar'", SeekBar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.cooking_mode_progress, "field 'progress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cooking_mode_toolbar_right, "method 'onClickMaterialList'");
    viewToolbarRight = view;
    // The debouncing listener collapses rapid repeated taps, so the materials dialog is not opened
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMaterialList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CookingModeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.viewPager = null;
    target.seekBar = null;
    target.progress = null;

    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
  }
}
