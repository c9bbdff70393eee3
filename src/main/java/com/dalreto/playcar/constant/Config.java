package com.dalreto.playcar.constant;

/**
 * Keys for outside services. The real licence values are not part of the source.
 */
public class Config {
    /** Licence id of the face liveness SDK. */
    public static final String licenseID = "YOUR_FACE_LICENSE_ID";
    /** Licence file of the face liveness SDK, looked up in the app assets. */
    public static final String licenseFileName = "idl-license.face-android";
}
