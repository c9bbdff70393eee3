/*
 * Holds the single speech_text string of its response, as plain data with no processing.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

public class VoiceTransAiLabBean extends BasicBean {
    private String speech_text;

    public String getSpeech_text() {
        return speech_text;
    }

    public void setSpeech_text(String speech_text) {
        this.speech_text = speech_text;
    }
}
