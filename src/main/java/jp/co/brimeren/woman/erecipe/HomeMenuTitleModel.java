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

/**
 * Epoxy data binding model for the home menu title row. It holds no data of its own, so equality
 * rests on the base class and on which listeners are set.
 */
public class HomeMenuTitleModel extends l
        implements z<l.a_2>, TitleBuilder {
    private k0<HomeMenuTitleModel, l.a_2> boundListener;
    private m0<HomeMenuTitleModel, l.a_2> unboundListener;
    private o0<HomeMenuTitleModel, l.a_2> visibilityChangedListener;
    private n0<HomeMenuTitleModel, l.a_2> visibilityStateChangedListener;

    @Override
    public w K(long id) {
        setId(id);
        return this;
    }

    @Override
    public TitleBuilder id(CharSequence idText) {
        setIdText(idText);
        return this;
    }

    public HomeMenuTitleModel setId(long id) {
        super.K(id);
        return this;
    }

    public HomeMenuTitleModel setIdText(CharSequence idText) {
        super.L(idText);
        return this;
    }

    @Override
    protected int D() {
        return R.layout.item_home_menu_title;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeMenuTitleModel)) return false;
        if (!super.equals(o)) return false;
        HomeMenuTitleModel that = (HomeMenuTitleModel) o;
        // Listeners count only by presence, so two models with different non-null bound listeners
        // still compare equal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Must mirror equals. With only the bound listener set and base hash h, the result is
        // h*31^4 + 31^3 = h*923521 + 29791, wrapping on int overflow.
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        return _result;
    }

    // The layout has no data variables to set.
    @Override
    protected void i0(ViewDataBinding binding) {}

    @Override
    protected void j0(ViewDataBinding binding,
                      w previousModel) {
        // A null or other-typed previous model gives nothing to diff against, so this falls back
        // to a full bind.
        if (!(previousModel instanceof HomeMenuTitleModel)) {
            i0(binding);
            return;
        }
        HomeMenuTitleModel that = (HomeMenuTitleModel) previousModel;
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
        // The bound listener gets the model and position before the V call. An unset listener is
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
        return "HomeMenuTitleBindingModel_{}"
                + super.toString();
    }

    @Override
    public void x(r r_2) {
        super.x(r_2);
        y(r_2);
    }
}
