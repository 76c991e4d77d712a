/*
 * Hosts the main screen. After injection and view binding, onCreate links the bottom navigation to
 * the NavController, reports how the app was launched (a foreground notification extra, a
 * background notification, or a dynamic link) and then starts the billing query. The
 * TopNavigationListener methods let fragments toggle the bar, push fragments onto the back stack,
 * log tab selections to both analytics managers and open search results. onNewIntent and request
 * code 1000 both relaunch the activity by finishing it and starting an intent again, so onCreate
 * runs its launch handling once more.
 */
package jp.co.brimeren.woman.erecipe.view.top

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import javax.inject.Inject
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager
import jp.co.brimeren.woman.erecipe.util.FirebaseNotificationManager
import jp.co.brimeren.woman.erecipe.util.Network
import jp.co.brimeren.woman.erecipe.util.api.ApiManager
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager
import jp.co.brimeren.woman.erecipe.util.module.dialog.BaseDialog
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog
import jp.co.brimeren.woman.erecipe.view.favorite.FavoriteFragment
import jp.co.brimeren.woman.erecipe.view.home.HomeFragment
import jp.co.brimeren.woman.erecipe.view.information.InformationActivity
import jp.co.brimeren.woman.erecipe.view.other.OtherFragment
import jp.co.brimeren.woman.erecipe.view.search.SearchFragment
import jp.co.brimeren.woman.erecipe.view.search.result.SearchResultActivity
import jp.co.brimeren.woman.erecipe.view.top.backNumber.MenuBackNumberFragment

