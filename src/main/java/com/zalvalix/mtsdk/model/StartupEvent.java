/*
 * Holds the last stored startup answer: a timestamp, a user ID and three timeout values.
 * StartupAsyncTask uses it to decide whether the server must be asked again.
 */
package com.zalvalix.mtsdk.model;

public class StartupEvent {
    private long timeOut1;
    private long timeOut2;
    private long timeOut3s;
    private long timestamp;
    private String userId;

    /**
     * The parameter order differs from the field order: timestamp and userId come first, then the
     * three timeouts.
     */
    public StartupEvent(long timestamp, String userId, long timeOut1, long timeOut2, long timeOut3s) {
        this.timestamp = timestamp;
        this.userId = userId;
        this.timeOut1 = timeOut1;
        this.timeOut2 = timeOut2;
        this.timeOut3s = timeOut3s;

    }

    public long getTimeOut1() {
        return timeOut1;
    }

    public long getTimeOut2() {
        return timeOut2;
    }

    public long getTimeOut3s() {
        return timeOut3s;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }
}
