// Stand-in for the app's backend (the panel REST API): a small in-memory server for local runs and tests.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves /v2/public/{client_uuid}/... (any client uuid) and the web pages under /web/ on 127.0.0.1.
 * State is seeded from the JSON file named by system property backend.data (default stubs/backend/data.json).
 */
public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final String url;
    private final Api api;
    private final Web web;
    private final Tracking tracking = new Tracking();

    private BackendServer(HttpServer http, ExecutorService pool, Path data) throws IOException {
        this.http = http;
        this.pool = pool;
        this.url = "http://127.0.0.1:" + http.getAddress().getPort();
        this.api = new Api(url, data);
        this.web = new Web(api);
        http.createContext("/", this::handle);
    }

    /** Starts a server on the port (0 picks a free one), bound to 127.0.0.1 only. */
    public static BackendServer start(int port) {
        HttpServer http = null;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(pool);
            BackendServer server = new BackendServer(http, pool,
                    Path.of(System.getProperty("backend.data", "stubs/backend/data.json")));
            http.start();
            return server;
        } catch (IOException e) {
            if (http != null) http.stop(0);
            throw new UncheckedIOException(e);
        }
    }

    /** e.g. http://127.0.0.1:12345 (no trailing slash). */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last e-mail the server "sent" (keys: to, subject, body and, by kind, code, code_token or token); null if none. */
    public Map<String, String> lastMail() {
        synchronized (api) {
            return api.lastMail == null ? null : Map.copyOf(api.lastMail);
        }
    }

    /** The devices the panelist's heartbeats (/me/device) stored, each as last sent. */
    public List<Map<String, Object>> devices(String email) {
        synchronized (api) {
            return J.list(api.panelistByLogin(email).getOrDefault("devices", List.of())).stream().<Map<String, Object>>map(LinkedHashMap::new).toList();
        }
    }

    /** The usage-tracking events posted to /trace.json (MindTake.HOST pointed at this server), in order. */
    public List<Map<String, Object>> trackedEvents() {
        synchronized (api) {
            return List.copyOf(tracking.events);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Http.Res res;
            try {
                Http.Req req = new Http.Req(ex);
                synchronized (api) {
                    res = tracking.handle(req);
                    if (res == null) res = req.path.equals("/web") || req.path.startsWith("/web/") ? web.handle(req) : api.handle(req);
                }
            } catch (Http.Fail f) {
                res = Http.Res.json(f.status, f.body);
            } catch (RuntimeException e) {
                e.printStackTrace();
                res = Http.Res.json(500, Api.error(500, "Internal server error", null));
            }
            Http.send(ex, res);
        }
    }

    public static void main(String[] args) {
        BackendServer server = start(Integer.getInteger("backend.port", 8080));
        System.out.println("Backend stand-in listening on " + server.url());
    }
}
