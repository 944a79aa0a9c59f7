/*
 * Fetches the Picture for one comic. request fills a path template with the comic id and the
 * version code, and prefixes the main API URL. It then sends the request through HttpRequest. The
 * parsed Response<Data> is stored by onCompletedInBackground and handed to the Listener in
 * onCompleted. If there is no listener, the result is dropped.
 */
package com.zalsabex.ads.api.web;

import com.zalsabex.ads.api.API;
import com.zalsabex.ads.api.HttpRequest;
import com.zalsabex.ads.api.HttpRequestListener;
import com.zalsabex.ads.api.HttpResponse;
import com.zalsabex.ads.api.RequestCall;
import com.zalsabex.ads.api.Response;
import com.zalsabex.ads.model.Picture;

public class GetPictureRequest {
    private static final String SUB_URL = "getPicture/{comic_id}/{version}";
    private static final String PARAM_COMIC_ID = "{comic_id}";
    private static final String PARAM_VERSION = "{version}";
    private static final int versionCode = 13;

    public static RequestCall request(int comicId, final Listener listener) {
        HttpRequest.RequestData data = new HttpRequest.RequestData();

        // Both placeholders are replaced literally; for comicId 42 the path becomes
        // getPicture/42/13.
        String url = SUB_URL
                .replace(PARAM_COMIC_ID, String.valueOf(comicId))
                .replace(PARAM_VERSION, String.valueOf(versionCode));

        data.setUrl(API.getMainUrl() + url);

        return HttpRequest.request(data, new HttpRequestListener() {
            // Stays null until onCompletedInBackground assigns it, which is why that callback must
            // come first.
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
        public Picture picture;
    }

    public interface Listener {
        void onComplete(Response<Data> response);
    }
}
