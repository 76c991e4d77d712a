/*
 * Base binding for a search header layout. It exposes the searchText view and holds a bindable
 * keyword string, which the subclass writes into that view.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView searchText;
  // variables
  @Bindable
  protected String keyword;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView searchLabel
      , TextView searchText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchText = searchText;
  }
}
