/*
 * Models one review of a wish, together with the first ReviewDetailBean replies shown under it.
 * Most setters only store their value. setIs_like and setLike_num also raise a data binding change
 * for their BR id, so views bound to the like state and count refresh when a like is toggled. It
 * is Serializable, and its reply list holds ReviewDetailBean, which is Serializable too, so the
 * whole review can be written with Java serialization.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.BR;
import com.dalreto.playcar.network.BasicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One review of a wish with its first replies; title is the list section header shown above it.
 */
public class ReviewBean extends BasicBean implements Serializable {
    private String review_id;
    private String wish_id;
    private String user_id;
    private String name;
    private String avatar;
    private String content;
    private String title;
    private long created_at;
    private int is_god;
    private int is_like;
    private int like_num;
    /**
     * total_review is stored separately from reply_list, so it can exceed the size of that list,
     * which holds only the replies that were sent.
     */
    private int total_review;
    /**
     * Starts empty, so a review with no replies still gives a non-null list until setReply_list is
     * given null.
     */
    private List<ReviewDetailBean> reply_list = new ArrayList<>();

    public String getReview_id() {
        return review_id;
    }

    public void setReview_id(String review_id) {
        this.review_id = review_id;
    }

    public String getWish_id() {
        return wish_id;
    }

    public void setWish_id(String wish_id) {
        this.wish_id = wish_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getIs_god() {
        return is_god;
    }

    public void setIs_god(int is_god) {
        this.is_god = is_god;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
        // Without this notify, a bound like icon would keep its old state after a tap. BR.is_like
        // is the same id ReviewDetailBean uses, so one binding layout can serve both types.
        notifyPropertyChanged(BR.is_like);
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
        // Notifies bound views so the shown count follows the new value; the caller must change
        // is_like and like_num together, since neither setter touches the other.
        notifyPropertyChanged(BR.like_num);
    }

    public int getTotal_review() {
        return total_review;
    }

    public void setTotal_review(int total_review) {
        this.total_review = total_review;
    }

    public List<ReviewDetailBean> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<ReviewDetailBean> reply_list) {
        this.reply_list = reply_list;
    }
}
