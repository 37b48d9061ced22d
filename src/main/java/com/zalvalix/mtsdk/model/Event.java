/*
 * Holds one tracked event as ten strings. Each field is set only in the constructor and read back
 * through a getter. TrackAsyncTask builds instances, and SendEventsAsyncTask turns lists of them
 * into a JSON request body.
 */
package com.zalvalix.mtsdk.model;

public class Event {
    private String appId;
    private String code;
    private String type;
    private String timestamp;
    private String service;
    private String advertisingId;
    private String userId;
    private String category;
    private String channel;
    private String signature;

    /**
     * All ten parameters are Strings, so swapping two arguments still compiles; keep the call
     * order in TrackAsyncTask aligned with this list.
     */
    public Event(String appId, String code, String type, String timestamp, String service, String advertisingId, String userId, String category, String channel, String signature) {
        this.appId = appId;
        this.code = code;
        this.type = type;
        this.timestamp = timestamp;
        this.service = service;
        this.advertisingId = advertisingId;
        this.userId = userId;
        this.category = category;
        this.channel = channel;
        this.signature = signature;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public String getAppId() {
        return appId;
    }

    public String getCategory() {
        return category;
    }

    public String getChannel() {
        return channel;
    }

    public String getCode() {
        return code;
    }

    public String getService() {
        return service;
    }

    public String getSignature() {
        return signature;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }
}
