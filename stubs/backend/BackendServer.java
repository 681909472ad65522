// Stand-in for the app's backend, which can't be had here: an HTTP server on loopback at the port of
// RestAdapter.BASE_URL. Of ApiInterface's paths it answers only api/getAppSettings, with its privacy policy.
package backend;

import com.galtetor.mystreaming.rests.RestAdapter;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;

import okhttp3.HttpUrl;

public class BackendServer {

    public static final String PRIVACY_POLICY = "We keep no data of yours.";
    private final HttpServer server;

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", HttpUrl.get(RestAdapter.BASE_URL).port()), 0);
        server.createContext("/api/getAppSettings/", exchange -> {
            byte[] body = new Gson().toJson(Map.of("status", "ok", "privacy_policy", PRIVACY_POLICY)).getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
