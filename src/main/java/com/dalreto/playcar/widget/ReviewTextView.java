/*
 * Shows one review's content. When id equals refId it prefixes "回复 refName：", where the target
 * name is a blue ClickableSpan with no underline that reports refId to the OnClickNameListener.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * 有名字的textview
 */

public class ReviewTextView extends AppCompatTextView {
    private String mTalkStr = "回复 ";

    public ReviewTextView(Context context) {
        super(context);
    }

    public ReviewTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * In reply form, content "hi" and refName "Bo" give "回复 Bo：hi" with the span over [3,5),
     * because mTalkStr "回复 " is 3 characters long.
     */
    public void setInfo(String content, String id, final String refId, final String refName) {
        setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // id is dereferenced here, so it must be non-null; refName is read only in the reply
        // branch.
        if (!id.equals(refId)) {
            //普通评论
            ssb.append(content);
        } else {
            //回复评论
            String text = mTalkStr + refName + "：" + content;
            ssb.append(text);
            //设置颜色
            ssb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (nameListener != null) {
                                    // nameListener is read at tap time, so a listener set after
                                    // setInfo still receives taps.
                                    nameListener.clickName(refId);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false); //不显示下划线
                                ds.setColor(Color.parseColor("#579DFF"));
                            }
                        },
                    mTalkStr.length(), mTalkStr.length() + refName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(ssb);
    }


    private OnClickNameListener nameListener;

    public void setClickNameListener(OnClickNameListener listener) {
        this.nameListener = listener;
    }

    public interface OnClickNameListener {
        void clickName(String refId);
    }
}
