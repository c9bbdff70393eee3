/*
 * Describes one music track for data-bound lists: the text fields and length are plain data, while
 * the collect count, selection, playback and load state are observable. Only the setters of the
 * four @Bindable fields call notifyPropertyChanged, so views bound to any other field do not
 * refresh when it changes. Equality between beans is decided by music_id alone.
 */
package com.dalreto.playcar.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dalreto.playcar.BR;

import java.io.Serializable;

public class MusicBean extends BaseObservable implements Serializable{
    /**
     * Four distinct ints for the loading field; a new bean starts at LOAD_NEVER, and setLoading
     * accepts any int without checking that it is one of these.
     */
    public static final int LOAD_NEVER = 0X0E;
    public static final int LOAD_OK = 0X0D;
    public static final int LOADING = 0X0F;
    public static final int LOAD_FAIL = 0X010;


    private String music_id;
    private String music_name;
    private String music_avatar;
    private String music_author;
    private int music_len;///秒数
    /**
     * Kept apart from music_len and not derived from it, so setting one does not update the other.
     */
    private String len_str;///格式化后的长度

    @Bindable
    private int music_collect;
    private String music_url;///音乐资源地址
    @Bindable
    private boolean selected = false;///选中状态
    @Bindable
    private boolean playing = false;///是否正在播放
    @Bindable
    private int loading = LOAD_NEVER;///加载状态

    private String local_path;///本地地址

    public String getMusic_id() {
        return music_id;
    }

    public void setMusic_id(String music_id) {
        this.music_id = music_id;
    }

    public String getMusic_name() {
        return music_name;
    }

    public void setMusic_name(String music_name) {
        this.music_name = music_name;
    }

    public int getMusic_collect() {
        return music_collect;
    }

    public void setMusic_collect(int music_collect) {
        this.music_collect = music_collect;
        // Runs after the assignment so that bound views read the new value when they refresh;
        // without it they would keep showing the old count.
        notifyPropertyChanged(BR.music_collect);
    }

    public String getMusic_avatar() {
        return music_avatar;
    }

    public void setMusic_avatar(String music_avatar) {
        this.music_avatar = music_avatar;
    }

    public String getMusic_author() {
        return music_author;
    }

    public void setMusic_author(String music_author) {
        this.music_author = music_author;
    }

    public int getMusic_len() {
        return music_len;
    }

    public void setMusic_len(int music_len) {
        this.music_len = music_len;
    }

    public String getMusic_url() {
        return music_url;
    }

    public void setMusic_url(String music_url) {
        this.music_url = music_url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyPropertyChanged(BR.playing);
    }

    public int getLoading() {
        return loading;
    }

    public void setLoading(int loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    public String getLen_str() {
        return len_str;
    }

    public void setLen_str(String len_str) {
        this.len_str = len_str;
    }

    public String getLocal_path() {
        return local_path;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }

    /**
     * Two MusicBeans are equal when their music_id strings match, whatever their name, URL or
     * state; the other bean's id is dereferenced, so its music_id must be set. Any object that is
     * not a MusicBean falls back to the inherited identity comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MusicBean) {

            return ((MusicBean) obj).getMusic_id().equals(getMusic_id());
        }
        return super.equals(obj);

    }
}
