/*
 * Checks and adds favourite recipes, choosing on each call between a local database and a remote
 * API. While the local favourites table holds any entry, both lookup and add stay local and report
 * to the callback before returning. Once the table is empty, both go through ApiManager
 * observables, and their subscriptions collect in compositeSubscription until clear. Results reach
 * callers only through IsBookmarkCallback and AddCallback.
 */
package jp.co.brimeren.woman.erecipe.util;

import android.content.Context;

import rx.Subscriber;
import j.s.b_2;

import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.bookmark.BookmarkProcessingResponse;
import jp.co.brimeren.woman.erecipe.data.bookmark.BookmarkResponse;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.dao.FavoriteRecipeUtil;

public class BookmarkManager {

    private ApiManager apiManager;
    /**
     * Each API subscription is passed to this field's a, and clear calls its b.
     */
    private b_2 compositeSubscription = new b_2();
    private Context context;

    BookmarkManager(Context context, ApiManager apiManager) {
        this.context = context;
        this.apiManager = apiManager;
    }

    /**
     * 指定したレシピがブックマークに登録されているかどうかをコールバックで返す。
     *
     * @param recipeId 対象のレシピID
     * @param isPremiumUser プレミアムユーザーかどうか
     * @param callback 結果を受け取るコールバック
     */
    public void isBookmark(final String recipeId, boolean isPremiumUser, final IsBookmarkCallback callback) {
        // Local path: the result is true when the local table has an entry for this ID, and the
        // callback runs before the method returns.
        if (!isShiftToApiCompleted()) {
            callback.onSuccess(FavoriteRecipeUtil.getFavoriteRecipe(context, recipeId) != null);
            return;
        }

        compositeSubscription.a(apiManager.getBookmark(recipeId, isPremiumUser)
                .subscribe(new Subscriber<BookmarkResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(BookmarkResponse bookmarkResponse) {
                        //recipesの配列にデータが存在する場合は、すでにお気に入りに追加済み
                        callback.onSuccess(bookmarkResponse != null && !bookmarkResponse.getRecipes().isEmpty());
                    }
                }));
    }

    private void addBookmarkApi(Recipe recipe, boolean isPremiumUser, final AddCallback callback) {
        compositeSubscription.a(apiManager.addBookmark(recipe.getRecipeId(), isPremiumUser)
                .subscribe(new Subscriber<BookmarkProcessingResponse>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped, because AddCallback.onError takes no argument.
                        callback.onError();
                    }

                    @Override
                    public void onNext(BookmarkProcessingResponse bookmarkProcessingResponse) {
                        // A null response counts as an error.
                        if (bookmarkProcessingResponse == null) {
                            callback.onError();
                            return;
                        }
                        // The server's limit check wins over success and is reported through
                        // onOverError.
                        if (bookmarkProcessingResponse.isOverMaxCountError()) {
                            callback.onOverError();
                            return;
                        }
                        callback.onSuccess();
                    }
                }));
    }

    private void addBookmarkDb(Recipe recipe, boolean isPremiumUser, final AddCallback callback) {
        // The local limit is 10 favourites for free users and 3000 for premium users.
        int max = isPremiumUser ? 3000 : 10;

        // Because the test is >=, a user already at the limit is refused: a free user holding 10
        // favourites gets onOverError and nothing is stored.
        if (FavoriteRecipeUtil.getFavoriteRecipe(context).size() >= max) {
            callback.onOverError();
            return;
        }

        // The callback follows the boolean that addFavoriteRecipe returns.
        if (FavoriteRecipeUtil.addFavoriteRecipe(context, recipe)) {
            callback.onSuccess();
        } else {
            callback.onError();
        }
    }
    /**
     * DBのお気に入りが空であれば、APIへの移行が完了しているとみなす。
     *
     * @return すでに移行済みとみなすかどうか
     */
    private boolean isShiftToApiCompleted() {
        // This choice drives both isBookmark and addBookmark. Local adds happen only while the
        // table is non-empty, and the API path never touches the table, so the chosen path stays
        // the same across this class's own calls.
        return FavoriteRecipeUtil.getFavoriteRecipe(context).isEmpty();
    }
    /**
     * お気に入りにレシピを追加する。
     *
     * @param recipe 追加対象のレシピ
     * @param isPremiumUser プレミアムユーザーかどうか
     * @param callback 結果を受け取るコールバック
     */
    public void addBookmark(final Recipe recipe, boolean isPremiumUser, final AddCallback callback) {
        // A null recipe returns at once, and no callback is called.
        if (recipe == null) return;

        if (isShiftToApiCompleted()) {
            addBookmarkApi(recipe, isPremiumUser, callback);
        } else {
            addBookmarkDb(recipe, isPremiumUser, callback);
        }
    }

    public void clear() {
        // Only API subscriptions are held here; the local path leaves nothing to release.
        compositeSubscription.b();
    }

    public interface IsBookmarkCallback {
        /**
         * 正常に終了した時に回る。<br>
         * 渡されてくるboolean値は対象レシピがブックマークに登録されているかどうかを表す。
         *
         * @param bookmarked 対象レシピがブックマークに登録されているかどうか
         */
        void onSuccess(boolean bookmarked);

        /**
         * エラー時に回る。
         *
         * @param e エラーオブジェクト
         */
        void onError(Throwable e);
    }


    public interface AddCallback {
        /**
         * 正常に処理された時に回る。
         */
        void onSuccess();

        /**
         * 最大登録件数を超えてしまっていた時に回る
         */
        void onOverError();

        /**
         * エラー時に回る。<br>
         * お気に入り可能件数を超えていた場合は{@link AddCallback#onOverError}が呼ばれる。
         */
        void onError();
    }
}
