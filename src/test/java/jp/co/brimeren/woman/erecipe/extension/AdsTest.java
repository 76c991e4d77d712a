/*
 * Launches the recipe detail, home and column list screens as a free user and inspects their ad
 * slots when no ad arrives. Each test first checks that a known title appears in the screen's
 * text. It then walks the view tree with find to reach AdGenerationView, DfpNativeAdView or each
 * row's ad_layout. rows steps through the first RecyclerView one position at a time, forcing
 * layout so that each row gets a view holder. Rows that are never laid out have no views to
 * inspect.
 */
package jp.co.brimeren.woman.erecipe.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.socdm.d.adgeneration.ADG;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.article.ArticleActivity;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;
import jp.co.brimeren.woman.erecipe.view.top.TopActivity;

/** For a free user each ad slot asks its ad (the stand-ins have none) and the screen still shows its content. */
public class AdsTest extends AppTestBase {

    /** Recipe detail: two AdGeneration fragments and the DFP native ad are asked for; no ad is shown. */
    @Test
    public void recipeDetailAsksItsAdsAndShowsTheRecipe() {
        Activity detail = launch(RecipeDetailActivity.class,
                RecipeDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "1001"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("鶏の照り焼き"));
        // Each AdGeneration slot must hold an ADG view as the first child of its ad layout, which
        // shows the request was made. The layout stays GONE because nothing came back.
        for (int slot : new int[] {R.id.top_ad_fragment, R.id.center_ad_fragment}) {
            AdGenerationView ad = find(detail.findViewById(slot), AdGenerationView.class).get(0);
            assertTrue(ad.getAdLayout().getChildAt(0) instanceof ADG);
            assertEquals(View.GONE, ad.getAdLayout().getVisibility());
        }
        DfpNativeAdView dfp = find(detail.findViewById(R.id.copyright_fragment), DfpNativeAdView.class).get(0);
        // The DFP banner has an ad unit id but no child views: it was set up but got no ad.
        PublisherAdView banner = (PublisherAdView) dfp.getAdLayout().getChildAt(0);
        assertNotNull(banner.getAdUnitId());
        assertEquals(0, banner.getChildCount());
    }

    /** Home feed (AdGeneration model) and the column list (AdX native rows) keep their content around empty ad slots. */
    @Test
    public void homeAndColumnListKeepContentAroundEmptySlots() {
        Activity top = launch(TopActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopActivity.class));
        assertTrue(texts(top.getWindow().getDecorView()).contains("鶏の照り焼き"));
        // Ad views can sit in any row of the home feed, so every row's subtree is searched and the
        // matches are merged.
        List<AdGenerationView> home = new ArrayList<>();
        for (View row : rows(top)) {
            home.addAll(find(row, AdGenerationView.class));
        }
        // At least one AdGeneration view must exist; only the first one is checked for GONE.
        assertFalse(home.isEmpty());
        assertEquals(View.GONE, home.get(0).getAdLayout().getVisibility());

        Activity articles = launch(ArticleActivity.class, new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class));
        assertTrue(texts(articles.getWindow().getDecorView()).contains("みそ汁の具の組み合わせ"));
        // This flag keeps the loop from passing when no row has an ad_layout at all.
        boolean sawAdRow = false;
        for (View row : rows(articles)) {
            ViewGroup adLayout = row.findViewById(R.id.ad_layout);
            if (adLayout != null) {
                sawAdRow = true;
                assertEquals(View.GONE, adLayout.getVisibility());
                // AdX native rows add no child to their layout when no ad arrives.
                assertEquals(0, adLayout.getChildCount());
            }
        }
        assertTrue(sawAdRow);
    }

    /** Every row of the screen's first list, scrolled into view one by one. */
    private static List<View> rows(Activity activity) {
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class).get(0);
        List<View> rows = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            // Scrolling alone does not lay rows out in a test. Idling the main looper runs the
            // posted work, then the 480×800 measure and layout bind the holder for position p.
            list.scrollToPosition(p);
            ShadowLooper.idleMainLooper();
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            // The holder can still be null if position p was not laid out; such rows are left out
            // rather than failing the test.
            if (holder != null) {
                rows.add(holder.itemView);
            }
        }
        return rows;
    }

    /**
     * Depth-first, with a parent before its children, so matches come in tree order. If nothing
     * matches, the list is empty and callers' get(0) throws IndexOutOfBoundsException.
     */
    private static <T extends View> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) v).getChildAt(i), type));
            }
        }
        return out;
    }
}
