/*
 * Models a batch of bottle messages with three counters kept as strings, a cursor, and a list of
 * message bodies.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Latest bottle messages; mark is the cursor sent back with the next request.
 */
public class BottleMessageListBean extends BasicBean {
    private String mark;
    /**
     * number, online_num and total are kept as strings exactly as received, so convert them before
     * doing any arithmetic.
     */
    private String number;
    private String online_num;
    private String total;
    /**
     * Starts empty, so callers can iterate without a null check until setList replaces it.
     */
    private List<BottleMessage> list = new ArrayList<>();

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOnline_num() {
        return online_num;
    }

    public void setOnline_num(String online_num) {
        this.online_num = online_num;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<BottleMessage> getList() {
        return list;
    }

    /**
     * Stores the given list itself, not a copy, so later changes made by the caller show through
     * getList.
     */
    public void setList(List<BottleMessage> list) {
        this.list = list;
    }

    /**
     * Each message carries only its text content.
     */
    public static class BottleMessage {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
