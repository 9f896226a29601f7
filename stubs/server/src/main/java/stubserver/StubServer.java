// Stand-in for the app's servers: one local HTTP server on 127.0.0.1 that every part's endpoints register on.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Usage: java stubserver.StubServer [port (default 8090)] [data dir (default stubs/server/data)].
 * Port 0 picks a free port; the port in use is printed.
 */
public final class StubServer {

    private StubServer() {
    }

    /** Creates the server on 127.0.0.1:port with every part's endpoints registered; the caller starts it. */
    public static HttpServer create(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        dataDir.mkdirs();
        TextbookEndpoints.register(server, dataDir);
        RecognitionEndpoints.register(server, dataDir);
        StorageEndpoints.register(server, dataDir);
        BookshelfEndpoints.register(server, dataDir);
        StatisticsEndpoints.register(server, dataDir);
        ReaderEndpoints.register(server, dataDir);
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        HttpServer server = create(port, dataDir);
        server.start();
        System.out.println("stub server on http://127.0.0.1:" + server.getAddress().getPort() + " data " + dataDir.getAbsolutePath());
    }
}
