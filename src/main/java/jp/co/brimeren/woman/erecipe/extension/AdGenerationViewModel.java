package jp.co.brimeren.woman.erecipe.extension;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.k0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.p0;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.w;
import com.airbnb.epoxy.y;
import com.airbnb.epoxy.z;

import java.util.BitSet;

/**
 * Epoxy model that shows an {@link AdGenerationView}.
 */
public class AdGenerationViewModel
    extends w<AdGenerationView>
    implements z<AdGenerationView>, AdGenerationModelBuilder
{
  private k0<AdGenerationViewModel, AdGenerationView> onModelBoundListener_epoxyGeneratedModelFieldSetter;
  private m0<AdGenerationViewModel, AdGenerationView> onModelUnboundListener_epoxyGeneratedModelFieldSetter;
  private o0<AdGenerationViewModel, AdGenerationView> onModelVisibilityStateChangedListener_epoxyGeneratedModelFieldSetter;
  private n0<AdGenerationViewModel, AdGenerationView> onModelVisibilityChangedListener_epoxyGeneratedModelFieldSetter;


  /**
   * K is overridden to call this method. The call here goes to super.K, so there is no loop.
   */
  public AdGenerationViewModel setId(long id) {
    super.K(id);
    return this;
  }

  /**
   * Returns the first argument unchanged and ignores the other two.
   */
  @Override
  public int G(int i, int i1, int i2) {
    return i;
  }

  /**
   * Always throws. The view is built in code by C instead.
   */
  @Override
  protected int D() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public w K(long id) {
    setId(id);
    return this;
  }

  @Override
  public AdGenerationModelBuilder setLocationId(CharSequence locationId) {
    setLocationIdByText(locationId);
    return this;
  }

  @Override
  public AdGenerationModelBuilder setLocationIdAsRect(CharSequence locationId) {
    setLocationIdAsRectByText(locationId);
    return this;
  }

  /**
   * Goes through super.L and, unlike the rect variant, leaves assignedFields alone.
   */
  public AdGenerationViewModel setLocationIdByText(CharSequence locationId) {
    super.L(locationId);
    return this;
  }

  /**
   * P runs before anything changes. Then bit 0 is marked and the text is stored in
   * locationIdAsRect.
   */
  public AdGenerationViewModel setLocationIdAsRectByText(CharSequence locationId) {
    P();
    this.assignedFields.set(0);
    locationIdAsRect.a( locationId);
    return this;
  }

  /**
   * Full bind: the super binding first, then locationIdAsRect resolved against the view's context.
   */
  @Override
  public void z(AdGenerationView object) {
    super.z(object);
    object.setLocationIdAsRect(locationIdAsRect.b(object.getContext()));
  }

  /**
   * A previous model of another type gets a full bind. Otherwise locationIdAsRect is applied again
   * only when it differs.
   */
  @Override
  public void A(AdGenerationView object, w previousModel) {
    if (!(previousModel instanceof AdGenerationViewModel)) {
      z(object);
      return;
    }
    AdGenerationViewModel that = (AdGenerationViewModel) previousModel;
    super.z(object);
    if ((locationIdAsRect == null) ? that.locationIdAsRect == null : locationIdAsRect.equals(that.locationIdAsRect)) {
    } else {
      object.setLocationIdAsRect(locationIdAsRect.b(object.getContext()));
    }
  }

  @Override
  protected AdGenerationView C(ViewGroup parent) {
    Context context = parent.getContext();
    AdGenerationView view = new AdGenerationView(context);
    // Width fills the parent and height wraps the ad.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Listeners count only as present or absent (1 or 0), matching equals, which compares only their
   * nullness.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModelFieldSetter != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModelFieldSetter != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModelFieldSetter != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModelFieldSetter != null ? 1 : 0);
    result = 31 * result + (locationIdAsRect != null ? locationIdAsRect.hashCode() : 0);
    return result;
  }

  @Override
  protected int H() {
    return 0;
  }

    /**
     * A single bit; only bit 0 is set, by setLocationIdAsRectByText.
     */
    private final BitSet assignedFields = new BitSet(1);
  /**
   * Starts as a non-null holder of null text.
   */
  private p0 locationIdAsRect = new p0(null);

  /**
   * The bound listener runs before V is given the changed-during-bind message.
   */
  @Override
  public void e(AdGenerationView view, int position) {
    k0<AdGenerationViewModel, AdGenerationView> listener = this.onModelBoundListener_epoxyGeneratedModelFieldSetter;
    if (listener != null) {
      listener.a(this, view, position);
    }
    V("The model was changed during the bind call.", position);
  }

  @Override
  public void t(y holder, AdGenerationView view, int position) {
    V("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * super.U runs before the unbound listener.
   */
  @Override
  public void U(AdGenerationView view) {
    super.U(view);
    m0<AdGenerationViewModel, AdGenerationView> listener = this.onModelUnboundListener_epoxyGeneratedModelFieldSetter;
    if (listener != null) {
      listener.a(this, view);
    }
  }

  /**
   * The same holder goes to super.x and then to y.
   */
  @Override
  public void x(r holder) {
    super.x(holder);
    y(holder);
  }

  /**
   * Listeners are compared only by whether they are set. locationIdAsRect is compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AdGenerationViewModel)) return false;
    if (!super.equals(o)) return false;
    AdGenerationViewModel that = (AdGenerationViewModel) o;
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
    if ((locationIdAsRect == null) ? that.locationIdAsRect == null : locationIdAsRect.equals(that.locationIdAsRect)) {
    } else {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "AdGenerationViewModel_{"
        + "locationIdAsRect_StringAttributeData=" + locationIdAsRect
        + "}"
        + super.toString();
  }
}
