package jp.co.brimeren.woman.erecipe.view.detail.copyright;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.DfpNativeAdView;

public final class RecipeDetailCopyrightFragment_ViewBinding implements Unbinder {
  private RecipeDetailCopyrightFragment target;

  public RecipeDetailCopyrightFragment_ViewBinding(RecipeDetailCopyrightFragment target,
      View source) {
    this.target = target;

    target.creatorView = Utils.findRequiredViewAsType(source, R.id.creator, "field 'creatorView'", TextView.class);
    target.copyrightView = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'copyrightView'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad, "field 'adView'", DfpNativeAdView.class);
  }

  @Override
  public void unbind() {
    RecipeDetailCopyrightFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creatorView = null;
    target.copyrightView = null;
    target.adView = null;
  }
}
