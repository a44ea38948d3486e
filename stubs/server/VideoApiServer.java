/*
 * Stand-in for the app's video API server (the address ApiClient names). It answers the three form
 * POSTs under /api/ApiFile/ from the videos listed in stubs/server/videos.json, and serves those
 * videos' files from stubs/server/media/ under /media/. Paths are relative to the working
 * directory, which must be the project root.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class VideoApiServer {
    static final String DIR = "stubs/server";
    static final int TRENDING_LIMIT = 30;

    static final class Data {
        String token;
        List<Video> videos;
    }

    static final class Video {
        int id;
        String app;
        String category;
        String title;
        List<String> tags;
        String festival;
        int views;
        int downloads;
        int likes;
        String video;
        String thumb;
    }

    /** Starts the server on the port (0 = a free one) and returns the API base URL for api.base.url. */
    public static String start(int port) throws IOException {
        Data data;
        try (Reader reader = new InputStreamReader(new FileInputStream(DIR + "/videos.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, Data.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/ApiFile/", exchange -> answer(exchange, data));
        server.createContext("/media/", VideoApiServer::media);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/ApiFile/";
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    static void answer(HttpExchange exchange, Data data) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/api/ApiFile/".length());
        boolean trending = call.equals("trandingVideos");
        boolean category = call.equals("categoryWiseVideo");
        boolean search = call.equals("checksearchVideoApi");
        if (!trending && !category && !search) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String appId = form.get("app_Id");
        String categoryId = form.get("category_Id");
        String query = form.getOrDefault("tag", "").trim().toLowerCase(Locale.ROOT);

        List<Video> found = new ArrayList<>();
        if (data.token.equals(form.get("token")) && appId != null && !(search && query.isEmpty())) {
            for (Video video : data.videos) {
                if (!video.app.equals(appId) || (!trending && !video.category.equals(categoryId))) {
                    continue;
                }
                if (search && !video.title.toLowerCase(Locale.ROOT).contains(query)
                        && video.tags.stream().noneMatch(tag -> tag.toLowerCase(Locale.ROOT).contains(query))) {
                    continue;
                }
                found.add(video);
            }
        }
        Comparator<Video> newestFirst = Comparator.comparingInt((Video video) -> video.id).reversed();
        if (trending) {
            found.sort(Comparator.comparingInt((Video video) -> video.views).reversed().thenComparing(newestFirst));
            found = found.subList(0, Math.min(TRENDING_LIMIT, found.size()));
        } else {
            found.sort(newestFirst);
        }

        String media = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/media/";
        List<Map<String, Object>> items = new ArrayList<>();
        for (Video video : found) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("VideoID", video.id);
            item.put("App", video.app);
            item.put("Category", video.category);
            item.put(search ? "VideoTitle" : "video_Title", video.title);
            item.put("VideoUrl", media + video.video);
            item.put("ThumbUrl", media + video.thumb);
            item.put("Tag", String.join(",", video.tags));
            if (search) {
                item.put("Festival", video.festival);
            }
            item.put("View", String.valueOf(video.views));
            item.put("Download", String.valueOf(video.downloads));
            item.put("Liked", String.valueOf(video.likes));
            items.add(item);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", items.isEmpty() ? 0 : 1);
        body.put("VideoData", items);
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void media(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/media/".length());
        File file = new File(DIR + "/media", name);
        if (name.contains("/") || !file.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, name.endsWith(".png") ? "image/png" : "video/mp4", Files.readAllBytes(file.toPath()));
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
