/*
 * HttpRequest calls both methods on its worker thread, onCompletedInBackground first.
 */
package com.zalsabex.ads.api;

public interface HttpRequestListener {
    void onCompleted(HttpResponse response);

    void onCompletedInBackground(HttpResponse response);
}
