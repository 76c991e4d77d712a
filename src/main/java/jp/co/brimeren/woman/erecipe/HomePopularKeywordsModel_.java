/*
 * Carries a PopularKeywordResponse, a keyword count and a HomeListener into the
 * item_home_popular_keywords layout as an Epoxy data-binding row. Each value has a builder method
 * that forwards to a set method, and the set method calls onMutation() before it stores the value.
 * A full bind pushes all three values and throws when the layout lacks one. A rebind against a
 * previous model of this type pushes only the values that changed. equals and hashCode cover the
 * three values plus whether each listener is set, and the pre- and post-bind checks compare the
 * hashCode with the one recorded by addTo.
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

import jp.co.brimeren.woman.erecipe.data.search.PopularKeywordResponse;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public class HomePopularKeywordsModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HomePopularKeywordsModelBuilder {
    /**
     * Listeners affect equals and hashCode only by being null or not, so swapping one set listener
     * for another does not count as a change.
     */
    private OnModelBoundListener<HomePopularKeywordsModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<HomePopularKeywordsModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<HomePopularKeywordsModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<HomePopularKeywordsModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    private PopularKeywordResponse popularKeywordResponse;
    /**
     * Kept as a boxed Integer, so it may be null; null is passed to the layout as is and compares
     * equal only to null.
     */
    private Integer keywordSize;
    private HomeListener homeListener;

    @Override
    public EpoxyModel id(long id) {
        // Delegates to setId, which stores the long id in the base and returns this class.
        setId(id);
        return this;
    }

    @Override
    public HomePopularKeywordsModelBuilder idText(CharSequence idText) {
        // Resolves to this class's id(CharSequence) below, which hands the text to the base id.
        id(idText);
        return this;
    }

    public HomePopularKeywordsModel_ setId(long id) {
        super.id(id);
        return this;
    }

    public HomePopularKeywordsModel_ id(CharSequence idText) {
        super.id(idText);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout must declare variables with ids 13, 11 and 8 for a full bind to succeed.
        return R.layout.item_home_popular_keywords;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomePopularKeywordsModel_)) return false;
        if (!super.equals(o)) return false;
        HomePopularKeywordsModel_ that = (HomePopularKeywordsModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        // The three data values are compared with their own equals, and a null value equals only
        // null.
        if (popularKeywordResponse != null ? !popularKeywordResponse.equals(that.popularKeywordResponse) : that.popularKeywordResponse != null)
            return false;
        if (keywordSize != null ? !keywordSize.equals(that.keywordSize) : that.keywordSize != null)
            return false;
        if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With super.hashCode() 0, no listeners, a null response, keywordSize 5 and a null
        // homeListener, every step up to the response gives 0, then 31 * 0 + 5 = 5, then 5 * 31 =
        // 155.
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (popularKeywordResponse != null ? popularKeywordResponse.hashCode() : 0);
        _result = 31 * _result + (keywordSize != null ? keywordSize.hashCode() : 0);
        _result = 31 * _result + (homeListener != null ? homeListener.hashCode() : 0);
        return _result;
    }

    // 13, 11 and 8 are the layout's data variable ids.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
          // Values are pushed in the order response, size, listener; the first variable the layout
          // lacks throws, so the ones after it are not set.
          if (!binding.setVariable(13, popularKeywordResponse)) {
            throw new IllegalStateException("The attribute popularKeywordResponse was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!binding.setVariable(11, keywordSize)) {
            throw new IllegalStateException("The attribute keywordSize was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!binding.setVariable(8, homeListener)) {
            throw new IllegalStateException("The attribute homeListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public HomePopularKeywordsModel_ popularKeywordResponse(PopularKeywordResponse popularKeywordResponse) {
        // Delegates to the setter, so the builder path gets the same onMutation() call as a direct set.
        setPopularKeywordResponse(popularKeywordResponse);
        return this;
    }

    public HomePopularKeywordsModel_ setPopularKeywordResponse(
            PopularKeywordResponse popularKeywordResponse) {
        // Each setter calls onMutation() before storing the value. Keep that order in any setter added.
        onMutation();
        this.popularKeywordResponse = popularKeywordResponse;
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type cannot be diffed, so the full bind runs with its
        // missing-variable checks.
        if (!(previousModel instanceof HomePopularKeywordsModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        HomePopularKeywordsModel_ that = (HomePopularKeywordsModel_) previousModel;
          // Only changed values are pushed, and the result of setVariable is not checked here;
          // each id must match the one used in the full bind.
          if (popularKeywordResponse != null ? !popularKeywordResponse.equals(that.popularKeywordResponse) : that.popularKeywordResponse != null) {
            binding.setVariable(13, popularKeywordResponse);
        }
          if (keywordSize != null ? !keywordSize.equals(that.keywordSize) : that.keywordSize != null) {
            binding.setVariable(11, keywordSize);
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
        // The listener runs before the validation call. An unset listener is skipped.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // The check compares the current hashCode with the one recorded in addTo, so it also sees
        // any change the bound listener made.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder y, DataBindingEpoxyModel.DataBindingHolder a_2, int position) {
        // Runs ahead of the bind and fails when the model's hashCode has changed since it was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HomePopularKeywordsModel_ keywordSize(Integer keywordSize) {
        // Uses the same delegation as popularKeywordResponse(); the return type is this class, so
        // chaining keeps the concrete type.
        setKeywordSize(keywordSize);
        return this;
    }

    public HomePopularKeywordsModel_ setKeywordSize(Integer keywordSize) {
        onMutation();
        this.keywordSize = keywordSize;
        return this;
    }

    @Override
    public HomePopularKeywordsModel_ homeListener(HomeListener homeListener) {
        setHomeListener(homeListener);
        return this;
    }

    public HomePopularKeywordsModel_ setHomeListener(HomeListener homeListener) {
        // onMutation() comes first here as well; replacing one listener with a different one
        // changes equality, because homeListener is compared with equals, unlike the four listener
        // slots.
        onMutation();
        this.homeListener = homeListener;
        return this;
    }

    @Override
    public String toString() {
        // Lists the three values, then appends the base string.
        return "HomePopularKeywordsBindingModel_{"
                + "popularKeywordResponse=" + popularKeywordResponse
                + ", keywordSize=" + keywordSize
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
