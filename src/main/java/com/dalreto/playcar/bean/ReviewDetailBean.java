/*
 * Models one reply to a review: the author, the content and the like state. It also keeps the
 * reference_* fields pointing at the user and item replied to. Only setIs_like and setLike_num
 * raise data binding changes, using the same BR ids as ReviewBean, so the like views refresh. The
 * other setters store their values silently, so bound views do not update when those values
 * change. The class is Serializable, so replies can be written with Java serialization together
 * with their parent ReviewBean.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.BR;
import com.dalreto.playcar.network.BasicBean;

import java.io.Serializable;

/**
 * One reply to a review; reference_* name the user replied to.
 */
public class ReviewDetailBean extends BasicBean implements Serializable {
    private String review_id;
    private String user_id;
    private String name;
    private String avatar;
    private String content;
    private long created_at;
    private int is_like;
    private int like_num;
    /**
     * reference_id and reference_user_id are separate strings, so a reply can hold a referenced
     * item id while the user id or name is null; nothing here checks that they agree.
     */
    private String reference_id;
    private String reference_user_id;
    private String reference_user_name;

    public String getReview_id() {
        return review_id;
    }

    public void setReview_id(String review_id) {
        this.review_id = review_id;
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

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
        // Raises BR.is_like so bound like icons redraw after the value changes.
        notifyPropertyChanged(BR.is_like);
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
        // Raises BR.like_num, so a like toggle should update both this and is_like for the row to
        // stay in step.
        notifyPropertyChanged(BR.like_num);
    }

    public String getReference_id() {
        return reference_id;
    }

    public void setReference_id(String reference_id) {
        this.reference_id = reference_id;
    }

    public String getReference_user_id() {
        return reference_user_id;
    }

    public void setReference_user_id(String reference_user_id) {
        this.reference_user_id = reference_user_id;
    }

    public String getReference_user_name() {
        return reference_user_name;
    }

    public void setReference_user_name(String reference_user_name) {
        this.reference_user_name = reference_user_name;
    }
}
