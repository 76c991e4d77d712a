/*
 * Shows recommended bento menus as rows with an image, a name and the joined recipe names, and
 * reports a tapped row's Obento to the listener given at construction. Rows are appended through
 * addObentos and bound from the obentos list by position. Clicks are mapped back to a position
 * through the RecyclerView saved while the adapter is attached.
 */
package jp.co.brimeren.woman.erecipe.view.obento.detail.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.obento.Obento;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;

class ObentoRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    interface OnObentoClickListener {
        void onObentoClicked(Obento obento);
    }

    /**
     * Backing list: it starts empty and grows only through addObentos, so getItemCount is zero
     * until the first batch arrives.
     */
    private List<Obento> obentos = new ArrayList<>();
    private Context context;
    private RecyclerView recyclerView;
    private OnObentoClickListener listener;

    ObentoRecommendAdapter(Context context, OnObentoClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.obento_recommend_item, parent, false);
        // There is one listener per created view. The row's position is looked up at click time
        // rather than captured here, because a holder is reused for different positions.
        view.setOnClickListener(this::onItemClicked);
        return new ObentoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ObentoViewHolder vh = (ObentoViewHolder) holder;
        Obento obento = obentos.get(position);
        vh.name.setText(context.getString(R.string.obento_name, obento.getName()));
        // Joins the recipe names pairwise: for recipes A, B, C it yields
        // formatRecipeNames(formatRecipeNames(A, B), C). A single recipe gives its own name. An
        // empty list makes reduce fail, so the error handler blanks the text, which also clears
        // text left over from a reused row.
        Observable.from(obento.getRecipes())
                .map(Recipe::getName)
                .reduce(this::formatRecipeNames)
                .single()
                .subscribe(recipeNames -> vh.recipes.setText(recipeNames),
                        throwable -> vh.recipes.setText(""));
        ImageUtil.setImage(vh.image, "https://image.recipe.example/jp/recipe" + obento.getImage1(), R.dimen.obento_recipe_image_width, R.dimen.obento_recipe_image_height);
    }

    @Override
    public int getItemCount() {
        return obentos.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept only so onItemClicked can turn a clicked view into an adapter position, and cleared
        // again on detach.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public void addObentos(List<Obento> obentos) {
        this.obentos.addAll(obentos);
        notifyItemRangeInserted(0, obentos.size());
    }

    private void onItemClicked(View v) {
        // RecyclerViewから外れた後のクリックは無視する
        if (recyclerView == null) return;

        int position = recyclerView.getChildAdapterPosition(v);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Obento obento = obentos.get(position);
        listener.onObentoClicked(obento);
    }

    /**
     * Accumulator for the reduce in onBindViewHolder: name1 may already be a formatted string of
     * several earlier names.
     */
    private String formatRecipeNames(String name1, String name2) {
        return context.getString(R.string.obento_recommend_recipes, name1, name2);
    }

    static class ObentoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.recipes)
        TextView recipes;

        private ObentoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
