/*
 * Serializable holder for a wish notice: the sender and receiver IM ids, the content, the sender
 * id and the wish id. The empty constructor leaves every field null. The five-argument constructor
 * sets all of them in the order of its parameters, so arguments passed in the wrong order end up
 * in the wrong fields without any error.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

public class GetWishNoticeBean implements Serializable {
    private String form_im;
    private String to_im;
    private String content;
    private String from_id;
    private String wish_id;

    public GetWishNoticeBean() {
    }

    public GetWishNoticeBean(String form_im, String to_im, String content, String from_id, String wish_id) {
        this.form_im = form_im;
        this.to_im = to_im;
        this.content = content;
        this.from_id = from_id;
        this.wish_id = wish_id;
    }

    public String getForm_im() {
        return form_im;
    }

    public void setForm_im(String form_im) {
        this.form_im = form_im;
    }

    public String getTo_im() {
        return to_im;
    }

    public void setTo_im(String to_im) {
        this.to_im = to_im;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getWish_id() {
        return wish_id;
    }

    public void setWish_id(String wish_id) {
        this.wish_id = wish_id;
    }
}
