// Stand-in for the app's content server (base_url): serves the files under a folder over HTTP
// on this machine. Run: java stubs/java/contentserver/ContentServer.java [folder] [port]
// (defaults stubs/content and 8088).
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ContentServer {

    private final File root;
    private final int port;
    private HttpServer server;

    public ContentServer(File root, int port) {
        this.root = root;
        this.port = port;
    }

    public void start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The URI's path comes URL-decoded. Files outside root, directories and missing files get 404.
     */
    private void handle(HttpExchange exchange) throws IOException {
        File base = root.getCanonicalFile();
        File file = new File(base, exchange.getRequestURI().getPath()).getCanonicalFile();
        if (!file.toPath().startsWith(base.toPath()) || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "json":
                return "application/json; charset=utf-8";
            case "png":
                return "image/png";
            case "jpg":
                return "image/jpeg";
            case "html":
                return "text/html; charset=utf-8";
            default:
                return "application/octet-stream";
        }
    }

    public static void main(String[] args) {
        String folder = args.length > 0 ? args[0] : "stubs/content";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8088;
        new ContentServer(new File(folder), port).start();
        System.out.println("Serving " + folder + " at http://localhost:" + port + "/");
    }
}
