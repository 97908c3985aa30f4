// Stand-in for the TV-guide HTTP API that DalveLinApiService calls (its host is not reachable
// here): a small HTTP server on 127.0.0.1, serving data files of the stubs folder (the system
// property "dalvelin.stubs.dir", default "stubs", relative to the working directory).
//
// GET /tvprog/jsonprog2.php?chnum=<channel id>&json=1 answers data/tvguide/<channel id>.json: seven
//   days from Monday, each a list holding one list of programmes {"name", "start_at"}. The file
//   holds start_at in seconds from that day's midnight; the answer in epoch seconds of the current
//   week (local time zone). An unknown channel gets 404.
// GET /images/<name> answers data/images/<name> (the channel images of the database data file).
//
// The app reaches it through ApiModule's setting: start it, then set the system property
// "dalvelin.api.url" to the URL that start returns. The database data file's image and stream URLs
// name port DATA_PORT. The server's thread keeps the JVM alive until stop().
package com.dalvelin.app.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.HashMap;
import java.util.Map;

public final class TvGuideServer {
  public static final int DATA_PORT = 8765;

  private static final String WEEKDAY_PROGRAM_PATH = "/tvprog/jsonprog2.php";
  private static final String IMAGES_PATH = "/images/";

  private static HttpServer server;

  private TvGuideServer() {}

  /** Starts the server on port (0: any free port) and returns its base URL; a running server is kept. */
  public static synchronized String start(int port) throws IOException {
    if (server == null) {
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      server.createContext("/", exchange -> {
        try {
          handle(exchange);
        } finally {
          exchange.close();
        }
      });
      server.start();
    }
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public static String start() throws IOException {
    return start(0);
  }

  public static synchronized void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  private static File dataDir() {
    return new File(System.getProperty("dalvelin.stubs.dir", "stubs"), "data");
  }

  private static void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    if (path.equals(WEEKDAY_PROGRAM_PATH)) {
      Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
      String channelId = query.get("chnum");
      File file = new File(dataDir(), "tvguide/" + channelId + ".json");
      if (!"1".equals(query.get("json")) || channelId == null
          || !channelId.matches("[0-9A-Za-z_-]+") || !file.isFile()) {
        send(exchange, 404, "text/plain", "no programme".getBytes(StandardCharsets.UTF_8));
      } else {
        JsonArray week = JsonParser.parseString(
            new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        layOnCurrentWeek(week);
        send(exchange, 200, "application/json; charset=utf-8",
            week.toString().getBytes(StandardCharsets.UTF_8));
      }
    } else if (path.startsWith(IMAGES_PATH)) {
      String name = path.substring(IMAGES_PATH.length());
      File file = new File(dataDir(), "images/" + name);
      if (name.contains("/") || !file.isFile()) {
        send(exchange, 404, "text/plain", "no image".getBytes(StandardCharsets.UTF_8));
      } else {
        send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
      }
    } else {
      send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }
  }

  /** Day d's start_at offsets become epoch seconds of this week's Monday + d days. */
  private static void layOnCurrentWeek(JsonArray days) {
    ZoneId zone = ZoneId.systemDefault();
    LocalDate monday = LocalDate.now(zone).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    for (int day = 0; day < days.size(); day++) {
      long midnight = monday.plusDays(day).atStartOfDay(zone).toEpochSecond();
      for (JsonElement programmes : days.get(day).getAsJsonArray()) {
        for (JsonElement programme : programmes.getAsJsonArray()) {
          JsonObject item = programme.getAsJsonObject();
          item.addProperty("start_at", midnight + item.get("start_at").getAsLong());
        }
      }
    }
  }

  private static Map<String, String> parseQuery(String rawQuery) {
    Map<String, String> query = new HashMap<>();
    if (rawQuery != null) {
      for (String pair : rawQuery.split("&")) {
        int equals = pair.indexOf('=');
        String key = equals < 0 ? pair : pair.substring(0, equals);
        String value = equals < 0 ? "" : pair.substring(equals + 1);
        query.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
            URLDecoder.decode(value, StandardCharsets.UTF_8));
      }
    }
    return query;
  }

  private static void send(HttpExchange exchange, int status, String contentType, byte[] body)
      throws IOException {
    exchange.getResponseHeaders().add("Content-Type", contentType);
    exchange.sendResponseHeaders(status, body.length);
    exchange.getResponseBody().write(body);
  }
}
