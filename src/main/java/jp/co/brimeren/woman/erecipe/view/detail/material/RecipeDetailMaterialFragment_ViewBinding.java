/*
 * Connects RecipeDetailMaterialFragment to its layout. The constructor stores the list, amount
 * text and amount spinner views in the fragment's fields, and routes spinner selection, spinner
 * touches and shopping list button clicks to fragment methods. The spinner and button views are
 * also kept here, so unbind can remove those listeners after clearing the fragment's fields;
 * unbind may run only once.
 */
package jp.co.brimeren.woman.erecipe.view.detail.material;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class RecipeDetailMaterialFragment_ViewBinding implements Unbinder {
  private RecipeDetailMaterialFragment target;

  private View amountSpinnerView;

  private View shoppingListButtonView;

  @SuppressLint("ClickableViewAccessibility")
  public RecipeDetailMaterialFragment_ViewBinding(final RecipeDetailMaterialFragment target,
      View source) {
    this.target = target;

    target.materialsRecyclerView = Utils.findRequiredViewAsType(source, R.id.materials_recycler_view, "field 'materialsRecyclerView'", RecyclerView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amountView'", TextView.class);
    View view;
    // The description string names every binding that needs this view, so a missing id reports all
    // of them.
    view = Utils.findRequiredView(source, R.id.amount_spinner, "field 'amountSpinner', method 'onItemSelectedAmountSpinner', and method 'onTouchSpinner'");
    target.amountSpinner = Utils.castView(view, R.id.amount_spinner, "field 'amountSpinner'", Spinner.class);
    amountSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the parent is forwarded, cast to Spinner; the position and id are not passed on.
        target.onItemSelectedAmountSpinner(Utils.castParam(parent, "onItemSelected", 0, "onItemSelectedAmountSpinner", 0, Spinner.class));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The fragment's return value decides whether the touch is consumed; returning true stops
        // the spinner from handling it itself.
        return target.onTouchSpinner(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_list_button, "method 'onClickShoppingListButton'");
    shoppingListButtonView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-arms on the main
    // thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShoppingListButton();
      }
    });
  }

  @Override
  public void unbind() {
    RecipeDetailMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.materialsRecyclerView = null;
    target.amountView = null;
    target.amountSpinner = null;

    ((AdapterView<?>) amountSpinnerView).setOnItemSelectedListener(null);
    amountSpinnerView.setOnTouchListener(null);
    amountSpinnerView = null;

    shoppingListButtonView.setOnClickListener(null);
    shoppingListButtonView = null;
  }
}
