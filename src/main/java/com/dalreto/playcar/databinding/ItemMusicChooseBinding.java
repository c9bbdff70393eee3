/*
 * Binds one music list row: ten views are filled from a MusicBean and from three click listeners.
 * Each setter records its change as a bit in mDirtyFlags and asks for a rebind. Changes to
 * observed fields of the bean arrive through onFieldChange, which raises narrower bits.
 * executeBindings then takes and clears all pending bits in one locked step and updates only the
 * views whose masks match, so several changes before a pass cost a single update. Instances come
 * from the static inflate and bind factories; bind requires the root view to carry this layout's
 * tag.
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

import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemMusicChooseBinding extends ViewDataBinding {
    /**
     * Both are passed to mapBindings as null, so no included layouts and no id-only views are
     * looked up for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the playMusic listener.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows the pause or play icon depending on isPlaying, and is hidden while loading equals 15.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shown only while loading equals 15, always the opposite visibility of mboundView3.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Swaps between collected and not-collected icons and receives the collect listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Visible only when the bean is selected, and receives the userAndStart listener.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private android.view.View.OnClickListener mCollect;
    /**
     * Observed through listener slot 0, so field notifications from the current bean reach
     * onFieldChange.
     */
    @Nullable
    private com.dalreto.playcar.bean.MusicBean mMusic;
    @Nullable
    private android.view.View.OnClickListener mPlayMusic;
    @Nullable
    private android.view.View.OnClickListener mUserAndStart;

    /**
     * Pending-work bits, guarded by this object's lock: 0x1 whole bean, 0x2 collect, 0x4
     * playMusic, 0x8 userAndStart, 0x10 isPlaying, 0x20 loading, 0x40 music_collect, 0x80
     * isSelected, 0x100 full refresh. The starting value -1 is replaced by 0x100 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemMusicChooseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, which is used as localFieldId 0 for the music
        // bean.
        super(bindingComponent, root, 1);
        // Ten bound views, indices 0 to 9, each cast to the type of its matching field below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules a first pass that fills every view before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x100 is part of every mask tested in
                // executeBindings, so this alone forces every view to update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts, including bits set by onFieldChange that no pass has consumed
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known variable id to its setter. An unknown id changes nothing and returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (42 == variableId) {
            setCollect((android.view.View.OnClickListener) variable);
        }
        else if (213 == variableId) {
            setPlayMusic((android.view.View.OnClickListener) variable);
        }
        else if (310 == variableId) {
            setUserAndStart((android.view.View.OnClickListener) variable);
        }
        else if (175 == variableId) {
            setMusic((com.dalreto.playcar.bean.MusicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollect(@Nullable android.view.View.OnClickListener Collect) {
        this.mCollect = Collect;
        synchronized(this) {
            // Only the collect bit is raised, so the next pass re-sets mboundView8's listener
            // without re-reading any bean field.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told the property changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getCollect() {
        return mCollect;
    }
    public void setPlayMusic(@Nullable android.view.View.OnClickListener playMusic) {
        this.mPlayMusic = playMusic;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getPlayMusic() {
        return mPlayMusic;
    }
    public void setUserAndStart(@Nullable android.view.View.OnClickListener userAndStart) {
        this.mUserAndStart = userAndStart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(310);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getUserAndStart() {
        return mUserAndStart;
    }
    public void setMusic(@Nullable com.dalreto.playcar.bean.MusicBean Music) {
        // The slot-0 listener moves to the new bean before it is stored, so later field changes on
        // that bean mark this binding dirty.
        updateRegistration(0, Music);
        this.mMusic = Music;
        synchronized(this) {
            // 0x1 appears in every bean mask, so a new bean refreshes text, avatar, icon,
            // progress, collect icon and selection.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.MusicBean getMusic() {
        return mMusic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the music bean, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMusic((com.dalreto.playcar.bean.MusicBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusic(com.dalreto.playcar.bean.MusicBean Music, int fieldId) {
        // fieldId 0 means the whole bean changed and raises 0x1. The specific ids raise only their
        // own bit. Returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // music.isPlaying
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // music.loading
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // music.music_collect
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // music.isSelected
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingBoundViewViewGONEViewVISIBLE = 0;
        int loadingBoundViewViewVISIBLEViewGONE = 0;
        String musicLenStr = null;
        // Listeners and bean are read once into locals, so one pass works on a single consistent
        // set even if a setter runs meanwhile.
        android.view.View.OnClickListener collect = mCollect;
        android.view.View.OnClickListener playMusic = mPlayMusic;
        android.view.View.OnClickListener userAndStart = mUserAndStart;
        int isSelectedBoundViewViewVISIBLEViewGONE = 0;
        boolean isSelected = false;
        String musicMusicAuthor = null;
        boolean isPlaying = false;
        String musicMusicAvatar = null;
        android.graphics.drawable.Drawable isPlayingMboundView3AndroidDrawableIcMusicPauseMboundView3AndroidDrawableIcMusicPlay = null;
        boolean loadingEquals15 = false;
        android.graphics.drawable.Drawable musicCollectMusicCollectDrawableMboundView8AndroidDrawableIcMusicCollectedMboundView8AndroidDrawableIcMusicNotCollect = null;
        String musicMusicName = null;
        int loading = 0;
        boolean musicCollectMusicCollect1 = false;
        com.dalreto.playcar.bean.MusicBean music = mMusic;
        int musicCollect = 0;

        // 0x101 is the bean bit (0x1) plus the full-refresh bit (0x100). Name, author, length and
        // avatar have no field bit of their own, so changing only these needs a whole-bean
        // notification (fieldId 0) to show.
        if ((dirtyFlags & 0x101L) != 0) {


                // With a null bean the four strings stay null, and those nulls are passed on to
                // the views.
                if (music != null) {
                    // read music.len_str
                    musicLenStr = music.getLen_str();
                    // read music.music_avatar
                    musicMusicAvatar = music.getMusic_avatar();
                    // read music.music_author
                    musicMusicAuthor = music.getMusic_author();
                    // read music.music_name
                    musicMusicName = music.getMusic_name();
                }
        }
        // 0x181 adds the isSelected bit 0x80; a null bean leaves isSelected false, so mboundView9
        // becomes GONE.
        if ((dirtyFlags & 0x181L) != 0) {


                if (music != null) {
                    // read music.isSelected
                    isSelected = music.isSelected();
                }
            if((dirtyFlags & 0x181L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read music.isSelected ? View.VISIBLE : View.GONE
                isSelectedBoundViewViewVISIBLEViewGONE = ((isSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x101L) != 0) {
                // The avatar string goes to mboundView2, with ic_music_default as the drawable
                // argument after it; every remaining argument is null, false or zero.
                PictureDrawViewAdapter.loadImage(mboundView2, musicMusicAvatar, (Drawable) null,
                        getDrawableFromResource(mboundView2, R.drawable.ic_music_default), false,
                        (ImageView.ScaleType) null, false, (String) null, 0, false, false, 0.0f, false,
                        (RoundedCornersTransformation.CornerType) null);
                TextViewBindingAdapter.setText(mboundView5, musicMusicName);
                TextViewBindingAdapter.setText(mboundView6, musicMusicAuthor);
                TextViewBindingAdapter.setText(mboundView7, musicLenStr);
        }
        // 0x121 adds the loading bit 0x20. Only a value of exactly 15 counts: with loading 15,
        // mboundView3 becomes GONE and mboundView4 VISIBLE. Any other value, including 0 from a
        // null bean, gives the reverse.
        if ((dirtyFlags & 0x121L) != 0) {


                if (music != null) {
                    // read music.loading
                    loading = music.getLoading();
                }


                // read (music.loading) == (15)
                loadingEquals15 = ((loading) == (15));
            if((dirtyFlags & 0x121L) != 0) {
                if(loadingEquals15) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (music.loading) == (15) ? View.VISIBLE : View.GONE
                loadingBoundViewViewVISIBLEViewGONE = ((loadingEquals15) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (music.loading) == (15) ? View.GONE : View.VISIBLE
                loadingBoundViewViewGONEViewVISIBLE = ((loadingEquals15) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x111 adds the isPlaying bit 0x10; a null bean keeps isPlaying false, which selects
        // ic_music_play.
        if ((dirtyFlags & 0x111L) != 0) {


                if (music != null) {
                    // read music.isPlaying
                    isPlaying = music.isPlaying();
                }
            if((dirtyFlags & 0x111L) != 0) {
                if(isPlaying) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read music.isPlaying ? @drawable/ic_music_pause : @drawable/ic_music_play
                isPlayingMboundView3AndroidDrawableIcMusicPauseMboundView3AndroidDrawableIcMusicPlay = ((isPlaying) ? (getDrawableFromResource(mboundView3, R.drawable.ic_music_pause)) : (getDrawableFromResource(mboundView3, R.drawable.ic_music_play)));
        }
        // 0x141 adds the music_collect bit 0x40. Only 1 selects ic_music_collected; 0, 2 or a null
        // bean select ic_music_not_collect.
        if ((dirtyFlags & 0x141L) != 0) {


                if (music != null) {
                    // read music.music_collect
                    musicCollect = music.getMusic_collect();
                }


                // read (music.music_collect) == (1)
                musicCollectMusicCollect1 = ((musicCollect) == (1));
            if((dirtyFlags & 0x141L) != 0) {
                if(musicCollectMusicCollect1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (music.music_collect) == (1) ? @drawable/ic_music_collected : @drawable/ic_music_not_collect
                musicCollectMusicCollectDrawableMboundView8AndroidDrawableIcMusicCollectedMboundView8AndroidDrawableIcMusicNotCollect = ((musicCollectMusicCollect1) ? (getDrawableFromResource(mboundView8, R.drawable.ic_music_collected)) : (getDrawableFromResource(mboundView8, R.drawable.ic_music_not_collect)));
        }
        // batch finished
        if ((dirtyFlags & 0x104L) != 0) {
            // Listener masks contain no bean bits, so swapping a listener never re-reads the bean,
            // and a bean change never re-sets listeners.
            this.mboundView1.setOnClickListener(playMusic);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView8.setOnClickListener(collect);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView9.setOnClickListener(userAndStart);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The icon (0x111) and the visibility of mboundView3 (0x121) use separate masks, so an
            // isPlaying change leaves visibility alone.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, isPlayingMboundView3AndroidDrawableIcMusicPauseMboundView3AndroidDrawableIcMusicPlay);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.mboundView3.setVisibility(loadingBoundViewViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(loadingBoundViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, musicCollectMusicCollectDrawableMboundView8AndroidDrawableIcMusicCollectedMboundView8AndroidDrawableIcMusicNotCollect);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Only isSelected controls this visibility; the listener on the same view is set under
            // its own 0x108 mask.
            this.mboundView9.setVisibility(isSelectedBoundViewViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ItemMusicChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_music_choose under the given parent and returns its
        // binding, cast to this type.
        return (ItemMusicChooseBinding) DataBindingUtil.inflate(inflater, R.layout.item_music_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMusicChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.item_music_choose, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMusicChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMusicChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException, naming the tag found, when the view's tag is not this layout's
        // root tag, for example a view inflated from a different layout.
        if (!"layout/item_music_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicChooseBinding(bindingComponent, view);
    }
}
