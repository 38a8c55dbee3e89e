// Stand-in for the web servers the app names (the static map image, the app catalog and its
// icons): a JDK HttpServer on this machine, which the JVM's proxy settings put in front of every
// http URL the app opens. The catalog's app list is the data file stubs/host/catalog.json.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class WebServer {
    static HttpServer server;
    /** The paths asked for (with their queries, decoded), and the bodies posted, in order. */
    public static final List<String> requests = new ArrayList<>();
    public static final List<String> posts = new ArrayList<>();
    /** The catalog's answer where a test sets one; null answers the data file. */
    public static String catalog;

    /** Starts the server once and points http URLs at it. */
    public static synchronized void up() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", WebServer::answer);
            server.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /** Points http URLs at a port where nothing answers. */
    public static void down() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
    }

    static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        requests.add(query == null ? path : path + "?" + query);
        byte[] body = new byte[0];
        int status = 200;
        String type = "application/octet-stream";
        if (path.endsWith("/staticmap") || path.startsWith("/images/")) {
            body = png();
        } else if (path.equals("/splash_15/1374")) {
            body = catalog != null ? catalog.getBytes("UTF-8") : Files.readAllBytes(Paths.get("stubs/host/catalog.json"));
            type = "application/json";
        } else if (path.equals("/app_info") && exchange.getRequestMethod().equals("POST")) {
            posts.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
        } else {
            status = 404;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A plain blue image. */
    static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(230, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 230; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, 0x1565C0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