class TopActivity : BillingActivity(),
    BaseDialog.Callback,
    TopNavigationListener {

    /**
     * The four injected fields are set only by component.inject in inject(); reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var apiManager: ApiManager
    @Inject
    lateinit var firebaseNotificationManager: FirebaseNotificationManager
    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @BindView(R.id.bottom_navigation_view)
    lateinit var navigation: BottomNavigationView

    protected override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_top)
        // Binding must follow setContentView, because the bottom navigation view has to exist
        // before ButterKnife can assign it, and the next line needs it.
        ButterKnife.bind(this)

        // ボトムナビゲーションとNavControllerを連携
        NavigationUI.setupWithNavController(navigation, findNavController(R.id.contents))

        // Firebase Cloud Messagingの通知を受け取った場合
        if (intent.hasExtra(FirebaseNotificationManager.FG_NOTIFICATION)) {
            // The else branch runs for every launch intent that lacks the foreground extra, not
            // only for notification taps.
            firebaseNotificationManager.sendGaEventByIntent(intent)
        } else {
            // バックグランド状態で通知を受け取った場合
            firebaseNotificationManager.receiveBackgroundMessage(intent)
        }

        // dynamic linkからの起動を計測
        handleDynamicLink()

        // The billing query is started only after navigation setup and launch tracking.
        queryBilling()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 新しいIntentで画面を作り直す
        finish()
        // Here intent is the new Intent parameter, not the activity's original one, so the
        // relaunched activity runs onCreate with the new extras and reports its notification or
        // dynamic link again.
        startActivity(intent)
    }

    //----------------------------------
    // Dynamic Link
    //----------------------------------

    /*
    * Dynamic Linkを取得し、リンクのパスをトラッキングする
    */
    private fun handleDynamicLink() {
        // The listener is registered with this activity, which ties it to the activity's
        // lifecycle; a null result means the intent carried no dynamic link, and nothing is sent.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this, OnSuccessListener<PendingDynamicLinkData> { pendingDynamicLinkData ->
                if (pendingDynamicLinkData == null) {
                    return@OnSuccessListener
                }
                // Only the path of the link is sent as the label, so for a link ending in
                // /menu?x=1 the label is /menu.
                analyticsManager.sendTrackEvent(
                    AnalyticsManager.Category.KONDATE,
                    AnalyticsManager.Action.DYNAMIC_LINK,
                    pendingDynamicLinkData.link.path
                )
            })
    }

    //----------------------------------
    // BillingActivity
    //----------------------------------

    override fun onPurchaseQueryFinished() {
        // Overrides the BillingActivity hook: with no connection it shows NetworkDialog, and with
        // a connection it does nothing.
        if (!Network.isNetworkConnected(this)) {
            NetworkDialog.show(this, supportFragmentManager)
        }
    }

    //----------------------------------
    // TopNavigationListener
    //----------------------------------

    override fun setBottomNavigationEnabled(enabled: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar frees its layout space for the content.
        navigation.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun hideBottomNavigation() {
        // Replaces whatever is in fragment_menu_back_number with a new MenuBackNumberFragment and
        // adds the transaction to the back stack, so Back undoes the replacement.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_menu_back_number, MenuBackNumberFragment())
            .addToBackStack(null)
            .commit()
    }

    override fun showHome() {
        // The replacement carries the tag from_home and is back-stacked, so Back restores the
        // previous fragment_home content.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_home, SearchFragment(), "from_home")
            .addToBackStack(null)
            .commit()
    }

    override fun openSearch(className: String) {
        // Matches the fully qualified class name of the selected tab's fragment. Each match sends
        // a TAB event to analyticsManager and a bottom_bar event to firebaseAnalyticsManager, and
        // any other name does nothing; for example, HomeFragment::class.java.name sends
        // Action.HOME and "home".
        when (className) {
            HomeFragment::class.java.name -> {
                analyticsManager.sendTrackEvent(
                    AnalyticsManager.Category.TAB,
                    AnalyticsManager.Action.HOME,
                    null
                )
                firebaseAnalyticsManager.sendEvent(
                    "bottom_bar",
                    "home"
                )
            }
            SearchFragment::class.java.name -> {
                analyticsManager.sendTrackEvent(
                    AnalyticsManager.Category.TAB,
                    AnalyticsManager.Action.SEARCH,
                    null
                )
                firebaseAnalyticsManager.sendEvent(
                    "bottom_bar",
                    "search"
                )
            }
            FavoriteFragment::class.java.name -> {
                analyticsManager.sendTrackEvent(
                    AnalyticsManager.Category.TAB,
                    AnalyticsManager.Action.FAVORITE,
                    null
                )
                firebaseAnalyticsManager.sendEvent(
                    "bottom_bar",
                    "favorite"
                )
            }
            OtherFragment::class.java.name -> {
                analyticsManager.sendTrackEvent(
                    AnalyticsManager.Category.TAB,
                    AnalyticsManager.Action.OTHER,
                    null
                )
                firebaseAnalyticsManager.sendEvent(
                    "bottom_bar",
                    "other"
                )
            }
        }
    }

    override fun openSearchResult(keyword: String) {
        // Only the keyword is set; the four other createIntent arguments are passed as null, and
        // the application context builds the intent.
        startActivity(
            SearchResultActivity.createIntent(
                applicationContext,
                keyword,
                null,
                null,
                null,
                null
            )
        )
    }

    //----------------------------------
    // BaseDialog.Callback
    //----------------------------------

    override fun onDialogSucceeded(requestCode: Int) {
        when (requestCode) {
            // Request code 102 logs an APP/INFORMATION event and then opens InformationActivity;
            // every other code goes to the superclass handler.
            102 -> {
                analyticsManager.sendTrackEvent(
                    AnalyticsManager.Category.APP,
                    AnalyticsManager.Action.INFORMATION,
                    null
                )
                startActivity(Intent(this@TopActivity, InformationActivity::class.java))
            }
            else -> {
                super.onDialogSucceeded(requestCode)
            }
        }
    }

    //----------------------------------
    // Other
    //----------------------------------

    companion object {
        fun newIntent(context: Context, menuDate: String?): Intent {
            // The intent is built from the application context, and menu_date is put even when
            // menuDate is null.
            val intent = Intent(context.applicationContext, TopActivity::class.java)
            intent.putExtra("menu_date", menuDate)
            return intent
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 1000 restarts the activity with its current intent regardless of
            // resultCode or data; other codes only reach the superclass.
            1000 -> {
                finish()
                startActivity(intent)
            }
        }
    }

}
