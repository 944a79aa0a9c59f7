/*
 * Reads the server base URL from the api.url system property and turns a raw HttpResponse into a
 * typed Response. Gson parses the body only when the status is 200.
 */
package com.zalsabex.ads.api;

import com.google.gson.Gson;

public class API {
    private static final Gson gson = new Gson();

    /** The property api.url, else the local server. */
    public static String getMainUrl() {
        return System.getProperty("api.url", "http://localhost:8080/");
    }

    public static <T> Response<T> toResponse(Class<T> type, HttpResponse httpResponse) {
        Response<T> response = new Response<>();
        response.code = httpResponse.code;
        // Any other status, including 0 from a failed connection, leaves data null.
        if (response.code == 200) {
            response.data = gson.fromJson(httpResponse.body, type);
        }
        return response;
    }
}
