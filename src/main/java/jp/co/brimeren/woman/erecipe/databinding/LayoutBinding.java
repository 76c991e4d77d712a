/*
 * Base type for a binding with no variables and no named views; it only passes its arguments to
 * ViewDataBinding.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
  protected LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
