/*
 * Attaches click handlers to the three share buttons, each calling the matching fragment method,
 * and keeps the button views so unbind can detach those handlers later. The handlers extend the
 * debouncing listener, so quick repeated taps are collapsed instead of each reaching the fragment.
 */
package jp.co.brimeren.woman.erecipe.view.detail.sns;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class RecipeDetailSnsFragment_ViewBinding implements Unbinder {
  private RecipeDetailSnsFragment target;

  /**
   * The button views are kept only so unbind can remove their listeners; the fragment gets no
   * field for them.
   */
  private View twitterView;

  private View lineView;

  private View facebookView;

  public RecipeDetailSnsFragment_ViewBinding(final RecipeDetailSnsFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws rather than returning null when the id is missing, and the quoted method
    // name appears in that error.
    view = Utils.findRequiredView(source, R.id.share_twitter_button, "method 'onClickTwitterButton'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwitterButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_line_button, "method 'onClickLineButton'");
    lineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLineButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_facebook_button, "method 'onClickFacebookButton'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacebookButton();
      }
    });
  }

  @Override
  public void unbind() {
    // The field itself is cleared first, so a second call throws here before it reaches the button
    // fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class that captured the fragment, so the buttons
    // no longer hold a reference to it.
    twitterView.setOnClickListener(null);
    twitterView = null;
    lineView.setOnClickListener(null);
    lineView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
  }
}
