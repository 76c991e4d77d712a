package jp.co.brimeren.woman.erecipe.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Stand-in for the recipe API backend that {@code util.api.BaseApi} points at (its fixed base URL
 * can't be had). It serves every endpoint of {@code util.api.ApiService} over HTTP on 127.0.0.1,
 * computing each answer from the request and the data file it ships
 * ({@code stubs/server/resources/recipe-api-data.json}), and keeps per-uuid state in memory:
 * access tokens, bookmarks, favorite creators and "oishii" votes.
 * <ul>
 * <li>{@code POST /accessToken} issues a token; every other endpoint wants
 * {@code Authorization: Bearer <token>} (sent by {@code util.api.RequestHeaderInterceptor}) and
 * answers 401 without a valid one, 403 when the uuid parameter is not the token's uuid.</li>
 * <li>{@code POST /user/android} (receipt check) always answers "not premium" (user_status 0): a
 * store receipt can't be verified here.</li>
 * <li>{@link #setMaintenance} makes every endpoint answer 503 with a maintenance body.</li>
 * </ul>
 * Dates in the data are moved by whole weeks so that the week of its "anchor" is the current
 * week; image paths are served as plain one-colour PNG placeholders by this server itself
 * (articles' images as whole URLs on it, the form in which the app reads them).
 * The app is pointed at it with {@code -Derecipe.api.url=<url()>}.
 */
public final class StubServer {

  static final String DATA = "/recipe-api-data.json";
  static final String PACKAGE = "erecipe_android";
  static final int PAGE_SIZE = 20;
  static final int NEW_ARTICLES_SIZE = 10;
  static final int TRIAL_MAX_BOOKMARKS = 10;
  static final int PREMIUM_MAX_BOOKMARKS = 3000;
  static final int MAX_FANS = 50;
  static final List<String> ORDERS =
      List.of("", "INSERT_DESC", "CALORIE_ASC", "COOK_TIME_ASC", "RANK_VOTE_DESC");
  private static final ObjectMapper JSON = new ObjectMapper();
  private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

  private final HttpServer http;
  private final LocalDate today;
  private final ObjectNode data;
  private final Map<String, ObjectNode> recipes = new LinkedHashMap<>();
  private final Map<String, ObjectNode> creators = new LinkedHashMap<>();
  private final Map<String, byte[]> pngs = new HashMap<>();
  // per-uuid state
  private final Map<String, String> tokens = new HashMap<>();
  private final Map<String, LinkedHashMap<String, String>> bookmarks = new HashMap<>();
  private final Map<String, LinkedHashMap<String, String>> fans = new HashMap<>();
  private final Map<String, Set<String>> oishii = new HashMap<>();
  private volatile ObjectNode maintenance;

  /** Thrown by a handler to answer an HTTP error with a JSON body. */
  static final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int code;

    ApiError(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  /** Search conditions (null = any). */
  private record Query(String keyword, String recipeType, String methodId, String genreType,
      String genreId, String creatorId, String materialId) {
  }

  private StubServer(int port, LocalDate today) throws IOException {
    this.today = today;
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    try (InputStream in = StubServer.class.getResourceAsStream(DATA)) {
      if (in == null) {
        throw new IOException(DATA + " is not on the class path");
      }
      data = (ObjectNode) JSON.readTree(in);
    }
    LocalDate anchor = LocalDate.parse(data.get("anchor").asText());
    long shift = ChronoUnit.WEEKS.between(monday(anchor), monday(today)) * 7;
    data.set("anchor", TextNode.valueOf(today.toString()));
    shiftDates(data, shift);
    for (JsonNode c : data.get("creators")) {
      ObjectNode creator = (ObjectNode) c;
      images(creator, "creator", creator.get("creator_id").asText(), "image1", "image2");
      creators.put(creator.get("creator_id").asText(), creator);
    }
    for (JsonNode r : data.get("recipes")) {
      ObjectNode recipe = (ObjectNode) r;
      String id = recipe.get("recipe_id").asText();
      images(recipe, "recipe", id, "image", "image_thumb", "image1", "image1_thumb");
      String[] hms = recipe.path("cook_time").asText("0:0:0").split(":");
      recipe.put("cook_time_sec", Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60
          + Integer.parseInt(hms[2]));
      recipe.put("status", "1");
      for (String children : List.of("materials", "processes", "remarks")) {
        for (JsonNode child : recipe.withArray(children)) {
          ((ObjectNode) child).put("recipe_id", id);
          ((ObjectNode) child).put("status", "1");
        }
      }
      recipes.put(id, recipe);
    }
    for (String kind : List.of("menus", "obento")) {
      for (JsonNode m : data.get(kind)) {
        ObjectNode menu = (ObjectNode) m;
        LocalDate date = LocalDate.parse(menu.get("menu_date").asText());
        int year = date.get(IsoFields.WEEK_BASED_YEAR);
        int week = date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
        long yearsBack = Math.round(ChronoUnit.WEEKS.between(monday(date), monday(today)) / 52.0);
        if (kind.equals("obento") && yearsBack > 0) {
          // an obento of an earlier year stands in the current ISO week and weekday of that year
          // (whole-week shifts drift from it across 53-week years)
          year = today.get(IsoFields.WEEK_BASED_YEAR) - (int) yearsBack;
          week = today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
          LocalDate sameWeek = today.with(IsoFields.WEEK_BASED_YEAR, year);
          date = sameWeek.with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, Math.min(week,
              sameWeek.range(IsoFields.WEEK_OF_WEEK_BASED_YEAR).getMaximum()))
              .with(ChronoField.DAY_OF_WEEK, date.getDayOfWeek().getValue());
          menu.put("menu_date", date.toString());
        }
        if (kind.equals("menus")) {
          menu.put("menu_year", year).put("menu_week", week);
        } else {
          menu.put("menu_year", String.valueOf(year))
              .put("menu_week", String.format(Locale.ROOT, "%02d", week))
              .put("menu_yobi", String.valueOf(date.getDayOfWeek().getValue()));
        }
        menu.put("status", 1);
        images(menu, kind, date.toString(), "image1", "image1_thumb", "image2", "image2_thumb");
      }
    }
    for (JsonNode f : data.get("features")) {
      images((ObjectNode) f, "feature", f.get("public_date").asText(), "image1", "image2");
    }
    for (JsonNode a : data.get("articles")) {
      images((ObjectNode) a, "article", a.get("article_code").asText(), "image");
      // the app loads an article's image as a whole URL, not as a path on its image host
      ((ObjectNode) a).put("image", url() + a.get("image").asText());
    }
    http.createContext("/", this::handle);
  }

  /** Starts the server on 127.0.0.1 (port 0 = a free port), with today's date. */
  public static StubServer start(int port) throws IOException {
    return start(port, LocalDate.now());
  }

  /** Starts the server as if it were the given day (the data's dates follow it). */
  public static StubServer start(int port, LocalDate today) throws IOException {
    StubServer server = new StubServer(port, today);
    server.http.start();
    return server;
  }

  /** The base URL, e.g. http://127.0.0.1:41234 (no trailing slash). */
  public String url() {
    return "http://127.0.0.1:" + http.getAddress().getPort();
  }

  public void stop() {
    http.stop(0);
  }

  /** While set (non-null title), every endpoint answers 503 with {title, message}. */
  public void setMaintenance(String title, String message) {
    maintenance = title == null ? null : JSON.createObjectNode().put("title", title).put("message", message);
  }

  public static void main(String[] args) throws IOException {
    StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("recipe API stand-in at " + server.url()
        + "  (run the app with -Derecipe.api.url=" + server.url() + ")");
  }

  // ---------------------------------------------------------------- HTTP

  private void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getPath();
      if (path.contains("/images/")) {
        // the app puts its own image host's path (which may end in /images) before the data's path
        send(exchange, 200, "image/png", image(path.substring(path.lastIndexOf("/images/"))));
        return;
      }
      if (maintenance != null) {
        send(exchange, 503, maintenance);
        return;
      }
      Map<String, List<String>> p = params(exchange.getRequestURI().getRawQuery());
      if ("POST".equals(exchange.getRequestMethod())) {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        params(body).forEach((k, v) -> p.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));
      }
      JsonNode answer;
      synchronized (this) {
        if (!path.equals("/accessToken")) {
          String auth = exchange.getRequestHeaders().getFirst("Authorization");
          String owner = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
          if (owner == null) {
            throw new ApiError(401, "a valid access token is required");
          }
          String uuid = one(p, "uuid");
          if (uuid != null && !uuid.equals(owner)) {
            throw new ApiError(403, "the access token belongs to another uuid");
          }
        }
        answer = route(exchange.getRequestMethod() + " " + path, p);
      }
      send(exchange, 200, answer);
    } catch (ApiError e) {
      send(exchange, e.code, JSON.createObjectNode().put("status", e.code).put("message", e.getMessage()));
    } catch (RuntimeException e) {
      send(exchange, 500, JSON.createObjectNode().put("status", 500).put("message", e.toString()));
    }
  }

  private JsonNode route(String call, Map<String, List<String>> p) {
    switch (call) {
      case "POST /accessToken": return accessToken(req(p, "clientId"), req(p, "uuid"));
      case "GET /home": return home();
      case "GET /recipe": return recipe(req(p, "recipeId"), one(p, "uuid"));
      case "GET /ranking": return ranking(all(p, "types[]"), num(p, "size", 3));
      case "GET /article/ranking": return articleRanking();
      case "GET /obento":
        return obento(one(p, "menuYear"), one(p, "menuWeek"), one(p, "menuYobi"), one(p, "menuDate"),
            one(p, "recipeId"));
      case "GET /search":
        return search(query(p), one(p, "order"), num(p, "start", 0), num(p, "size", PAGE_SIZE));
      case "GET /search/suggest": return suggest(req(p, "term"), num(p, "size", 5));
      case "GET /search/menu":
        return searchMenus(one(p, "keyword"), one(p, "genreType"), one(p, "genreId"),
            num(p, "start", 0), num(p, "size", PAGE_SIZE));
      case "GET /search/keyword": return popularKeywords();
      case "GET /information": return information(one(p, "package"), one(p, "dateFrom"), num(p, "start", 0));
      case "GET /article":
        return one(p, "articleCode") != null ? article(one(p, "articleCode"))
            : articles(Boolean.parseBoolean(one(p, "isExternal")), num(p, "start", 0));
      case "GET /bookmark/android": return bookmark(req(p, "recipeId"), req(p, "uuid"));
      case "POST /bookmarks/android":
        return addBookmarks(req(p, "bookmarks"), req(p, "uuid"), bool(p, "isPremium"));
      case "POST /bookmark/android":
        return addBookmark(req(p, "recipeId"), req(p, "uuid"), bool(p, "isPremium"));
      case "DELETE /bookmark/android": return deleteBookmarks(req(p, "recipeId"), req(p, "uuid"));
      case "GET /bookmark/search/android":
        return searchBookmarks(req(p, "uuid"), query(p), num(p, "start", 0), num(p, "size", PAGE_SIZE));
      case "GET /menu":
        return menus(one(p, "latestMenuDate"), one(p, "recipeId"), bool(p, "isUpdateOnFriday"),
            num(p, "size", PAGE_SIZE));
      case "GET /feature":
        return features(one(p, "publicDate"), one(p, "publicYear"), one(p, "recipeId"), num(p, "start", 0));
      case "POST /oishii/android": return addOishii(req(p, "recipeId"), req(p, "uuid"));
      case "GET /creator/android":
        return one(p, "creatorId") != null ? favoriteCreator(req(p, "uuid"), one(p, "creatorId"))
            : favoriteCreators(req(p, "uuid"), num(p, "start", 0));
      case "POST /creator/fans/android": return addFans(req(p, "uuid"), req(p, "creatorIds"));
      case "POST /creator/fan/android": return addFan(req(p, "uuid"), req(p, "creatorId"));
      case "DELETE /creator/fan/android": return deleteFan(req(p, "uuid"), req(p, "creatorId"));
      case "GET /creator": return one(p, "creatorId") != null ? creator(one(p, "creatorId")) : creators();
      case "POST /user/android":
        req(p, "uuid");
        // A store receipt can't be verified here: the answer is always "not premium".
        return obj().putNull("expires_date").put("user_status", 0).put("is_restored", false);
      default:
        throw new ApiError(404, "no such endpoint: " + call);
    }
  }

  // ---------------------------------------------------------------- endpoints

  private JsonNode accessToken(String clientId, String uuid) {
    String token = UUID.randomUUID().toString().replace("-", "");
    tokens.put(token, uuid);
    return obj().put("token", token);
  }

  private JsonNode home() {
    ArrayNode mainMaterialMenu = JSON.createArrayNode();
    for (JsonNode keyword : data.get("home_keywords")) {
      List<ObjectNode> found = matchingMenus(keyword.asText(), null, null);
      if (!found.isEmpty()) {
        ArrayNode items = mainMaterialMenu.addObject().put("keyword", keyword.asText()).putArray("items");
        found.stream().limit(5).forEach(m -> items.add(menu(m)));
      }
    }
    ObjectNode obento = obj().put("status", 200);
    ArrayNode obentoItems = obento.putArray("items");
    list("obento").stream().filter(o -> !date(o, "menu_date").isAfter(today))
        .sorted(newestFirst("menu_date")).limit(5).forEach(o -> obentoItems.add(menu(o)));
    ObjectNode home = obj();
    home.set("mainMaterialMenu", mainMaterialMenu);
    ObjectNode embedded = home.putObject("_embedded");
    embedded.set("menu", menus(null, null, true, 7));
    embedded.set("keywords", popularKeywords());
    embedded.set("ranking", ranking(List.of("oishi_weekly"), 5));
    embedded.set("feature", features(null, null, null, 0));
    embedded.set("obento", obento);
    embedded.set("article", articles(true, 0));
    return home;
  }

  private JsonNode recipe(String recipeId, String uuid) {
    ObjectNode recipe = recipes.get(recipeId);
    if (recipe == null) {
      throw new ApiError(404, "no recipe " + recipeId);
    }
    ObjectNode answer = obj().put("recipeId", recipeId).put("status", 200);
    ObjectNode full = recipe(recipe, uuid);
    ArrayNode relation = full.putArray("relation");
    for (JsonNode id : recipe.withArray("relation_ids")) {
      if (recipes.containsKey(id.asText())) {
        relation.add(recipe(recipes.get(id.asText()), null));
      }
    }
    answer.putArray("items").add(full);
    return answer;
  }

  private JsonNode ranking(List<String> types, int size) {
    if (types.isEmpty()) {
      throw new ApiError(400, "types[] is required");
    }
    ObjectNode answer = obj().put("status", 200);
    ArrayNode items = answer.putArray("items");
    for (String type : types) {
      Comparator<ObjectNode> order;
      switch (type) {
        case "oishi_weekly": order = Comparator.comparingInt(r -> -weeklyOishii(r)); break;
        case "oishi": order = Comparator.comparingInt(r -> -oishiiCount(r)); break;
        case "vote": order = Comparator.comparingInt(r -> -r.path("total_vote").asInt()); break;
        case "pv": order = Comparator.comparingInt(r -> r.path("rank_pv").asInt(Integer.MAX_VALUE)); break;
        default: throw new ApiError(400, "unknown ranking type " + type);
      }
      ArrayNode list = items.addObject().put("type", type).putArray("recipes");
      recipes.values().stream().sorted(order.thenComparing(r -> r.get("recipe_id").asText()))
          .limit(Math.max(size, 0)).forEach(r -> list.add(recipe(r, null)));
    }
    return answer;
  }

  private JsonNode articleRanking() {
    ObjectNode answer = obj();
    ArrayNode items = answer.putArray("items");
    List<ObjectNode> ranked = list("articles").stream().filter(this::released)
        .sorted(Comparator.comparingInt(a -> -a.path("pv").asInt())).collect(Collectors.toList());
    for (int i = 0; i < ranked.size(); i++) {
      ObjectNode a = ranked.get(i);
      items.addObject().put("uniq_id", "rank-" + a.get("article_code").asText())
          .put("id", a.get("article_code").asText()).put("title", a.get("title").asText())
          .put("source_name", a.path("source_name").asText()).put("author_name", a.path("author_name").asText())
          .put("image_url", a.path("image").asText()).put("is_ad", "0")
          .put("cnt", a.path("pv").asInt()).put("rank", i + 1);
    }
    return answer;
  }

  private JsonNode obento(String year, String week, String yobi, String menuDate, String recipeId) {
    LocalDate thisMonday = monday(today);
    List<ObjectNode> found = list("obento").stream()
        .filter(o -> !monday(date(o, "menu_date")).isAfter(thisMonday))
        .filter(o -> year == null || sameNumber(year, o.get("menu_year").asText()))
        .filter(o -> week == null || sameNumber(week, o.get("menu_week").asText()))
        .filter(o -> yobi == null || sameNumber(yobi, o.get("menu_yobi").asText()))
        .filter(o -> menuDate == null || menuDate.equals(o.get("menu_date").asText()))
        .filter(o -> recipeId == null || contains(o.withArray("recipe_ids"), recipeId))
        .sorted(week != null ? newestFirst("menu_date").reversed() : newestFirst("menu_date"))
        .collect(Collectors.toList());
    ObjectNode answer = obj().put("status", 200);
    ArrayNode items = answer.putArray("items");
    found.forEach(o -> items.add(menu(o)));
    return answer;
  }

  private JsonNode search(Query q, String order, int start, int size) {
    List<ObjectNode> found = sort(matching(recipes.values(), q, null), order);
    ObjectNode answer = obj().put("keyword", q.keyword()).put("total", found.size());
    ArrayNode items = answer.putArray("items");
    page(found, start, size).forEach(r -> items.add(recipe(r, null)));
    answer.set("filters", filters(recipes.values(), q));
    return answer;
  }

  private JsonNode suggest(String term, int size) {
    String t = term.toLowerCase(Locale.ROOT);
    Set<String> words = new LinkedHashSet<>();
    for (ObjectNode r : recipes.values()) {
      words.add(r.get("name").asText());
      for (String k : r.path("keywords").asText().split(",")) {
        words.add(k.trim());
      }
    }
    List<String> hits = words.stream().filter(w -> !w.isEmpty() && w.toLowerCase(Locale.ROOT).contains(t))
        .sorted(Comparator.comparing((String w) -> !w.toLowerCase(Locale.ROOT).startsWith(t)))
        .limit(Math.max(size, 0)).collect(Collectors.toList());
    ObjectNode answer = obj().put("status", 200);
    hits.forEach(answer.putArray("items")::add);
    return answer;
  }

  private JsonNode searchMenus(String keyword, String genreType, String genreId, int start, int size) {
    List<ObjectNode> found = matchingMenus(keyword, genreType, genreId);
    ObjectNode answer = obj().put("total", found.size()).put("keyword", keyword);
    ArrayNode items = answer.putArray("items");
    page(found, start, size).forEach(m -> items.add(menu(m)));
    answer.putArray("filters");
    return answer;
  }

  private JsonNode popularKeywords() {
    ObjectNode answer = obj().put("status", "success").put("total", data.get("popular_keywords").size());
    ArrayNode keywords = answer.putArray("keywords");
    int rank = 1;
    for (JsonNode k : data.get("popular_keywords")) {
      keywords.addObject().put("name", k.asText()).put("ranking", rank++).put("status", "1");
    }
    return answer;
  }

  private JsonNode information(String pkg, String dateFrom, int start) {
    List<ObjectNode> found = list("information").stream()
        .filter(i -> PACKAGE.equals(pkg) && released(i))
        .filter(i -> dateFrom == null || i.get("publish_start_date").asText().compareTo(dateFrom) >= 0)
        .sorted(newestFirst("publish_start_date")).collect(Collectors.toList());
    ObjectNode answer = obj().put("total", found.size());
    ArrayNode items = answer.putArray("items");
    page(found, start, PAGE_SIZE).forEach(items::add);
    return answer;
  }

  private JsonNode article(String code) {
    ObjectNode article = list("articles").stream()
        .filter(a -> code.equals(a.get("article_code").asText()) && released(a)).findFirst()
        .orElseThrow(() -> new ApiError(404, "no article " + code));
    ObjectNode answer = obj();
    answer.set("article", article(article));
    return answer;
  }

  /** new: the newest articles (external ones too when isExternal) from start; original: ours. */
  private JsonNode articles(boolean isExternal, int start) {
    List<ObjectNode> all = list("articles").stream().filter(this::released)
        .sorted(newestFirst("publish_start_date")).collect(Collectors.toList());
    ObjectNode answer = obj();
    ArrayNode newArticles = answer.putArray("new");
    page(all.stream().filter(a -> isExternal || a.path("original").asBoolean()).collect(Collectors.toList()),
        start, NEW_ARTICLES_SIZE).forEach(a -> newArticles.add(article(a)));
    ArrayNode original = answer.putArray("original");
    all.stream().filter(a -> a.path("original").asBoolean()).forEach(a -> original.add(article(a)));
    return answer;
  }

  private JsonNode bookmark(String recipeId, String uuid) {
    ObjectNode answer = obj().put("status", 200);
    ArrayNode items = answer.putArray("items");
    if (bookmarksOf(uuid).containsKey(recipeId) && recipes.containsKey(recipeId)) {
      items.add(recipe(recipes.get(recipeId), uuid));
    }
    answer.put("total", items.size()).putArray("filters");
    return answer;
  }

  private JsonNode addBookmark(String recipeId, String uuid, boolean premium) {
    if (!recipes.containsKey(recipeId)) {
      throw new ApiError(404, "no recipe " + recipeId);
    }
    return processing(bookmark(uuid, recipeId, now(), premium));
  }

  /** bookmarks: JSON [{recipeId, bookmarkedDate}], added in order until the limit is reached. */
  private JsonNode addBookmarks(String json, String uuid, boolean premium) {
    String status = "success";
    for (JsonNode b : readJson(json)) {
      String id = b.path("recipeId").asText();
      if (recipes.containsKey(id)) {
        String date = b.path("bookmarkedDate").asText("");
        String result = bookmark(uuid, id, date.isEmpty() ? now() : date, premium);
        if (!result.equals("success")) {
          status = result;
          break;
        }
      }
    }
    return processing(status);
  }

  /** recipeId may hold several ids separated by commas. */
  private JsonNode deleteBookmarks(String recipeIds, String uuid) {
    boolean removed = false;
    for (String id : recipeIds.split(",")) {
      removed |= bookmarksOf(uuid).remove(id.trim()) != null;
    }
    return processing(removed ? "success" : "notFound");
  }

  private JsonNode searchBookmarks(String uuid, Query q, int start, int size) {
    LinkedHashMap<String, String> marks = bookmarksOf(uuid);
    // newest first: by bookmark date, the later added first on equal dates
    List<ObjectNode> pool = marks.keySet().stream().filter(recipes::containsKey).map(recipes::get)
        .collect(Collectors.toList());
    Collections.reverse(pool);
    pool.sort(Comparator.comparing((ObjectNode r) -> marks.get(r.get("recipe_id").asText())).reversed());
    List<ObjectNode> found = matching(pool, q, null);
    ObjectNode answer = obj().put("status", 200).put("total", found.size());
    ArrayNode items = answer.putArray("items");
    page(found, start, size).forEach(r -> items.add(recipe(r, uuid)));
    answer.set("filters", filters(pool, q));
    return answer;
  }

  /**
   * Released menus (menu_date up to today, newest first). With isUpdateOnFriday, from Friday on
   * the menus of the next week count as released too. latestMenuDate: that date and older.
   */
  private JsonNode menus(String latestMenuDate, String recipeId, boolean updateOnFriday, int size) {
    LocalDate cutoff = updateOnFriday && today.getDayOfWeek().compareTo(DayOfWeek.FRIDAY) >= 0
        ? today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).plusWeeks(1) : today;
    List<ObjectNode> found = list("menus").stream()
        .filter(m -> !date(m, "menu_date").isAfter(cutoff))
        .filter(m -> latestMenuDate == null || m.get("menu_date").asText().compareTo(latestMenuDate) <= 0)
        .filter(m -> recipeId == null || contains(m.withArray("recipe_ids"), recipeId))
        .sorted(newestFirst("menu_date")).collect(Collectors.toList());
    ObjectNode answer = obj().put("status", 200).put("total", found.size());
    ArrayNode items = answer.putArray("items");
    page(found, 0, size).forEach(m -> items.add(menu(m)));
    return answer;
  }

  private JsonNode features(String publicDate, String publicYear, String recipeId, int start) {
    List<ObjectNode> found = list("features").stream().filter(this::released)
        .filter(f -> publicDate == null || publicDate.equals(f.get("public_date").asText()))
        .filter(f -> publicYear == null || f.get("public_date").asText().startsWith(publicYear + "-"))
        .filter(f -> recipeId == null || contains(f.withArray("recipe_ids"), recipeId))
        .sorted(newestFirst("public_date")).collect(Collectors.toList());
    ObjectNode answer = obj().put("status", "success").put("total", found.size());
    ArrayNode items = answer.putArray("items");
    page(found, start, PAGE_SIZE).forEach(f -> items.add(menu(f)));
    return answer;
  }

  /** One vote per uuid and recipe: status 200 when counted, 409 when this uuid already voted. */
  private JsonNode addOishii(String recipeId, String uuid) {
    if (!recipes.containsKey(recipeId)) {
      throw new ApiError(404, "no recipe " + recipeId);
    }
    boolean counted = oishii.computeIfAbsent(recipeId, k -> new LinkedHashSet<>()).add(uuid);
    return obj().put("status", counted ? 200 : 409);
  }

  private JsonNode favoriteCreator(String uuid, String creatorId) {
    ObjectNode answer = obj().put("status", 200);
    ArrayNode items = answer.putArray("items");
    if (fansOf(uuid).containsKey(creatorId) && creators.containsKey(creatorId)) {
      items.add(creatorJson(creators.get(creatorId)));
    }
    answer.put("total", items.size());
    return answer;
  }

  private JsonNode favoriteCreators(String uuid, int start) {
    List<String> ids = new ArrayList<>(fansOf(uuid).keySet());
    Collections.reverse(ids);
    ids.removeIf(id -> !creators.containsKey(id));
    ObjectNode answer = obj().put("status", 200).put("total", ids.size());
    ArrayNode items = answer.putArray("items");
    page(ids, start, PAGE_SIZE).forEach(id -> items.add(creatorJson(creators.get(id))));
    return answer;
  }

  /** creatorIds: JSON array of creator ids, added in order until the limit is reached. */
  private JsonNode addFans(String uuid, String creatorIds) {
    String status = "success";
    for (JsonNode id : readJson(creatorIds)) {
      if (creators.containsKey(id.asText())) {
        status = fan(uuid, id.asText());
        if (!status.equals("success")) {
          break;
        }
      }
    }
    return fanProcessing(status, uuid);
  }

  private JsonNode addFan(String uuid, String creatorId) {
    if (!creators.containsKey(creatorId)) {
      throw new ApiError(404, "no creator " + creatorId);
    }
    return fanProcessing(fan(uuid, creatorId), uuid);
  }

  private JsonNode deleteFan(String uuid, String creatorId) {
    return fanProcessing(fansOf(uuid).remove(creatorId) != null ? "success" : "notFound", uuid);
  }

  private JsonNode creators() {
    ObjectNode answer = obj().put("status", "success").put("total", creators.size());
    ArrayNode list = answer.putArray("creators");
    creators.values().stream().sorted(Comparator.comparingInt(c -> c.path("order_num").asInt()))
        .forEach(c -> list.add(creatorJson(c)));
    return answer;
  }

  private JsonNode creator(String creatorId) {
    ObjectNode creator = creators.get(creatorId);
    if (creator == null) {
      throw new ApiError(404, "no creator " + creatorId);
    }
    ObjectNode answer = obj().put("status", "success");
    answer.set("creator", creatorJson(creator));
    return answer;
  }

  // ---------------------------------------------------------------- state helpers

  private LinkedHashMap<String, String> bookmarksOf(String uuid) {
    return bookmarks.computeIfAbsent(uuid, k -> new LinkedHashMap<>());
  }

  private LinkedHashMap<String, String> fansOf(String uuid) {
    return fans.computeIfAbsent(uuid, k -> new LinkedHashMap<>());
  }

  private String bookmark(String uuid, String recipeId, String date, boolean premium) {
    LinkedHashMap<String, String> marks = bookmarksOf(uuid);
    if (marks.containsKey(recipeId)) {
      return "success";
    }
    if (marks.size() >= (premium ? PREMIUM_MAX_BOOKMARKS : TRIAL_MAX_BOOKMARKS)) {
      return premium ? "exceedMaxBookmarkCount" : "exceedTrialMaxBookmarkCount";
    }
    marks.put(recipeId, date);
    return "success";
  }

  private String fan(String uuid, String creatorId) {
    LinkedHashMap<String, String> mine = fansOf(uuid);
    if (mine.containsKey(creatorId)) {
      return "success";
    }
    if (mine.size() >= MAX_FANS) {
      return "exceedMaxFanCount";
    }
    mine.put(creatorId, now());
    return "success";
  }

  private JsonNode processing(String status) {
    return obj().put("status", status);
  }

  private JsonNode fanProcessing(String status, String uuid) {
    return obj().put("status", status).put("maxCount", MAX_FANS).put("total", fansOf(uuid).size());
  }

  private int oishiiCount(ObjectNode recipe) {
    return recipe.path("oishii").asInt() + oishii.getOrDefault(recipe.get("recipe_id").asText(), Set.of()).size();
  }

  /** Votes of this week: the data's weekly count plus the votes this server has taken. */
  private int weeklyOishii(ObjectNode recipe) {
    return recipe.path("weekly_oishii").asInt()
        + oishii.getOrDefault(recipe.get("recipe_id").asText(), Set.of()).size();
  }

  // ---------------------------------------------------------------- rendering

  private ObjectNode recipe(ObjectNode recipe, String uuid) {
    ObjectNode r = recipe.deepCopy();
    r.remove(List.of("relation_ids", "weekly_oishii"));
    ObjectNode creator = creators.get(recipe.path("insert_creator_id").asText());
    ArrayNode creatorList = r.putArray("creator");
    if (creator != null) {
      creatorList.add(creatorJson(creator));
    }
    r.put("oishii", oishiiCount(recipe));
    r.put("didOishii", uuid != null && oishii.getOrDefault(recipe.get("recipe_id").asText(), Set.of()).contains(uuid));
    return r;
  }

  private ObjectNode creatorJson(ObjectNode creator) {
    String id = creator.get("creator_id").asText();
    int count = (int) fans.values().stream().filter(m -> m.containsKey(id)).count();
    return creator.deepCopy().put("fan_count", String.valueOf(creator.path("fan_count").asInt() + count));
  }

  /** A menu, obento or feature with its recipes in place of recipe_ids. */
  private ObjectNode menu(ObjectNode menu) {
    ObjectNode m = menu.deepCopy();
    recipesOf(m);
    return m;
  }

  private ObjectNode article(ObjectNode article) {
    ObjectNode a = article.deepCopy();
    a.remove(List.of("original", "pv"));
    return a;
  }

  /** Replaces recipe_ids by the recipes. */
  private void recipesOf(ObjectNode node) {
    JsonNode ids = node.remove("recipe_ids");
    ArrayNode list = node.putArray("recipes");
    for (JsonNode id : ids) {
      if (recipes.containsKey(id.asText())) {
        list.add(recipe(recipes.get(id.asText()), null));
      }
    }
  }

  // ---------------------------------------------------------------- search

  private Query query(Map<String, List<String>> p) {
    return new Query(one(p, "keyword"), one(p, "recipeType"), one(p, "methodId"), one(p, "genreType"),
        one(p, "genreId"), one(p, "creatorId"), one(p, "materialId"));
  }

  /** Every keyword word must appear in the name, kana, keywords, summary or a material name. */
  private static boolean keywordMatches(ObjectNode r, String keyword) {
    if (keyword == null) {
      return true;
    }
    StringBuilder text = new StringBuilder();
    for (String f : List.of("name", "name_kana", "keywords", "summary", "material_summary")) {
      text.append(r.path(f).asText()).append('\n');
    }
    for (JsonNode m : r.withArray("materials")) {
      text.append(m.path("material_name").asText()).append('\n');
    }
    String haystack = text.toString().toLowerCase(Locale.ROOT);
    for (String word : keyword.toLowerCase(Locale.ROOT).split("[\\s\u3000]+")) {
      if (!word.isEmpty() && !haystack.contains(word)) {
        return false;
      }
    }
    return true;
  }

  private static boolean matches(ObjectNode r, Query q, String skip) {
    return keywordMatches(r, q.keyword())
        && ("type".equals(skip) || q.recipeType() == null || q.recipeType().equals(r.path("recipe_type_id").asText()))
        && ("method".equals(skip) || q.methodId() == null || q.methodId().equals(r.path("method_id").asText()))
        && ("genre".equals(skip) || q.genreType() == null || q.genreType().equals(r.path("genre_type").asText()))
        && ("genre".equals(skip) || q.genreId() == null || q.genreId().equals(r.path("genre_id").asText()))
        && (q.creatorId() == null || q.creatorId().equals(r.path("insert_creator_id").asText()))
        && (q.materialId() == null || r.withArray("materials").findValuesAsText("material_id").contains(q.materialId()));
  }

  private static List<ObjectNode> matching(Collection<ObjectNode> pool, Query q, String skip) {
    return pool.stream().filter(r -> matches(r, q, skip)).collect(Collectors.toList());
  }

  private static List<ObjectNode> sort(List<ObjectNode> found, String order) {
    Comparator<ObjectNode> c;
    switch (order == null ? "" : order) {
      case "": c = Comparator.comparingInt(r -> r.path("rank_all").asInt(Integer.MAX_VALUE)); break;
      case "INSERT_DESC": c = Comparator.comparing((ObjectNode r) -> r.path("insert_date").asText()).reversed(); break;
      case "CALORIE_ASC": c = Comparator.comparingInt(r -> r.path("calorie").asInt()); break;
      case "COOK_TIME_ASC": c = Comparator.comparingInt(r -> r.path("cook_time_sec").asInt()); break;
      case "RANK_VOTE_DESC": c = Comparator.comparingInt(r -> -r.path("total_vote").asInt()); break;
      default: throw new ApiError(400, "unknown order " + order + ", one of " + ORDERS);
    }
    found.sort(c.thenComparing(r -> r.get("recipe_id").asText()));
    return found;
  }

  /**
   * Filters of the three kinds (ジャンル, 種別, 調理方法): each value that some recipe matching the
   * other conditions has, with the number of such recipes; current marks the chosen one.
   */
  private ArrayNode filters(Collection<ObjectNode> pool, Query q) {
    ArrayNode filters = JSON.createArrayNode();
    Object[][] kinds = {
        {"genre", "ジャンル", "genres", q.genreType() == null ? null : q.genreType() + (q.genreId() == null ? "" : q.genreId())},
        {"type", "種別", "recipe_types", q.recipeType()},
        {"method", "調理方法", "methods", q.methodId()}};
    for (Object[] kind : kinds) {
      Map<String, Integer> counts = new HashMap<>();
      for (ObjectNode r : matching(pool, q, (String) kind[0])) {
        counts.merge(facetValue(r, (String) kind[0]), 1, Integer::sum);
      }
      Iterator<Map.Entry<String, JsonNode>> names = data.get((String) kind[2]).properties().iterator();
      while (names.hasNext()) {
        Map.Entry<String, JsonNode> name = names.next();
        if (counts.containsKey(name.getKey())) {
          filters.addObject().put("type", (String) kind[1]).put("value", name.getKey())
              .put("name", name.getValue().asText()).put("label", name.getValue().asText())
              .put("count", counts.get(name.getKey())).put("current", name.getKey().equals(kind[3]));
        }
      }
    }
    return filters;
  }

  private static String facetValue(ObjectNode r, String kind) {
    switch (kind) {
      case "genre": return r.path("genre_type").asText() + r.path("genre_id").asText();
      case "type": return r.path("recipe_type_id").asText();
      default: return r.path("method_id").asText();
    }
  }

  /** Released menus, newest first, whose text or one of whose recipes matches. */
  private List<ObjectNode> matchingMenus(String keyword, String genreType, String genreId) {
    Query q = new Query(keyword, null, null, genreType, genreId, null, null);
    Query genreOnly = new Query(null, null, null, genreType, genreId, null, null);
    return list("menus").stream().filter(m -> !date(m, "menu_date").isAfter(today))
        .filter(m -> {
          List<ObjectNode> rs = new ArrayList<>();
          m.withArray("recipe_ids").forEach(id -> rs.add(recipes.get(id.asText())));
          rs.removeIf(r -> r == null);
          boolean text = keyword == null || keywordMatches(
              JSON.createObjectNode().put("name", m.path("name").asText())
                  .put("summary", m.path("summary").asText() + " " + m.path("description").asText()), keyword);
          return (text ? rs.stream().anyMatch(r -> matches(r, genreOnly, null))
              : rs.stream().anyMatch(r -> matches(r, q, null)));
        })
        .sorted(newestFirst("menu_date")).collect(Collectors.toList());
  }

  // ---------------------------------------------------------------- data helpers

  private List<ObjectNode> list(String name) {
    List<ObjectNode> list = new ArrayList<>();
    data.get(name).forEach(n -> list.add((ObjectNode) n));
    return list;
  }

  private boolean released(ObjectNode n) {
    String date = n.has("publish_start_date") ? n.get("publish_start_date").asText() : n.get("public_date").asText();
    return !LocalDate.parse(date.substring(0, 10)).isAfter(today);
  }

  private static LocalDate date(ObjectNode n, String field) {
    return LocalDate.parse(n.get(field).asText().substring(0, 10));
  }

  private static Comparator<ObjectNode> newestFirst(String field) {
    return Comparator.comparing((ObjectNode n) -> n.get(field).asText()).reversed();
  }

  private static LocalDate monday(LocalDate d) {
    return d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
  }

  private static boolean contains(ArrayNode ids, String id) {
    for (JsonNode n : ids) {
      if (n.asText().equals(id)) {
        return true;
      }
    }
    return false;
  }

  private static boolean sameNumber(String a, String b) {
    try {
      return Integer.parseInt(a.trim()) == Integer.parseInt(b.trim());
    } catch (NumberFormatException e) {
      throw new ApiError(400, "not a number: " + a);
    }
  }

  private static <T> List<T> page(List<T> list, int start, int size) {
    int from = Math.min(Math.max(start, 0), list.size());
    return list.subList(from, Math.min(list.size(), from + Math.max(size, 0)));
  }

  private String now() {
    return LocalDateTime.of(today, LocalDateTime.now().toLocalTime()).format(DATE_TIME);
  }

  private static ObjectNode obj() {
    return JSON.createObjectNode();
  }

  private static JsonNode readJson(String json) {
    try {
      JsonNode node = JSON.readTree(json);
      if (node == null || !node.isArray()) {
        throw new ApiError(400, "a JSON array is expected");
      }
      return node;
    } catch (IOException e) {
      throw new ApiError(400, "bad JSON: " + e.getMessage());
    }
  }

  /** Moves every yyyy-MM-dd date (with or without a time) by shiftDays. */
  private static void shiftDates(JsonNode node, long shiftDays) {
    node.elements().forEachRemaining(child -> shiftDates(child, shiftDays));
    if (node.isObject()) {
      node.properties().forEach(f -> f.setValue(shifted(f.getValue(), shiftDays)));
    } else if (node.isArray()) {
      for (int i = 0; i < node.size(); i++) {
        ((ArrayNode) node).set(i, shifted(node.get(i), shiftDays));
      }
    }
  }

  private static JsonNode shifted(JsonNode value, long shiftDays) {
    String text = value.asText();
    if (!value.isTextual() || !text.matches("\\d{4}-\\d{2}-\\d{2}( .*)?")) {
      return value;
    }
    return TextNode.valueOf(LocalDate.parse(text.substring(0, 10)).plusDays(shiftDays) + text.substring(10));
  }

  private void images(ObjectNode node, String kind, String id, String... fields) {
    for (String field : fields) {
      if (!node.hasNonNull(field)) {
        node.put(field, "/images/" + kind + "/" + id + (field.endsWith("_thumb") ? "_thumb" : "") + ".png");
      }
    }
  }

  /** A plain one-colour PNG placeholder; the colour tells the kind of item apart. */
  private synchronized byte[] image(String path) {
    return pngs.computeIfAbsent(path, p -> {
      Map<String, Color> colours = Map.of("recipe", new Color(0xF4A460), "menus", new Color(0x8FBC8F),
          "obento", new Color(0xDEB887), "feature", new Color(0x87CEEB), "article", new Color(0xD8BFD8),
          "creator", new Color(0xC0C0C0));
      String kind = p.split("/").length > 2 ? p.split("/")[2] : "";
      BufferedImage im = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
      Graphics g = im.getGraphics();
      g.setColor(colours.getOrDefault(kind, Color.LIGHT_GRAY));
      g.fillRect(0, 0, 160, 120);
      g.dispose();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try {
        javax.imageio.ImageIO.write(im, "png", out);
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
      return out.toByteArray();
    });
  }

  // ---------------------------------------------------------------- HTTP helpers

  private static Map<String, List<String>> params(String raw) {
    Map<String, List<String>> params = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) {
      return params;
    }
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
      String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
      params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }
    return params;
  }

  /** The first value, or null when absent or empty. */
  private static String one(Map<String, List<String>> p, String key) {
    List<String> values = p.get(key);
    return values == null || values.isEmpty() || values.get(0).isEmpty() ? null : values.get(0);
  }

  private static String req(Map<String, List<String>> p, String key) {
    String value = one(p, key);
    if (value == null) {
      throw new ApiError(400, key + " is required");
    }
    return value;
  }

  private static List<String> all(Map<String, List<String>> p, String key) {
    return p.getOrDefault(key, List.of()).stream().filter(v -> !v.isEmpty()).collect(Collectors.toList());
  }

  private static int num(Map<String, List<String>> p, String key, int fallback) {
    String value = one(p, key);
    try {
      return value == null ? fallback : Integer.parseInt(value);
    } catch (NumberFormatException e) {
      throw new ApiError(400, key + " is not a number");
    }
  }

  private static boolean bool(Map<String, List<String>> p, String key) {
    return Boolean.parseBoolean(one(p, key));
  }

  private static void send(HttpExchange exchange, int code, JsonNode body) throws IOException {
    send(exchange, code, "application/json; charset=utf-8", JSON.writeValueAsBytes(body));
  }

  private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(code, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
