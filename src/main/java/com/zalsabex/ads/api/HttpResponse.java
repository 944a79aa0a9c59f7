package com.zalsabex.ads.api;

public class HttpResponse {
    /** The HTTP status; 0 when no answer came. */
    public int code;
    public String body;
}
