/*
 * Holds the single text string of its response, as plain data.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

public class VoiceTransEchoBean extends BasicBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
