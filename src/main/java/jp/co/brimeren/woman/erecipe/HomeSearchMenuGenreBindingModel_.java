/*
 * Carries four genre id strings and a HomeListener into the item_home_search_menu_genre layout as
 * an Epoxy data-binding row. Each string has a set method that calls onMutation() before storing
 * it, and the builder names map onto these: label sets the Japanese id, title the Western,
 * subtitle the Chinese and caption the Ethnic. equals, hashCode and toString walk the values in
 * the order Japanese, Western, Chinese, Ethnic, listener, and equals and hashCode start with four
 * listener-presence flags. The pre- and post-bind checks fail when the hashCode differs from the
 * one recorded when addTo ran.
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

import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

/**
 * Data-binding model for the genre search row. Four genre id strings and a HomeListener go into
 * layout variables, and the diffing setDataBindingVariables rebinds only the ones that changed.
 */
public class HomeSearchMenuGenreBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, HomeSectionModelBuilder {
    /**
     * The four listener fields enter equals and hashCode only as set or unset, so replacing one
     * set listener with another set listener changes neither.
     */
    private OnModelBoundListener<HomeSearchMenuGenreBindingModel_, DataBindingHolder> boundListener;
    /**
     * Set by setGenreIdChinese and by subtitle(); bound to variable 3.
     */
    private String genreIdChinese;
    /**
     * Set by setGenreIdEthnic and by caption(); bound to variable 4.
     */
    private String genreIdEthnic;
    /**
     * Set by setGenreIdJapanese and by label(); bound to variable 5.
     */
    private String genreIdJapanese;
    /**
     * Set by setGenreIdWestern and by title(); bound to variable 6.
     */
    private String genreIdWestern;
    private HomeListener homeListener;
    private OnModelUnboundListener<HomeSearchMenuGenreBindingModel_, DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<HomeSearchMenuGenreBindingModel_, DataBindingHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<HomeSearchMenuGenreBindingModel_, DataBindingHolder> visibilityStateChangedListener;

    /**
     * Delegates to setId, which stores the long id in the base and returns this class.
     */
    public EpoxyModel id(long j) {
        setId(j);
        return this;
    }

