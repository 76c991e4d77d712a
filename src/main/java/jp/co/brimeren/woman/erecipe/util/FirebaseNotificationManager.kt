/*
 * Keeps this device's FCM topic subscriptions in step with boolean preferences, creates the
 * notification channels, turns incoming RemoteMessages into system notifications that open a menu,
 * recipe or article screen, and reports notification opens to two analytics managers. The topic
 * comes from message.from and sets both the channel and the notification id. The screen to open
 * comes from the message data keys instead. The tap intent carries FG_NOTIFICATION set to a Topic
 * id, which sendGaEventByIntent reads later, while receiveBackgroundMessage works from the raw
 * "from" extra and starts the screen itself. Both lateinit analytics managers must be assigned
 * before any event-sending method runs.
 */
package jp.co.brimeren.woman.erecipe.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager.Action
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager.Category
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager
import jp.co.brimeren.woman.erecipe.view.article.detail.ArticleDetailActivity
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity
import jp.co.brimeren.woman.erecipe.view.top.TopActivity
import jp.co.brimeren.woman.erecipe.view.top.backNumber.menu.BackNumberMenuActivity
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class FirebaseNotificationManager(
    private val context: Context,
    private val preferences: SharedPreferences
) {

    /**
     * Must be assigned before sendGaEvent runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Must be assigned before any open method, receiveBackgroundMessage or sendGaEventByIntent
     * runs, or it throws as above.
     */
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    /**
     * Key names read from both the RemoteMessage data map and the extras of intents passed to
     * receiveBackgroundMessage.
     */
    private enum class Key(val keyName: String) {
        FROM("from"),
        MENU_DATE("menuDate"),
        RECIPE_ID("recipeId"),
        ARTICLE_CODE("articleCode")
    }

    /**
     * The id is used both as the notification id in show and as the FG_NOTIFICATION extra value.
     * UNKNOWN (-1) is also the default when that extra is absent.
     */
    internal enum class Topic(val id: Int) {
        UNKNOWN(-1),
        MENU(0),
        OISHII(1),
        ARTICLE(2)
    }

    /**
     * Each typeName is the SharedPreferences key holding that topic's on/off switch.
     */
    enum class Type(val typeName: String) {
        MENU("switch_check_kondate"),
        OISHII("switch_check_oishii"),
        ARTICLE("switch_check_article")
    }

    companion object {
        /**
         * Prepended to topic names before comparing with the sender, e.g. "android.menu" becomes
         * "/topics/android.menu".
         */
        private var FROM_TOPIC_PREFIX = "/topics/"
        @JvmField
        var FG_NOTIFICATION = "notification"
    }

    /**
     * A message without a notification payload still builds, with empty title and text.
     * Auto-cancel removes the notification once it is tapped.
     */
    private fun build(message: RemoteMessage, intent: PendingIntent): Notification {
        val remoteNotification = message.notification
        val builder = NotificationCompat.Builder(context, getChannelId(message))
        builder.setSmallIcon(R.drawable.notification_icon)
        builder.setContentTitle(remoteNotification?.title ?: "")
        builder.setContentText(remoteNotification?.body ?: "")
        builder.setColor(
            ContextCompat.getColor(
                context,
                R.color.erecipe_orange
            )
        )
        builder.setAutoCancel(true)
        builder.setSound(
            RingtoneManager.getDefaultUri(
                RingtoneManager.TYPE_NOTIFICATION
            )
        )
        builder.setContentIntent(intent)
        return builder.build()
    }

    private fun createMenuIntent(dateTime: DateTime): Intent {
        // Dates before this week's Monday open the back-number screen, and Monday or later open
        // the top screen. For example, a date seven days before Monday goes to
        // BackNumberMenuActivity. Both get the date reformatted with hyphens.
        val intent = if (dateTime.isBefore(DateUtil.getThisMonday())) {
            BackNumberMenuActivity.createIntent(context, dateTime.toString("yyyy-MM-dd"))
        } else {
            TopActivity.newIntent(context, dateTime.toString("yyyy-MM-dd"))
        }
        return intent
    }

    private fun createPendingIntent(message: RemoteMessage): PendingIntent {
        val data = message.data
        val intent: Intent
        // The checks run in this order, so menuDate wins over recipeId, which wins over
        // articleCode when a message carries several keys.
        if (data.containsKey(Key.MENU_DATE.keyName)) {
            val menuDate = data[Key.MENU_DATE.keyName]
            // A null menuDate falls back to today. The value must match yyyy/MM/dd, because Joda's
            // parse throws IllegalArgumentException on any other form.
            val dateTime = DateTime.parse(menuDate ?: DateUtil.today().toString("yyyy/MM/dd"), DateTimeFormat.forPattern("yyyy/MM/dd"))
            intent = createMenuIntent(dateTime)
                .putExtra(FG_NOTIFICATION, Topic.MENU.id)
        } else if (data.containsKey(Key.RECIPE_ID.keyName)) {
            intent = Intent(context, RecipeDetailActivity::class.java)
                .putExtra("recipe_id", data[Key.RECIPE_ID.keyName])
                .putExtra(FG_NOTIFICATION, Topic.OISHII.id)
        } else if (data.containsKey(Key.ARTICLE_CODE.keyName)) {
            intent = Intent(context, ArticleDetailActivity::class.java)
                .putExtra("article_code", data[Key.ARTICLE_CODE.keyName])
                .putExtra(FG_NOTIFICATION, Topic.ARTICLE.id)
        } else {
            // Data with none of the known keys opens the top screen, tagged UNKNOWN.
            intent = Intent(context, TopActivity::class.java)
                .putExtra(FG_NOTIFICATION, Topic.UNKNOWN.id)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any existing matching PendingIntent and
        // replaces its extras with these.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Known topics map to their channel-id string resource. Every other topic gets "miscellaneous"
     * on every SDK level.
     */
    private fun getChannelId(message: RemoteMessage): String =
        when (getTopic(message)) {
            Topic.MENU -> context.getString(Channel.MENU.idResourceId)
            Topic.OISHII -> context.getString(Channel.OISHII.idResourceId)
            Topic.ARTICLE -> context.getString(Channel.ARTICLE.idResourceId)
            else -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    "miscellaneous"
                } else {
                    "miscellaneous"
                }
            }
        }

    /**
     * Uses an exact match on the full sender string. Null or any other sender gives UNKNOWN.
     */
    private fun getTopic(message: RemoteMessage): Topic {
        val from = message.from
        return when (from) {
            null -> Topic.UNKNOWN
            FROM_TOPIC_PREFIX + "android.menu" -> Topic.MENU
            FROM_TOPIC_PREFIX + "android.oishii" -> Topic.OISHII
            FROM_TOPIC_PREFIX + "android.article" -> Topic.ARTICLE
            else -> Topic.UNKNOWN
        }
    }

    /**
     * Does nothing when the articleCode extra is missing. Otherwise it logs to both analytics
     * managers and then starts the screen. NEW_TASK is needed because startActivity is called on a
     * Context that need not be an Activity.
     */
    private fun openArticle(intent: Intent) {
        intent.getStringExtra(Key.ARTICLE_CODE.keyName)?.let {
            // Googleアナリティクスへの送信
            sendGaEvent(Action.ARTICLE, it)

            // FirebaseAnalyticへの送信
            firebaseAnalyticsManager.sendEvent("push_article", it)

            context.startActivity(
                Intent(
                    context,
                    ArticleDetailActivity::class.java
                ).putExtra("article_code", it)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Unlike openArticle and openRecipe, this always proceeds, because a missing date falls back
     * to today. The date is logged and passed on with hyphens, although it was parsed with
     * slashes.
     */
    private fun openMenu(intent: Intent) {
        val menuDate = intent.getStringExtra(Key.MENU_DATE.keyName)
        val dateTime = DateTime.parse(menuDate ?: DateUtil.today().toString("yyyy/MM/dd"), DateTimeFormat.forPattern("yyyy/MM/dd"))

        // Googleアナリティクスへの送信
        sendGaEvent(Action.KONDATE, dateTime.toString("yyyy-MM-dd"))

        // FirebaseAnalyticへの送信
        firebaseAnalyticsManager.sendEvent("push_menu", dateTime.toString("yyyy-MM-dd"))

        context.startActivity(
            createMenuIntent(dateTime)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Does nothing when the recipeId extra is missing. Otherwise it follows the same
     * log-then-start order as openArticle.
     */
    private fun openRecipe(intent: Intent) {
        intent.getStringExtra(Key.RECIPE_ID.keyName)?.let {
            // Googleアナリティクスへの送信
            sendGaEvent(Action.OISHII, it)

            // FirebaseAnalyticへの送信
            firebaseAnalyticsManager.sendEvent("push_oishii", it)

            context.startActivity(
                Intent(context, RecipeDetailActivity::class.java)
                    .putExtra("recipe_id", it)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Every Google Analytics event sent from this class uses Category.NOTIFICATION.
     */
    private fun sendGaEvent(action: Action, label: String?) {
        analyticsManager.sendTrackCustomEvent(Category.NOTIFICATION, action, label)
    }

    /**
     * Channels exist only from API 26, so older devices return early. One channel is created for
     * each Channel entry.
     */
    private fun setChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        Channel.values().forEach {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    context.getString(it.idResourceId),
                    context.getString(it.nameResourceId),
                    it.importance
                )
            )
        }
    }

    /**
     * Changes the FCM subscription, then mirrors the state to ReproManager. A topic outside the
     * three names only changes the subscription.
     */
    private fun setNotification(enable: Boolean, topic: String) {
        val firebaseMessaging = FirebaseMessaging.getInstance()
        if (enable) {
            firebaseMessaging.subscribeToTopic(topic)
        } else {
            firebaseMessaging.unsubscribeFromTopic(topic)
        }
        when (topic) {
            "android.menu" -> ReproManager.setNotificationKondateStatus(enable)
            "android.oishii" -> ReproManager.setNotificationOishiiStatus(enable)
            "android.article" -> ReproManager.setNotificationArticleStatus(enable)
        }
    }

    /**
     * A switch that was never stored counts as enabled.
     */
    fun enableNotification(type: Type): Boolean =
        preferences.getBoolean(type.typeName, true)

    /**
     * Applies the stored switches to FCM first, then registers the channels.
     */
    fun init() {
        setNotifications()
        setChannel()
    }

    /*
    * バックグラウンド受信時のIntentを元に画面を開き、
    * Googleアナリティクス、FirebaseAnalyticへIntentの中身を送信する
    */
    fun receiveBackgroundMessage(intent: Intent?) {
        // A null intent is ignored without sending any event.
        intent ?: return
        val from = intent.getStringExtra(Key.FROM.keyName)
        when {
            from == FROM_TOPIC_PREFIX + "android.menu" -> openMenu(intent)
            from == FROM_TOPIC_PREFIX + "android.oishii" -> openRecipe(intent)
            from == FROM_TOPIC_PREFIX + "android.article" -> openArticle(intent)

            // 未知のトピック
            from is String -> {
                sendGaEvent(Action.NOTIFICATION_UNKNOWN_TOPIC, intent.getStringExtra(Key.FROM.keyName))
                // FirebaseAnalyticへは固定値を送信する
                firebaseAnalyticsManager.sendEvent("push_unknown", "unknown")
            }
        }
    }

    /*
    * フォアグラウンド通知から開かれたIntentを元にAnalytics群を送信。
    */
    fun sendGaEventByIntent(intent: Intent?) {
        // The extra defaults to UNKNOWN, so an intent without FG_NOTIFICATION reaches the last
        // branch and still sends the unknown-topic events.
        intent ?: return
        if (intent.getIntExtra(FG_NOTIFICATION, Topic.UNKNOWN.id) == Topic.MENU.id) {
            // Googleアナリティクスへの送信
            sendGaEvent(Action.KONDATE, intent.getStringExtra("menu_date"))

            // FirebaseAnalyticへの送信
            firebaseAnalyticsManager.sendEvent("push_menu", intent.getStringExtra("menu_date"))
        } else if (intent.getIntExtra(FG_NOTIFICATION, Topic.UNKNOWN.id) == Topic.OISHII.id) {
            // Googleアナリティクスへの送信
            sendGaEvent(Action.OISHII, intent.getStringExtra("recipe_id"))

            // FirebaseAnalyticへの送信
            firebaseAnalyticsManager.sendEvent("push_oishii", intent.getStringExtra("recipe_id"))
        } else if (intent.getIntExtra(FG_NOTIFICATION, Topic.UNKNOWN.id) == Topic.ARTICLE.id) {
            // Googleアナリティクスへの送信
            sendGaEvent(Action.ARTICLE, intent.getStringExtra("article_code"))

            // FirebaseAnalyticへの送信
            firebaseAnalyticsManager.sendEvent("push_article", intent.getStringExtra("article_code"))
        } else {
            // Googleアナリティクスへの送信
            sendGaEvent(Action.NOTIFICATION_UNKNOWN_TOPIC, null)

            // FirebaseAnalyticへの送信
            // FirebaseAnalyticへは固定値を送信する
            firebaseAnalyticsManager.sendEvent("push_unknown", "unknown")
        }
    }

    /**
     * Only stores the switch, asynchronously through apply. The FCM subscription changes only on
     * the next setNotifications call.
     */
    fun setEnableNotification(type: Type, enable: Boolean) {
        preferences.edit().putBoolean(type.typeName, enable).apply()
    }

    /**
     * Applies each of the three stored switches to its matching topic.
     */
    fun setNotifications() {
        setNotification(enableNotification(Type.MENU), "android.menu")
        setNotification(enableNotification(Type.OISHII), "android.oishii")
        setNotification(enableNotification(Type.ARTICLE), "android.article")
    }

    /**
     * The notification id is the topic id, so a new message on a topic replaces the previous one.
     * All unknown senders share id -1.
     */
    fun show(remoteMessage: RemoteMessage) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(
            getTopic(remoteMessage).id,
            build(remoteMessage, createPendingIntent(remoteMessage))
        )
    }

    /**
     * Holds the string resources for each channel's id and visible name. All three channels use
     * default importance.
     */
    private enum class Channel(val idResourceId: Int, val nameResourceId: Int, val importance: Int) {
        MENU(R.string.notification_channel_id_menu, R.string.notification_channel_name_menu, NotificationManager.IMPORTANCE_DEFAULT),
        OISHII(R.string.notification_channel_id_oishii, R.string.notification_channel_name_oishii, NotificationManager.IMPORTANCE_DEFAULT),
        ARTICLE(R.string.notification_channel_id_article, R.string.notification_channel_name_article, NotificationManager.IMPORTANCE_DEFAULT)
    }
}
