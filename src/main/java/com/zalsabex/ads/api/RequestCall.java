package com.zalsabex.ads.api;

/** A running request; join() waits until its listener has been called. */
public class RequestCall extends Thread {
    RequestCall(Runnable runnable) {
        super(runnable);
    }
}
