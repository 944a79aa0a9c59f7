// Stand-in for the comics API server; port 0 takes any free port.
package stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ApiServer {
    public static HttpServer start(int port, String dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(dataFile))).getAsJsonObject();
        HttpHandler handler = exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            JsonObject answer = new JsonObject();
            if (path[1].equals("forceUpdateNew")) {
                answer = data.getAsJsonObject("update").deepCopy();
                answer.addProperty("forceUpdate", Integer.parseInt(path[2]) < data.get("latestVersion").getAsInt());
            } else {
                answer.add("picture", data.getAsJsonObject("pictures").get(path[2]));
            }
            byte[] bytes = answer.toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        };
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/forceUpdateNew/", handler);
        server.createContext("/getPicture/", handler);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
    }
}
