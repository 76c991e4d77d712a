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

import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

/**
 * Data-binding model for the genre search row. Four genre id strings and a HomeListener go into
 * layout variables, and j0 rebinds only the ones that differ from the previous model.
 */
public class HomeSearchMenuGenreBindingModel extends l implements z<a_2>, HomeSectionModelBuilder {
    private k0<HomeSearchMenuGenreBindingModel, a_2> boundListener;
    private String genreIdChinese;
    private String genreIdEthnic;
    private String genreIdJapanese;
    private String genreIdWestern;
    private HomeListener homeListener;
    private m0<HomeSearchMenuGenreBindingModel, a_2> unboundListener;
    private o0<HomeSearchMenuGenreBindingModel, a_2> visibilityChangedListener;
    private n0<HomeSearchMenuGenreBindingModel, a_2> visibilityStateChangedListener;

    /**
     * Returns the result of setId, so it behaves the same as calling setId directly.
     */
    public w K(long j) {
        setId(j);
        return this;
    }

    public HomeSectionModelBuilder idText(CharSequence charSequence) {
        setIdCharSequence(charSequence);
        return this;
    }

    public HomeSectionModelBuilder homeListener(HomeListener homeListener2) {
        return setHomeListener(homeListener2);
    }

    /**
     * The generic builder names map onto genre ids: title sets the western id, label the Japanese,
     * subtitle the Chinese and caption the ethnic one.
     */
    public HomeSectionModelBuilder title(String str) {
        return setGenreIdWestern(str);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HomeSearchMenuGenreBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        HomeSearchMenuGenreBindingModel homeSearchMenuGenreBindingModel = (HomeSearchMenuGenreBindingModel) obj;
        // Listeners count only by presence, so two models with different non-null bound listeners
        // are still equal; swapping one listener for another does not make them differ.
        if ((this.boundListener == null) != (homeSearchMenuGenreBindingModel.boundListener == null) || (this.unboundListener == null) != (homeSearchMenuGenreBindingModel.unboundListener == null) || (this.visibilityChangedListener == null) != (homeSearchMenuGenreBindingModel.visibilityChangedListener == null) || (this.visibilityStateChangedListener == null) != (homeSearchMenuGenreBindingModel.visibilityStateChangedListener == null)) {
            return false;
        }
        String str = this.genreIdJapanese;
        if (str == null ? homeSearchMenuGenreBindingModel.genreIdJapanese != null : !str.equals(homeSearchMenuGenreBindingModel.genreIdJapanese)) {
            return false;
        }
        String str2 = this.genreIdWestern;
        if (str2 == null ? homeSearchMenuGenreBindingModel.genreIdWestern != null : !str2.equals(homeSearchMenuGenreBindingModel.genreIdWestern)) {
            return false;
        }
        String str3 = this.genreIdChinese;
        if (str3 == null ? homeSearchMenuGenreBindingModel.genreIdChinese != null : !str3.equals(homeSearchMenuGenreBindingModel.genreIdChinese)) {
            return false;
        }
        String str4 = this.genreIdEthnic;
        if (str4 == null ? homeSearchMenuGenreBindingModel.genreIdEthnic != null : !str4.equals(homeSearchMenuGenreBindingModel.genreIdEthnic)) {
            return false;
        }
        HomeListener homeListener2 = this.homeListener;
        HomeListener homeListener3 = homeSearchMenuGenreBindingModel.homeListener;
        // Unlike the lifecycle listeners, HomeListener is compared with equals, not just by
        // presence.
        if (homeListener2 == null ? homeListener3 != null : !homeListener2.equals(homeListener3)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // The hash follows equals: each lifecycle listener adds 1 or 0, then each string and the
        // HomeListener in the same order. With every field null the result is super.hashCode() *
        // 31^9, wrapping on int overflow.
        int hashCode = ((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31;
        String str = this.genreIdJapanese;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.genreIdWestern;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.genreIdChinese;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.genreIdEthnic;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        HomeListener homeListener2 = this.homeListener;
        if (homeListener2 != null) {
            i = homeListener2.hashCode();
        }
        return hashCode5 + i;
    }

    // Binds every variable and fails if the layout does not declare one of them.
    protected void i0(ViewDataBinding viewDataBinding) {
        // Variables are set in a fixed order, and the first missing one throws, so the ones after
        // it stay unset. The ids 5, 6, 3, 4 and 8 must match the ones used in j0.
        if (!viewDataBinding.K(5, this.genreIdJapanese)) {
            throw new IllegalStateException("The attribute genreIdJapanese was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.K(6, this.genreIdWestern)) {
            throw new IllegalStateException("The attribute genreIdWestern was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.K(3, this.genreIdChinese)) {
            throw new IllegalStateException("The attribute genreIdChinese was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.K(4, this.genreIdEthnic)) {
            throw new IllegalStateException("The attribute genreIdEthnic was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.K(8, this.homeListener)) {
            throw new IllegalStateException("The attribute homeListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds only the variables that differ from the previously bound model.
    protected void j0(ViewDataBinding viewDataBinding, w previousModel) {
        // A previous model of another type has no values to compare, so everything is bound
        // through i0, including its missing-variable checks.
        if (!(previousModel instanceof HomeSearchMenuGenreBindingModel)) {
            i0(viewDataBinding);
            return;
        }
        HomeSearchMenuGenreBindingModel homeSearchMenuGenreBindingModel = (HomeSearchMenuGenreBindingModel) previousModel;
        String str = this.genreIdJapanese;
        // The result of K is ignored on this path, so a missing variable is not reported here,
        // only in i0.
        if (str == null ? homeSearchMenuGenreBindingModel.genreIdJapanese != null : !str.equals(homeSearchMenuGenreBindingModel.genreIdJapanese)) {
            viewDataBinding.K(5, this.genreIdJapanese);
        }
        String str2 = this.genreIdWestern;
        if (str2 == null ? homeSearchMenuGenreBindingModel.genreIdWestern != null : !str2.equals(homeSearchMenuGenreBindingModel.genreIdWestern)) {
            viewDataBinding.K(6, this.genreIdWestern);
        }
        String str3 = this.genreIdChinese;
        if (str3 == null ? homeSearchMenuGenreBindingModel.genreIdChinese != null : !str3.equals(homeSearchMenuGenreBindingModel.genreIdChinese)) {
            viewDataBinding.K(3, this.genreIdChinese);
        }
        String str4 = this.genreIdEthnic;
        if (str4 == null ? homeSearchMenuGenreBindingModel.genreIdEthnic != null : !str4.equals(homeSearchMenuGenreBindingModel.genreIdEthnic)) {
            viewDataBinding.K(4, this.genreIdEthnic);
        }
        HomeListener homeListener2 = this.homeListener;
        HomeListener homeListener3 = homeSearchMenuGenreBindingModel.homeListener;
        if (homeListener2 == null ? homeListener3 != null : !homeListener2.equals(homeListener3)) {
            viewDataBinding.K(8, this.homeListener);
        }
    }

    /**
     * This layout must declare all five variables bound in i0, or the first full bind throws.
     */
    protected int D() {
        return R.layout.item_home_search_menu_genre;
    }

    public HomeSectionModelBuilder label(String str) {
        return setGenreIdJapanese(str);
    }

    public HomeSearchMenuGenreBindingModel setGenreIdChinese(String str) {
        // Every setter calls P() before it writes its field; a new setter should keep the same
        // order.
        P();
        this.genreIdChinese = str;
        return this;
    }

    public HomeSearchMenuGenreBindingModel setGenreIdEthnic(String str) {
        P();
        this.genreIdEthnic = str;
        return this;
    }

    public HomeSearchMenuGenreBindingModel setGenreIdJapanese(String str) {
        P();
        this.genreIdJapanese = str;
        return this;
    }

    public HomeSearchMenuGenreBindingModel setGenreIdWestern(String str) {
        P();
        this.genreIdWestern = str;
        return this;
    }

    public void U(a_2 holder) {
        super.U(holder);
        m0<HomeSearchMenuGenreBindingModel, a_2> listener = this.unboundListener;
        if (listener != null) {
            listener.a(this, holder);
        }
    }

    /**
     * The bound listener runs first, then V with the bind-time message and the position.
     */
    public void e(a_2 holder, int i) {
        k0<HomeSearchMenuGenreBindingModel, a_2> listener = this.boundListener;
        if (listener != null) {
            listener.a(this, holder, i);
        }
        V("The model was changed during the bind call.", i);
    }

    public void t(y viewHolder, a_2 holder, int i) {
        V("The model was changed between being added to the controller and being bound.", i);
    }

    public HomeSectionModelBuilder caption(String str) {
        return setGenreIdEthnic(str);
    }

    public HomeSectionModelBuilder subtitle(String str) {
        return setGenreIdChinese(str);
    }

    /**
     * The listener is part of equality, so replacing it rebinds variable 8 on the next j0.
     */
    public HomeSearchMenuGenreBindingModel setHomeListener(HomeListener homeListener2) {
        P();
        this.homeListener = homeListener2;
        return this;
    }

    public HomeSearchMenuGenreBindingModel setId(long j) {
        super.K(j);
        return this;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeSearchMenuGenreBindingModel_{genreIdJapanese=");
        sb.append(this.genreIdJapanese);
        sb.append(", genreIdWestern=");
        sb.append(this.genreIdWestern);
        sb.append(", genreIdChinese=");
        sb.append(this.genreIdChinese);
        sb.append(", genreIdEthnic=");
        sb.append(this.genreIdEthnic);
        sb.append(", homeListener=");
        sb.append(this.homeListener);
        sb.append("}");
        // The superclass text is appended after the closing brace.
        sb.append(super.toString());
        return sb.toString();
    }

    public HomeSearchMenuGenreBindingModel setIdCharSequence(CharSequence charSequence) {
        super.L(charSequence);
        return this;
    }

    public void x(r controller) {
        super.x(controller);
        y(controller);
    }
}
