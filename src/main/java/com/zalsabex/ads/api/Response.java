/*
 * API.toResponse sets data only for status 200; otherwise data stays null.
 */
package com.zalsabex.ads.api;

public class Response<T> {
    public int code;
    public T data;
}
