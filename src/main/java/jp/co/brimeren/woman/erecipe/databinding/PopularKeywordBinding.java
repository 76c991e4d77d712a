/*
 * Base type for a keyword list binding whose root is a RowLayout container. It holds the
 * PopularKeywordResponse, an Integer position and a HomeListener, which PopularKeywordBindingImpl
 * passes together to one keyword-filling call.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.brimeren.woman.erecipe.data.search.PopularKeywordResponse;
import jp.co.brimeren.woman.erecipe.extension.RowLayout;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public abstract class PopularKeywordBinding extends ViewDataBinding {
  public final RowLayout container;

  protected PopularKeywordResponse response;

  protected Integer position;

  protected HomeListener listener;

  protected PopularKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
