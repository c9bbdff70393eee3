/*
 * Drives the audio player layout from three values: a voice length, a click handler and a
 * drawable, which feed the root LinearLayout, its image and its text. Each setter stores its
 * value, sets one dirty bit, announces the change and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and pushes only the changed values to the views.
 * setVariable routes the same three ids the setters announce to those setters. The factories build
 * an instance only from a view whose tag matches this layout.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;

/**
 * 录音播放窗
 */
public class LayoutAudioPlayerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private View.OnClickListener mPlayVoice;
    @Nullable
    private Drawable mPlayerDrawable;
    @Nullable
    private int mVoiceLength;
    /**
     * Bit 0 is the voice length, bit 1 the click handler, bit 2 the drawable and bit 3 a full
     * invalidation. The constructor replaces the all-ones start value with bit 3 alone.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView playerIcon;
    @NonNull
    private final TextView voiceLengthText;

    public LayoutAudioPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // No id table is passed, and the three views are read from slots 0 to 2 of the mapped
        // array.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playerIcon = (ImageView) bindings[1];
        this.playerIcon.setTag(null);
        this.voiceLengthText = (TextView) bindings[2];
        this.voiceLengthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 3 still refreshes all three views, because every mask in
            // executeBindings includes it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * An id other than the three handled returns false, so the caller can tell the variable was
     * not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (314 == variableId)
            setVoiceLength((int) variable);
        else if (216 == variableId)
            setPlayVoice((View.OnClickListener) variable);
        else {
            if (217 != variableId)
                return false;
            setPlayerDrawable((Drawable) variable);
        }
        return true;
    }

    public void setVoiceLength(int voiceLength) {
        this.mVoiceLength = voiceLength;
        synchronized (this) {
            // Each setter ORs in its own bit under the lock. Several changes made before a rebind
            // are therefore applied together in one executeBindings pass.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(314);
        super.requestRebind();
    }

    public int getVoiceLength() {
        return this.mVoiceLength;
    }

    public void setPlayVoice(@Nullable View.OnClickListener playVoice) {
        this.mPlayVoice = playVoice;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getPlayVoice() {
        return this.mPlayVoice;
    }

    public void setPlayerDrawable(@Nullable Drawable playerDrawable) {
        this.mPlayerDrawable = playerDrawable;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public Drawable getPlayerDrawable() {
        return this.mPlayerDrawable;
    }

    protected void executeBindings() {
        String voiceData = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int voiceLength = this.mVoiceLength;
        View.OnClickListener playVoice = this.mPlayVoice;
        Drawable playIcon = this.mPlayerDrawable;
        // Mask 9 means a voice length change or a full invalidation. After setVoiceLength(5) alone
        // the flags are 1. Then 1 & 9 is nonzero, so the text is rebuilt, while 1 & 12 and 1 & 0xa
        // are zero, so the image and the handler stay as they were.
        long playVoiceRec = dirtyFlags & 9L;
        if (playVoiceRec != 0L)
            voiceData = this.voiceLengthText.getResources().getString(R.string.dynamicVoiceLengthFormat2, voiceLength);
        long playIconRec = dirtyFlags & 12L;
        // Mask 0xa covers the handler bit and a full invalidation. The handler is set on the whole
        // root layout rather than on the icon, so a tap anywhere in the root reaches it.
        if ((dirtyFlags & 0xaL) != 0L)
            this.rootLayout.setOnClickListener(playVoice);
        // Mask 12 covers the drawable bit and a full invalidation. A null drawable is passed
        // through as it is.
        if (playIconRec != 0L)
            ImageViewBindingAdapter.setImageDrawable(this.playerIcon, playIcon);
        if (playVoiceRec != 0L)
            TextViewBindingAdapter.setText(this.voiceLengthText, voiceData);
    }

    /**
     * 解析布局文件
     *
     * @param inflater  LayoutInflater
     * @param container ViewGroup
     * @param attach    是否绑定
     */
    @NonNull
    public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach) {
        return inflate(inflater, container, attach, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutAudioPlayerBinding) DataBindingUtil.inflate(inflater, R.layout.layout_audio_player, container, attach, bindingComponent);
    }

    @NonNull
    public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then runs the result through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.layout_audio_player, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAudioPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAudioPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none, ends in a RuntimeException that reports the tag found.
        if ("layout/layout_audio_player_0".equals(view.getTag())) {
            return new LayoutAudioPlayerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
