package jp.co.brimeren.woman.erecipe;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.k0;
import com.airbnb.epoxy.l;
import com.airbnb.epoxy.l.a_2;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.y;
import com.airbnb.epoxy.z;

/**
 * Data-binding model for the title sub row; its only bound field is searchType, which goes to
 * layout variable 16.
 */
public class HomeSearchMenuTitleSubBindingModel extends l implements z<a_2>, HomeSearchMenuTitleSubModelBuilder {
    private k0<HomeSearchMenuTitleSubBindingModel, a_2> boundListener;
    private m0<HomeSearchMenuTitleSubBindingModel, a_2> unboundListener;
    private o0<HomeSearchMenuTitleSubBindingModel, a_2> visibilityChangedListener;
    private n0<HomeSearchMenuTitleSubBindingModel, a_2> visibilityStateChangedListener;
    private String searchType;

    public w K(long j) {
        setId(j);
        return this;
    }

    public HomeSearchMenuTitleSubModelBuilder id(CharSequence charSequence) {
        setIdCharSequence(charSequence);
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HomeSearchMenuTitleSubBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        HomeSearchMenuTitleSubBindingModel homeSearchMenuTitleSubBindingModel = (HomeSearchMenuTitleSubBindingModel) obj;
        // Listeners count only by presence, so replacing one non-null listener with another keeps
        // the models equal.
        if ((this.boundListener == null) != (homeSearchMenuTitleSubBindingModel.boundListener == null) || (this.unboundListener == null) != (homeSearchMenuTitleSubBindingModel.unboundListener == null) || (this.visibilityChangedListener == null) != (homeSearchMenuTitleSubBindingModel.visibilityChangedListener == null) || (this.visibilityStateChangedListener == null) != (homeSearchMenuTitleSubBindingModel.visibilityStateChangedListener == null)) {
            return false;
        }
        String str = this.searchType;
        String str2 = homeSearchMenuTitleSubBindingModel.searchType;
        // The comparison handles null: two null searchTypes are equal, and a null and a non-null
        // one are not.
        if (str != null) {
            return str.equals(str2);
        }
        if (str2 == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Consistent with equals, each listener adds 1 or 0. With everything null the result is
        // super.hashCode() * 31^5, wrapping on overflow.
        int hashCode = ((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31;
        String str = this.searchType;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    // Binds every variable and fails if the layout does not declare one of them.
    protected void i0(ViewDataBinding viewDataBinding) {
        // The first full bind throws when the layout lacks the searchType variable.
        if (!viewDataBinding.K(16, this.searchType)) {
            throw new IllegalStateException("The attribute searchType was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds only the variables that differ from the previously bound model.
    protected void j0(ViewDataBinding viewDataBinding, w previousModel) {
        // Another model type leaves nothing to compare, so the full bind runs along with its
        // check.
        if (!(previousModel instanceof HomeSearchMenuTitleSubBindingModel)) {
            i0(viewDataBinding);
            return;
        }
        HomeSearchMenuTitleSubBindingModel homeSearchMenuTitleSubBindingModel = (HomeSearchMenuTitleSubBindingModel) previousModel;
        String str = this.searchType;
        String str2 = homeSearchMenuTitleSubBindingModel.searchType;
        // Rebinds only on a change, including null to a value and a value to null; the
        // missing-variable check does not apply on this path.
        if (str != null) {
            if (!str.equals(str2)) {
                viewDataBinding.K(16, this.searchType);
            }
        } else if (str2 != null) {
            viewDataBinding.K(16, this.searchType);
        }
    }

    /**
     * The layout must declare a searchType data variable, or i0 throws.
     */
    protected int D() {
        return R.layout.item_home_search_menu_title_sub;
    }

    public HomeSearchMenuTitleSubModelBuilder searchType(String str) {
        return setSearchType(str);
    }

    public void U(a_2 holder) {
        super.U(holder);
        m0<HomeSearchMenuTitleSubBindingModel, a_2> listener = this.unboundListener;
        if (listener != null) {
            listener.a(this, holder);
        }
    }

    public void e(a_2 holder, int i) {
        k0<HomeSearchMenuTitleSubBindingModel, a_2> listener = this.boundListener;
        if (listener != null) {
            listener.a(this, holder, i);
        }
        V("The model was changed during the bind call.", i);
    }

    public void t(y viewHolder, a_2 holder, int i) {
        V("The model was changed between being added to the controller and being bound.", i);
    }

    public HomeSearchMenuTitleSubBindingModel setId(long j) {
        super.K(j);
        return this;
    }

    public HomeSearchMenuTitleSubBindingModel setIdCharSequence(CharSequence charSequence) {
        super.L(charSequence);
        return this;
    }

    public HomeSearchMenuTitleSubBindingModel setSearchType(String str) {
        // P() runs before the field changes, as in every setter here.
        P();
        this.searchType = str;
        return this;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeSearchMenuTitleSubBindingModel_{searchType=");
        sb.append(this.searchType);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    public void x(r controller) {
        super.x(controller);
        y(controller);
    }
}
