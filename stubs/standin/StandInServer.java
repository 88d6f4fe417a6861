// Stand-in for the two servers that the app talks to: the local-ads server and the newsletter
// service. One JDK HTTP server, started from the README with
//   java stubs/standin/StandInServer.java PORT FOLDER KEY
// GET serves the files under FOLDER (the ads lists and their images). POST /newsletters/subscribe
// takes the newsletter JSON, answers 401 unless Authorization is "Basic " + base64(KEY), appends
// the body as one line to FOLDER/subscriptions.log and answers {"success":true}, or
// {"success":false} when emailAddress or newsletters is empty.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    public static final String NEWSLETTER_PATH = "/newsletters/subscribe";
    public static final String SUBSCRIPTIONS_FILE = "subscriptions.log";

    private StandInServer() {
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("usage: java stubs/standin/StandInServer.java PORT FOLDER KEY");
            System.exit(2);
        }
        start(Integer.parseInt(args[0]), Paths.get(args[1]), args[2]);
        System.out.println("Stand-in server on http://localhost:" + args[0] + "/, serving " + args[1]);
    }

    /** Starts the server on the loopback address; stop it with stop(0). */
    public static HttpServer start(int port, Path folder, String key) throws IOException {
        Path root = folder.toAbsolutePath().normalize();
        String authorization = "Basic " + Base64.getEncoder().encodeToString(key.getBytes(StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                if ("GET".equals(exchange.getRequestMethod())) {
                    serveFile(exchange, root);
                } else if ("POST".equals(exchange.getRequestMethod())
                        && NEWSLETTER_PATH.equals(exchange.getRequestURI().getPath())) {
                    subscribe(exchange, root, authorization);
                } else {
                    send(exchange, 405, "text/plain", "Method not allowed".getBytes(StandardCharsets.UTF_8));
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void serveFile(HttpExchange exchange, Path root) throws IOException {
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".json") ? "application/json"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static void subscribe(HttpExchange exchange, Path root, String authorization) throws IOException {
        if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            send(exchange, 401, "application/json", "{\"error\":\"unauthorized\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        boolean success = !field(body, "emailAddress").isEmpty() && !field(body, "newsletters").isEmpty();
        if (success) {
            Files.write(root.resolve(SUBSCRIPTIONS_FILE), (body.replace('\n', ' ') + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        send(exchange, 200, "application/json", ("{\"success\":" + success + "}").getBytes(StandardCharsets.UTF_8));
    }

    /** The value of a string field of a flat JSON object, or "" when it is absent. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1) : "";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