    /**
     * Calls this class's id(CharSequence), which passes the text to the base id, and returns the
     * builder type.
     */
    public HomeSectionModelBuilder idText(CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    public HomeSearchMenuGenreBindingModel_ homeListener(HomeListener homeListener2) {
        // Forwards to setHomeListener, so onMutation() runs on this path too.
        return setHomeListener(homeListener2);
    }

    public HomeSearchMenuGenreBindingModel_ title(String str) {
        // title() has no field of its own; its value is stored in genreIdWestern through that
        // setter.
        return setGenreIdWestern(str);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HomeSearchMenuGenreBindingModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        HomeSearchMenuGenreBindingModel_ homeSearchMenuGenreBindingModel = (HomeSearchMenuGenreBindingModel_) obj;
        // The four listener fields are compared only by being null or not; any mismatch ends the
        // comparison before the strings are read.
        if ((this.boundListener == null) != (homeSearchMenuGenreBindingModel.boundListener == null) || (this.unboundListener == null) != (homeSearchMenuGenreBindingModel.unboundListener == null) || (this.visibilityChangedListener == null) != (homeSearchMenuGenreBindingModel.visibilityChangedListener == null) || (this.visibilityStateChangedListener == null) != (homeSearchMenuGenreBindingModel.visibilityStateChangedListener == null)) {
            return false;
        }
        String str = this.genreIdJapanese;
        // Each string check treats two nulls as equal and a null against a non-null as different;
        // otherwise String.equals decides, so case and spacing count.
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
        // The listener is compared with its own equals, unlike the four listener fields above.
        if (homeListener2 == null ? homeListener3 != null : !homeListener2.equals(homeListener3)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // The nested form is the usual 31 * result + part chain over the four presence flags,
        // ending with an extra * 31 for genreIdJapanese; with super.hashCode() 0, no listeners,
        // genreIdJapanese "a" (hash 97) and every other field null, it gives 0, then 97 * 31 =
        // 3007, 93217, 2889727 and 89581537, in wrapping int arithmetic.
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
        // i stays 0 for a null listener, so the result is then hashCode5 unchanged.
        if (homeListener2 != null) {
            i = homeListener2.hashCode();
        }
        return hashCode5 + i;
    }

    // Binds every variable and fails if the layout does not declare one of them.
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // Variables are set in a fixed order, and the first missing one throws, so the ones after
        // it stay unset. The ids 5, 6, 3, 4 and 8 must match the diffing overload.
        if (!viewDataBinding.setVariable(5, this.genreIdJapanese)) {
            throw new IllegalStateException("The attribute genreIdJapanese was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(6, this.genreIdWestern)) {
            throw new IllegalStateException("The attribute genreIdWestern was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(3, this.genreIdChinese)) {
            throw new IllegalStateException("The attribute genreIdChinese was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(4, this.genreIdEthnic)) {
            throw new IllegalStateException("The attribute genreIdEthnic was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(8, this.homeListener)) {
            throw new IllegalStateException("The attribute homeListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds only the variables that differ from the previously bound model.
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        // A previous model of another type has no values to compare, so everything is bound
        // through setDataBindingVariables, including its missing-variable checks.
        if (!(previousModel instanceof HomeSearchMenuGenreBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        HomeSearchMenuGenreBindingModel_ homeSearchMenuGenreBindingModel = (HomeSearchMenuGenreBindingModel_) previousModel;
        String str = this.genreIdJapanese;
        // The result of setVariable is ignored on this path, so a missing variable is not reported here,
        // only in setDataBindingVariables.
        if (str == null ? homeSearchMenuGenreBindingModel.genreIdJapanese != null : !str.equals(homeSearchMenuGenreBindingModel.genreIdJapanese)) {
            // Bound when genreIdJapanese differs from the previous model's value, including a
            // change to or from null.
            viewDataBinding.setVariable(5, this.genreIdJapanese);
        }
        String str2 = this.genreIdWestern;
        if (str2 == null ? homeSearchMenuGenreBindingModel.genreIdWestern != null : !str2.equals(homeSearchMenuGenreBindingModel.genreIdWestern)) {
            viewDataBinding.setVariable(6, this.genreIdWestern);
        }
        String str3 = this.genreIdChinese;
        if (str3 == null ? homeSearchMenuGenreBindingModel.genreIdChinese != null : !str3.equals(homeSearchMenuGenreBindingModel.genreIdChinese)) {
            viewDataBinding.setVariable(3, this.genreIdChinese);
        }
        String str4 = this.genreIdEthnic;
        if (str4 == null ? homeSearchMenuGenreBindingModel.genreIdEthnic != null : !str4.equals(homeSearchMenuGenreBindingModel.genreIdEthnic)) {
            viewDataBinding.setVariable(4, this.genreIdEthnic);
        }
        HomeListener homeListener2 = this.homeListener;
        HomeListener homeListener3 = homeSearchMenuGenreBindingModel.homeListener;
        if (homeListener2 == null ? homeListener3 != null : !homeListener2.equals(homeListener3)) {
            viewDataBinding.setVariable(8, this.homeListener);
        }
    }

    /**
     * This layout must declare all five variables bound in setDataBindingVariables, or the first full bind throws.
     */
    protected int getDefaultLayout() {
        return R.layout.item_home_search_menu_genre;
    }

    public HomeSearchMenuGenreBindingModel_ label(String str) {
        // label() has no field of its own; it forwards to setGenreIdJapanese and returns its
        // result.
        return setGenreIdJapanese(str);
    }

    public HomeSearchMenuGenreBindingModel_ setGenreIdChinese(String str) {
        // Every setter calls onMutation() before it writes its field; a new setter should keep the same
        // order.
        onMutation();
        this.genreIdChinese = str;
        return this;
    }

    public HomeSearchMenuGenreBindingModel_ setGenreIdEthnic(String str) {
        onMutation();
        this.genreIdEthnic = str;
        return this;
    }

    public HomeSearchMenuGenreBindingModel_ setGenreIdJapanese(String str) {
        onMutation();
        this.genreIdJapanese = str;
        return this;
    }

    public HomeSearchMenuGenreBindingModel_ setGenreIdWestern(String str) {
        onMutation();
        this.genreIdWestern = str;
        return this;
    }

    public void unbind(DataBindingHolder holder) {
        // The base unbind runs first, then the unbound listener, read once into a local, is told
        // if it is set.
        super.unbind(holder);
        OnModelUnboundListener<HomeSearchMenuGenreBindingModel_, DataBindingHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * The bound listener runs first, then the validation with the bind-time message and the position.
     */
    public void handlePostBind(DataBindingHolder holder, int i) {
        // The field is read once into a local before the null check and the call.
        OnModelBoundListener<HomeSearchMenuGenreBindingModel_, DataBindingHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int i) {
        // Runs ahead of the bind and fails when the hashCode differs from the one recorded by
        // addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public HomeSearchMenuGenreBindingModel_ caption(String str) {
        // caption() forwards to setGenreIdEthnic and returns the model for chaining.
        return setGenreIdEthnic(str);
    }

    public HomeSearchMenuGenreBindingModel_ subtitle(String str) {
        // subtitle() forwards to setGenreIdChinese and returns the model for chaining.
        return setGenreIdChinese(str);
    }

    /**
     * The listener is part of equality, so replacing it rebinds variable 8 on the next diffing bind.
     */
    public HomeSearchMenuGenreBindingModel_ setHomeListener(HomeListener homeListener2) {
        onMutation();
        this.homeListener = homeListener2;
        return this;
    }

    public HomeSearchMenuGenreBindingModel_ setId(long j) {
        // Stores the long id in the base and returns this class, so chained setters keep the
        // concrete type.
        super.id(j);
        return this;
    }

    public String toString() {
        // Values are appended in the same order that equals and hashCode use, then the base
        // string; with only genreIdJapanese "a" set, the text starts
        // HomeSearchMenuGenreBindingModel_{genreIdJapanese=a, genreIdWestern=null.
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
        sb.append(super.toString());
        return sb.toString();
    }

    public HomeSearchMenuGenreBindingModel_ id(CharSequence charSequence) {
        // The CharSequence id goes to the base and this class is returned, which lets idText hand
        // it back as the builder type.
        super.id(charSequence);
        return this;
    }

    public void addTo(EpoxyController controller) {
        // addWithDebugValidation runs after the base addTo and records the hashCode that the pre-
        // and post-bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
