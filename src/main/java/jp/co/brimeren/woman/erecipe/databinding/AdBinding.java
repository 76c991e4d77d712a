/*
 * Base binding for a layout whose single exposed view is an AdGenerationView. The subclass
 * constructor supplies that view, and callers reach it through the public adView field.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.brimeren.woman.erecipe.extension.AdGenerationView;

public abstract class AdBinding extends ViewDataBinding {

  // views
  @NonNull
  public final AdGenerationView adView;

  protected AdBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AdGenerationView adView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
  }
}
