/*
 * A nav host that swaps in CustomFragmentNavigator, so fragment destinations in this host use its
 * hide-and-show switching.
 */
package jp.co.brimeren.woman.erecipe.navigation;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

public final class CustomNavHostFragment extends NavHostFragment {
    @Override
    protected Navigator<? extends FragmentNavigator.Destination> createFragmentNavigator() {
        Context context = requireContext();
        FragmentManager childFragmentManager = getChildFragmentManager();
        int id = getId();
        // The navigator uses the child fragment manager and this fragment's own id as the
        // container for destinations.
        return new CustomFragmentNavigator(context, childFragmentManager, id);
    }

}
