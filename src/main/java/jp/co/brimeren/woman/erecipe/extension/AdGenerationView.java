/*
 * Wraps an ADG ad view in a FrameLayout. The constructor inflates ad_generation_view, binds
 * adLayout, attaches a listener and adds the ADG view inside adLayout. Callers set a location id
 * and frame size with configureAd, then call startAd. setLocationIdAsRect does both steps with the
 * RECT size. The listener makes adLayout visible when an ad arrives. It restarts the request on
 * any failure except the three codes it lists.
 */
package jp.co.brimeren.woman.erecipe.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import jp.co.brimeren.woman.erecipe.R;

public final class AdGenerationView extends FrameLayout {
    private final ADG adGenerator;

    @BindView(R.id.ad_layout)
    public ViewGroup adLayout;

    /**
     * Ad callbacks that hold the generator to restart and the container to reveal.
     */
    public static final class AdListener2 extends ADGListener {
        private final ADG generator;

        private final ViewGroup view;

        @Override
        public final void onReceiveAd() {
            this.view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFailedToReceiveAd(ADGConsts.ADGErrorCode errorCode) {
            // Retry unless the error is one that retrying cannot fix
            if (!ArraysKt.contains(new ADGConsts.ADGErrorCode[]{ADGConsts.ADGErrorCode.EXCEED_LIMIT, ADGConsts.ADGErrorCode.NEED_CONNECTION, ADGConsts.ADGErrorCode.NO_AD}, errorCode)) {
                // The listener keeps no count, so each failure outside the listed codes triggers
                // exactly one more start.
                this.generator.start();
            }
        }

        public AdListener2(ADG generator, ViewGroup view) {
            Intrinsics.checkParameterIsNotNull(generator, "generator");
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.generator = generator;
            this.view = view;
        }
    }

    public final void startAd() {
        this.adGenerator.start();
    }

    public final void configureAd(String locationId, ADG.AdFrameSize size) {
        Intrinsics.checkParameterIsNotNull(locationId, "locationId");
        Intrinsics.checkParameterIsNotNull(size, "size");
        this.adGenerator.setAdFrameSize(size);
        this.adGenerator.setLocationId(locationId);
    }

    public final ViewGroup getAdLayout() {
        ViewGroup layout = this.adLayout;
        if (layout != null) {
            return layout;
        } else {
            // An unset adLayout throws Kotlin's uninitialized-property exception. The throw null
            // after it only satisfies Java flow analysis and is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("adLayout");
            throw null;
        }
    }

    public final void setAdLayout(ViewGroup adLayout) {
        Intrinsics.checkParameterIsNotNull(adLayout, "<set-?>");
        this.adLayout = adLayout;
    }

    public final void setLocationIdAsRect(CharSequence locationId) {
        // The cast needs the CharSequence to be a String; other CharSequence types throw
        // ClassCastException. A null becomes an empty location id.
        String id = (String) locationId;
        this.configureAd(id == null ? "" : id, ADG.AdFrameSize.RECT);
        this.startAd();
    }

    public AdGenerationView(Context context) {
        // Mask 6 sets both the 2 and 4 bits, so the mask constructor replaces attrs with null and
        // defStyleAttr with 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public AdGenerationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public AdGenerationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.adGenerator = new ADG(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.ad_generation_view, this, true);
        // ButterKnife fills adLayout from the inflated layout. The null checks below throw if it
        // is still unset.
        ButterKnife.bind(this, view);
        ViewGroup adLayout = this.adLayout;
        if (adLayout != null) {
            this.adGenerator.setAdListener(new AdListener2(this.adGenerator, adLayout));
            ViewGroup layout = this.adLayout;
            if (layout != null) {
                layout.addView(this.adGenerator);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adLayout");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adLayout");
            throw null;
        }
    }

    public AdGenerationView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Each mask bit picks a default for one argument: 2 drops attrs to null and 4 sets
        // defStyleAttr to 0. The marker is ignored.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
