/*
 * Drives layout_voice_card from six variables: a drawable and a click handler for the play button,
 * a flag that shows or hides it, the length text, and a cover URL with a fallback drawable
 * resource. Each setter stores its value and calls dirty, which ORs one bit, notifies listeners
 * and requests a rebind. executeBindings takes the accumulated bits in a single locked swap and
 * runs only the view updates whose mask overlaps them. Every mask includes bit 64, so
 * invalidateAll refreshes all five updates at once.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.BR;
import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.VisualizerView;
import com.dalreto.playcar.widget.VoiceCardPlayer;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

/**
 * Binds layout layout_voice_card for VoiceCardPlayer: the cover picture (cover URL, defaultCover
 * while missing), the play button (playerDrawable, click to playVoice, shown only with hasData),
 * the length text and the spectrum view (looked up by id).
 */
public class LayoutVoiceCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvLength;
    @NonNull
    public final VisualizerView visualizer;
    /**
     * Bits: 1 playerDrawable, 2 defaultCover, 4 playVoice, 8 voiceLength, 16 hasData, 32 cover,
     * 64 a full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Drawable mPlayerDrawable;
    private int mDefaultCover;
    @Nullable
    private VoiceCardPlayer mPlayVoice;
    @Nullable
    private String mVoiceLength;
    private boolean mHasData;
    @Nullable
    private String mCover;

    public LayoutVoiceCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root, cover, play button and length text are found through binding tags, and
        // the visualizer comes from the id table in slot 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.ivCover = (ImageView) bindings[1];
        this.ivCover.setTag((Object) null);
        this.ivPlay = (ImageView) bindings[2];
        this.ivPlay.setTag((Object) null);
        this.tvLength = (TextView) bindings[3];
        this.tvLength.setTag((Object) null);
        // The visualizer keeps its tag; only the views found through binding tags were cleared
        // above.
        this.visualizer = (VisualizerView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone reaches every branch in executeBindings, because each mask there
            // includes 64.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.playerDrawable) {
            this.setPlayerDrawable((Drawable) variable);
        } else if (variableId == BR.defaultCover) {
            // defaultCover and hasData are unboxed, so these two ids need a non-null Integer or
            // Boolean; any wrong type fails the cast.
            this.setDefaultCover((Integer) variable);
        } else if (variableId == BR.playVoice) {
            this.setPlayVoice((VoiceCardPlayer) variable);
        } else if (variableId == BR.voiceLength) {
            this.setVoiceLength((String) variable);
        } else if (variableId == BR.hasData) {
            this.setHasData((Boolean) variable);
        } else if (variableId == BR.cover) {
            this.setCover((String) variable);
        } else {
            return false;
        }
        // Reached only when one of the six ids matched; the final else has already returned false.
        return true;
    }

    /**
     * Shared by all six setters: the bit is ORed under the lock so bits that are still pending
     * remain set, and the notify and rebind request always follow.
     */
    private void dirty(long flag, int propertyId) {
        synchronized (this) {
            this.mDirtyFlags |= flag;
        }
        this.notifyPropertyChanged(propertyId);
        super.requestRebind();
    }

    public void setPlayerDrawable(@Nullable Drawable PlayerDrawable) {
        this.mPlayerDrawable = PlayerDrawable;
        dirty(1L, BR.playerDrawable);
    }

    @Nullable
    public Drawable getPlayerDrawable() {
        return this.mPlayerDrawable;
    }

    /**
     * 0 is treated as having no default cover; executeBindings passes a null drawable in that
     * case.
     */
    public void setDefaultCover(int DefaultCover) {
        this.mDefaultCover = DefaultCover;
        dirty(2L, BR.defaultCover);
    }

    public int getDefaultCover() {
        return this.mDefaultCover;
    }

    /**
     * The value is used as the play button's click listener, so the button's click runs the
     * VoiceCardPlayer.
     */
    public void setPlayVoice(@Nullable VoiceCardPlayer PlayVoice) {
        this.mPlayVoice = PlayVoice;
        dirty(4L, BR.playVoice);
    }

    @Nullable
    public VoiceCardPlayer getPlayVoice() {
        return this.mPlayVoice;
    }

    public void setVoiceLength(@Nullable String VoiceLength) {
        this.mVoiceLength = VoiceLength;
        dirty(8L, BR.voiceLength);
    }

    @Nullable
    public String getVoiceLength() {
        return this.mVoiceLength;
    }

    /**
     * false hides the play button with GONE, so it also takes up no space in the layout.
     */
    public void setHasData(boolean HasData) {
        this.mHasData = HasData;
        dirty(16L, BR.hasData);
    }

    public boolean getHasData() {
        return this.mHasData;
    }

    public void setCover(@Nullable String Cover) {
        this.mCover = Cover;
        dirty(32L, BR.cover);
    }

    @Nullable
    public String getCover() {
        return this.mCover;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 65 is playerDrawable (1) plus the full-rebind bit (64); only this branch reads
        // mPlayerDrawable.
        if ((dirtyFlags & 65L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPlay, this.mPlayerDrawable);
        }
        // 68 is playVoice (4) plus 64; a null player removes the button's click listener.
        if ((dirtyFlags & 68L) != 0L) {
            this.ivPlay.setOnClickListener(this.mPlayVoice);
        }
        if ((dirtyFlags & 80L) != 0L) {
            this.ivPlay.setVisibility(this.mHasData ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 72L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLength, this.mVoiceLength);
        }
        // 98 is 64 + 32 + 2, so a new cover or a new default cover reloads the picture. Example:
        // setCover alone leaves flags at 32; 32 & 98 is nonzero and the cover reloads, but 32 & 65
        // is 0, so the play drawable is left as it is.
        if ((dirtyFlags & 98L) != 0L) {
            // The resource lookup runs on every cover reload; with mDefaultCover at 0 no lookup is
            // made and null goes to loadImage.
            Drawable defaultCover = this.mDefaultCover != 0 ? getDrawableFromResource(this.ivCover, this.mDefaultCover) : null;
            PictureDrawViewAdapter.loadImage(this.ivCover, this.mCover, defaultCover, defaultCover, false,
                    null, false, null, 0, false, false, 0f, false, null);
        }
    }

    @NonNull
    public static LayoutVoiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVoiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutVoiceCardBinding) DataBindingUtil.inflate(inflater, R.layout.layout_voice_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutVoiceCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVoiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_voice_card, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LayoutVoiceCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVoiceCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws before a
        // binding is built.
        if (!"layout/layout_voice_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutVoiceCardBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 here must match the VisualizerView cast in the constructor.
        sViewsWithIds.put(R.id.visualizer, 4);
    }
}
