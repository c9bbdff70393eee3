/*
 * Gathers the pieces of one share request: the title, the text, the link, the picture and the
 * target. The image travels either as pictureUrl or as raw bitmap bytes, such as the PNG bytes
 * from Util.bmpToByteArray. It is a plain class, not a BasicBean, so nothing here notifies bound
 * views of changes.
 */
package com.dalreto.playcar.bean;

/**
 * What to share and where: platform picks the target, type the kind of message.
 */
public class ShareBean {
    private String title;
    private String content;
    private String linkUrl;
    private String pictureUrl;
    /**
     * Raw encoded image bytes, stored as given without a copy, so later changes to the caller's
     * array show through here.
     */
    private byte[] bitmap;
    private SHARE_TYPE type;
    private SHARE_MEDIA platform;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setBitmap(byte[] bitmap) {
        this.bitmap = bitmap;
    }

    public SHARE_TYPE getType() {
        return type;
    }

    public void setType(SHARE_TYPE type) {
        this.type = type;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public void setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
    }
}
