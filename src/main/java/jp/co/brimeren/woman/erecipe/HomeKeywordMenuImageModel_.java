/*
 * Epoxy model that binds a Menu, a Recipe and a HomeListener into the item_home_keyword_menu_image
 * layout through data binding. Fluent setters call onMutation before storing each value. equals
 * and hashCode combine all three values with whether each listener field is set. A first bind
 * pushes every variable and throws if the layout rejects one, while a rebind against an earlier
 * model of this class pushes only the changed values. The pre- and post-bind hooks check that
 * nothing changed after addTo.
 */
package jp.co.brimeren.woman.erecipe;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.menu.Menu;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public class HomeKeywordMenuImageModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Listeners take part in equals and hashCode only as set or not set.
     */
    private OnModelBoundListener<HomeKeywordMenuImageModel_, DataBindingEpoxyModel.DataBindingHolder> bindListener;
    private OnModelUnboundListener<HomeKeywordMenuImageModel_, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<HomeKeywordMenuImageModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<HomeKeywordMenuImageModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private HomeListener homeListener;
    private Menu menu;
    private Recipe recipe;

    /**
     * onMutation runs before the write, as it does in menu and recipe, so a change after addTo is
     * caught.
     */
    public HomeKeywordMenuImageModel_ homeListener(HomeListener homeListener) {
        onMutation();
        this.homeListener = homeListener;
        return this;
    }

    /**
     * Goes through idLong, which calls super.id, so this override does not recurse.
     */
    @Override
    public EpoxyModel id(long id) {
        return idLong(id);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeKeywordMenuImageModel_)) return false;
        if (!super.equals(o)) return false;

        HomeKeywordMenuImageModel_ that = (HomeKeywordMenuImageModel_) o;

        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;

        // Null-safe comparisons: two nulls are equal. The order of fields here differs from
        // setDataBindingVariables, but the result does not depend on that order.
        if (menu != null ? !menu.equals(that.menu) : that.menu != null) return false;
        if (recipe != null ? !recipe.equals(that.recipe) : that.recipe != null) return false;
        if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Seven steps of result = 31 * result + term; with every term 0 the result is
        // super.hashCode() multiplied by 31 seven times, wrapping in int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (menu != null ? menu.hashCode() : 0);
        result = 31 * result + (recipe != null ? recipe.hashCode() : 0);
        result = 31 * result + (homeListener != null ? homeListener.hashCode() : 0);
        return result;
    }

    @Override protected void setDataBindingVariables(ViewDataBinding binding) {
        // Ids 12, 15 and 8 are paired with menu, recipe and homeListener; the diffing overload
        // uses the same pairs and must stay in step with this one.
        if (!binding.setVariable(12, menu)) {
            throw new IllegalStateException("The attribute menu was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(15, recipe)) {
            throw new IllegalStateException("The attribute recipe was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // Variables are set in order, so if the layout rejects an earlier one, the exception stops
        // the bind before homeListener is set.
        if (!binding.setVariable(8, homeListener)) {
            throw new IllegalStateException("The attribute homeListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override protected void setDataBindingVariables(
            ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another class cannot be diffed, so the full, checked bind runs.
        if (!(previousModel instanceof HomeKeywordMenuImageModel_)) {
            setDataBindingVariables(binding);
            return;
        }

        HomeKeywordMenuImageModel_ that = (HomeKeywordMenuImageModel_) previousModel;

        // Each variable is re-set only when it differs from the previous model's value;
        // setVariable's result is not checked on this path.
        if (menu != null ? !menu.equals(that.menu) : that.menu != null){
            binding.setVariable(12, this.menu);
        }
        if (recipe != null ? !recipe.equals(that.recipe) : that.recipe != null) {
            binding.setVariable(15, this.recipe);
        }
        if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null) {
            binding.setVariable(8, this.homeListener);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs first, then the unbound callback if one is set.
        super.unbind(holder);

        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound callback runs before the check, so a change it makes to this model fails the
        // check.
        if (bindListener != null) {
            bindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Fails if a setter ran after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    public HomeKeywordMenuImageModel_ idLong(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the id from text through the base id(CharSequence) and keeps this class as the return
     * type for chaining.
     */
    public HomeKeywordMenuImageModel_ idText(CharSequence in) {
        super.id(in);
        return this;
    }

    /**
     * Like homeListener, menu and recipe call onMutation before the write.
     */
    public HomeKeywordMenuImageModel_ menu(Menu menu) {
        onMutation();
        this.menu = menu;
        return this;
    }

    public HomeKeywordMenuImageModel_ recipe(Recipe recipe) {
        onMutation();
        this.recipe = recipe;
        return this;
    }

    @Override
    public String toString() {
        return "HomeKeywordMenuImageBindingModel_{"
                + "menu=" + menu
                + ", recipe=" + recipe
                + ", homeListener=" + homeListener
                + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        // Runs after super.addTo, so the state recorded for the bind checks is that of the added
        // model.
        addWithDebugValidation(holder);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_keyword_menu_image;
    }
}
