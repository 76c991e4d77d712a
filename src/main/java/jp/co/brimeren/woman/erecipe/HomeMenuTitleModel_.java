/*
 * Describes an Epoxy row for the item_home_menu_title layout that carries no data of its own, only
 * four optional listener slots. Both setDataBindingVariables overloads push nothing, so a bind
 * sets no layout variables. equals and hashCode add only whether each listener is set to the base
 * comparison. The pre- and post-bind checks compare the hashCode with the one recorded when addTo
 * ran.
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

public class HomeMenuTitleModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TitleBuilder {
    /**
     * Each listener counts in equals and hashCode only by being set or unset, never by which
     * instance it is.
     */
    private OnModelBoundListener<HomeMenuTitleModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<HomeMenuTitleModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<HomeMenuTitleModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<HomeMenuTitleModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

    @Override
    public EpoxyModel id(long id) {
        // Goes through setId, so the base stores the long id and this model is returned.
        setId(id);
        return this;
    }

    @Override
    public HomeMenuTitleModel_ id(CharSequence idText) {
        setIdText(idText);
        return this;
    }

    public HomeMenuTitleModel_ setId(long id) {
        super.id(id);
        return this;
    }

    public HomeMenuTitleModel_ setIdText(CharSequence idText) {
        super.id(idText);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_menu_title;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeMenuTitleModel_)) return false;
        // With no data fields, two title models with equal base state and the same listener
        // presence are equal, so a diff finds nothing to update.
        if (!super.equals(o)) return false;
        HomeMenuTitleModel_ that = (HomeMenuTitleModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // With super.hashCode() h and no listener set, the result is h * 31^4 = h * 923521, in
        // wrapping int arithmetic.
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        return _result;
    }

    // The layout has no data variables to set.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {}

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding,
                      EpoxyModel previousModel) {
        // Another model type falls back to the full bind, which sets nothing; the same type also
        // sets nothing, so both paths leave the binding untouched.
        if (!(previousModel instanceof HomeMenuTitleModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        HomeMenuTitleModel_ that = (HomeMenuTitleModel_) previousModel;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs before the unbound listener is notified.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The bound listener gets the model and position before the validation call. An unset listener is
        // skipped.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder y, DataBindingEpoxyModel.DataBindingHolder a_2, int position) {
        // Runs ahead of the bind and fails when the hashCode differs from the one recorded when
        // the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "HomeMenuTitleBindingModel_{}"
                + super.toString();
    }

    @Override
    public void addTo(EpoxyController r_2) {
        // addWithDebugValidation runs after the base addTo and records the state that the pre- and
        // post-bind checks compare against.
        super.addTo(r_2);
        addWithDebugValidation(r_2);
    }
}
