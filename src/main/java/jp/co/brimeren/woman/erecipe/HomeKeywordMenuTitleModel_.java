/*
 * Epoxy model that binds a keyword string and a HomeListener into the item_home_keyword_menu_title
 * layout through data binding. The builder-interface methods (id, keyword, homeListener) forward
 * to idLong, idText, setKeyword and setHomeListener, which do the work. equals and hashCode cover
 * both values and whether each listener field is set. A full bind pushes and checks both
 * variables; a rebind against an earlier model of this class pushes only the changed ones. The
 * bind hooks check that nothing changed after addTo.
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

import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public class HomeKeywordMenuTitleModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HomeKeywordMenuTitleModelBuilder {
    private OnModelBoundListener<HomeKeywordMenuTitleModel_, DataBindingEpoxyModel.DataBindingHolder> bindListener;
    private OnModelUnboundListener<HomeKeywordMenuTitleModel_, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<HomeKeywordMenuTitleModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<HomeKeywordMenuTitleModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private String keyword;
    private HomeListener homeListener;

    /**
     * Delegates to idLong, which calls super.id, so this override never calls itself.
     */
    @Override
    public EpoxyModel id(long id) {
        return idLong(id);
    }

    /**
     * Covariant override of the base id(CharSequence): it forwards to idText, so a chain of calls
     * keeps this class's type.
     */
    @Override
    public HomeKeywordMenuTitleModel_ id(CharSequence in) {
        return idText(in);
    }

    /**
     * The builder forms forward to the set methods, where onMutation and the write happen.
     */
    @Override
    public HomeKeywordMenuTitleModel_ homeListener(HomeListener homeListener) {
        return setHomeListener(homeListener);
    }

    @Override
    public HomeKeywordMenuTitleModel_ keyword(String keyword) {
        return setKeyword(keyword);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeKeywordMenuTitleModel_)) return false;
        if (!super.equals(o)) return false;

        HomeKeywordMenuTitleModel_ that = (HomeKeywordMenuTitleModel_) o;

        // Listeners count only as set or not set, matching the 1-or-0 terms in hashCode.
        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;

        // Null-safe comparison: two nulls are equal, but null against a value is not.
        if (keyword != null ? !keyword.equals(that.keyword) : that.keyword != null) return false;
        if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // With keyword and homeListener null the result is super.hashCode() multiplied by 31 six
        // times, in wrapping int arithmetic; a non-null keyword adds 31 * keyword.hashCode() to
        // that.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (keyword != null ? keyword.hashCode() : 0);
        result = 31 * result + (homeListener != null ? homeListener.hashCode() : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Id 10 is paired with keyword and id 8 with homeListener, in both overloads; a rejected
        // keyword throws before homeListener is set.
        if (!binding.setVariable(10, keyword)) {
            throw new IllegalStateException("The attribute keyword was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(8, homeListener)) {
            throw new IllegalStateException("The attribute homeListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(
            ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another class cannot be diffed, so the full, checked bind runs.
        if (!(previousModel instanceof HomeKeywordMenuTitleModel_)) {
            setDataBindingVariables(binding);
            return;
        }

        HomeKeywordMenuTitleModel_ that = (HomeKeywordMenuTitleModel_) previousModel;

        // Only values that differ from the previous model's are re-set; setVariable's results are
        // not checked on this path.
        if (keyword != null ? !keyword.equals(that.keyword) : that.keyword != null) {
            binding.setVariable(10, this.keyword);
        }
        if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null) {
            binding.setVariable(8, this.homeListener);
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
        // The callback runs before the check, so a change it makes to this model fails the check.
        if (bindListener != null) {
            bindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Fails if a setter ran between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    public HomeKeywordMenuTitleModel_ idLong(long id) {
        super.id(id);
        return this;
    }

    public HomeKeywordMenuTitleModel_ idText(CharSequence in) {
        super.id(in);
        return this;
    }

    /**
     * onMutation comes before the write, so Epoxy can reject a change to a model already added to
     * a controller; setHomeListener follows the same order.
     */
    public HomeKeywordMenuTitleModel_ setKeyword(String keyword) {
        onMutation();
        this.keyword = keyword;
        return this;
    }

    public HomeKeywordMenuTitleModel_ setHomeListener(HomeListener homeListener) {
        onMutation();
        this.homeListener = homeListener;
        return this;
    }

    @Override
    public String toString() {
        return "HomeKeywordMenuTitleBindingModel_{"
                + "keyword=" + keyword
                + ", homeListener=" + homeListener
                + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController holder) {
        // Must follow super.addTo, so the state checked by the bind hooks is recorded for the
        // model that was added.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_keyword_menu_title;
    }
}
