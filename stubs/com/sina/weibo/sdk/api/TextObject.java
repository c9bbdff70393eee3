/* Stand-in for the Weibo SDK: the text part of a share. */
package com.sina.weibo.sdk.api;

public class TextObject {
    public String title;
    public String text;
    public String actionUrl;
}
