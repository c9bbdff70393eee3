/*
 * Receives a picked file once it is classed as image or video.
 */
package com.netease.nim.uikit.business.session.actions.media;

import java.io.File;

public interface MediaCallback {
    void sendImage(File file);

    void sendVideo(File file);
}
