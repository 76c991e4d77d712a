/*
 * Binds a Recipe, a rank label held as a String and a HomeListener into the
 * item_home_ranking_list_item layout as an Epoxy data-binding row. recipe(), rankNum() and
 * homeListener() each call onMutation() and return the model for chaining. A full bind pushes all
 * three values and throws on any variable the layout lacks, while a rebind against a previous
 * model of this type pushes only the changed values. equals and hashCode cover the three values
 * and listener presence, and the pre- and post-bind checks fail if the hashCode changed after
 * addTo.
 */
package jp.co.brimeren.woman.erecipe;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public class HomeRankingListItemModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Listeners count in equals and hashCode only as set or unset, so swapping one set listener
     * for another is not seen as a change.
     */
    private OnModelBoundListener<HomeRankingListItemModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<HomeRankingListItemModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<HomeRankingListItemModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<HomeRankingListItemModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    private Recipe recipe;
    /**
     * The rank is compared with String.equals, so "1" and "01" are different values and trigger a
     * rebind.
     */
    private String rankNum;
    private HomeListener homeListener;

    @Override
    public EpoxyModel id(long id) {
        // Delegates to setId, which stores the long id in the base and returns this class.
        setId(id);
        return this;
    }

    public HomeRankingListItemModel_ setId(long id) {
        super.id(id);
        return this;
    }

    public HomeRankingListItemModel_ idText(CharSequence idText) {
        super.id(idText);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout must declare variables with ids 15, 14 and 8, or the full bind throws.
        return R.layout.item_home_ranking_list_item;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeRankingListItemModel_)) return false;
        if (!super.equals(o)) return false;
        HomeRankingListItemModel_ that = (HomeRankingListItemModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        // A null recipe equals only null; otherwise Recipe.equals decides.
        if (recipe != null ? !recipe.equals(that.recipe) : that.recipe != null) return false;
        if (rankNum != null ? !rankNum.equals(that.rankNum) : that.rankNum != null) return false;
        if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With super.hashCode() 0, no listeners, a null recipe, rankNum "1" (String hash 49) and a
        // null homeListener, every step up to the recipe gives 0, then 49, then 49 * 31 = 1519.
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (recipe != null ? recipe.hashCode() : 0);
        _result = 31 * _result + (rankNum != null ? rankNum.hashCode() : 0);
        _result = 31 * _result + (homeListener != null ? homeListener.hashCode() : 0);
        return _result;
    }

    // 15, 14 and 8 are the layout's data variable ids.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
          // Values are pushed in the order recipe, rankNum, listener; the first one missing from
          // the layout throws and the ones after it stay unset.
          if (!binding.setVariable(15, recipe)) {
            throw new IllegalStateException("The attribute recipe was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!binding.setVariable(14, rankNum)) {
            throw new IllegalStateException("The attribute rankNum was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!binding.setVariable(8, homeListener)) {
            throw new IllegalStateException("The attribute homeListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public HomeRankingListItemModel_ recipe(Recipe recipe) {
        // onMutation() runs before the field changes. New setters should follow the same order.
        super.onMutation();
        this.recipe = recipe;
        return this;
    }

    public HomeRankingListItemModel_ rankNum(String rankNum) {
        super.onMutation();
        this.rankNum = rankNum;
        return this;
    }

    public HomeRankingListItemModel_ homeListener(HomeListener homeListener) {
        super.onMutation();
        this.homeListener = homeListener;
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type cannot be diffed, so the full bind runs with its
        // missing-variable checks.
        if (!(previousModel instanceof HomeRankingListItemModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        HomeRankingListItemModel_ that = (HomeRankingListItemModel_) previousModel;
          // Only changed values are pushed, and the boolean from setVariable is ignored here; ids
          // 15, 14 and 8 must match the full bind.
          if (recipe != null ? !recipe.equals(that.recipe) : that.recipe != null) {
            binding.setVariable(15, recipe);
        }
          if (rankNum != null ? !rankNum.equals(that.rankNum) : that.rankNum != null) {
            binding.setVariable(14, rankNum);
        }
          if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null) {
            binding.setVariable(8, homeListener);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs before the unbound listener is told.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The listener gets the model and position ahead of the validation call. An unset listener is
        // skipped.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // Compares the current hashCode with the one recorded in addTo, so a change the bound
        // listener made to a hashed field is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder y, DataBindingEpoxyModel.DataBindingHolder a_2, int position) {
        // Runs ahead of the bind and fails when the model's hashCode has changed since it was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Lists the three values, then appends the base string.
        return "HomeRankingListItemBindingModel_{"
                + "recipe=" + recipe
                + ", rankNum=" + rankNum
                + ", homeListener=" + homeListener
                + "}"
                + super.toString();
    }

    @Override
    public void addTo(EpoxyController r_2) {
        // The base addTo runs first, then addWithDebugValidation records the state that
        // handlePreBind and handlePostBind check.
        super.addTo(r_2);
        addWithDebugValidation(r_2);
    }
}
