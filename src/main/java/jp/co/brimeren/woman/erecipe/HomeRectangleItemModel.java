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

import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

/**
 * Epoxy data binding model for a home rectangle item carrying an image, a summary, a content type
 * and the home listener.
 */
public class HomeRectangleItemModel extends l
        implements z<l.a_2>, HomeRectangleItemModelBuilder {
    private k0<HomeRectangleItemModel, l.a_2> boundListener;
    private m0<HomeRectangleItemModel, l.a_2> unboundListener;
    private o0<HomeRectangleItemModel, l.a_2> visibilityChangedListener;
    private n0<HomeRectangleItemModel, l.a_2> visibilityStateChangedListener;
    private String image;
    private String summary;
    private String contentType;
    private HomeListener homeListener;

    @Override
    public w K(long id) {
        setId(id);
        return this;
    }

    @Override
    public HomeRectangleItemModelBuilder idText(CharSequence idText) {
        setIdText(idText);
        return this;
    }

    public HomeRectangleItemModel setId(long id) {
        super.K(id);
        return this;
    }

    public HomeRectangleItemModel setIdText(CharSequence idText) {
        super.L(idText);
        return this;
    }

    @Override
    protected int D() {
        return R.layout.item_home_rectangle_item;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeRectangleItemModel)) return false;
        if (!super.equals(o)) return false;
        HomeRectangleItemModel that = (HomeRectangleItemModel) o;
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
    public HomeRectangleItemModelBuilder contentType(String contentType) {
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
        _result = 31 * _result + (image != null ? image.hashCode() : 0);
        _result = 31 * _result + (summary != null ? summary.hashCode() : 0);
        _result = 31 * _result + (contentType != null ? contentType.hashCode() : 0);
        _result = 31 * _result + (homeListener != null ? homeListener.hashCode() : 0);
        return _result;
    }

    @Override
    public HomeRectangleItemModelBuilder image(String image) {
        setImage(image);
        return this;
    }

    // 9, 17, 2 and 8 are the layout's data variable ids.
    @Override
    protected void i0(ViewDataBinding binding) {
          // A false result is taken to mean the layout lacks the variable, and binding stops with
          // an exception naming it.
          if (!binding.K(9, image)) {
            throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!binding.K(17, summary)) {
            throw new IllegalStateException("The attribute summary was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!binding.K(2, contentType)) {
            throw new IllegalStateException("The attribute contentType was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!binding.K(8, homeListener)) {
            throw new IllegalStateException("The attribute homeListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void j0(ViewDataBinding binding, w previousModel) {
        // A null previous model also fails instanceof and takes the full bind.
        if (!(previousModel instanceof HomeRectangleItemModel)) {
            i0(binding);
            return;
        }
        HomeRectangleItemModel that = (HomeRectangleItemModel) previousModel;
          // Only changed values are pushed. For example, a new summary with the same image, type
          // and listener sets only id 17 again.
          if (image != null ? !image.equals(that.image) : that.image != null) {
            binding.K(9, image);
        }
          if (summary != null ? !summary.equals(that.summary) : that.summary != null) {
            binding.K(17, summary);
        }
          if (contentType != null ? !contentType.equals(that.contentType) : that.contentType != null) {
            binding.K(2, contentType);
        }
          if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null) {
            binding.K(8, homeListener);
        }
    }

    @Override
    public void U(l.a_2 holder) {
        // The base unbind runs first, then the unbound listener.
        super.U(holder);
        if (unboundListener != null) {
            unboundListener.a(this, holder);
        }
    }

    public HomeRectangleItemModel setContentType(String contentType) {
        // Every setter calls P() before assigning. Follow that order in any new one.
        super.P();
        this.contentType = contentType;
        return this;
    }

    @Override
    public void e(l.a_2 object, int position) {
        // The listener runs ahead of the V call. An unset listener is skipped.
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
    public HomeRectangleItemModelBuilder homeListener(HomeListener homeListener) {
        setHomeListener(homeListener);
        return this;
    }

    public HomeRectangleItemModel setHomeListener(HomeListener homeListener) {
        P();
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
    public void x(r r_2) {
        super.x(r_2);
        y(r_2);
    }

    public HomeRectangleItemModel setImage(String image) {
        super.P();
        this.image = image;
        return this;
    }

    @Override
    public HomeRectangleItemModelBuilder summary(String summary) {
        setSummary(summary);
        return this;
    }

    public HomeRectangleItemModel setSummary(String summary) {
        super.P();
        this.summary = summary;
        return this;
    }
}
