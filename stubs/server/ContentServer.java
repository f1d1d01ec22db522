// Stand-in for the content server that the maker's SDK calls (not to be had): a small JDK HTTP
// server on 127.0.0.1 serving tags, child tags, paged poems, poem pages and acrostic poems from
// stubs/server/content.json. Start: java -cp <classes> server.ContentServer [port] (default 8765).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentServer {
    private static final Gson GSON = new Gson();
    private final Content content;
    private final HttpServer server;

    static class Poem {
        String name, actor, text;
    }

    static class Content {
        List<Poem> poems;
        Map<String, List<Integer>> tags;
        Map<String, List<Map<String, String>>> childTags;
    }

    public ContentServer(int port) throws IOException {
        content = GSON.fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/content.json")), StandardCharsets.UTF_8), Content.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("content server on http://127.0.0.1:" + server.getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String last = path.substring(path.lastIndexOf('/') + 1);
        JsonObject body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        if (path.startsWith("/poem/")) {
            Poem poem = content.poems.get(Integer.parseInt(last));
            StringBuilder html = new StringBuilder("<html><body><div class=\"con\"><h1>" + poem.name + "</h1><p>" + poem.actor + "</p><div class=\"contson\">");
            for (String line : poem.text.split("(?<=。)")) html.append("<p>").append(line).append("</p>");
            send(exchange, "text/html", html.append("</div></div></body></html>").toString());
        } else if (path.startsWith("/api/tag/getTagResourceList/") && content.tags.containsKey(last)) {
            List<Map<String, String>> beans = new ArrayList<>();
            for (int i : content.tags.get(last)) {
                Poem poem = content.poems.get(i);
                beans.add(Map.of("name", poem.name, "actor", poem.actor, "url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/poem/" + i));
            }
            answer(exchange, page(beans, body));
        } else if (path.startsWith("/api/tag/getChildTagList/") && content.childTags.containsKey(last)) {
            answer(exchange, page(content.childTags.get(last), body));
        } else if (path.equals("/api/poetry/hideHeader") && body.get("text").getAsString().length() > 0) {
            List<List<String>> poems = new ArrayList<>();
            for (int k = 0; k < body.get("count").getAsInt(); k++) {
                poems.add(List.of(acrostic(body.get("text").getAsString(), body.get("lineLength").getAsInt(), k)));
            }
            answer(exchange, Map.of("list", poems));
        } else {
            Map<String, Object> error = new HashMap<>();
            error.put("code", 404);
            error.put("message", "not found: " + path);
            send(exchange, "application/json", GSON.toJson(error));
        }
    }

    private static <T> List<T> page(List<T> all, JsonObject body) {
        int size = body.get("pageSize").getAsInt();
        int from = Math.min(all.size(), (body.get("page").getAsInt() - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /**
     * One line of lineLength characters for each character of head, taken from the poems' lines:
     * a line that begins with that character, else a line whose first character is replaced by it.
     * The variant picks among the fitting lines.
     */
    private String acrostic(String head, int lineLength, int variant) {
        List<String> lines = new ArrayList<>();
        for (Poem poem : content.poems) {
            for (String line : poem.text.split("[，。！？、]")) {
                if (line.length() == lineLength) lines.add(line);
            }
        }
        StringBuilder poem = new StringBuilder();
        for (int i = 0; i < head.length(); i++) {
            char c = head.charAt(i);
            List<String> fitting = new ArrayList<>();
            for (String line : lines) if (line.charAt(0) == c) fitting.add(line);
            String line = fitting.isEmpty() ? c + lines.get((c + i + variant) % lines.size()).substring(1)
                    : fitting.get((i + variant) % fitting.size());
            poem.append(line).append(i % 2 == 0 && i < head.length() - 1 ? "，" : "。");
        }
        return poem.toString();
    }

    private static void answer(HttpExchange exchange, Object data) throws IOException {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", 200);
        answer.put("message", "success");
        answer.put("data", data);
        send(exchange, "application/json", GSON.toJson(answer));
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
