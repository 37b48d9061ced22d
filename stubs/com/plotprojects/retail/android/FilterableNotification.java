// Stand-in for com.plotprojects.retail.android.FilterableNotification of the Plot Projects SDK
// (not served by any reachable registry): the notification a Plot broadcast carries under
// "notification"; the app reads its data.
package com.plotprojects.retail.android;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterableNotification implements Parcelable {
    private final String data;

    public FilterableNotification(String data) {
        this.data = data;
    }

    protected FilterableNotification(Parcel in) {
        data = in.readString();
    }

    public String getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilterableNotification> CREATOR = new Creator<FilterableNotification>() {
        @Override
        public FilterableNotification createFromParcel(Parcel in) {
            return new FilterableNotification(in);
        }

        @Override
        public FilterableNotification[] newArray(int size) {
            return new FilterableNotification[size];
        }
    };
}
