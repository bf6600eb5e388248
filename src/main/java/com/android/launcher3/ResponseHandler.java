package com.android.launcher3;

/** Receives what a composition reports back. */
public interface ResponseHandler {
    void onResponse(Object response);
}
