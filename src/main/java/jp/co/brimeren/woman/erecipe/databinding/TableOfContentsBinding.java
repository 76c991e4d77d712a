/*
 * Abstract base for the table of contents layout; of the views its constructor receives, it stores
 * only the toolbar, as toolbarView.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TableOfContentsBinding extends ViewDataBinding {

  public final View toolbarView;

  protected TableOfContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbar;
  }
}
