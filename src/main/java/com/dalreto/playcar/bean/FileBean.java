/*
 * Describes a file by name, local path and byte size, built in one step through the constructor
 * and kept serializable.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

/**
 * A downloaded file: its source name (url), local path and size in bytes.
 */
public class FileBean implements Serializable {
    private String name;
    private String filePath;
    private long fileSize;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * This is the only constructor and it takes all three values, so no empty instance exists; the
     * setters can change the values afterwards.
     */
    public FileBean(String name, String filePath, long fileSize) {
        this.name = name;
        this.filePath = filePath;
        this.fileSize = fileSize;
    }
}
