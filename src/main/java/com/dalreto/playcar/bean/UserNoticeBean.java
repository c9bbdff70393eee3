/*
 * Holds one notification about another user's action on the current user's content, filled from
 * JSON through the SerializedName keys, and turns its coded ints into display text, icons and
 * media sources for list rows. module picks the feature area, operate the kind of action, toType
 * what was acted on and toContentType how the source content is shown, and the display getters
 * combine these through small switches. status is the only bindable field, so changing it through
 * setStatus refreshes bound views, while every other setter changes its value silently.
 */
package com.dalreto.playcar.bean;

import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.BR;
import com.dalreto.playcar.R;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.utils.TimeUtils;

import java.io.Serializable;

public class UserNoticeBean extends BasicBean implements Serializable {

    //心愿墙
    public static final int MODULE_WISH = 1;
    //动态
    public static final int MODULE_DYNAMIC = 2;
    //在路上
    public static final int MODULE_ROAD = 4;

    //点赞
    public static final int OPERATE_LIKE = 1;
    //回复
    public static final int OPERATE_REPLAY = 2;
    //评论
    private static final int OPERATE_COMMENT = 3;
    //评价
    public static final int OPERATE_EVALUATE = 4;
    //揭榜
    public static final int OPERATE_OPEN = 5;

    //文字
    public static final int SRC_TYPE_TEXT = 0;
    //图片
    public static final int SRC_TYPE_IMG = 1;
    //视频
    public static final int SRC_TYPE_VIDEO = 2;
    //音频
    public static final int SRC_TYPE_VOICE = 3;
    //空图片
    public static final int SRC_TYPE_ROAD_EMPTY = 4;


    //普通类
    public static final int TO_TYPE_NORMAL = 1;
    //评论
    public static final int TO_TYPE_COMMENT = 2;
    //回复
    private static final int TO_TYPE_REPLAY = 3;

    //未读
    public static final int STATUS_UNREAD = 1;
    //已读
    public static final int STATUS_READED = 2;

    //好评
    private static final int EVALUATE_LEVEL_1 = 1;
    //非常好评
    private static final int EVALUATE_LEVEL_2 = 2;
    //差评
    private static final int EVALUATE_LEVEL_3 = 3;
    //非常差评
    private static final int EVALUATE_LEVEL_4 = 4;

    @SerializedName("nl_id")
    private String nlId;

    @SerializedName("from_id")
    private String fromId;

    @SerializedName("from_name")
    private String fromName;

    @SerializedName("from_avatar")
    private String fromAvatar;

    //通知类型（操作）
    //1点赞你的...、2回复了你的...、3评论了你的...、4评价了你、5揭榜了你的...
    private int operate;

    //具体点赞、回复或评论的动态或者问题id
    @SerializedName("to_id")
    private String toId;

    //普通1、评论2、回复3
    @SerializedName("to_type")
    private int toType;

    //描述
    @SerializedName("to_content")
    private String toContent;

    @SerializedName("comment_content")
    private String commentContent;

    @SerializedName("reply_content")
    private String replyContent;

    /**
     * Despite its name this is an int level from 1 to 4 that getEvaluateIcon and getEvaluateDes
     * map to an icon and a phrase; other values give 0 and null.
     */
    @SerializedName("evaluate_content")
    private int evaluateContent;

    /**
     * Kept as a raw number that getShowTimeFormat multiplies by 1000 before formatting.
     */
    @SerializedName("notice_time")
    private long noticeTime;

    /**
     * Starts at -1, which matches no MODULE constant, so until a value arrives getModuleName gives
     * an empty string and getShowSrcType falls back to toContentType.
     */
    private int module = -1;

    /**
     * Bindable makes data binding generate BR.status, which setStatus fires; the values used are
     * STATUS_UNREAD and STATUS_READED.
     */
    @Bindable
    private int status;

    //展示源文件类型(数据接收值)
    //0文字1图片2视频3语音
    @SerializedName("to_content_type")
    private int toContentType;

    //1表示带图片
    @SerializedName("has_image")
    private int hasImage;

    //未读消息
    private String count;

    public String getNlId() {
        return nlId;
    }

