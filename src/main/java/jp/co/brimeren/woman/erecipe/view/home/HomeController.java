/*
 * Turns one HomeResponse and a hide-ads flag into the home screen's list of Epoxy models, adding
 * them in on-screen order: a menu carousel, an optional ad, one title plus carousel per
 * main-material entry, keyword and genre search blocks, another optional ad, a ranking list, one
 * feature card, one obento card, a last optional ad, and three articles. The single HomeListener
 * is handed to every clickable model, so all taps reach the controller's owner.
 * Typed2EpoxyController calls buildModels with both values whenever setData is called, rebuilding
 * the whole list each time.
 */
package jp.co.brimeren.woman.erecipe.view.home;

import android.content.Context;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.Typed2EpoxyController;

import java.util.ArrayList;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.HomeArticleListItemModel_;
import jp.co.brimeren.woman.erecipe.HomeContentsTitleModel_;
import jp.co.brimeren.woman.erecipe.HomeKeywordMenuImageModel_;
import jp.co.brimeren.woman.erecipe.HomeKeywordMenuTitleModel_;
import jp.co.brimeren.woman.erecipe.HomeMenuItemModel_;
import jp.co.brimeren.woman.erecipe.HomeMenuTitleModel_;
import jp.co.brimeren.woman.erecipe.HomePopularKeywordsModel_;
import jp.co.brimeren.woman.erecipe.HomeRankingListItemModel_;
import jp.co.brimeren.woman.erecipe.HomeRectangleItemModel_;
import jp.co.brimeren.woman.erecipe.HomeSearchMenuGenreBindingModel_;
import jp.co.brimeren.woman.erecipe.HomeSearchMenuTitleSubBindingModel_;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.feature.Feature;
import jp.co.brimeren.woman.erecipe.data.home.HomeResponse;
import jp.co.brimeren.woman.erecipe.data.home.MainMaterialMenu;
import jp.co.brimeren.woman.erecipe.data.menu.Menu;
import jp.co.brimeren.woman.erecipe.data.obento.Obento;
import jp.co.brimeren.woman.erecipe.extension.AdGenerationViewModel_;
import jp.co.brimeren.woman.erecipe.resources.DimensionUtils;

/**
 * コンテンツの登録順を記述先頭から上位で登録していく
 */
