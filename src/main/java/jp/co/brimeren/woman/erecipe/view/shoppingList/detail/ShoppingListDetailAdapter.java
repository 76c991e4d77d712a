/*
 * Supplies the rows of the shopping list detail list from one flat materials list. Empty Material
 * placeholders stand for the header and footer rows: the first and last entries, and in summary
 * mode the second as well. One constructor serves a single recipe with a clickable header image;
 * the other serves the summary over all lists, with up to three images and a names header.
 * addMaterials or addSections fills the list, and its first call lays out the placeholders.
 * Tapping a material row flips that material's stored state through ShoppingListMaterialUtil and
 * reloads the cached shoppingListMaterials, which every check and bind reads.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.detail.Material;
import jp.co.brimeren.woman.erecipe.sqlite.ShoppingListMaterial;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;
import jp.co.brimeren.woman.erecipe.util.MaterialUtil;
import jp.co.brimeren.woman.erecipe.util.dao.ShoppingListMaterialUtil;

class ShoppingListDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View types chosen by position in getItemViewType; header and footer positions are backed by
   * placeholder Material entries, so positions index materials directly.
   */
  private static final int TYPE_HEADER_IMAGE = 0;
  private static final int TYPE_HEADER_NAME = 1;
  private static final int TYPE_MATERIAL = 2;
  private static final int TYPE_FOOTER_SPACE = 3;

  private static class FooterViewHolder extends RecyclerView.ViewHolder {
    private FooterViewHolder(View itemView) {
      super(itemView);
    }
  }

  static class ImageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image) ImageView image;

    private ImageViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class ImagesViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image1) ImageView image1;
    @BindView(R.id.image2) ImageView image2;
    @BindView(R.id.image3) ImageView image3;

    private ImagesViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class NamesViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.names) TextView names;

    private NamesViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class MaterialViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.check_box) CheckBox checkBox;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.amount) TextView amount;
    @BindView(R.id.substitute_name) TextView substituteName;
    @BindView(R.id.substitute_amount) TextView substituteAmount;

    private MaterialViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  interface RecipeClickListener {
    void onRecipeClick(String recipeId);
  }

  private Context context;
  private String recipeId;
  private String imagePath;
  private List<String> names = new ArrayList<>();
  private List<String> imageUrls = new ArrayList<>();
  /**
   * Holds the placeholders as well as the real materials, so getItemCount and every position
   * include the header and footer rows.
   */
  private List<Material> materials = new ArrayList<>();
  /**
   * Cached stored rows, loaded in the constructor and reloaded after each toggle; isInShoppingList
   * reads only this cache, never storage.
   */
  private List<ShoppingListMaterial> shoppingListMaterials;
  /**
   * Set only between attach and detach; the click handlers return early while it is null.
   */
  private RecyclerView recyclerView;
  private RecipeClickListener listener;
  private boolean summaryMode = false;

  ShoppingListDetailAdapter(Context context, String recipeId, RecipeClickListener listener) {
    this.context = context;
    this.recipeId = recipeId;
    // Single-recipe mode: only this recipe's stored rows are cached, and the listener used by
    // onImageClick is set here alone.
    shoppingListMaterials = ShoppingListMaterialUtil.getShoppingListMaterial(context, recipeId);
    this.listener = listener;
  }

  ShoppingListDetailAdapter(Context context) {
    this.context = context;
    shoppingListMaterials = ShoppingListMaterialUtil.getShoppingListMaterial(context);
    // Summary mode caches every stored row and leaves listener null, which is harmless because
    // onCreateViewHolder gives the clickable image header only to non-summary adapters.
    summaryMode = true;
  }

  /**
   * The placeholders are inserted into the caller's own list, so the notified count includes them;
   * for example, 4 materials on the first call become 6 rows, inserted from 0.
   */
  void addMaterials(String imagePath, List<Material> materials) {
    int begin = getItemCount();
    if (begin == 0) {
      // placeholder rows for the header image and the footer
      materials.add(0, new Material());
      this.imagePath = imagePath;
      materials.add(new Material());
    }
    this.materials.addAll(materials);
    notifyItemRangeInserted(begin, materials.size());
  }

  /**
   * On the first call, positions 0 and 1 become the images and names placeholders. Only materials
   * not yet fully stored are kept, then arranged and sorted, and a footer placeholder follows. For
   * example, 3 kept materials give 2 + 3 + 1 = 6 rows, notified from 0.
   */
  void addSections(List<String> names, List<String> imageUrls, List<Material> materials) {
    int begin = getItemCount();
    if (begin == 0) {
      // placeholder rows for the header images and the recipe names
      this.materials.add(new Material());
      this.imageUrls = imageUrls;
      this.materials.add(new Material());
      this.names = names;
    }
    List<Material> materialList = new ArrayList<>();
    for (Material material : materials) {
      if (!isInShoppingList(material)) {
        materialList.add(material);
      }
    }
    // Arranging and sorting apply only to the filtered batch, not to rows already in the list.
    materials = MaterialUtil.arrangeMaterials(materialList);
    materials = MaterialUtil.sort(materials);
    this.materials.addAll(materials);
    if (begin == 0) {
      this.materials.add(new Material());
    }
    notifyItemRangeInserted(begin, this.materials.size() - begin);
  }

  public Material getMaterial(int position) {
    return materials.get(position);
  }

  @Override
  public int getItemCount() {
    return materials.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Position 0 is tested first, so a one-row list shows only the header image.
    if (position == 0) {
      return TYPE_HEADER_IMAGE;
    }
    // Position 1 is the names header only in summary mode, where names is filled; in single-recipe
    // mode it is an ordinary material row.
    if (position == 1 && !names.isEmpty()) {
      return TYPE_HEADER_NAME;
    }
    if (position == getItemCount() - 1) {
      return TYPE_FOOTER_SPACE;
    }
    return TYPE_MATERIAL;
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Placeholder rows never reach bindMaterial; any holder that is none of the header or footer
    // types is a material row.
    if (holder instanceof FooterViewHolder) {
      return;
    }
    if (holder instanceof ImageViewHolder) {
      ImageViewHolder imageHolder = (ImageViewHolder) holder;
      String url = "https://image.recipes.example/jp/recipe" + imagePath;
      ImageUtil.setImage(
          imageHolder.image, url, R.dimen.shopping_list_detail_image_width, R.dimen.shopping_list_detail_image_height);
      return;
    }
    if (holder instanceof ImagesViewHolder) {
      bindImages((ImagesViewHolder) holder);
      return;
    }
    if (holder instanceof NamesViewHolder) {
      NamesViewHolder namesHolder = (NamesViewHolder) holder;
      String joined = joinNames(names);
      namesHolder.names.setText(joined);
      return;
    }
    bindMaterial((MaterialViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View v;
    if (viewType == TYPE_MATERIAL) {
      v = inflater.inflate(R.layout.shopping_list_detail_item, parent, false);
      // The click listener is attached once per inflated view; onItemClick resolves the current
      // position at tap time, so recycling does not mix up rows.
      v.setOnClickListener(this::onItemClick);
      return new MaterialViewHolder(v);
    }
    if (viewType == TYPE_HEADER_NAME) {
      v = inflater.inflate(R.layout.shopping_list_detail_summary_names, parent, false);
      return new NamesViewHolder(v);
    }
    if (viewType == TYPE_HEADER_IMAGE) {
      if (summaryMode) {
        v = inflater.inflate(R.layout.shopping_list_detail_summary_images, parent, false);
        return new ImagesViewHolder(v);
      } else {
        v = inflater.inflate(R.layout.shopping_list_detail_image, parent, false);
        v.setOnClickListener(this::onImageClick);
        return new ImageViewHolder(v);
      }
    }
    v = inflater.inflate(R.layout.footer_space, parent, false);
    return new FooterViewHolder(v);
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
  }

  private void onItemClick(View v) {
    if (recyclerView == null) {
      return;
    }
    // NO_POSITION comes back while the view is not bound to a live adapter position, for instance
    // during removal; the tap is then ignored.
    int childViewHolderPosition = recyclerView.getChildAdapterPosition(v);
    if (childViewHolderPosition == RecyclerView.NO_POSITION) {
      return;
    }
    Material material = materials.get(childViewHolderPosition);
    // The tapped view is updated in place rather than through a rebind, and the stored list is
    // changed in the same step.
    bindRow(v, material);
  }

  private void onImageClick(View v) {
    if (recyclerView == null) {
      return;
    }
    listener.onRecipeClick(recipeId);
  }

  /**
   * Only as many image views as there are URLs are made visible, so imageUrls must hold at most
   * three entries. Views beyond the count keep the visibility set by the layout.
   */
  private void bindImages(ImagesViewHolder holder) {
    List<ImageView> images = Arrays.asList(holder.image1, holder.image2, holder.image3);
    for (int i = 0; i < imageUrls.size(); i++) {
      images.get(i).setVisibility(View.VISIBLE);
      String url = "https://image.recipes.example/jp/recipe" + imageUrls.get(i);
      ImageUtil.setImage(images.get(i), url);
    }
  }

  /**
   * Puts a newline only between names, never after the last: ["A", "B"] gives "A\nB", and an empty
   * list gives "".
   */
  private String joinNames(List<String> names) {
    StringBuilder sb = new StringBuilder();
    int length = names.size();
    int index = 0;
    for (String name : names) {
      sb.append(name);
      if (index < length - 1) {
        sb.append("\n");
      }
      index++;
    }
    return sb.toString();
  }

  /**
   * Checkbox and text colours follow the stored state from the cache, so a recycled row always
   * shows the current state.
   */
  private void bindMaterial(MaterialViewHolder holder, int position) {
    Material material = getMaterial(position);
    Material substituteMaterial = MaterialUtil.createSubstituteMaterial(material);
    boolean isInShoppingList = isInShoppingList(material);
    holder.checkBox.setChecked(isInShoppingList);
    setTextColors(holder.name, holder.amount, holder.substituteName, holder.substituteAmount, isInShoppingList);
    bindName(material, holder.name, false);
    bindName(substituteMaterial, holder.substituteName, true);
    bindAmount(material, holder.amount);
    bindAmount(substituteMaterial, holder.substituteAmount);
  }

  private void bindRow(View v, Material material) {
    // The new state is the negation of the stored one: a stored material is unchecked and removed,
    // otherwise it is checked and added.
    boolean isInShoppingList = !isInShoppingList(material);
    CheckBox checkBox = v.findViewById(R.id.check_box);
    checkBox.setChecked(isInShoppingList);
    TextView name = v.findViewById(R.id.name);
    TextView amount = v.findViewById(R.id.amount);
    TextView substituteName = v.findViewById(R.id.substitute_name);
    TextView substituteAmount = v.findViewById(R.id.substitute_amount);
    setTextColors(name, amount, substituteName, substituteAmount, isInShoppingList);
    updateShoppingList(material, isInShoppingList);
  }

  private void setTextColors(TextView name, TextView amount, TextView substituteName,
      TextView substituteAmount, boolean isInShoppingList) {
    int color;
    if (isInShoppingList) {
      color = ContextCompat.getColor(context, R.color.shopping_list_detail_checked_text);
    } else {
      color = ContextCompat.getColor(context, R.color.shopping_list_detail_text);
    }
    name.setTextColor(color);
    amount.setTextColor(color);
    substituteName.setTextColor(color);
    substituteAmount.setTextColor(color);
  }

  private void updateShoppingList(Material material, boolean isInShoppingList) {
    String materialId = material.getMaterialId();
    // Adding writes one row for each recipe the material belongs to, which is exactly what
    // isInShoppingList needs to report it as stored.
    if (isInShoppingList) {
      for (String recipeId : material.getRecipeIds()) {
        ShoppingListMaterialUtil.addShoppingListMaterial(context, recipeId, materialId);
      }
    } else {
      // Removal deletes every cached row with this material id, whatever its recipe, so a material
      // shared by several recipes is cleared for all of them.
      for (ShoppingListMaterial shoppingListMaterial : shoppingListMaterials) {
        if (!TextUtils.equals(shoppingListMaterial.getMaterial_id(), materialId)) {
          continue;
        }
        ShoppingListMaterialUtil.deleteShoppingListMaterial(context, shoppingListMaterial.getId());
      }
    }
    // The cache is reloaded after the writes; without this, the next isInShoppingList call would
    // still see the old state and the following tap would flip it the wrong way.
    if (summaryMode) {
      shoppingListMaterials = ShoppingListMaterialUtil.getShoppingListMaterial(context);
    } else {
      shoppingListMaterials = ShoppingListMaterialUtil.getShoppingListMaterial(
          context, material.getRecipeId());
    }
  }

  // true only when the material is stored for every recipe it belongs to
  private boolean isInShoppingList(Material material) {
    String materialId = material.getMaterialId();
    // A copy of the recipe ids is taken so that matched ids can be struck off one at a time. For
    // recipe ids {r1, r2}, rows (r1, m) and (r2, m) give true, while (r1, m) alone gives false. An
    // empty id set never matches, so it gives false.
    Set<String> recipeIds = new HashSet<>(material.getRecipeIds());
    for (ShoppingListMaterial shoppingListMaterial : shoppingListMaterials) {
      String recipeId = shoppingListMaterial.getRecipe_id();
      if (!recipeIds.contains(recipeId)) {
        continue;
      }
      if (!TextUtils.equals(shoppingListMaterial.getMaterial_id(), materialId)) {
        continue;
      }
      recipeIds.remove(recipeId);
      if (recipeIds.isEmpty()) {
        return true;
      }
    }
    return false;
  }

  /**
   * A material with an empty name hides its TextView; this is how absent substitute lines
   * disappear.
   */
  private void bindName(Material material, TextView tv, boolean isSubstitute) {
    if (TextUtils.isEmpty(material.getMaterialName())) {
      tv.setVisibility(View.GONE);
      return;
    }
    tv.setText(MaterialUtil.getMaterialName(context, material, isSubstitute));
    tv.setVisibility(View.VISIBLE);
  }

  /**
   * The amount view is hidden whenever the formatted amount is empty, and shown again when it is
   * not, so reused views reset correctly.
   */
  private void bindAmount(Material material, TextView tv) {
    String amount = MaterialUtil.getMaterialAmounts(context, material);
    if (TextUtils.isEmpty(amount)) {
      tv.setVisibility(View.GONE);
      return;
    }
    tv.setText(amount);
    tv.setVisibility(View.VISIBLE);
  }
}
