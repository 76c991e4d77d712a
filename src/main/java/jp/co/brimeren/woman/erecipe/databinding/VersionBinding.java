/*
 * Base binding for a version row. It exposes the version TextView and a separator view and holds a
 * bindable version string, so that a subclass can write that string into the text view and callers
 * can reach both views directly.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VersionBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView versionText;
  @NonNull
  public final View separatorView;
  // variables
  @Bindable
  protected String versionString;

  protected VersionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView versionText
      , View separatorView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionText = versionText;
    this.separatorView = separatorView;
  }
}
