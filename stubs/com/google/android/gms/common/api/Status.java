// Stand-in for Play services' Status: a status code and an optional message.
package com.google.android.gms.common.api;

public final class Status {
    public final int MleDfDeROomfZD;
    public final String wfSMItzEBk;

    public Status(int statusCode, String statusMessage) {
        this.MleDfDeROomfZD = statusCode;
        this.wfSMItzEBk = statusMessage;
    }
}