public final class HomeController extends
    Typed2EpoxyController<HomeResponse, Boolean> {

    /**
     * Used only for reading resources: strings and dimension values.
     */
    private final Context context;
    /**
     * Shared by every clickable model built below.
     */
    private final HomeListener listener;

    public HomeController(Context context, HomeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Every model id must be unique within one build because Epoxy diffs by id; hideAds must not
     * be null, since !hideAds unboxes it.
     */
    @Override
    protected void buildModels(HomeResponse homeResponse, Boolean hideAds) {
        new HomeMenuTitleModel_()
                .id("menuTitle")
                .addTo(this);

        // The number of visible items and the padding come from dimension resources, so they can
        // differ per device configuration without code changes.
        final CarouselModel_ menuCarousel = new CarouselModel_();
        menuCarousel
                .id("carousel")
                .numViewsToShowOnScreen(
                        DimensionUtils.getDimenValue(context.getResources(), R.dimen.home_menu_recipe_image_carousel_num_views))
                .padding(Carousel.Padding.resource(
                            R.dimen.home_menu_recipe_image_carousel_padding,
                            R.dimen.home_menu_recipe_image_carousel_item_spacing)
                );

        final ArrayList<HomeMenuItemModel_> menuItemModels = new ArrayList<>();
        // Each item's id is its menu date, so two menus with the same date would produce a
        // duplicate id.
        for (Menu menu : homeResponse.getEmbedded().getMenu().getMenus()) {
            menuItemModels.add(
                    new HomeMenuItemModel_()
                            .idText(menu.getMenuDate())
                            .menu(menu)
                            .homeListener(listener)
            );
        }

        menuCarousel
                .models(menuItemModels)
                .addTo(this);

        // Ads are added only when hideAds is false; the three ad slots use distinct ids and
        // location-id strings so they never collide.
        if (!hideAds) {
            new AdGenerationViewModel_()
                    .id("adGenerationViewTop")
                    .locationIdAsRect(context.getString(R.string.ad_generation_location_id_home_top))
                    .addTo(this);
        }

        new HomeContentsTitleModel_()
                .id("keywordMenu")
                .subtitle(context.getResources().getString(R.string.home_main_material_menu_title))
                .addTo(this);

        // Counts keyword sections to give each title a unique id; for example the second entry
        // gets "keywordMenuTitle_1".
        int carouselIndex = 0;
        for (MainMaterialMenu mainMaterialMenu : homeResponse.getMainMaterialMenu()) {
            new HomeKeywordMenuTitleModel_()
                    .id("keywordMenuTitle_" + carouselIndex)
                    .keyword(mainMaterialMenu.getKeyword())
                    .homeListener(listener)
                    .addTo(this);

            final CarouselModel_ keywordCarousel = new CarouselModel_();
            // The carousel id uses the keyword itself, so main-material keywords must be distinct
            // for ids to stay unique.
            keywordCarousel
                    .id("carousel_" + mainMaterialMenu.getKeyword())
                    .numViewsToShowOnScreen(DimensionUtils.getDimenValue(context.getResources(), R.dimen.home_keyword_menu_image_carousel_num_views))
                    .padding(Carousel.Padding.resource(
                                R.dimen.home_keyword_menu_image_carousel_padding,
                                R.dimen.home_keyword_menu_image_carousel_item_spacing)
                    );

            final ArrayList<HomeKeywordMenuImageModel_> menuImageModels = new ArrayList<>();
            // Each menu must have at least one recipe: get(0) throws on an empty list, and only
            // that first recipe's image is shown.
            for (Menu menu : mainMaterialMenu.getMenus()) {
                menuImageModels.add(
                        new HomeKeywordMenuImageModel_()
                                .idText("carousel_" + menu.getMenuDate())
                                .menu(menu)
                                .recipe(menu.getRecipes().get(0))
                                .homeListener(listener)
                );
            }

            keywordCarousel
                    .models(menuImageModels)
                    .addTo(this);

            carouselIndex++;
        }

        new HomeSearchMenuTitleSubBindingModel_()
                .id("searchMenuKeyword")
                .searchType(context.getResources().getString(R.string.home_search_keyword))
                .addTo(this);

        new HomePopularKeywordsModel_()
                .id("popularKeywords")
                .popularKeywordResponse(homeResponse.getEmbedded().getKeywords())
                .keywordSize(homeResponse.getEmbedded().getKeywords().getTotal())
                .homeListener(listener)
                .addTo(this);

        new HomeSearchMenuTitleSubBindingModel_()
                .id("searchMenuGenreTitle")
                .searchType(context.getResources().getString(R.string.home_search_genre))
                .addTo(this);

        // The genre block gets fixed literal strings, not values from the response.
        new HomeSearchMenuGenreBindingModel_()
                .id("searchMenuGenre")
                .label("01")
                .title("02")
                .subtitle("03")
                .caption("04")
                .homeListener(listener)
                .addTo(this);

        if (!hideAds) {
            new AdGenerationViewModel_()
                    .id("adGenerationViewCenter")
                    .locationIdAsRect(context.getString(R.string.ad_generation_location_id_home_center))
                    .addTo(this);
        }

        new HomeContentsTitleModel_()
                .id("ranking")
                .subtitle(context.getResources().getString(R.string.home_ranking_title))
                .addTo(this);

        int rankIndex = 0;
        // Only the first ranking list is shown, and the response must contain at least one list.
        // rankNum is 1-based, so the item at index 0 shows "1" and the third shows "3".
        for (Recipe recipe : homeResponse.getEmbedded().getRanking().getRankingList().get(0).getRecipes()) {
            new HomeRankingListItemModel_()
                    .idText("ranking_" + rankIndex)
                    .recipe(recipe)
                    .rankNum(String.valueOf(rankIndex + 1))
                    .homeListener(listener)
                    .addTo(this);

            rankIndex += 1;
        }

        new HomeContentsTitleModel_()
                .id("featureTitle")
                .subtitle(context.getResources().getString(R.string.home_feature_title))
                .addTo(this);

        // Only the first feature is shown, using its second image; an empty feature list throws
        // here.
        final Feature feature = homeResponse.getEmbedded().getFeature().getFeatures().get(0);
        new HomeRectangleItemModel_()
                .id("feature")
                .image(feature.getImage2())
                .summary(feature.getSummary())
                .contentType("feature")
                .homeListener(listener)
                .addTo(this);

        new HomeContentsTitleModel_()
                .id("obentoTitle")
                .subtitle(context.getResources().getString(R.string.home_obento_title))
                .addTo(this);

        // Only the first obento is shown, using its first image, unlike the feature card above.
        final Obento obento = homeResponse.getEmbedded().getObento().getObentos().get(0);
        new HomeRectangleItemModel_()
                .id("obento")
                .image(obento.getImage1())
                .summary(obento.getSummary())
                .contentType("obento")
                .homeListener(listener)
                .addTo(this);

        if (!hideAds) {
            new AdGenerationViewModel_()
                    .id("adGenerationViewBottom")
                    .locationIdAsRect(context.getString(R.string.ad_generation_location_id_home_bottom))
                    .addTo(this);
        }

        new HomeContentsTitleModel_()
                .id("articleTitle")
                .subtitle(context.getResources().getString(R.string.home_article_title))
                .addTo(this);

        // Exactly three articles are added, indices 0 to 2; a response with fewer than three
        // throws IndexOutOfBoundsException.
        for (int i = 0; i <= 2; i++) {
            new HomeArticleListItemModel_()
                    .id("article_" + i)
                    .article(homeResponse.getEmbedded().getArticles().getOriginalArticles().get(i))
                    .homeListener(listener)
                    .addTo(this);
        }
    }
}
