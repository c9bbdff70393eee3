/*
 * Holds the fields of one media file and carries them between Android components as a Parcelable.
 * The Parcel constructor reads the fields in exactly the order that writeToParcel writes them, and
 * the platform rebuilds instances through CREATOR.
 */
package com.example.mediapicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked or shown file. mediaType follows MediaStore: 1 image, 3 video.
 */
public class Media implements Parcelable {
    public String path;
    public String name;
    public long time;
    public int mediaType;
    public long size;
    public int id;
    public String parentDir;
    /** 0 plain picture, 2 gif, 3 grid picture. */
    public int fileType;
    /** A file on this device that still has to be uploaded. */
    public boolean isLocal;
    /** Video length in milliseconds. */
    public long duration;
    /**
     * pos is read and written only through getPos/setPos, yet it travels in the parcel like the
     * public fields.
     */
    private int pos;

    public Media() {
    }

    public Media(String path, String name, long time, int mediaType, long size, int id, String parentDir) {
        this.path = path;
        this.name = name;
        this.time = time;
        this.mediaType = mediaType;
        this.size = size;
        this.id = id;
        this.parentDir = parentDir;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Reads in the same order as writeToParcel. A field added to one method must be added at the
     * same place in the other, or every later value is read from the wrong bytes.
     */
    protected Media(Parcel in) {
        path = in.readString();
        name = in.readString();
        time = in.readLong();
        mediaType = in.readInt();
        size = in.readLong();
        id = in.readInt();
        parentDir = in.readString();
        fileType = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false.
        isLocal = in.readByte() != 0;
        pos = in.readInt();
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(time);
        dest.writeInt(mediaType);
        dest.writeLong(size);
        dest.writeInt(id);
        dest.writeString(parentDir);
        dest.writeInt(fileType);
        dest.writeByte((byte) (isLocal ? 1 : 0));
        dest.writeInt(pos);
        dest.writeLong(duration);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this public static CREATOR field to rebuild a Media, or an array of them,
     * from a Parcel.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
