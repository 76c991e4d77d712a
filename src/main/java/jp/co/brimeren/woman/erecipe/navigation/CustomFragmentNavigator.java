/*
 * Navigation destinations are shown inside one container by keeping one fragment per destination
 * alive and switching by hide and show instead of replace. navigate resolves the destination's
 * class name and tells the host context about it if it implements TopNavigationListener. It then
 * hides the current primary fragment and shows the fragment tagged with the destination id,
 * creating and adding it on the first visit. Choosing the destination that is already primary
 * commits nothing; if that fragment is a HomeFragment, it is scrolled to the top instead.
 */
package jp.co.brimeren.woman.erecipe.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.util.Objects;

import jp.co.brimeren.woman.erecipe.view.home.HomeFragment;
import jp.co.brimeren.woman.erecipe.view.top.TopNavigationListener;

@Navigator.Name("custom_fragment")
public final class CustomFragmentNavigator extends FragmentNavigator {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;

    public CustomFragmentNavigator(Context context, FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    @Override
    public NavDestination navigate(FragmentNavigator.Destination destination, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        // A transaction committed after the manager has saved its state would throw, so the
        // request is dropped and null is returned instead of a destination.
        if (fragmentManager.isStateSaved()) {
            return null;
        }
        String className = destination.getClassName();
        // A class name written relative to the app package is made absolute; for example,
        // ".view.home.HomeFragment" becomes the package name followed by
        // ".view.home.HomeFragment".
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        }
        TopNavigationListener listener = context instanceof TopNavigationListener ? (TopNavigationListener) context : null;
        if (listener != null) {
            listener.openSearch(className);
        }
        // Fragments are tagged by destination id and re-attached instead of being recreated
        String tag = String.valueOf(destination.getId());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment currentFragment = fragmentManager.getPrimaryNavigationFragment();
        if (currentFragment != null) {
            // The tag matches only when this destination is already primary, so the transaction
            // opened above is left uncommitted and nothing is hidden or added.
            if (Objects.equals(currentFragment.getTag(), tag)) {
                if (currentFragment instanceof HomeFragment) {
                    HomeFragment homeFragment = (HomeFragment) currentFragment;
                    homeFragment.scrollToTop();
                }
                return destination;
            }
            // Hiding keeps the old fragment and its view in the manager, so returning to it later
            // finds it by tag instead of rebuilding it.
            transaction.hide(currentFragment);
        }

        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A fragment is created only on the first visit to a destination id; later visits reuse
        // the one found by tag.
        if (fragment == null) {
            fragment = instantiateFragment(context, fragmentManager, className, args);
            transaction.add(containerId, fragment, tag);
        }
        // Arguments are replaced on reuse as well, so a reused fragment sees the args of the
        // latest navigation.
        fragment.setArguments(args);
        transaction.show(fragment);
        // Marking the shown fragment primary is what lets the next call find it as the current
        // fragment, hide it, and detect a repeat tap.
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.commit();
        return destination;
    }
}
