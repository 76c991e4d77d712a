/*
 * Binds a BookmarkButton's button field to the view with id button and routes clicks on it to
 * target.onClick. unbind nulls the field, removes the click listener and drops both references.
 * Calling unbind twice throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.extension;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class BookmarkButton_ViewBinding implements Unbinder {
  private BookmarkButton target;

  private View clickView;

  public BookmarkButton_ViewBinding(BookmarkButton target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    clickView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before forwarding one to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BookmarkButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;

    // Removing the listener drops the anonymous class's captured reference to the target.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
