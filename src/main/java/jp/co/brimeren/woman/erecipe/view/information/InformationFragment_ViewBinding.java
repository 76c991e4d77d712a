/*
 * Binds the RecyclerView and ProgressBar of InformationFragment from its inflated view; both ids
 * must exist with those types. unbind nulls both fields and drops the fragment reference, so
 * onDestroyView's one call clears them and any second call throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.information;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment fragment;

  public InformationFragment_ViewBinding(InformationFragment fragment, View source) {
    this.fragment = fragment;
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    fragment.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    InformationFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // After these are nulled, any late response would find no progress bar, which is why
    // onDestroyView unsubscribes first.
    fragment.recyclerView = null;
    fragment.progressBar = null;
  }
}
