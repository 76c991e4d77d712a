/*
 * URL-encodes a string as UTF-8 in form style, so a space becomes +.
 */
package jp.co.brimeren.woman.erecipe.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URLユーティリティクラス
 */
public class Url {

    public static String stringUrlEncode(String s) {
        String newText;
        try {
            newText = URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this fallback is not expected to run.
            newText = "";
        }
        return newText;
    }
}
