// Stand-in for EasyPhotos' Photo entity: a picked image file, passed back as a Parcelable.
package com.huantansheng.easyphotos.models.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Photo implements Parcelable {
    public String path;

    public Photo(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only path goes into the parcel and comes back out of it; the library's Photo also
        // carries other fields, such as name, size and type.
        dest.writeString(path);
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in.readString());
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof Photo && java.util.Objects.equals(path, ((Photo) o).path);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(path);
    }

    @Override
    public String toString() {
        return "Photo{path=" + path + "}";
    }
}
