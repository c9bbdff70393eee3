/*
 * Renders a list of review replies as one spannable text. Each entry shows the author name, an
 * optional reply marker and target name, and the content, with names and content as separate
 * ClickableSpans. At most mMaxlines entries are shown, followed by a "共N条回复 >>" footer when the
 * list is longer. Name taps report onNickNameClick with a user id; taps on content or elsewhere
 * report onOtherClick, and isNickNameClick keeps a span tap from also firing the view-level click.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import com.dalreto.playcar.bean.ReviewDetailBean;

import java.util.List;

//评论内容列表
public class ReviewListTextView extends AppCompatTextView {

    //是否点击了名字
    private boolean isNickNameClick = false;

    //最多显示条数
    private int mMaxlines = 2;

    /**
     * Reply marker placed between the two names; its length of 4 sets every reply span offset
     * below.
     */
    private String mTalkStr = " 回复 ";

    //名字颜色
    private int mNameColor = Color.parseColor("#579DFF");
    //评论颜色
    private int mCommentColor = Color.parseColor("#3F3F3F");
    //回复颜色
    private int mTalkColor = Color.parseColor("#3F3F3F");


    private onCommentListener mListener;

    public ReviewListTextView(Context context) {
        super(context);
    }

    public ReviewListTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setonCommentListener(onCommentListener mListener) {
        this.mListener = mListener;
    }


    public void setData(List<ReviewDetailBean> list,int totalCount) {
        // LinkMovementMethod makes the ClickableSpans respond to taps, and the transparent
        // highlight hides the selection colour on a tapped span.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        setText(getCommentString(list,totalCount));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A span tap sets the flag before this listener runs; the listener consumes it
                // once, so one tap never reports both a name and onOtherClick.
                if (isNickNameClick) {
                    isNickNameClick = false;
                    return;
                }
                if (mListener != null) {
                    mListener.onOtherClick();
                }
            }
        });
    }

    /**
     * 具体实现
     */
    private SpannableStringBuilder getCommentString(List<ReviewDetailBean> list,int totalCount) {
        //整体
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        //每一条
        for (int i = 0; i < list.size(); i++) {
            final ReviewDetailBean bean = list.get(i);
            String text;
                String showText = bean.getContent();
                //普通评论
                if (!bean.getUser_id().equals(bean.getReference_user_id())) {
                    text = bean.getName() + "：" + showText;
                } else {
                    //回复的评论
                    text = bean.getName() + mTalkStr + bean.getReference_user_name() + "：" + showText;
                }
            SpannableString ss = new SpannableString(text);

            final int startIndex = 0;
            // For name "Al", target "Bo" and content "hi", the text is "Al 回复 Bo：hi": name span
            // [0,2), marker colour [2,6), target span [6,8), content span [8,11) including the
            // full-width colon.
            final int endIndex = bean.getName().length();

            //姓名点击事件
            ss.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false); //不显示下划线
                    ds.setColor(mNameColor);
                }

                @Override
                public void onClick(View widget) {
                    isNickNameClick = true;
                    if (mListener != null) {
                        mListener.onNickNameClick(bean.getUser_id());
                    }
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //改变回复的颜色
            if (bean.getUser_id().equals(bean.getReference_user_id())) {
                ss.setSpan(new ForegroundColorSpan(mTalkColor),
                        bean.getName().length(), bean.getName().length() + mTalkStr.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            //评论内容从名字(或被回复者名字)之后开始
            int conStartIndex = endIndex;

            //被回复者点击事件
            if (bean.getUser_id().equals(bean.getReference_user_id())) {
                final int rereStartIndex = bean.getName().length() + mTalkStr.length();
                final int rereEndIndex = bean.getName().length() + mTalkStr.length() + bean.getReference_user_name().length();
                conStartIndex = rereEndIndex;
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false); //不显示下划线
                        ds.setColor(mNameColor);
                    }

                    @Override
                    public void onClick(View widget) {
                        isNickNameClick = true;
                        if (mListener != null) {
                            mListener.onNickNameClick(bean.getReference_user_id());
                        }
                    }
                }, rereStartIndex, rereEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            //评论内容点击事件
            final int conEndIndex = text.length();
            ss.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false); //不显示下划线
                    ds.setColor(mCommentColor);
                }

                @Override
                public void onClick(View widget) {
                    // Content taps also set the flag, so the view listener skips its own call and
                    // this span's onOtherClick is the only one.
                    isNickNameClick = true;
                    if (mListener != null) {
                        mListener.onOtherClick();
                    }
                }
            }, conStartIndex, conEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(ss);
            // The loop stops after entry mMaxlines − 1 or the last entry, so separators go only
            // between shown entries; with mMaxlines 2, a list of 3 shows entries 0 and 1 then the
            // footer, and a list of 2 shows both without it.
            if ((mMaxlines - 1) == i) break;
            if (i == (list.size() - 1)) {
                break;
            }
            ssb.append(("\r\n"));
        }

        // The footer shows totalCount rather than list.size(), coloured like the names.
        if (list.size() > mMaxlines) {
            ssb.append(("\r\n"));
            SpannableString ms = new SpannableString("共" + totalCount + "条回复 >>");
            ms.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false); //不显示下划线
                    ds.setColor(mNameColor);
                }

                @Override
                public void onClick(View widget) {

                }

            }, 0, ms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(ms);
        }
        return ssb;
    }


    /**
     * onNickNameClick receives either the author's user_id or, for a reply target, the
     * reference_user_id.
     */
    public interface onCommentListener {
        void onNickNameClick(String userId);

        void onOtherClick();
    }




}
