/*
 * Gives ObentoDetailFragment its Firebase analytics manager by writing the package-visible field
 * from a static helper. onRecipeClicked uses that field to send its event.
 */
package jp.co.brimeren.woman.erecipe.view.obento.detail;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class ObentoDetailFragmentMembersInjector implements MembersInjector<ObentoDetailFragment> {
    @Override public void injectMembers(ObentoDetailFragment instance) {}
    public static void injectFirebaseAnalyticsManager(ObentoDetailFragment fragment,
            FirebaseAnalyticsManager firebaseAnalyticsManager) {
        fragment.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }
}
