/*
 * Base type for a title row binding that exposes the title and action TextViews and holds the
 * title string and HomeListener read by MenuTitleBindingImpl.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public abstract class MenuTitleBinding extends ViewDataBinding {
  public final TextView actionView;

  public final TextView titleView;

  protected String title;

  protected HomeListener listener;

  protected MenuTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView menu, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.titleView = titleView;
  }
}
