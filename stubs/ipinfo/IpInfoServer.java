// Stand-in for the IP-information web service, which cannot be reached here: an HTTP server on
// loopback that answers the caller's own address and where it is, from a data file with one line
// per address: address|country|city|region|continent|isp|latitude|longitude. The file is read on
// every request. An address that is not in it is answered with success false and a message.
package ipinfo;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONException;
import org.json.JSONObject;

public class IpInfoServer {
    private final HttpServer server;

    /** Starts on a free loopback port. */
    public IpInfoServer(Path dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body;
            try {
                body = answer(exchange.getRemoteAddress().getAddress().getHostAddress(), dataFile)
                        .toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                throw new IOException(e);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static JSONObject answer(String address, Path dataFile) throws IOException, JSONException {
        JSONObject answer = new JSONObject().put("ip", address);
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            String[] f = line.split("\\|");
            if (f.length == 8 && f[0].equals(address)) {
                return answer.put("success", true)
                        .put("type", address.contains(":") ? "IPv6" : "IPv4")
                        .put("country", f[1]).put("city", f[2]).put("region", f[3]).put("continent", f[4])
                        .put("connection", new JSONObject().put("isp", f[5]))
                        .put("latitude", Double.parseDouble(f[6])).put("longitude", Double.parseDouble(f[7]));
            }
        }
        return answer.put("success", false).put("message", "No location for " + address);
    }
}
