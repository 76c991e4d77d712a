package jp.co.brimeren.woman.erecipe;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.k0;
import com.airbnb.epoxy.l;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.y;
import com.airbnb.epoxy.z;

import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

/**
 * Epoxy data binding model for one entry in the home ranking list. It is set up only through its
 * setX methods, each returning this for chaining.
 */
public class HomeRankingListItemModel extends l
        implements z<l.a_2> {
    private k0<HomeRankingListItemModel, l.a_2> boundListener;
    private m0<HomeRankingListItemModel, l.a_2> unboundListener;
    private o0<HomeRankingListItemModel, l.a_2> visibilityChangedListener;
    private n0<HomeRankingListItemModel, l.a_2> visibilityStateChangedListener;
    private Recipe recipe;
    /**
     * The rank is a String compared with equals, so "1" and "01" count as different values and
     * trigger a rebind.
     */
    private String rankNum;
    private HomeListener homeListener;

    @Override
    public w K(long id) {
        setId(id);
        return this;
    }

    public HomeRankingListItemModel setId(long id) {
        super.K(id);
        return this;
    }

    public HomeRankingListItemModel setIdText(CharSequence idText) {
        super.L(idText);
        return this;
    }

    @Override
    protected int D() {
        return R.layout.item_home_ranking_list_item;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeRankingListItemModel)) return false;
        if (!super.equals(o)) return false;
        HomeRankingListItemModel that = (HomeRankingListItemModel) o;
        // Listener fields count only by presence. recipe, rankNum and homeListener compare by
        // their own equals, and null matches only null.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if (recipe != null ? !recipe.equals(that.recipe) : that.recipe != null) return false;
        if (rankNum != null ? !rankNum.equals(that.rankNum) : that.rankNum != null) return false;
        if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Must mirror equals field for field. With every field null and base hash h, the result is
        // h*31^7 with int overflow wrapping.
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
    protected void i0(ViewDataBinding binding) {
          // A false result is taken to mean the layout lacks the variable, and the bind stops with
          // an exception.
          if (!binding.K(15, recipe)) {
            throw new IllegalStateException("The attribute recipe was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!binding.K(14, rankNum)) {
            throw new IllegalStateException("The attribute rankNum was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!binding.K(8, homeListener)) {
            throw new IllegalStateException("The attribute homeListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public HomeRankingListItemModel setRecipe(Recipe recipe) {
        // P() runs before the field changes. New setters should follow the same order.
        super.P();
        this.recipe = recipe;
        return this;
    }

    public HomeRankingListItemModel setRankNum(String rankNum) {
        super.P();
        this.rankNum = rankNum;
        return this;
    }

    public HomeRankingListItemModel setHomeListener(HomeListener homeListener) {
        super.P();
        this.homeListener = homeListener;
        return this;
    }

    @Override
    protected void j0(ViewDataBinding binding, w previousModel) {
        // A null or other-typed previous model gives nothing to diff against, so all three
        // variables are set.
        if (!(previousModel instanceof HomeRankingListItemModel)) {
            i0(binding);
            return;
        }
        HomeRankingListItemModel that = (HomeRankingListItemModel) previousModel;
          // Each variable is set again only when it differs from the previous model's value.
          if (recipe != null ? !recipe.equals(that.recipe) : that.recipe != null) {
            binding.K(15, recipe);
        }
          if (rankNum != null ? !rankNum.equals(that.rankNum) : that.rankNum != null) {
            binding.K(14, rankNum);
        }
          if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null) {
            binding.K(8, homeListener);
        }
    }

    @Override
    public void U(l.a_2 holder) {
        // The base unbind runs before the unbound listener is told.
        super.U(holder);
        if (unboundListener != null) {
            unboundListener.a(this, holder);
        }
    }

    @Override
    public void e(l.a_2 object, int position) {
        // The listener gets the model and position ahead of the V call. An unset listener is
        // skipped.
        if (boundListener != null) {
            boundListener.a(this, object, position);
        }
        V("The model was changed during the bind call.", position);
    }

    @Override
    public void t(y y, l.a_2 a_2, int position) {
        V("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "HomeRankingListItemBindingModel_{"
                + "recipe=" + recipe
                + ", rankNum=" + rankNum
                + ", homeListener=" + homeListener
                + "}"
                + super.toString();
    }

    @Override
    public void x(r r_2) {
        super.x(r_2);
        y(r_2);
    }
}
