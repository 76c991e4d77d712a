/*
 * Supplies five search-result tabs, each a new SearchResultFragment with the same keyword and
 * filters but its own sort order and title. Filters come from setSearchParams and the premium flag
 * from the constructor. getItem copies them into a Params together with the tab index.
 * setSearchParams must therefore run before pages are created, and fragments already built keep
 * their earlier values.
 */
package jp.co.brimeren.woman.erecipe.view.search.result;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.search.result.Params;

/**
 * {@link SearchResultFragment} をタブ表示するPagerAdapter
 */
public class SearchResultPagerAdapter extends FragmentStatePagerAdapter {

    private Resources resources;
    private boolean premium;
    private String keyword;
    private String recipeType;
    private String methodId;
    private String genreType;
    private String genreId;

    SearchResultPagerAdapter(FragmentManager fragmentManager,
                             Context context,
                             boolean premium) {
        super(fragmentManager);
        resources = context.getResources();
        this.premium = premium;
    }

    /**
     * Positions 0 to 4 match getCount; any other index has no title.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return resources.getString(R.string.search_result_tab_title_standard);
            case 1:
                return resources.getString(R.string.search_result_tab_title_latest);
            case 2:
                return resources.getString(R.string.search_result_tab_title_calorie);
            case 3:
                return resources.getString(R.string.search_result_tab_title_cookingtime);
            case 4:
                return resources.getString(R.string.search_result_tab_title_oishii);
            default:
                return null;
        }
    }

    /**
     * Builds a fresh fragment and Params on every call, with the order type derived from the
     * position; for example, position 2 gets CALORIE_ASC and stores 2 as its position.
     */
    @Override
    public Fragment getItem(int position) {
        Params params = new Params();
        params.setKeyword(keyword);
        params.setOrderType(getOrderType(position));
        params.setRecipeType(recipeType);
        params.setMethodId(methodId);
        params.setGenreType(genreType);
        params.setGenreId(genreId);
        params.setPosition(position);

        Bundle arguments = new Bundle();
        arguments.putSerializable("search_params", params);
        // The fragment reads this under is_premium and defaults to false if it is absent.
        arguments.putBoolean("is_premium", premium);

        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    void setSearchParams(String keyword,
                         String recipeType,
                         String methodId,
                         String genreType,
                         String genreId) {
        this.keyword = keyword;
        this.recipeType = recipeType;
        this.methodId = methodId;
        this.genreType = genreType;
        this.genreId = genreId;
    }

    /**
     * Position 0 and any out-of-range position use an empty order type; position 4 uses
     * RANK_VOTE_DESC, the same order the fragment's ranked request always uses.
     */
    private String getOrderType(int position) {
        switch (position) {
            case 0:
                return "";
            case 1:
                return "INSERT_DESC";
            case 2:
                return "CALORIE_ASC";
            case 3:
                return "COOK_TIME_ASC";
            case 4:
                return "RANK_VOTE_DESC";
            default:
                return "";
        }
    }

    /**
     * Fixed at five, matching the cases in getPageTitle and getOrderType.
     */
    @Override
    public int getCount() {
        return 5;
    }

}
