// Stand-in for the app's video server, which cannot be had here: a small JDK-only HTTP server on
// 127.0.0.1 that serves the lists read from a data file (default stubs/videos.txt, one video a
// line: list|name|link). Run: java stubs/VideoServer.java [port] [data file]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoServer {

    // Both calls of model.Service give the same selection: no ratings are kept.
    private static final Pattern PATH = Pattern.compile("/([^/]+)/movie/(popular|top_rated)");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        List<String> videos = Files.readAllLines(Paths.get(args.length > 1 ? args[1] : "stubs/videos.txt"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, videos));
        server.start();
        System.out.println("Video server on http://127.0.0.1:" + port + "/");
    }

    private static void answer(HttpExchange exchange, List<String> videos) throws IOException {
        Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
        if (!exchange.getRequestMethod().equals("GET") || !path.matches()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String list = path.group(1);
        StringBuilder json = new StringBuilder("{\"results\":[");
        for (String line : videos) {
            String[] video = line.split("\\|", 3);
            if (video.length == 3 && (list.equals("all") || list.equals(video[0]))) {
                if (json.charAt(json.length() - 1) == '}') json.append(',');
                json.append("{\"video_name\":").append(quote(video[1]))
                        .append(",\"video_cate\":").append(quote(video[0]))
                        .append(",\"video_link\":").append(quote(video[2])).append('}');
            }
        }
        byte[] body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
