/*
 * Binds the voice-record dialog's views to nine settable values: click listeners, enabled flags,
 * texts and drawables for the record, play, next and cancel controls. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock and pushes only the changed values into the views. Bit 0x200,
 * set by invalidateAll, makes every view refresh at once. Instances come from the static inflate
 * or bind methods, and bind requires the root view to carry this layout's tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.SimpleWaveform;

public class DialogVoiceRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views the layout reaches only by id, each mapped to its slot in the bindings array (5, 6 and
     * 7); the static block at the end fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView ivRecord;
    @NonNull
    public final LinearLayout llBg;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RecyclerView rvPlayWave;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final SimpleWaveform vWave;
    /**
     * One bit per variable, from 0x1 for next up to 0x100 for playEnable, plus 0x200 for a full
     * refresh. It starts at -1, but the constructor's invalidateAll replaces that with 0x200
     * before the first pass.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private View.OnClickListener mCancel;
    @Nullable
    private String mPlayText;
    @Nullable
    private String mRecordText;
    @Nullable
    private Drawable mPlayDrawable;
    @Nullable
    private Drawable mRecordDrawable;
    @Nullable
    private Boolean mPlayEnable;
    @Nullable
    private View.OnClickListener mNext;
    @Nullable
    private Boolean mNextEnable;
    @Nullable
    private View.OnClickListener mPlay;
    
    /**
     * mapBindings walks the root and fills an 8-slot array: slots 0–4 hold views with bound
     * expressions, and slots 5–7 hold the id-only views from sViewsWithIds. The zero passed to
     * super means no observable fields are watched, which is why onFieldChange has nothing to
     * handle.
     */
    public DialogVoiceRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivRecord = (TextView) bindings[3];
        // Clears the tag the layout used to mark this view for binding; the id-only views in slots
        // 5–7 are left as they are.
        this.ivRecord.setTag(null);
        this.llBg = (LinearLayout) bindings[0];
        this.llBg.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvPlayWave = (RecyclerView) bindings[7];
        this.tvTime = (TextView) bindings[5];
        this.vWave = (SimpleWaveform) bindings[6];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every bound view, even if no setter is
        // ever called.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because every mask tested in
            // executeBindings includes 0x200.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter or invalidateAll call until the next executeBindings has
        // cleared the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (183 == variableId) {
            setNext((View.OnClickListener) variable);
        }
        else if (184 == variableId) {
            setNextEnable((Boolean) variable);
        }
        else if (214 == variableId) {
            setPlayText((String) variable);
        }
        else if (211 == variableId) {
            setPlayDrawable((Drawable) variable);
        }
        else if (224 == variableId) {
            setRecordDrawable((Drawable) variable);
        }
        else if (210 == variableId) {
            setPlay((View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setCancel((View.OnClickListener) variable);
        }
        else if (225 == variableId) {
            setRecordText((String) variable);
        }
        else if (212 == variableId) {
            setPlayEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    /**
     * Every setter follows this pattern: store the value, OR in its own bit under the lock, notify
     * listeners with the variable's id, and request a rebind. Several calls before the next pass
     * collapse into one view update, because the bit is already set.
     */
    public void setNext(@Nullable final View.OnClickListener Next) {
        this.mNext = Next;
        // The bit is set under the same lock executeBindings uses to clear it, so a change made
        // during a pass is left marked for the following pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getNext() {
        return mNext;
    }
    public void setNextEnable(@Nullable final Boolean nextEnable) {
        this.mNextEnable = nextEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Nullable
    public Boolean getNextEnable() {
        return mNextEnable;
    }
    public void setPlayText(@Nullable final String playText) {
        this.mPlayText = playText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Nullable
    public String getPlayText() {
        return mPlayText;
    }
    public void setPlayDrawable(@Nullable final Drawable playDrawable) {
        this.mPlayDrawable = playDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Nullable
    public Drawable getPlayDrawable() {
        return mPlayDrawable;
    }
    public void setRecordDrawable(@Nullable final Drawable recordDrawable) {
        this.mRecordDrawable = recordDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Nullable
    public Drawable getRecordDrawable() {
        return mRecordDrawable;
    }
    public void setPlay(@Nullable final View.OnClickListener Play) {
        this.mPlay = Play;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getPlay() {
        return mPlay;
    }
    public void setCancel(@Nullable final View.OnClickListener cancel) {
        this.mCancel = cancel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getCancel() {
        return mCancel;
    }
    public void setRecordText(@Nullable final String recordText) {
        this.mRecordText = recordText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Nullable
    public String getRecordText() {
        return mRecordText;
    }
    public void setPlayEnable(@Nullable final Boolean playEnable) {
        this.mPlayEnable = playEnable;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Nullable
    public Boolean getPlayEnable() {
        return mPlayEnable;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener next = mNext;
        final Boolean nextEnable = mNextEnable;
        final String playText = mPlayText;
        final Drawable playDrawable = mPlayDrawable;
        final Drawable recordDrawable = mRecordDrawable;
        final View.OnClickListener play = mPlay;
        final View.OnClickListener cancel = mCancel;
        final String recordText = mRecordText;
        final Boolean playEnable = mPlayEnable;
        int nextEnable_galleryEnable_int = 0;
        boolean nextEnable_galleryEnable = false;
        int playEnable_micEnable_int = 0;
        boolean playEnable_micEnable = false;

        if ((dirtyFlags & 0x202L) != 0) {
            // safeUnbox turns a null Boolean into false, so a nextEnable that was never set leaves
            // mboundView2 disabled.
            nextEnable_galleryEnable = ViewDataBinding.safeUnbox(nextEnable);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            playEnable_micEnable = ViewDataBinding.safeUnbox(playEnable);
            if((dirtyFlags & 0x300L) != 0) {
                if(playEnable_micEnable) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // playEnable drives two views in opposite directions. With true, ivRecord becomes GONE
            // and mboundView4 becomes VISIBLE. With false or null, ivRecord gets 0 (the value of
            // View.VISIBLE) and mboundView4 becomes GONE.
            playEnable_micEnable_int = (playEnable_micEnable) ? (View.GONE) : (0);
            nextEnable_galleryEnable_int = (playEnable_micEnable) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {
            // Each block tests its own variable's bit together with 0x200. For example, after only
            // setRecordText the flags are 0x80: the mask 0x280 matches, while the drawable block's
            // 0x210 gives zero and is skipped.
            TextViewBindingAdapter.setText(this.ivRecord, recordText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setDrawableBottom(this.ivRecord, recordDrawable);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            
                    // Both visibilities are applied together because both derive from the single
                    // playEnable bit 0x100.
                    this.ivRecord.setVisibility(playEnable_micEnable_int);
                        this.mboundView4.setVisibility(nextEnable_galleryEnable_int);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // A null cancel removes whatever listener mboundView1 had before.
            this.mboundView1.setOnClickListener(cancel);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.mboundView2.setOnClickListener(next);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // Enabling follows nextEnable alone, while the listener above follows next, so either
            // one can change without touching the other.
            this.mboundView2.setEnabled(nextEnable_galleryEnable);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setDrawableBottom(this.mboundView4, playDrawable);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, playText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.mboundView4.setOnClickListener(play);
        }
    }
    @NonNull
    public static DialogVoiceRecordBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVoiceRecordBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through the library's
        // mapping for the layout id.
        return (DialogVoiceRecordBinding)DataBindingUtil.<DialogVoiceRecordBinding>inflate(inflater, com.dalreto.playcar.R.layout.dialog_voice_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogVoiceRecordBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVoiceRecordBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through bind, so the root-tag check below
        // still applies.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.dialog_voice_record, null, false), bindingComponent);
    }
    @NonNull
    public static DialogVoiceRecordBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVoiceRecordBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The layout's root view carries this tag. Binding a view from any other layout fails at
        // once with a RuntimeException that shows the tag actually found.
        if (!"layout/dialog_voice_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogVoiceRecordBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field change callbacks to act on.
        return false;
    }

    static {
        // These three views have no bound expressions; they are located by resource id and stored
        // in slots 5, 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.v_wave, 6);
        sViewsWithIds.put(R.id.rv_play_wave, 7);
    };
}
