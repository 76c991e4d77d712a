/*
 * Supplies the pages of the premium pager: a new PremiumFragment for each position, told its index
 * through its arguments. Being a state-saving adapter, it can discard off-screen fragments and
 * recreate them from those arguments.
 */
package jp.co.brimeren.woman.erecipe.view.premium;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class PremiumPagerAdapter extends FragmentStatePagerAdapter {

    PremiumPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // Same key PremiumFragment.onCreate reads; position 2, for example, yields the search
        // result page.
        bundle.putInt("premium_content_position", position);
        Fragment fragment = new PremiumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at five pages, matching both the indicator count and the cases in
        // PremiumFragment.bindContent.
        return 5;
    }
}
