/*
 * A String map whose toString renders key=value pairs joined by &, URL-encoding values but not
 * keys.
 */
package jp.co.brimeren.woman.erecipe.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryMap extends HashMap<String, String> {

  @Override
  public String toString() {
    List<String> keyValueList = new ArrayList<>();
    StringBuilder s = new StringBuilder();
    // HashMap order decides the pair order. An empty map returns "" before the trailing & is cut.
    for (Map.Entry<String, String> e : entrySet()) {
      keyValueList.add(e.getKey() + "=" + Url.stringUrlEncode(e.getValue()));
    }
    for (String l : keyValueList) {
      s.append(l);
      s.append("&");
    }
    if (s.length() == 0) {
      return "";
    }
    return s.substring(0, s.length() - 1);
  }
}
