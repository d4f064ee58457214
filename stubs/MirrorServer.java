// Stand-in for a mirror server. Run: java stubs/MirrorServer.java FROM MIRROR
// Prints its address; GET /?url=U answers U with FROM replaced by MIRROR, or nothing if U is not under FROM.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class MirrorServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String url = exchange.getRequestURI().getQuery().substring(4);
            byte[] body = url.startsWith(args[0]) ? (args[1] + url.substring(args[0].length())).getBytes("UTF-8") : new byte[0];
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("http://localhost:" + server.getAddress().getPort() + "/");
    }
}
