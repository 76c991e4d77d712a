/*
 * Shows a recipe's materials in a dialog as side-by-side columns of up to five entries each.
 * newInstance packs the material list and the recipe name into the arguments. onCreate reads the
 * list back and asks the host activity's component to inject the context. onCreateView binds the
 * views, sets the title, and builds one column per group of five through addMaterialRows. A
 * material whose name points to another recipe becomes an underlined link that opens that recipe's
 * detail screen.
 */
package jp.co.brimeren.woman.erecipe.view.process;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.InjectedActivity;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.detail.Material;
import jp.co.brimeren.woman.erecipe.util.MaterialUtil;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;

public class MaterialDialog extends DialogFragment {

  @BindView(R.id.horizontal)
  LinearLayout horizontal;
  @BindView(R.id.cooking_mode_recipe_title)
  TextView recipeTitle;

  /**
   * Set only by injection in onCreate and read by addMaterialRows and openRecipe. It stays null
   * when the host is not an InjectedActivity.
   */
  Context context;

  private Unbinder unbinder;
  private List<Material> materials;

  public static MaterialDialog newInstance(Recipe recipe) {

    MaterialDialog materialDialog = new MaterialDialog();

    Bundle args = new Bundle();
    // The cast requires the list returned by getMaterials to implement Serializable at run time;
    // otherwise this line throws ClassCastException.
    args.putSerializable("materials", (Serializable) recipe.getMaterials());
    args.putString("recipe_name", recipe.getName());
    materialDialog.setArguments(args);

    return materialDialog;
  }

  @OnClick(R.id.cooking_mode_dialog_close)
  protected void close() {
    getDialog().dismiss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //noinspection unchecked
    materials = (List<Material>) getArguments().getSerializable("materials");

    FragmentActivity activity = getActivity();
    if (activity instanceof InjectedActivity) {
      ((InjectedActivity) activity).getComponent().getFragmentComponent().inject(this);
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.cooking_mode_materials_dialog, container, false);

    // Without a window the view is returned before binding, so the title and the material columns
    // stay unfilled.
    Window window = getDialog().getWindow();
    if (window == null) {
      return view;
    }
    // Hides the dialog's title bar. Window features must be requested before the dialog's content
    // is set.
    window.requestFeature(Window.FEATURE_NO_TITLE);

    unbinder = ButterKnife.bind(this, view);

    // 引数を取得
    Bundle args = getArguments();
    if (args == null) {
      return view;
    }
    String recipeName = args.getString("recipe_name");

    recipeTitle.setText(recipeName);

    // Worked example: with 12 materials, i = 4 and i = 9 end a column and i = 11 is the last item,
    // giving columns of 5, 5 and 2. An empty list adds no column.
    List<Material> displayRows = new ArrayList<>();

    // Materials are laid out in columns of five
    for (int i = 0; i < materials.size(); i++) {
      displayRows.add(materials.get(i));

      if (isRowEnd(i) || isLastItem(materials, i)) {
        addMaterialRows(inflater, displayRows);
        // Clearing the list starts the next column empty. addMaterialRows only iterates it during
        // the call and keeps no reference.
        displayRows.clear();
      }

    }
    return view;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Releases the bindings made in onCreateView, which clears recipeTitle and horizontal.
    unbinder.unbind();
  }

  /**
   * Inflates one column, adds one row per material to it, and then appends the finished column to
   * horizontal.
   */
  private void addMaterialRows(LayoutInflater inflater, List<Material> materials) {

    ViewGroup materialsColumn = (ViewGroup) inflater
        .inflate(R.layout.cooking_mode_materials_column, null);

    for (Material material : materials) {
      View materialView = inflater.inflate(R.layout.cooking_mode_material, null);
      // The bullet is hidden for materials without a group name.
      if (TextUtils.isEmpty(material.getMaterialGroupName())) {
        materialView.findViewById(R.id.bullet).setVisibility(View.GONE);
      }
      TextView name = materialView.findViewById(R.id.name);
      name.setText(MaterialUtil.getMaterialName(context, material, false));
      String materialRecipeId = material.getMaterialRecipeId();
      // A non-empty linked recipe id turns the name into an underlined, tappable link that opens
      // that recipe.
      if (!TextUtils.isEmpty(materialRecipeId)) {
        name.setTextColor(ContextCompat.getColor(context, R.color.cooking_mode_material_link));
        name.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | name.getPaintFlags());
        name.setBackground(ContextCompat.getDrawable(context, R.drawable.clickable_effect));
        name.setOnClickListener(v -> openRecipe(materialRecipeId, v));
      }
      String amount = MaterialUtil.getMaterialAmounts(context, material);
      if (!TextUtils.isEmpty(amount)) {
        TextView amountView = materialView.findViewById(R.id.amount);
        amountView.setText(amount);
        amountView.setVisibility(View.VISIBLE);
      }
      // The substitute is derived from the same material. Its name and amount are each made
      // visible only when non-empty.
      Material substituteMaterial = MaterialUtil.createSubstituteMaterial(material);
      if (!TextUtils.isEmpty(substituteMaterial.getMaterialName())) {
        TextView substituteName = materialView.findViewById(R.id.substitute_name);
        substituteName.setText(MaterialUtil.getMaterialName(context, substituteMaterial, true));
        substituteName.setVisibility(View.VISIBLE);
      }
      String substituteAmount = MaterialUtil.getMaterialAmounts(context, substituteMaterial);
      if (!TextUtils.isEmpty(substituteAmount)) {
        TextView substituteAmountView = materialView.findViewById(R.id.substitute_amount);
        substituteAmountView.setText(substituteAmount);
        substituteAmountView.setVisibility(View.VISIBLE);
      }
      materialsColumn.addView(materialView);
    }
    horizontal.addView(materialsColumn);
  }

  private boolean isRowEnd(int index) {
    // Returns true for indexes 4, 9, 14 and so on, which is the fifth entry of each column.
    return index % 5 == 4;
  }

  private boolean isLastItem(List<Material> displayList, int index) {
    return index == displayList.size() - 1;
  }

  /**
   * Opens the linked recipe's detail screen using the intent built by
   * RecipeDetailActivity.createIntent.
   */
  private void openRecipe(String recipeId, View v) {
    Intent intent = RecipeDetailActivity.createIntent(context, recipeId);
    startActivity(intent);
  }

}
