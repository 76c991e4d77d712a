/*
 * Epoxy model that binds one title string into the item_home_contents_title layout through data
 * binding. Setters call onMutation before they store a value. equals and hashCode cover the title
 * and whether each listener field is set. The two setDataBindingVariables overloads push the title
 * either in full, with a check, or only when it differs from an earlier model of this class. The
 * bind hooks check that the model was not changed after addTo.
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

public class HomeContentsTitleModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TitledItemBuilder {
    private OnModelBoundListener<HomeContentsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> bindListener;
    private OnModelUnboundListener<HomeContentsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<HomeContentsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<HomeContentsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private String title;

    /**
     * Returns the result of idLong, which calls super.id, so this override does not recurse.
     */
    @Override
    public EpoxyModel id(long id) {
        return idLong(id);
    }

    /**
     * The text becomes the model's id, not the title field. Overload choice matters:
     * setTitle("Menu") with a String argument picks setTitle(String) and stores the title, while a
     * CharSequence-typed argument lands here.
     */
    @Override
    public TitledItemBuilder setTitle(CharSequence in) {
        return id(in);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeContentsTitleModel_)) return false;
        if (!super.equals(o)) return false;

        HomeContentsTitleModel_ that = (HomeContentsTitleModel_) o;

        // Listeners count only as set or not set, matching the 1-or-0 terms in hashCode.
        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;

        if (title != null ? !title.equals(that.title) : that.title != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // With every listener null the result is super.hashCode() * 31^5 + title.hashCode(); a
        // null title gives super.hashCode() * 28629151, in wrapping int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);

        return result;
    }

    @Override protected void setDataBindingVariables(ViewDataBinding binding) {
        // Variable id 18 is paired with title both here and in the diffing overload below, and the
        // two must stay the same.
        if (!binding.setVariable(18, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override protected void setDataBindingVariables(
            ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another class cannot be diffed, so the full, checked bind runs
        // instead.
        if (!(previousModel instanceof HomeContentsTitleModel_)) {
            setDataBindingVariables(binding);
            return;
        }

        HomeContentsTitleModel_ that = (HomeContentsTitleModel_) previousModel;

        // Null-safe comparison: the title is re-set only when it differs from the previous
        // model's.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(18, this.title);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs before the unbound callback.
        super.unbind(holder);

        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The callback runs before the check, so any change it makes to this model fails the
        // check.
        if (bindListener != null) {
            bindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public HomeContentsTitleModel_ idLong(long id) {
        super.id(id);
        return this;
    }

    public HomeContentsTitleModel_ id(CharSequence in) {
        super.id(in);
        return this;

    }

    /**
     * onMutation must run before the write, so Epoxy can reject a change to a model that has
     * already been added to a controller.
     */
    public HomeContentsTitleModel_ setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * The subtitle is written into the same title field, so whichever of setTitle(String) and
     * subtitle runs last wins.
     */
    @Override
    public HomeContentsTitleModel_ subtitle(String subTitle) {
        return setTitle(subTitle);
    }

    @Override
    public String toString() {
        return "HomeContentsTitleBindingModel_{"
                + "title=" + title
                + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController holder) {
        // Must follow super.addTo, so the state that the bind hooks check is recorded for the
        // model that was added.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_contents_title;
    }
}
