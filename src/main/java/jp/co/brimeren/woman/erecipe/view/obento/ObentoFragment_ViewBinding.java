/*
 * Binds ObentoFragment's views from the inflated root view and wires the today button to
 * onClickTodayObento. Each findRequired call fails at once if its id is missing or the view has
 * the wrong type. unbind nulls every view field and detaches the click listener; calling it a
 * second time throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.obento;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.DfpRectangleAdView;

public class ObentoFragment_ViewBinding implements Unbinder {
  private ObentoFragment target;

  /**
   * Kept only so unbind can remove the click listener it set; the fragment has no field for this
   * button.
   */
  private View obentoOpenButton;

  public ObentoFragment_ViewBinding(final ObentoFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Looked up without a type, because the fragment declares contents as a plain View.
    target.contents = Utils.findRequiredView(source, R.id.contents, "field 'contents'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad, "field 'adView'", DfpRectangleAdView.class);
    target.weekRecyclerView = Utils.findRequiredViewAsType(source, R.id.week, "field 'weekRecyclerView'", RecyclerView.class);
    obentoOpenButton = Utils.findRequiredView(source, R.id.obento_open_button, "method 'onClickTodayObento'");
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick double tap opens the detail screen only once.
    obentoOpenButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickTodayObento();
      }
    });
  }

  @Override
  public void unbind() {
    ObentoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.contents = null;
    target.image = null;
    target.title = null;
    target.name = null;
    target.summary = null;
    target.adView = null;
    target.weekRecyclerView = null;

    // Removing the listener stops the button view from keeping a reference to the fragment after
    // the views are released.
    obentoOpenButton.setOnClickListener(null);
    obentoOpenButton = null;
  }
}
