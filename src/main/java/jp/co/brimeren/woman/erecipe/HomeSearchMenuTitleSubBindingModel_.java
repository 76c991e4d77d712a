/*
 * An Epoxy data-binding model for one list row whose only data is the string searchType, which it
 * pushes into the layout's binding variable 16. Setters call onMutation before storing a value.
 * equals and hashCode combine the superclass state, whether each listener is set, and searchType.
 * Epoxy uses these to tell whether a row has changed. A full bind sets the variable and throws if
 * the layout has none with that id, while the diffing bind compares against the previous model and
 * sets it only when it changed. handlePreBind validates first, and handlePostBind runs the bound
 * listener and then validates again.
 */
package jp.co.brimeren.woman.erecipe;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class HomeSearchMenuTitleSubBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, HomeSearchMenuTitleSubModelBuilder {
    private OnModelBoundListener<HomeSearchMenuTitleSubBindingModel_, DataBindingHolder> boundListener;
    private OnModelUnboundListener<HomeSearchMenuTitleSubBindingModel_, DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<HomeSearchMenuTitleSubBindingModel_, DataBindingHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<HomeSearchMenuTitleSubBindingModel_, DataBindingHolder> visibilityStateChangedListener;
    private String searchType;

    /**
     * Goes through setId, which calls super.id, so the id is set once and the call does not come
     * back here. It returns the model typed as EpoxyModel.
     */
    public EpoxyModel id(long j) {
        setId(j);
        return this;
    }

    public HomeSearchMenuTitleSubBindingModel_ id(CharSequence charSequence) {
        setIdCharSequence(charSequence);
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HomeSearchMenuTitleSubBindingModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        HomeSearchMenuTitleSubBindingModel_ homeSearchMenuTitleSubBindingModel = (HomeSearchMenuTitleSubBindingModel_) obj;
        // Listeners are compared only by presence, not identity: two models with different but
        // non-null bound listeners still pass this check.
        if ((this.boundListener == null) != (homeSearchMenuTitleSubBindingModel.boundListener == null) || (this.unboundListener == null) != (homeSearchMenuTitleSubBindingModel.unboundListener == null) || (this.visibilityChangedListener == null) != (homeSearchMenuTitleSubBindingModel.visibilityChangedListener == null) || (this.visibilityStateChangedListener == null) != (homeSearchMenuTitleSubBindingModel.visibilityStateChangedListener == null)) {
            return false;
        }
        String str = this.searchType;
        String str2 = homeSearchMenuTitleSubBindingModel.searchType;
        // A null-safe comparison: both null counts as equal, and exactly one null counts as
        // different.
        if (str != null) {
            return str.equals(str2);
        }
        if (str2 == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Each listener adds a 0 or 1 flag, so the hash agrees with equals. Example: with no
        // listeners and a null searchType, the result is super.hashCode() times 31 to the fifth
        // power.
        int hashCode = ((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31;
        String str = this.searchType;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    // Binds every variable and fails if the layout does not declare one of them.
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the binding has no variable with id 16. That false is
        // turned into the exception, so a layout without the variable fails on the first bind.
        if (!viewDataBinding.setVariable(16, this.searchType)) {
            throw new IllegalStateException("The attribute searchType was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds only the variables that differ from the previously bound model.
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so everything is
        // bound again.
        if (!(previousModel instanceof HomeSearchMenuTitleSubBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        HomeSearchMenuTitleSubBindingModel_ homeSearchMenuTitleSubBindingModel = (HomeSearchMenuTitleSubBindingModel_) previousModel;
        String str = this.searchType;
        String str2 = homeSearchMenuTitleSubBindingModel.searchType;
        // The variable is left alone when old and new are equal or both null. Example: "a" then
        // "a" does nothing, and "a" then null sets null.
        if (str != null) {
            if (!str.equals(str2)) {
                viewDataBinding.setVariable(16, this.searchType);
            }
        } else if (str2 != null) {
            viewDataBinding.setVariable(16, this.searchType);
        }
    }

    /**
     * The layout must declare a searchType data variable, or setDataBindingVariables throws.
     */
    protected int getDefaultLayout() {
        return R.layout.item_home_search_menu_title_sub;
    }

    /**
     * A builder-style alias that forwards to setSearchType, so it also runs onMutation.
     */
    public HomeSearchMenuTitleSubBindingModel_ searchType(String str) {
        return setSearchType(str);
    }

    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<HomeSearchMenuTitleSubBindingModel_, DataBindingHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * The listener runs before the validation, so any model change it makes falls within the
     * changed-during-bind check.
     */
    public void handlePostBind(DataBindingHolder holder, int i) {
        OnModelBoundListener<HomeSearchMenuTitleSubBindingModel_, DataBindingHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int i) {
        // Nothing is done before bind except the check that the model did not change after it was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Calls super.id, not this.id(long), which would call back into setId.
     */
    public HomeSearchMenuTitleSubBindingModel_ setId(long j) {
        super.id(j);
        return this;
    }

    public HomeSearchMenuTitleSubBindingModel_ setIdCharSequence(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public HomeSearchMenuTitleSubBindingModel_ setSearchType(String str) {
        // onMutation() runs before the field changes, as in every setter here.
        onMutation();
        this.searchType = str;
        return this;
    }

    /**
     * Example: with searchType "x", the output starts with
     * HomeSearchMenuTitleSubBindingModel_{searchType=x} and ends with the superclass's own string.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeSearchMenuTitleSubBindingModel_{searchType=");
        sb.append(this.searchType);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Hands the same controller first to super.addTo and then to addWithDebugValidation.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
