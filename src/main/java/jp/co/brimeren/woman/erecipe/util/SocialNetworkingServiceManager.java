package jp.co.brimeren.woman.erecipe.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * ソーシャルサービスユーティリティクラス
 */
public class SocialNetworkingServiceManager {

    /**
     * ターゲット
     */
    public enum Target {

        /**
         * レシピ
         */
        RECIPE("「%s」のレシピ by @ExampleKitchen\n%s\n#おいしい #レシピ ＃ExampleKitchen"),

        /**
         * コラム
         */
        ARTICLE("%s by @ExampleKitchen\n%s\n＃ExampleKitchen");

        /**
         * 投稿フォーマット
         */
        private final String format;

        /**
         * コンストラクタ
         *
         * @param format 投稿フォーマット
         */
        Target(String format) {
            this.format = format;
        }
    }

    /**
     * アプリケーションが既にインストールされているか確認.
     *
     * @param context     コンテキスト
     * @param packageName アプリケーションのパッケージ名
     * @return アプリがインストールされてる場合 true
     */
    private static boolean isApplicationInstalled(
            Context context,
            String packageName
    ) {
        // getApplicationInfo throws NameNotFoundException for an unknown package; that exception
        // is the not-installed answer, and the returned info is ignored.
        try {
            PackageManager manager = context.getPackageManager();
            manager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * アプリ起動
     *
     * @param context     コンテキスト
     * @param launchParam 起動パラメータ
     */
    private static void moveApp(Context context, String launchParam) {
        // ACTION_VIEW on the raw URI with no package set, so the system picks whichever app
        // handles the scheme; if none does, startActivity throws ActivityNotFoundException, which
        // is not caught here.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(launchParam));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * ブラウザを開く
     *
     * @param context コンテキスト
     * @param url     URL
     */
    private static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // CATEGORY_BROWSABLE limits the match to activities that accept links opened from a
        // browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * 公式Facebookページを開く
     *
     * @param context コンテキスト
     */
    public static void openErecipeFacebook(Context context) {
        String packageName = "com.facebook.katana";

        // facebookがインストールされているか
        boolean isInstalled = isApplicationInstalled(context, packageName);

        // The app-scheme URI is used only when the package is installed; otherwise the web page
        // opens and the method returns before moveApp.
        if (!isInstalled) {

            // FacebookのWebページを開く
            openBrowser(context, "http://www.facebook.com/ExampleKitchen");

            return;
        }

        moveApp(context, "fb://page/000000000000000");
    }

    /**
     * 公式Instagramページを開く
     *
     * @param context コンテキスト
     */
    public static void openErecipeInstagram(Context context) {
        String packageName = "com.instagram.android";

        // instagramがインストールされているか
        boolean isInstalled = isApplicationInstalled(context, packageName);

        if (!isInstalled) {

            // InstagramのWebページを開く
            openBrowser(context, "https://instagram.com/_examplekitchen_/");

            return;
        }

        moveApp(context, "instagram://user?username=_examplekitchen_");
    }

    /**
     * 公式Twitterページを開く
     *
     * @param context コンテキスト
     */
    public static void openErecipeTwitter(Context context) {
        String packageName = "com.twitter.android";

        // twitterがインストールされているか
        boolean isInstalled = isApplicationInstalled(context, packageName);

        if (!isInstalled) {

            // TwitterのWebページを開く
            openBrowser(context, "https://twitter.com/ExampleKitchen");

            return;
        }

        moveApp(context, "twitter://user?screen_name=ExampleKitchen");
    }

    /**
     * facebookアプリケーションにテキストを共有する.
     *
     * @param context コンテキスト
     * @param text    共有するテキスト
     */
    public static void shareFacebook(Context context, String text) {
        String packageName = "com.facebook.katana";

        // facebookがインストールされているか
        boolean isInstalled = isApplicationInstalled(context, packageName);

        if (!isInstalled) {

            // facebookをインストールするためのPlayストアを開く
            String url = "market://details?id=" + packageName;
            moveApp(context, url);

            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setPackage aims ACTION_SEND at that one app, so no chooser appears.
        intent.setPackage(packageName);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(intent);
    }

    /**
     * LINEアプリケーションにテキストを共有する.
     *
     * @param context コンテキスト
     * @param text    共有するテキスト
     */
    public static void shareLine(Context context, String text) {
        String packageName = "jp.naver.line.android";

        // lineがインストールされているか
        boolean isInstalled = isApplicationInstalled(context, packageName);

        if (!isInstalled) {

            // LINEをインストールするためのPlayストアを開く
            String url = "market://details?id=" + packageName;
            moveApp(context, url);

            return;
        }

        // The text goes into the URI path, so it is URL-encoded first; if encoding fails,
        // Url.stringUrlEncode returns an empty string and an empty message opens.
        String uri = "line://msg/text/" + Url.stringUrlEncode(text);

        moveApp(context, uri);
    }

    /**
     * Twitterアプリケーションにテキストを共有する.
     *
     * @param context コンテキスト
     * @param target  ターゲット
     * @param url     共有するURL
     * @param title   共有するタイトル
     */
    public static void shareTwitter(
            Context context,
            Target target,
            String url,
            String title
    ) {
        String packageName = "com.twitter.android";

        // twitterがインストールされているか
        boolean isInstalled = isApplicationInstalled(context, packageName);

        if (!isInstalled) {

            // twitterをインストールするためのPlayストアを開く
            String resource = "market://details?id=" + packageName;
            moveApp(context, resource);

            return;
        }

        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_SEND);
        intent.setPackage(packageName);
        intent.setType("text/plain");

        // Each Target format takes two %s, the title first and then the url; RECIPE, for example,
        // wraps the title in 「」 and puts the url on the next line before the hashtags.
        intent.putExtra(
                Intent.EXTRA_TEXT,
                String.format(target.format, title, url)
        );

        context.startActivity(intent);
    }
}
