/*
 * Abstract base for the main screen layout's binding. Its constructor receives the screen's views,
 * among them the toolbar, fragment container, keyboard grid, and the calculator and rope images.
 * It passes only the binding component, root and local field count on to ViewDataBinding. It
 * declares no fields or variables, so this class keeps no reference to any of those views.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class MainScreenBinding extends ViewDataBinding {

  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, ImageView ropeRight, TextView recipeName, ImageView shiftLeft,
      ImageView arrow, ImageView calcImage, ImageView ropeLeftFar, FragmentContainerView fragment,
      ImageView ropeUp, TextView filled, ImageView shift, ImageView calcImageLong, ImageView pin,
      GridLayout keyboard, LinearLayout calcNumberPanel, ImageView nibble, ImageView numberMinus,
      TextView calcNumber, ImageView numberLeft, TextView feedback, ImageView ropeRightFar,
      ImageView ropeLeft, TextView tooltip, ImageView touchArea, LinearLayout ropes,
      Toolbar toolbar, ImageView shiftCenter, TextView tutorial) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
