/*
 * Binds the views of one cooking-mode step page to CookingModeFragment and routes their clicks to
 * its methods. The constructor looks up each view in source by id and stores it in a fragment
 * field. It also keeps every clickable view in a private field so that unbind can later remove its
 * listener. Each lookup is required and throws if the view is missing or has the wrong type.
 * unbind clears the fragment's fields and all five listeners, and it may run only once per
 * binding.
 */
package jp.co.brimeren.woman.erecipe.view.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class CookingModeFragment_ViewBinding implements Unbinder {
  private CookingModeFragment target;

  /**
   * This field and the four below exist only so unbind can detach their click listeners. The step
   * title and step number views have no listener, so they are not kept here.
   */
  private View view2131296365;

  private View view2131296372;

  private View view2131296376;

  private View view2131296367;

  private View view2131296368;

  public CookingModeFragment_ViewBinding(final CookingModeFragment target, View source) {
    this.target = target;

    View view;
    target.stepTitle = Utils.findRequiredViewAsType(source, R.id.cooking_mode_step_title, "field 'stepTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cooking_mode_image, "field 'processImage' and method 'clickImageView'");
    target.processImage = Utils.castView(view, R.id.cooking_mode_image, "field 'processImage'", ImageView.class);
    view2131296365 = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread re-enables it. A rapid
    // double tap therefore calls clickImageView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImageView();
      }
    });
    target.no = Utils.findRequiredViewAsType(source, R.id.cooking_mode_no, "field 'no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cooking_mode_description, "field 'description' and method 'onClickDescription'");
    target.description = Utils.castView(view, R.id.cooking_mode_description, "field 'description'", TextView.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDescription();
      }
    });
    view = Utils.findRequiredView(source, R.id.cooking_mode_next, "field 'next' and method 'next'");
    target.next = Utils.castView(view, R.id.cooking_mode_next, "field 'next'", ImageView.class);
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.cooking_mode_prev, "field 'prev' and method 'prev'");
    target.prev = Utils.castView(view, R.id.cooking_mode_prev, "field 'prev'", ImageView.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prev();
      }
    });
    // The wrapper around the description has no field of its own but also routes to
    // onClickDescription. A tap on the text or on its surrounding area runs the same handler.
    view = Utils.findRequiredView(source, R.id.cooking_mode_description_wrap, "method 'onClickDescription'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDescription();
      }
    });
  }

  @Override
  public void unbind() {
    CookingModeFragment target = this.target;
    // target serves as the bound flag: a second unbind finds it null and throws instead of
    // touching view fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepTitle = null;
    target.processImage = null;
    target.no = null;
    target.description = null;
    target.next = null;
    target.prev = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // target. Nulling each field then leaves this binding holding no views.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
  }
}
