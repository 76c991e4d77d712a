/*
 * Enum of search genres, each keyed by a pair of server codes (type and id) and a display string
 * resource. createFromId turns a code pair from data back into a constant, with GENRE_TYPE_OTHER
 * as the fallback.
 */
package jp.co.brimeren.woman.erecipe.data;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import jp.co.brimeren.woman.erecipe.R;

public enum Genre {

    /**
     * Five genres share type "01" and differ only by id, so lookups must compare both codes.
     */
    GENRE_TYPE_JAPANESE("01", "01", R.string.home_search_genre_japanese),
    GENRE_TYPE_WESTERN("01", "02", R.string.home_search_genre_western),
    GENRE_TYPE_CHINESE("01", "03", R.string.home_search_genre_chinese),
    GENRE_TYPE_ETHNIC("01", "04", R.string.home_search_genre_ethnic),
    GENRE_TYPE_BABY_FOOD("01", "13", R.string.home_search_genre_baby_food),
    GENRE_TYPE_OTHER("99", "99", R.string.home_search_genre_other);

    @NonNull
    public static final Companion Companion = new Companion();

    @NonNull
    private final String genreType;

    @NonNull
    private final String genreId;

    @StringRes
    private final int stringRes;

    Genre(@NonNull String genreType, @NonNull String genreId, @StringRes int stringRes) {
        this.genreType = genreType;
        this.genreId = genreId;
        this.stringRes = stringRes;
    }

    @NonNull
    public final String toString(@NonNull Context context) {
        // Resolved on each call, so the text follows the given context's current configuration.
        String string = context.getString(stringRes);
        return string;
    }

    @NonNull
    public static final Genre createFromId(@NonNull String genreType, @NonNull String genreId) {
        return Companion.createFromId(genreType, genreId);
    }

    public static final class Companion {

        private Companion() {
        }

        @NonNull
        public final Genre createFromId(@NonNull String genreType, @NonNull String genreId) {
            Genre[] genres = Genre.values();
            int length = genres.length;

            Genre found = null;

            for (int i = 0; i < length; ++i) {
                Genre it = genres[i];
                // TextUtils.equals treats two nulls as equal, but every constant has non-null
                // codes, so a null argument never matches. Example: ("01", "02") stops on
                // GENRE_TYPE_WESTERN; ("02", "01") matches nothing and yields GENRE_TYPE_OTHER.
                if (TextUtils.equals(it.genreType, genreType) && TextUtils.equals(it.genreId, genreId)) {
                    found = it;
                    break;
                }
            }

            Genre result;
            if (found != null) {
                result = found;
            } else {
                result = Genre.GENRE_TYPE_OTHER;
            }

            return result;
        }

    }
}
