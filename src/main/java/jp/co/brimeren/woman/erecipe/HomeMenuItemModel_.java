/*
 * Binds one Menu and one HomeListener into the item_home_menu_item layout as an Epoxy data-binding
 * row. A controller sets the values with menu() and homeListener(), gives the model an id, and
 * calls addTo(), which records the model's state. On bind, a full pass pushes both values, while a
 * rebind against a previous model of this type pushes only the values that differ. equals and
 * hashCode cover both values and whether each listener is set, so they decide when a rebind
 * happens and when the pre- and post-bind checks fail.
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

import jp.co.brimeren.woman.erecipe.data.menu.Menu;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public class HomeMenuItemModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Listeners count in equals and hashCode only by whether they are set, so replacing one set
     * listener with another leaves the model equal and its hash unchanged.
     */
    private OnModelBoundListener<HomeMenuItemModel_, DataBindingEpoxyModel.DataBindingHolder> bindListener;
    private OnModelUnboundListener<HomeMenuItemModel_, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<HomeMenuItemModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<HomeMenuItemModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private Menu menu;
    private HomeListener homeListener;

    @Override
    public EpoxyModel id(long id) {
        return idLong(id);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeMenuItemModel_)) return false;
        if (!super.equals(o)) return false;

        HomeMenuItemModel_ that = (HomeMenuItemModel_) o;

        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        // A null menu equals only a null menu; otherwise Menu.equals decides, so what counts as a
        // changed menu depends on that method.
        if (menu != null ? !menu.equals(that.menu) : that.menu != null) return false;
        if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each step is result = 31 * result + part, in wrapping int arithmetic; with
        // super.hashCode() 0 and only bindListener set, the steps give 1, 31, 961, 29791, 923521
        // and 28629151.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (menu != null ? menu.hashCode() : 0);
        result = 31 * result + (homeListener != null ? homeListener.hashCode() : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // The menu is bound before homeListener, so if the layout lacks the menu variable the
        // throw comes first and homeListener is left unset.
        if (!binding.setVariable(12, menu)) {
            throw new IllegalStateException("The attribute menu was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(8, homeListener)) {
            throw new IllegalStateException("The attribute homeListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(
            ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so every variable is
        // pushed, with the missing-variable checks.
        if (!(previousModel instanceof HomeMenuItemModel_)) {
            setDataBindingVariables(binding);
            return;
        }

        HomeMenuItemModel_ that = (HomeMenuItemModel_) previousModel;

        // Only values that differ from the previous model are pushed, and the boolean from
        // setVariable is not checked on this path; ids 12 and 8 must match the full-bind overload.
        if (menu != null ? !menu.equals(that.menu) : that.menu != null) {
            binding.setVariable(12, this.menu);
        }
        if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null) {
            binding.setVariable(8, this.homeListener);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs before the unbind listener is told, so the listener sees the holder
        // after the base class has handled it.
        super.unbind(holder);

        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bind listener runs before the check, so a change it makes to any field counted in
        // hashCode is seen by the validation that follows.
        if (bindListener != null) {
            bindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs ahead of the bind and fails when the model's hashCode differs from the one recorded
        // when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    public HomeMenuItemModel_ idLong(long id) {
        super.id(id);
        return this;
    }

    public HomeMenuItemModel_ idText(CharSequence in) {
        super.id(in);
        return this;
    }


    public HomeMenuItemModel_ menu(Menu menu) {
        // onMutation() runs before the assignment, so if Epoxy rejects the change the field keeps
        // its old value.
        onMutation();
        this.menu = menu;
        return this;
    }

    public HomeMenuItemModel_ homeListener(HomeListener homeListener) {
        onMutation();
        this.homeListener = homeListener;
        return this;
    }

    @Override
    public String toString() {
        return "HomeMenuItemBindingModel_{"
                + "menu=" + menu
                + ", homeListener=" + homeListener
                + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController holder) {
        // The base addTo runs first, then addWithDebugValidation records the hashCode that
        // handlePreBind and handlePostBind compare against.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    protected int getDefaultLayout() {
        // The layout must declare data variables with ids 12 and 8, or the full bind throws.
        return R.layout.item_home_menu_item;
    }
}
