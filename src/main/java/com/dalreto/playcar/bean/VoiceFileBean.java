/*
 * Extends FileBean with a voice length: the constructor hands name, path and size to FileBean and
 * keeps voiceLen here, which the setter can later change.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

public class VoiceFileBean extends FileBean implements Serializable {
    private int voiceLen;

    public VoiceFileBean(String name, String path, long filesize, int voiceLen) {
        super(name, path, filesize);
        this.voiceLen = voiceLen;
    }

    public int getVoiceLen() {
        return voiceLen;
    }

    public void setVoiceLen(int voiceLen) {
        this.voiceLen = voiceLen;
    }

}
