/*
 * Carries two coordinate pairs, a main point and a street-view point, as a Parcelable so they can
 * pass through Android Parcels. writeToParcel and the Parcel constructor handle the four Double
 * fields in the same fixed order, and CREATOR rebuilds instances from that stream.
 */
package com.ixdevan.benzaied.aqarat_algerie.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelMap   implements Parcelable {
    private  Double latitude;
    private  Double longitude;
    private  Double latitude_StreetView;
    private  Double longitude_StreetView;

    /**
     * Leaves all four coordinates null until the setters run.
     */
    public ModelMap() {
    }

    public Double getLatitude_StreetView() {
        return latitude_StreetView;
    }

    public Double getLongitude_StreetView() {
        return longitude_StreetView;
    }

    public void setLatitude_StreetView(Double latitude_StreetView) {
        this.latitude_StreetView = latitude_StreetView;
    }

    public void setLongitude_StreetView(Double longitude_StreetView) {
        this.longitude_StreetView = longitude_StreetView;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a type tag per value, so an unset null coordinate is written and later
        // read back as null.
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(latitude_StreetView);
        dest.writeValue(longitude_StreetView);
    }

    /**
     * Must read latitude, longitude, then the street-view latitude and longitude, matching the
     * write order. All four share one type, so swapping two reads would silently exchange the
     * values with no error.
     */
    protected ModelMap(Parcel in) {
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        latitude_StreetView = (Double) in.readValue(Double.class.getClassLoader());
        longitude_StreetView = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<ModelMap> CREATOR = new Parcelable.Creator<ModelMap>() {
        @Override
        public ModelMap createFromParcel(Parcel in) {
            return new ModelMap(in);
        }

        @Override
        public ModelMap[] newArray(int size) {
            return new ModelMap[size];
        }
    };
}
