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

import jp.co.brimeren.woman.erecipe.data.search.PopularKeywordResponse;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

/**
 * Epoxy data binding model for the popular keywords row. It pushes the response, the keyword size
 * and the home listener into the layout.
 */
public class HomePopularKeywordsModel extends l
        implements z<l.a_2>, HomePopularKeywordsModelBuilder {
    private k0<HomePopularKeywordsModel, l.a_2> boundListener;
    private m0<HomePopularKeywordsModel, l.a_2> unboundListener;
    private o0<HomePopularKeywordsModel, l.a_2> visibilityChangedListener;
    private n0<HomePopularKeywordsModel, l.a_2> visibilityStateChangedListener;
    private PopularKeywordResponse popularKeywordResponse;
    private Integer keywordSize;
    private HomeListener homeListener;

    @Override
    public w K(long id) {
        setId(id);
        return this;
    }

    @Override
    public HomePopularKeywordsModelBuilder idText(CharSequence idText) {
        setIdText(idText);
        return this;
    }

    public HomePopularKeywordsModel setId(long id) {
        super.K(id);
        return this;
    }

    public HomePopularKeywordsModel setIdText(CharSequence idText) {
        super.L(idText);
        return this;
    }

    @Override
    protected int D() {
        return R.layout.item_home_popular_keywords;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomePopularKeywordsModel)) return false;
        if (!super.equals(o)) return false;
        HomePopularKeywordsModel that = (HomePopularKeywordsModel) o;
        // The four listener fields count only by presence. The data fields and homeListener
        // compare by their own equals, and null matches only null.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if (popularKeywordResponse != null ? !popularKeywordResponse.equals(that.popularKeywordResponse) : that.popularKeywordResponse != null)
            return false;
        // keywordSize is a boxed Integer compared with equals, so two separate boxes holding the
        // same number match.
        if (keywordSize != null ? !keywordSize.equals(that.keywordSize) : that.keywordSize != null)
            return false;
        if (homeListener != null ? !homeListener.equals(that.homeListener) : that.homeListener != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Same fields in the same order as equals, so keep the two in step when adding a field.
        // With all fields null and base hash h, the result is h*31^7 with int wrapping.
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
    protected void i0(ViewDataBinding binding) {
          // A false result is taken to mean the layout lacks the variable, and the bind stops with
          // an exception naming it.
          if (!binding.K(13, popularKeywordResponse)) {
            throw new IllegalStateException("The attribute popularKeywordResponse was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!binding.K(11, keywordSize)) {
            throw new IllegalStateException("The attribute keywordSize was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
          if (!binding.K(8, homeListener)) {
            throw new IllegalStateException("The attribute homeListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public HomePopularKeywordsModelBuilder popularKeywordResponse(PopularKeywordResponse popularKeywordResponse) {
        // Delegates to the setter, so the builder path gets the same P() call as a direct set.
        setPopularKeywordResponse(popularKeywordResponse);
        return this;
    }

    public HomePopularKeywordsModel setPopularKeywordResponse(
            PopularKeywordResponse popularKeywordResponse) {
        // Each setter calls P() before storing the value. Keep that order in any setter added.
        P();
        this.popularKeywordResponse = popularKeywordResponse;
        return this;
    }

    @Override
    protected void j0(ViewDataBinding binding, w previousModel) {
        // A null previous model also fails instanceof and takes the full bind.
        if (!(previousModel instanceof HomePopularKeywordsModel)) {
            i0(binding);
            return;
        }
        HomePopularKeywordsModel that = (HomePopularKeywordsModel) previousModel;
          // Only variables whose value differs from the previous model are pushed. An unchanged
          // response is not set again.
          if (popularKeywordResponse != null ? !popularKeywordResponse.equals(that.popularKeywordResponse) : that.popularKeywordResponse != null) {
            binding.K(13, popularKeywordResponse);
        }
          if (keywordSize != null ? !keywordSize.equals(that.keywordSize) : that.keywordSize != null) {
            binding.K(11, keywordSize);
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

    @Override
    public void e(l.a_2 object, int position) {
        // The listener runs before the V call. An unset listener is skipped.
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
    public HomePopularKeywordsModelBuilder keywordSize(Integer keywordSize) {
        setKeywordSize(keywordSize);
        return this;
    }

    public HomePopularKeywordsModel setKeywordSize(Integer keywordSize) {
        P();
        this.keywordSize = keywordSize;
        return this;
    }

    @Override
    public HomePopularKeywordsModelBuilder homeListener(HomeListener homeListener) {
        setHomeListener(homeListener);
        return this;
    }

    public HomePopularKeywordsModel setHomeListener(HomeListener homeListener) {
        P();
        this.homeListener = homeListener;
        return this;
    }

    @Override
    public String toString() {
        // Lists the three data fields, then appends the base class's text.
        return "HomePopularKeywordsBindingModel_{"
                + "popularKeywordResponse=" + popularKeywordResponse
                + ", keywordSize=" + keywordSize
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
