/*
 * Describes one emoticon by id, description and an int smallIcon value, with a face type that the
 * three-argument constructor always sets to FACE_TYPE_DRIFT.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

public class EmoticonBean implements Serializable {

    public static final String FACE_TYPE_DRIFT="1";

    private String faceType;
    private String faceID;
    private String faceDes;
    private int smallIcon;


    public EmoticonBean() {

    }

    /**
     * faceDes and smallIcon have no setters, so apart from deserialization this constructor is the
     * only place in the class that assigns them.
     */
    public EmoticonBean(String faceID, String faceDes, int smallIcon) {
        this.faceID = faceID;
        this.faceDes = faceDes;
        this.smallIcon = smallIcon;
        this.faceType=FACE_TYPE_DRIFT;
    }



    public String getFaceType() {
        return faceType;
    }

    public void setFaceType(String faceType) {
        this.faceType = faceType;
    }

    public String getFaceID() {
        return faceID;
    }

    public void setFaceID(String faceID) {
        this.faceID = faceID;
    }

    public String getFaceDes() {
        return faceDes;
    }


    public int getSmallIcon() {
        return smallIcon;
    }
}
