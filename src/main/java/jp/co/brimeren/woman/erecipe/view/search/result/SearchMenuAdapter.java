/*
 * Lists search result menus in a RecyclerView, with one footer row after them. setMenus replaces
 * the list and sets which position counts as the end, and addMenus appends a page. Binding the
 * last menu row asks the listener for more. The footer shows a progress bar until its position
 * matches footerPosition, then it shows the end-of-list icon.
 */
package jp.co.brimeren.woman.erecipe.view.search.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.menu.Menu;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;

import kotlin.collections.CollectionsKt;

public final class SearchMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<? extends Menu> menus;
    /**
     * The view types are fixed at 0 and 1 in the constructor; footerPosition stays 0 until
     * setMenus is called.
     */
    private final int menuViewType;
    private final int footerViewType;
    private int footerPosition;
    private final OnMenuClickListener listener;

    public SearchMenuAdapter(Context context, OnMenuClickListener listener) {
        super();
        this.context = context;
        this.menuViewType = 0;
        this.footerViewType = 1;
        this.menus = new ArrayList<>();
        this.listener = listener;
    }

    public final void addMenus(List<? extends Menu> menus) {
        // CollectionsKt.plus builds a new list of the old menus followed by the new ones.
        // footerPosition is left unchanged, so the end icon appears only if an earlier setMenus
        // already pointed it at the new footer index.
        this.menus = CollectionsKt.plus(this.menus, menus);
        notifyDataSetChanged();
    }

    /**
     * Empties the list but keeps footerPosition; with no menus the footer sits at position 0,
     * which never shows the end icon.
     */
    public final void clearMenus() {
        this.menus = CollectionsKt.emptyList();
        notifyDataSetChanged();
    }

    public final void setMenus(List<? extends Menu> menus, int footerPosition) {
        // The end icon shows only when footerPosition equals menus.size(), the footer's index. For
        // example, 20 menus with footerPosition 20 show the icon, and any other value leaves the
        // progress bar.
        this.footerPosition = footerPosition;
        this.menus = menus;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still yields a count of 1.
        return this.menus.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last menu is the footer: with 3 menus, positions 0 to 2
        // are menus and position 3 is the footer.
        return this.menus.size() == position ? this.footerViewType : this.menuViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding the last menu asks the listener to load the next page
        if (position == CollectionsKt.getLastIndex(menus)) {
            // getLastIndex is size minus one, so with 3 menus, binding position 2 fires the
            // request, and an empty list (index -1) never does. Every rebind of that row, such as
            // after notifyDataSetChanged, fires it again.
            if (listener != null) {
                listener.onLoadMoreMenus();
            }
        }
        if (holder instanceof MenuViewHolder) {
            Menu menu = menus.get(position);
            MenuViewHolder menuHolder = (MenuViewHolder) holder;
            // The title comes from the menu's first recipe; CollectionsKt.first throws if the
            // recipe list is empty.
            Recipe recipe = CollectionsKt.first(menu.getRecipes());
            String title = String.format(context.getString(R.string.search_result_menu_title), recipe.getName());
            menuHolder.getTitle().setText(title);
            // The image URL is a fixed prefix joined directly to image1, with no separator added.
            ImageUtil.setImage(menuHolder.getImage(),
                    "https://images.example/photos" +
                    menu.getImage1());
            // The listener captures the menu from this bind, and setting it again on each bind
            // keeps recycled rows reporting their current menu.
            menuHolder.getImage().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (listener != null) {
                        listener.onMenuClick(menu);
                    }
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            // The end-of-list icon replaces the progress bar at the footer position
            // Position 0 is excluded, so with no menus the footer never shows the end icon, even
            // when footerPosition is 0.
            if (position != 0 && position == footerPosition) {
                ((FooterViewHolder) holder).getLastIcon().setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).getProgressBar().setVisibility(View.INVISIBLE);
            } else {
                ((FooterViewHolder) holder).getLastIcon().setVisibility(View.INVISIBLE);
                ((FooterViewHolder) holder).getProgressBar().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than the two known ones falls back to the footer layout.
        if (viewType == this.menuViewType) {
            View view = layoutInflater.inflate(R.layout.search_menu, parent, false);
            viewHolder = new MenuViewHolder(view);
        } else if (viewType == this.footerViewType) {
            View view = layoutInflater.inflate(R.layout.item_last, parent, false);
            viewHolder = new FooterViewHolder(view);
        } else {
            View view = layoutInflater.inflate(R.layout.item_last, parent, false);
            viewHolder = new FooterViewHolder(view);
        }
        return viewHolder;
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.menuImage)

        public ImageView image;
        @BindView(R.id.menuTitle)
        public TextView title;

        public MenuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getTitle() {
            return this.title;
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lastIcon)

        public ImageView lastIcon;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;

        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public final ImageView getLastIcon() {
            return this.lastIcon;
        }

        public final ProgressBar getProgressBar() {
            return this.progressBar;
        }
    }

    /**
     * onMenuClick receives the menu whose image was tapped; onLoadMoreMenus is called from
     * onBindViewHolder when the last menu row binds.
     */
    public interface OnMenuClickListener {
        void onMenuClick(Menu menu);

        void onLoadMoreMenus();
    }
}
