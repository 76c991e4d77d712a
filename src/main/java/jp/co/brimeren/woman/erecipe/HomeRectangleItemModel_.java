/*
 * Epoxy list model for one home rectangle item: the controller adds it through addTo, then binds
 * it to the item_home_rectangle_item layout by pushing image, summary, contentType and
 * homeListener into data binding variables. The builder-style calls (image, summary, contentType,
 * homeListener, idText) forward to the setX or id methods, and each setter calls onMutation before
 * it stores a value. equals and hashCode cover the same fields, so a changed data value gives an
 * unequal model and a different hash. The pre- and post-bind hooks then check that no setter
 * changed the model after it was added.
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

import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

/**
 * Epoxy data binding model for a home rectangle item carrying an image, a summary, a content type
 * and the home listener.
 */
public class HomeRectangleItemModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HomeRectangleItemModelBuilder {
    /**
     * Called from handlePostBind with the model, holder and position. For equality and hashing,
     * only whether it is set counts.
     */
    private OnModelBoundListener<HomeRectangleItemModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    /**
     * Called after the base unbind. Like the other listeners, it counts in equals and hashCode
     * only as set or unset.
     */
    private OnModelUnboundListener<HomeRectangleItemModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<HomeRectangleItemModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<HomeRectangleItemModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    /**
     * Bound to data variable 9. The three String fields compare by String.equals, so equal text
     * from different instances counts as unchanged.
     */
    private String image;
    private String summary;
    private String contentType;
    private HomeListener homeListener;

    @Override
    public EpoxyModel id(long id) {
        // Goes through setId, so the long id takes the same path as a direct setId call. The
        // result is returned as the base EpoxyModel type.
        setId(id);
        return this;
    }

    @Override
    public HomeRectangleItemModelBuilder idText(CharSequence idText) {
        // Forwards to the id(CharSequence) overload below, not to setId, so a text id goes to the
        // base class's CharSequence id.
        id(idText);
        return this;
    }

    public HomeRectangleItemModel_ setId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Gives the base CharSequence id a return type of this class, so chained calls keep access to
     * the setters.
     */
    public HomeRectangleItemModel_ id(CharSequence idText) {
        super.id(idText);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_rectangle_item;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // A null or different model type is rejected before the base class compares its own state.
        if (!(o instanceof HomeRectangleItemModel_)) return false;
        if (!super.equals(o)) return false;
        HomeRectangleItemModel_ that = (HomeRectangleItemModel_) o;
        // Listener fields count only by presence. The four data fields compare by equals, and null
        // matches only null.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if (image != null ? !image.equals(that.image) : that.image != null) return false;
        if (summary != null ? !summary.equals(that.summary) : that.summary != null) return false;
        if (contentType != null ? !contentType.equals(that.contentType) : that.contentType != null)
            return false;
        if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null)
            return false;
        return true;
    }

    @Override
    public HomeRectangleItemModel_ contentType(String contentType) {
        // Forwards to setContentType, so the builder path also runs onMutation before the write.
        setContentType(contentType);
        return this;
    }

    @Override
    public int hashCode() {
        // Same fields in the same order as equals. With base hash h and everything else null, the
        // result is h*31^8 with int overflow wrapping.
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        // String.hashCode depends only on content, which keeps the hash consistent with the equals
        // check above.
        _result = 31 * _result + (image != null ? image.hashCode() : 0);
        _result = 31 * _result + (summary != null ? summary.hashCode() : 0);
        _result = 31 * _result + (contentType != null ? contentType.hashCode() : 0);
        _result = 31 * _result + (homeListener != null ? homeListener.hashCode() : 0);
        return _result;
    }

    @Override
    public HomeRectangleItemModel_ image(String image) {
        // Forwards to setImage for the same onMutation-then-assign order as the other setters.
        setImage(image);
        return this;
    }

    // 9, 17, 2 and 8 are the layout's data variable ids.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
          // A false result is taken to mean the layout lacks the variable, and binding stops with
          // an exception naming it.
          if (!binding.setVariable(9, image)) {
            throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!binding.setVariable(17, summary)) {
            throw new IllegalStateException("The attribute summary was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!binding.setVariable(2, contentType)) {
            throw new IllegalStateException("The attribute contentType was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!binding.setVariable(8, homeListener)) {
            throw new IllegalStateException("The attribute homeListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A null previous model also fails instanceof and takes the full bind.
        if (!(previousModel instanceof HomeRectangleItemModel_)) {
            // The full bind checks each setVariable result, so a layout missing any of the four
            // variables fails here.
            setDataBindingVariables(binding);
            return;
        }
        HomeRectangleItemModel_ that = (HomeRectangleItemModel_) previousModel;
          // Only changed values are pushed. For example, a new summary with the same image, type
          // and listener sets only id 17 again.
          if (image != null ? !image.equals(that.image) : that.image != null) {
            // On the diff path the setVariable result is not checked, so a missing variable goes
            // unreported when only some values change.
            binding.setVariable(9, image);
        }
          if (summary != null ? !summary.equals(that.summary) : that.summary != null) {
            binding.setVariable(17, summary);
        }
          if (contentType != null ? !contentType.equals(that.contentType) : that.contentType != null) {
            binding.setVariable(2, contentType);
        }
          if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null) {
            binding.setVariable(8, homeListener);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs first, then the unbound listener.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    public HomeRectangleItemModel_ setContentType(String contentType) {
        // Every setter calls onMutation() before assigning. Follow that order in any new one.
        super.onMutation();
        this.contentType = contentType;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The listener runs ahead of the validation call. An unset listener is skipped.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // Because this check follows the listener, a setter called from inside onModelBound
        // changes the state and is reported here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder y, DataBindingEpoxyModel.DataBindingHolder a_2, int position) {
        // Catches a setter call made after addTo but before this bind, such as setImage on a model
        // the controller already holds.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HomeRectangleItemModel_ homeListener(HomeListener homeListener) {
        // Forwards to setHomeListener. The listener is compared with its own equals, so a new but
        // unequal instance rebinds variable 8.
        setHomeListener(homeListener);
        return this;
    }

    public HomeRectangleItemModel_ setHomeListener(HomeListener homeListener) {
        onMutation();
        this.homeListener = homeListener;
        return this;
    }

    @Override
    public String toString() {
        // Lists the four data fields, then appends the base class's text.
        return "HomeRectangleItemBindingModel_{"
                + "image=" + image
                + ", summary=" + summary
                + ", contentType=" + contentType
                + ", homeListener=" + homeListener
                + "}"
                + super.toString();
    }

    @Override
    public void addTo(EpoxyController r_2) {
        // The base addTo runs first, so the model is already held by the controller when the debug
        // validation runs.
        super.addTo(r_2);
        // Records the model's hash on first add. A later setter that changes hashCode, for example
        // a new summary, then fails the bind-time validation.
        addWithDebugValidation(r_2);
    }

    public HomeRectangleItemModel_ setImage(String image) {
        super.onMutation();
        this.image = image;
        return this;
    }

    @Override
    public HomeRectangleItemModel_ summary(String summary) {
        setSummary(summary);
        return this;
    }

    public HomeRectangleItemModel_ setSummary(String summary) {
        // Summary is bound to variable 17, and changing it alone makes the diff bind push only
        // that variable.
        super.onMutation();
        this.summary = summary;
        return this;
    }
}
