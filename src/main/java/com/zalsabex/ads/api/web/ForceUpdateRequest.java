/*
 * Fetches force-update settings from the API. request builds the URL from the main API URL plus a
 * fixed path, hands it to HttpRequest, and passes the parsed result to the caller's Listener. The
 * anonymous HttpRequestListener keeps the parsed Response in its own field, so
 * onCompletedInBackground must run before onCompleted or the listener receives null.
 */
package com.zalsabex.ads.api.web;

import com.zalsabex.ads.api.API;
import com.zalsabex.ads.api.HttpRequest;
import com.zalsabex.ads.api.HttpRequestListener;
import com.zalsabex.ads.api.HttpResponse;
import com.zalsabex.ads.api.RequestCall;
import com.zalsabex.ads.api.Response;

public class ForceUpdateRequest {
    private static final int versionCode = 13;
    /**
     * Resolves to forceUpdateNew/13, so changing versionCode changes the endpoint path.
     */
    private static final String SUB_URL = "forceUpdateNew/" + versionCode;
    private static final String versionName = "1.0.0";

    public static RequestCall request(final Listener listener) {
        HttpRequest.RequestData data = new HttpRequest.RequestData();

        data.setUrl(API.getMainUrl() + SUB_URL);

        return HttpRequest.request(data, new HttpRequestListener() {
            Response<Data> response;

            @Override
            public void onCompleted(HttpResponse response) {
                if (listener != null) {
                    listener.onComplete(this.response);
                }
            }

            @Override
            public void onCompletedInBackground(HttpResponse response) {
                this.response = API.toResponse(Data.class, response);
            }
        });
    }

    public class Data {
        public String[] server;
        public String bundleId;
        public boolean forceUpdate;
        public int count;
        public String textAlert;
    }

    public interface Listener {
        void onComplete(Response<Data> response);
    }
}
