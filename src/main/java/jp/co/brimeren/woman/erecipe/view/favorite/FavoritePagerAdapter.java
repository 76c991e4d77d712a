/*
 * Supplies a fixed two-page pager for the favorites screen, with page 0 a FavoriteRecipeFragment
 * that gets the premium flag in its arguments and page 1 a FavoriteCreatorFragment. Tab titles
 * come from string resources, and the position switch in getPageTitle and getItem must stay in
 * step with getCount.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import jp.co.brimeren.woman.erecipe.R;

public class FavoritePagerAdapter extends FragmentStatePagerAdapter {
    private Resources resources;
    /**
     * Copied into page 0's arguments under "is_premium" each time that fragment is created.
     */
    private boolean premium;

    FavoritePagerAdapter(FragmentManager fm, Context context, boolean premium) {
        super(fm);
        this.resources = context.getResources();
        this.premium = premium;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
        // both fragments are rebuilt and page 0 picks up the current premium flag.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return resources.getString(R.string.favorite_tab_title_recipe);
            case 1:
                return resources.getString(R.string.favorite_tab_title_creator);
        }
        // Only positions 0 and 1 have a title; getCount keeps the pager from asking for any other.
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                FavoriteRecipeFragment favoriteRecipeFragment = new FavoriteRecipeFragment();
                Bundle args = new Bundle();
                args.putBoolean("is_premium", premium);
                favoriteRecipeFragment.setArguments(args);
                return favoriteRecipeFragment;
            case 1:
                return new FavoriteCreatorFragment();
        }
        // Any position besides 0 and 1 yields no fragment; with getCount fixed at 2 the pager does
        // not request one.
        return null;
    }
}