    public void setNlId(String nlId) {
        this.nlId = nlId;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public int getOperate() {
        return operate;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }

    public int getToType() {
        return toType;
    }

    public void setToType(int toType) {
        this.toType = toType;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getToContent() {
        return toContent;
    }

    public void setToContent(String toContent) {
        this.toContent = toContent;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public int getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(int evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public long getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(long noticeTime) {
        this.noticeTime = noticeTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Besides storing the value it calls notifyPropertyChanged with BR.status, so views bound to
     * status update at once.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public int getToContentType() {
        return toContentType;
    }

    public void setToContentType(int toContentType) {
        this.toContentType = toContentType;
    }

    public int getHasImage() {
        return hasImage;
    }

    public void setHasImage(int hasImage) {
        this.hasImage = hasImage;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Any value other than 1, 2 or 4, including the initial -1, gives an empty string.
     */
    public String getModuleName() {
        switch (module) {
            case MODULE_WISH:
                return "心愿墙";
            case MODULE_DYNAMIC:
                return "附近动态";
            case MODULE_ROAD:
                return "在路上";
            default:
                return "";
        }
    }

    /**
     * Wish notices always render as text, road notices use SRC_TYPE_ROAD_EMPTY, and dynamic or
     * unknown modules use the server's toContentType, e.g. module 2 with toContentType 3 yields
     * SRC_TYPE_VOICE. getSrcShowText, getShowSrcImg and getVoiceLength all branch on this result.
     */
    public int getShowSrcType() {
        switch (module) {
            case MODULE_WISH:
                return SRC_TYPE_TEXT;
            case MODULE_DYNAMIC:
                return toContentType;
            case MODULE_ROAD:
                return SRC_TYPE_ROAD_EMPTY;
            default:
                return toContentType;
        }
    }

    /**
     * Only reached from getShowIcon; a level outside 1 to 4 returns 0 instead of a drawable id.
     */
    private int getEvaluateIcon() {
        switch (evaluateContent) {
            case EVALUATE_LEVEL_1:
                return R.drawable.ic_wish_good_nimi;
            case EVALUATE_LEVEL_2:
                return R.drawable.ic_wish_very_good_mini;
            case EVALUATE_LEVEL_3:
                return R.drawable.ic_wish_bad_mini;
            case EVALUATE_LEVEL_4:
                return R.drawable.ic_wish_very_bad_mini;
            default:
                return 0;
        }
    }

    /**
     * Only evaluation notices carry an icon; every other operate returns 0.
     */
    public int getShowIcon() {
        switch (operate) {
            case OPERATE_EVALUATE:
                return getEvaluateIcon();
            default:
                return 0;
        }
    }


    /**
     * Returns null for levels outside 1 to 4, and both getShowText and getContactsText use that
     * result directly.
     */
    private String getEvaluateDes() {
        switch (evaluateContent) {
            case EVALUATE_LEVEL_1:
                return "满意";
            case EVALUATE_LEVEL_2:
                return "非常满意";
            case EVALUATE_LEVEL_3:
                return "不满意";
            case EVALUATE_LEVEL_4:
                return "非常不满意";
            default:
                return null;
        }
    }


    /**
     * Gives toContent only when the source type is text, e.g. a wish notice (module 1) always
     * shows toContent; road notices return an empty string before the type is checked.
     */
    public String getSrcShowText() {
        if (module == MODULE_ROAD) {
            return "";
        }
        switch (getShowSrcType()) {
            case SRC_TYPE_TEXT:
                return toContent;
            default:
                return "";
        }
    }


    /**
     * For toType 1 the module decides the word (1 gives wish, 2 gives dynamic, anything else an
     * empty string), while toType 2 and 3 name a comment or a reply whatever the module.
     */
    private String getYourTypeName() {
        switch (toType) {
            case TO_TYPE_NORMAL:
                switch (module) {
                    case MODULE_WISH:
                        return "愿望";
                    case MODULE_DYNAMIC:
                        return "动态";
                    default:
                        return "";
                }
            case TO_TYPE_COMMENT:
                return "评论";
            case TO_TYPE_REPLAY:
                return "回复";
            default:
                return "";
        }
    }

    /**
     * Only hasImage equal to 1 adds the image marker; any other value adds nothing.
     */
    private String getHasImgDes() {
        return hasImage == 1 ? "[图片]" : "";
    }

    /**
     * Like and open produce fixed phrases, reply and comment put the getHasImgDes marker before
     * the reply or comment text, and evaluation returns the level phrase; e.g. operate 2, hasImage
     * 1 and replyContent "ok" give the reply label, the image marker, then "ok".
     */
    public String getShowText() {
        switch (operate) {
            case OPERATE_LIKE:
                return "赞了你的" + getYourTypeName();
            case OPERATE_REPLAY:
                return "回复：" + getHasImgDes() + replyContent;
            case OPERATE_COMMENT:
                return "评论：" + getHasImgDes() + commentContent;
            case OPERATE_EVALUATE:
                return getEvaluateDes();
            case OPERATE_OPEN:
                return "揭榜了你的愿望";
            default:
                return "";
        }
    }


    //回复、赞、跟你的愿望、动态
    public String getContactsText() {
        // Builds a full sentence starting with fromName; e.g. operate 1 with toType 2 gives
        // fromName + "赞了你的" + "评论".
        switch (operate) {
            case OPERATE_LIKE:
                return fromName + "赞了你的" + getYourTypeName();
            case OPERATE_REPLAY:
                return fromName + "回复了你的" + getYourTypeName();
            case OPERATE_COMMENT:
                return fromName + "评论了你的" + getYourTypeName();
            case OPERATE_EVALUATE:
                return fromName + "评价了你：" + getEvaluateDes();
            case OPERATE_OPEN:
                return fromName + "揭榜了你的愿望";
            default:
                return "";
        }
    }

    /**
     * Returns toContent as the picture source for image and video notices and an empty string
     * otherwise; road notices return before the switch.
     */
    public String getShowSrcImg() {
        if (module == MODULE_ROAD) {
            return "";
        }
        switch (getShowSrcType()) {
            case SRC_TYPE_IMG:
            case SRC_TYPE_VIDEO:
                return toContent;
            default:
                return "";
        }
    }

    /**
     * Only voice notices yield text: toContent gets an "s" suffix, so "12" shows as "12s".
     */
    public String getVoiceLength() {
        switch (getShowSrcType()) {
            case SRC_TYPE_VOICE:
                return toContent + "s";
            default:
                return "";
        }
    }

    /**
     * noticeTime is multiplied by 1000 before TimeUtils.getShowLastTime sees it, so 1500 is passed
     * as 1500000.
     */
    public String getShowTimeFormat() {
        return TimeUtils.getShowLastTime(noticeTime * 1000);
    }
}
