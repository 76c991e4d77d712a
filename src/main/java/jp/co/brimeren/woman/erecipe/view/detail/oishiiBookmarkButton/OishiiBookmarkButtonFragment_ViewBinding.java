/*
 * Fills an OishiiBookmarkButtonFragment's oishii and bookmark button fields from its layout, and
 * sets both fields back to null on unbind. Binding fails with an exception if either id is absent
 * or its view has another type. The binding forgets its target on the first unbind, so a second
 * call throws.
 */
package jp.co.brimeren.woman.erecipe.view.detail.oishiiBookmarkButton;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.BookmarkButton;
import jp.co.brimeren.woman.erecipe.extension.OishiiButton;

public final class OishiiBookmarkButtonFragment_ViewBinding implements Unbinder {
  private OishiiBookmarkButtonFragment target;

  public OishiiBookmarkButtonFragment_ViewBinding(OishiiBookmarkButtonFragment target,
      View source) {
    this.target = target;

    target.oishiiButton = Utils.findRequiredViewAsType(source, R.id.oishii_button, "field 'oishiiButton'", OishiiButton.class);
    target.bookmarkButton = Utils.findRequiredViewAsType(source, R.id.bookmark_button, "field 'bookmarkButton'", BookmarkButton.class);
  }

  @Override
  public void unbind() {
    OishiiBookmarkButtonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oishiiButton = null;
    target.bookmarkButton = null;
  }
}
