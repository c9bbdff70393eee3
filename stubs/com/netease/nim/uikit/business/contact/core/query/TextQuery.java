/* Stand-in for the IM UI kit: a search word. */
package com.netease.nim.uikit.business.contact.core.query;

public class TextQuery {
    public final String text;

    public TextQuery(String text) {
        this.text = text;
    }
}
