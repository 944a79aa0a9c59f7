/*
 * Runs each GET on its own RequestCall thread and fills an HttpResponse with the status and the
 * UTF-8 body. It then passes that response to both listener callbacks on the same thread.
 */
package com.zalsabex.ads.api;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpRequest {
    /** GETs the url on a new thread, then calls the listener there. */
    public static RequestCall request(RequestData data, final HttpRequestListener listener) {
        RequestCall call = new RequestCall(() -> {
            HttpResponse response = new HttpResponse();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(data.url).openConnection();
                response.code = connection.getResponseCode();
                // For statuses of 400 and above, getInputStream throws IOException, so those
                // responses keep their code but have a null body.
                response.body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                // body stays null; code stays 0 if no status came
            }
            // The background callback always runs first, and neither is guarded, so an exception
            // in it skips onCompleted.
            listener.onCompletedInBackground(response);
            listener.onCompleted(response);
        });
        // The thread starts before it is returned, so a caller's join() returns only after both
        // callbacks have finished.
        call.start();
        return call;
    }

    public static class RequestData {
        private String url;

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
