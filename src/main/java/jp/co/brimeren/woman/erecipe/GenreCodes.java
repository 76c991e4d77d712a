/*
 * Maps two-digit genre codes to the string resource ids of genre names. The map is built once and
 * wrapped as unmodifiable, so put calls throw, and looking up an unknown code returns null.
 */
package jp.co.brimeren.woman.erecipe;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class GenreCodes {

  public static Map<String, Integer> GENRE_NAMES;

  static {
    Map<String, Integer> genreNames = new HashMap<>();
    genreNames.put("01", R.string.home_search_genre_japanese);
    genreNames.put("02", R.string.home_search_genre_western);
    genreNames.put("03", R.string.home_search_genre_chinese);
    genreNames.put("04", R.string.home_search_genre_ethnic);

    GENRE_NAMES = Collections.unmodifiableMap(genreNames);
  }

}
