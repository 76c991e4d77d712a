/*
 * An Epoxy model that builds an AdGenerationView in code, with no layout resource, and passes one
 * text attribute, locationIdAsRect, into it on bind. The attribute is kept as StringAttributeData
 * and turned into a String with the view's Context only at bind time. The diffing bind calls the
 * view's setter only when the attribute differs from the previous model's. equals and hashCode
 * combine the superclass state, whether each listener is set, and the attribute. handlePreBind
 * validates, handlePostBind runs the bound listener before validating, and unbind calls super
 * before the unbound listener.
 */
package jp.co.brimeren.woman.erecipe.extension;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

/**
 * Epoxy model that shows an {@link AdGenerationView}.
 */
public class AdGenerationViewModel_
    extends EpoxyModel<AdGenerationView>
    implements GeneratedModel<AdGenerationView>, AdGenerationModelBuilder
{
  private OnModelBoundListener<AdGenerationViewModel_, AdGenerationView> onModelBoundListener_epoxyGeneratedModelFieldSetter;
  private OnModelUnboundListener<AdGenerationViewModel_, AdGenerationView> onModelUnboundListener_epoxyGeneratedModelFieldSetter;
  private OnModelVisibilityStateChangedListener<AdGenerationViewModel_, AdGenerationView> onModelVisibilityStateChangedListener_epoxyGeneratedModelFieldSetter;
  private OnModelVisibilityChangedListener<AdGenerationViewModel_, AdGenerationView> onModelVisibilityChangedListener_epoxyGeneratedModelFieldSetter;


  /**
   * id(long) is overridden to call this method. The call here goes to super.id, so there is no loop.
   */
  public AdGenerationViewModel_ setId(long id) {
    super.id(id);
    return this;
  }

  @Override
  public int getSpanSize(int i, int i1, int i2) {
    return i;
  }

  /**
   * Always throws. The view is built in code by buildView instead.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel id(long id) {
    // Forwards to setId, which ends at super.id, so the override and setId do not call each other
    // in a loop.
    setId(id);
    return this;
  }

  @Override
  public AdGenerationModelBuilder setLocationId(CharSequence locationId) {
    // Sets the model id from the text through id(CharSequence). It does not touch the
    // locationIdAsRect attribute or assignedFields.
    id(locationId);
    return this;
  }

  @Override
  public AdGenerationModelBuilder setLocationIdAsRect(CharSequence locationId) {
    // Forwards to locationIdAsRect, so this path also runs onMutation and marks bit 0.
    locationIdAsRect(locationId);
    return this;
  }

  /**
   * Goes through super.id and, unlike the rect variant, leaves assignedFields alone.
   */
  public AdGenerationViewModel_ id(CharSequence locationId) {
    super.id(locationId);
    return this;
  }

  /**
   * onMutation runs before anything changes. Then bit 0 is marked and the text is stored in
   * locationIdAsRect.
   */
  public AdGenerationViewModel_ locationIdAsRect(CharSequence locationId) {
    onMutation();
    this.assignedFields.set(0);
    locationIdAsRect.setValue( locationId);
    return this;
  }

  @Override
  public void bind(AdGenerationView object) {
    super.bind(object);
    // super.bind runs first. The stored text is then resolved with the view's own Context and
    // handed to the view.
    object.setLocationIdAsRect(locationIdAsRect.toString(object.getContext()));
  }

  @Override
  public void bind(AdGenerationView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so this falls back to the full bind.
    if (!(previousModel instanceof AdGenerationViewModel_)) {
      bind(object);
      return;
    }
    AdGenerationViewModel_ that = (AdGenerationViewModel_) previousModel;
    super.bind(object);
    // When the attributes are equal under StringAttributeData.equals, the view's setter is
    // skipped. Otherwise the new text is resolved and set, as in the full bind.
    if ((locationIdAsRect == null) ? that.locationIdAsRect == null : locationIdAsRect.equals(that.locationIdAsRect)) {
    } else {
      object.setLocationIdAsRect(locationIdAsRect.toString(object.getContext()));
    }
  }

  @Override
  protected AdGenerationView buildView(ViewGroup parent) {
    Context context = parent.getContext();
    AdGenerationView view = new AdGenerationView(context);
    // Gives the view full parent width and a height that wraps its content. MarginLayoutParams
    // keeps room for margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int hashCode() {
    // Built the same way as equals: one 0 or 1 flag per listener, then the attribute. Example:
    // with no listeners and the attribute's hash h, the result is super.hashCode() times 31 to the
    // fifth power plus h.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModelFieldSetter != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModelFieldSetter != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModelFieldSetter != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModelFieldSetter != null ? 1 : 0);
    result = 31 * result + (locationIdAsRect != null ? locationIdAsRect.hashCode() : 0);
    return result;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

    /**
     * A single bit; only bit 0 is set, by locationIdAsRect.
     */
    private final BitSet assignedFields = new BitSet(1);
  /**
   * Created with a null default and only changed through setValue in this class, so the null
   * checks on this field in bind, equals and hashCode never take the null branch here.
   */
  private StringAttributeData locationIdAsRect = new StringAttributeData(null);

  /**
   * The bound listener runs before the changed-during-bind validation.
   */
  @Override
  public void handlePostBind(AdGenerationView view, int position) {
    OnModelBoundListener<AdGenerationViewModel_, AdGenerationView> listener = this.onModelBoundListener_epoxyGeneratedModelFieldSetter;
    if (listener != null) {
      listener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AdGenerationView view, int position) {
    // Nothing happens before bind except the check that the model did not change after it was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * super.unbind runs before the unbound listener.
   */
  @Override
  public void unbind(AdGenerationView view) {
    super.unbind(view);
    OnModelUnboundListener<AdGenerationViewModel_, AdGenerationView> listener = this.onModelUnboundListener_epoxyGeneratedModelFieldSetter;
    if (listener != null) {
      listener.onModelUnbound(this, view);
    }
  }

  /**
   * The same holder goes to super.addTo and then to addWithDebugValidation.
   */
  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AdGenerationViewModel_)) return false;
    if (!super.equals(o)) return false;
    AdGenerationViewModel_ that = (AdGenerationViewModel_) o;
    // Each listener is compared only by whether it is set, so models with different but non-null
    // listeners still match here.
    if ((onModelBoundListener_epoxyGeneratedModelFieldSetter == null) != (that.onModelBoundListener_epoxyGeneratedModelFieldSetter == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModelFieldSetter == null) != (that.onModelUnboundListener_epoxyGeneratedModelFieldSetter == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModelFieldSetter == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModelFieldSetter == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModelFieldSetter == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModelFieldSetter == null)) {
      return false;
    }
    // The empty branch means the attributes are equal, so the check falls through to true. Unequal
    // attributes make the models unequal.
    if ((locationIdAsRect == null) ? that.locationIdAsRect == null : locationIdAsRect.equals(that.locationIdAsRect)) {
    } else {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Example: the output starts with AdGenerationViewModel_{locationIdAsRect_StringAttributeData=
    // followed by the attribute's string, then a closing brace and the superclass's string.
    return "AdGenerationViewModel_{"
        + "locationIdAsRect_StringAttributeData=" + locationIdAsRect
        + "}"
        + super.toString();
  }
}
