/*
 * Shows a recipe's ingredients in a RecyclerView, one row per Material, each with an optional
 * substitute line. setMaterials swaps in the list and redraws, and onBindViewHolder then fills
 * each row's name, amount, link style and substitute, hiding any view whose text is empty. Rows
 * whose material has a recipe id look like links and report taps to the OnMaterialClickListener.
 * Other rows are reset to the defaults each holder saved when it was created, because holders are
 * reused across rows.
 */
package jp.co.brimeren.woman.erecipe.view.detail.material;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.detail.Material;
import jp.co.brimeren.woman.erecipe.util.MaterialUtil;

public class RecipeDetailMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<Material> materials = new ArrayList<>();

  private Context context;
  private OnMaterialClickListener listener;

  public RecipeDetailMaterialAdapter(Context context, OnMaterialClickListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.recipe_detail_material, parent, false);
    return new MaterialViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder ignores viewType and always returns a
    // MaterialViewHolder.
    MaterialViewHolder materialViewHolder = (MaterialViewHolder) holder;
    Material material = materials.get(position);

    bindName(material, materialViewHolder.name, false);
    bindAmount(material, materialViewHolder.amount);
    bindLinkStyle(material, materialViewHolder);
    bindSubstitute(material, materialViewHolder);
  }

  /**
   * 具材の名前のバインド
   *
   * @param material Material
   * @param load     MaterialUtil.getMaterialName に渡すフラグ
   */
  private void bindName(Material material, TextView nameView, boolean load) {
    // The test is on the raw name, while the text shown comes from MaterialUtil.
    if (TextUtils.isEmpty(material.getMaterialName())) {
      nameView.setVisibility(View.GONE);
      return;
    }
    nameView.setText(MaterialUtil.getMaterialName(context, material, load));
    nameView.setVisibility(View.VISIBLE);
  }

  /**
   * 具材量のバインド
   *
   * @param material Material
   */
  private void bindAmount(Material material, TextView amountView) {
    // Here the test is on the formatted string, so a null or empty result from MaterialUtil hides
    // the view.
    String amounts = MaterialUtil.getMaterialAmounts(context, material);
    if (TextUtils.isEmpty(amounts)) {
      amountView.setVisibility(View.GONE);
      return;
    }
    amountView.setText(amounts);
    amountView.setVisibility(View.VISIBLE);
  }


  /**
   * 具材の表示に、リンクのスタイルを適用
   */
  private void bindLinkStyle(Material material, MaterialViewHolder viewHolder) {
    // Rows without a recipe id get back the row's original color, background and clickability, with
    // no underline or click listener.
    if (TextUtils.isEmpty(material.getMaterialRecipeId())) {
      // Without this reset, a reused holder would keep the previous row's link color, underline,
      // ripple and click target.
      viewHolder.name.setTextColor(viewHolder.defaultNameColors);
      // Clearing only the underline bit keeps the view's other paint flags, undoing the OR used
      // for link rows.
      viewHolder.name.setPaintFlags(viewHolder.name.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
      viewHolder.material.setBackground(viewHolder.defaultBackground);
      viewHolder.material.setOnClickListener(null);
      viewHolder.material.setClickable(viewHolder.defaultClickable);
      return;
    }
    // setOnClickListener also makes the view clickable, which the other branch undoes by restoring
    // defaultClickable; the lambda captures this row's material.
    TextView nameView = viewHolder.name;
    View materialView = viewHolder.material;
    // テキストの色
    nameView.setTextColor(ContextCompat.getColor(context, R.color.detail_material_link));
    // 下線
    nameView.setPaintFlags(nameView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    // タップ時にエフェクトを表示
    materialView.setBackground(ContextCompat.getDrawable(context, R.drawable.clickable_effect));
    // タップ時の挙動
    materialView.setOnClickListener(v -> dispatchMaterialClick(material, v));
  }

  /**
   * 代替の表示と情報のバインド
   */
  private void bindSubstitute(Material material, MaterialViewHolder viewHolder) {
    // Hiding the block is enough; its inner views are left as they were, unseen while it is GONE.
    if (TextUtils.isEmpty(material.getSubstitutionMaterialName())) {
      viewHolder.substitute.setVisibility(View.GONE);
      return;
    }
    // Turning the substitute into a Material lets the same name and amount rules apply, with true
    // as the MaterialUtil flag.
    Material substitute = MaterialUtil.createSubstituteMaterial(material);
    bindName(substitute, viewHolder.substituteName, true);
    bindAmount(substitute, viewHolder.substituteAmount);
    viewHolder.substitute.setVisibility(View.VISIBLE);
  }

  /**
   * リンクをタップした時のイベントを配信する
   */
  private void dispatchMaterialClick(Material material, View view) {
    if (listener != null) {
      listener.onMaterialClick(material);
    }
  }

  /**
   * Replaces the list reference without copying and redraws every row; a null list would make
   * getItemCount throw.
   */
  public void setMaterials(List<Material> materials) {
    this.materials = materials;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return materials.size();
  }

  static class MaterialViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recipeType)
    View material;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.substitute)
    View substitute;

    @BindView(R.id.substitute_name)
    TextView substituteName;
    @BindView(R.id.substitute_amount)
    TextView substituteAmount;

    ColorStateList defaultNameColors;
    Drawable defaultBackground;
    boolean defaultClickable;

    /**
     * Defaults are read right after ButterKnife.bind fills the fields and before any binding, so
     * they are the layout's own values that bindLinkStyle restores.
     */
    private MaterialViewHolder(View itemView) {
      super(itemView);

      ButterKnife.bind(this, itemView);
      defaultNameColors = name.getTextColors();
      defaultBackground = material.getBackground();
      defaultClickable = material.isClickable();
    }
  }

  public interface OnMaterialClickListener {
    void onMaterialClick(Material material);
  }
}
