/*
 * Hosts Google Publisher banner ads sized to the screen. The constructor inflates dfp_native_ad,
 * binds adLayout and reads a required ad unit id from the first attribute in
 * AttributeIds.singleAttrIds. Each addAd call shows adLayout, creates a new PublisherAdView and
 * asks the AdType for a size. It then passes the view, unit id and size to
 * DoubleClickForPublishersAd.loadAd and adds the view to adLayout. AdType chooses one of three
 * widths from the screen width in dp; heights come from fixed constants.
 */
package jp.co.brimeren.woman.erecipe.extension;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import androidx.core.content.res.TypedArrayKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import jp.co.brimeren.woman.erecipe.AttributeIds;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.util.WindowUtil;
import jp.co.brimeren.woman.erecipe.util.ad.DoubleClickForPublishersAd;

public final class DfpNativeAdView extends FrameLayout {

    /**
     * Ad widths in dp; calculateAdWidth returns one of these three.
     */
    private static final int SMALL_WIDTH = 320;
    private static final int MEDIUM_WIDTH = 360;
    private static final int LARGE_WIDTH = 410;

    /**
     * Heights in dp. SEARCH, HISTORY and DETAIL use SEARCH_HEIGHT, while MENU pairs each of the
     * other three with a width.
     */
    private static final int SEARCH_HEIGHT = 108;
    private static final int SMALL_HEIGHT = 160;
    private static final int MEDIUM_HEIGHT = 180;
    private static final int LARGE_HEIGHT = 205;

    /**
     * Subtracted from the screen width before a width bucket is chosen.
     */
    private static final int MARGIN = 16;

    private final String adUnitId;

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dfp_native_ad, this, true);
        ButterKnife.bind(this, view);
    }

    @BindView(R.id.ad_layout)
    public ViewGroup adLayout;

    public final ViewGroup getAdLayout() {
        ViewGroup layout = this.adLayout;
        if (layout != null) {
            return layout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adLayout");
            throw null;
        }
    }

    public final void setAdLayout(ViewGroup adLayout) {
        Intrinsics.checkParameterIsNotNull(adLayout, "<set-?>");
        this.adLayout = adLayout;
    }

    /**
     * Each call adds another ad view without removing earlier ones, so repeated calls stack ads
     * inside adLayout.
     */
    public final void addAd(DfpNativeAdView.AdType adType) {
        Intrinsics.checkParameterIsNotNull(adType, "adType");
        ViewGroup layout = this.adLayout;
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
            PublisherAdView adView = new PublisherAdView(this.getContext());
            DoubleClickForPublishersAd builder = new DoubleClickForPublishersAd();
            String unitId = this.adUnitId;
            Context adContext = adView.getContext();

            Intrinsics.checkExpressionValueIsNotNull(adContext, "context");
            AdSize adSize = adType.createAdSize(adContext);
            // The size comes from the ad view's own context, which is the context of this view.
            builder.loadAd(adView, unitId, adSize);
            layout = this.adLayout;
            if (layout != null) {
                layout.addView((View)adView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adLayout");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adLayout");
            throw null;
        }
    }

    public DfpNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.initView();
        // The defStyleAttr argument is not passed on here; attributes resolve only from the XML
        // set and the theme.
        TypedArray array = context.getTheme().obtainStyledAttributes((AttributeSet)attrs, AttributeIds.singleAttrIds, 0, 0);
        try {
            Intrinsics.checkExpressionValueIsNotNull(array, "array");
            // getStringOrThrow throws IllegalArgumentException when the attribute is missing, so
            // using this view without an ad unit id fails during inflation.
            this.adUnitId = TypedArrayKt.getStringOrThrow(array, 0);
        } finally {
            // Recycled in finally so the TypedArray is released even when the lookup throws.
            array.recycle();
        }
    }

    public DfpNativeAdView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DfpNativeAdView(Context context, AttributeSet attrs) {
        // Mask 4 makes the mask constructor default defStyleAttr to 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    /**
     * Static accessors that expose the size constants to other classes.
     */
    public static final int getSMALL_WIDTH() {
        return DfpNativeAdView.SMALL_WIDTH;
    }

    public static final int getMEDIUM_WIDTH() {
        return DfpNativeAdView.MEDIUM_WIDTH;
    }

    public static final int getLARGE_WIDTH() {
        return DfpNativeAdView.LARGE_WIDTH;
    }

    public static final int getSEARCH_HEIGHT() {
        return DfpNativeAdView.SEARCH_HEIGHT;
    }

    public static final int getSMALL_HEIGHT() {
        return DfpNativeAdView.SMALL_HEIGHT;
    }

    public static final int getMEDIUM_HEIGHT() {
        return DfpNativeAdView.MEDIUM_HEIGHT;
    }

    public static final int getLARGE_HEIGHT() {
        return DfpNativeAdView.LARGE_HEIGHT;
    }

    public static final int getMARGIN() {
        return DfpNativeAdView.MARGIN;
    }

    public static enum AdType {
        MENU {
            @Override
            public AdSize createAdSize(Context context) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                int width = calculateAdWidth(context);
                // Height follows width: 320 gives 160, 360 gives 180, and 410, the only other
                // possible result, gives 205.
                return new AdSize(width, width == SMALL_WIDTH ? SMALL_HEIGHT : (width == MEDIUM_WIDTH ? MEDIUM_HEIGHT : LARGE_HEIGHT));
            }
        },
        SEARCH {
            @Override
            public AdSize createAdSize(Context context) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                // Only MENU varies its height; this type and the next two share the 108 dp height.
                return new AdSize(this.calculateAdWidth(context), SEARCH_HEIGHT);
            }
        },
        HISTORY {
            @Override
            public AdSize createAdSize(Context context) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                return new AdSize(this.calculateAdWidth(context), SEARCH_HEIGHT);
            }
        },
        DETAIL {
            @Override
            public AdSize createAdSize(Context context) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                return new AdSize(this.calculateAdWidth(context), SEARCH_HEIGHT);
            }
        };

        public abstract AdSize createAdSize(Context context);

        /**
         * Example: a 400 dp screen leaves 384, which is above 360 but not 410, so the result is
         * 360. A 430 dp screen leaves 414, giving 410. Any screen up to 376 dp gives 320,
         * including screens narrower than 336 dp.
         */
        public final int calculateAdWidth(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            int availableWidth = WindowUtil.getScreenWidthDp(context) - MARGIN;
            return availableWidth > LARGE_WIDTH ? LARGE_WIDTH : (availableWidth > MEDIUM_WIDTH ? MEDIUM_WIDTH : SMALL_WIDTH);
        }
    }
}
