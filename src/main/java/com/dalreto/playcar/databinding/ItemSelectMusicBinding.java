/*
 * Binds one music row: a MusicBean's avatar and name fill an ImageView and a TextView, a click
 * listener goes on a FrameLayout, and the bean's loading value and selected state decide whether a
 * ProgressBar and a second FrameLayout are shown. The bean is observed in slot 0, so a
 * whole-object change and changes to fields 160 and 252 each set their own dirty bit. The listener
 * is a plain variable with a separate bit. executeBindings clears the bits under the lock, derives
 * each visibility only when a bit it depends on is set, and updates only the matching views.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.MusicBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemSelectMusicBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes ;
	@Nullable
	private static final SparseIntArray sViewsWithIds ;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	/**
	 * Bit 1 marks the bean replaced or wholly changed, 2 the listener, 4 field 160, 8 field 252,
	 * and 16 a full invalidation; the masks below are ORs of these, e.g. 0x11 is bean-or-all and
	 * 0x1d is any bean-related bit.
	 */
	private long mDirtyFlags = -1L;
	@Nullable
	private MusicBean mMusic;
	@Nullable
	private android.view.View.OnClickListener mMusicOnClick;
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final FrameLayout mboundView1;
	@NonNull
	private final ImageView mboundView2;
	@NonNull
	private final ProgressBar mboundView3;
	@NonNull
	private final FrameLayout mboundView4;
	@NonNull
	private final TextView mboundView5;
	
    public ItemSelectMusicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, for the bean; the click listener is not observed.
        super(bindingComponent, root, 1);
		// Six bound views, indexed 0 to 5 in the order the fields are assigned below.
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (FrameLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (ImageView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (ProgressBar) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (FrameLayout) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		setRootTag(root);
		invalidateAll();
    }
	
    @Override
    public void invalidateAll() {
		synchronized(this) {
			// 16 appears in every mask used by executeBindings, so one pass refreshes all six
			// views.
			mDirtyFlags = 16;
		}

		requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized(this) {
            pending = (this.mDirtyFlags != 0);
        }
        return pending;
    }
	

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 175 and 176 go to setMusic and setMusicOnClick; any other id leaves state untouched
        // and returns false.
        boolean handled = true;
        switch(variableId) {
            case 175:{
                setMusic((MusicBean) variable);
            } break;
            case 176:{
                setMusicOnClick((android.view.View.OnClickListener) variable);
            } break;
            default:{
                handled = false;
            } break;
        }
        return handled;
    }
    
    public void setMusic(@Nullable MusicBean Music) {
		// Re-registers slot 0 on the new bean so its notifications reach onChangeMusic; the
		// previous bean stops being observed.
		updateRegistration(0, Music);
		this.mMusic = Music;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(175);
		super.requestRebind();
    }
    @Nullable
    public MusicBean getMusic() {
		return mMusic;
	}
    public void setMusicOnClick(@Nullable android.view.View.OnClickListener MusicOnClick) {
		// No updateRegistration here: the listener is only stored, and its bit 2 refreshes only
		// the click target.
		this.mMusicOnClick = MusicOnClick;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(176);
		super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getMusicOnClick() {
		return mMusicOnClick;
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so every other local id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeMusic((MusicBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusic(MusicBean Music, int fieldId) {
        // Field 0 is a whole-object notification and is treated like a new bean; fields 160 and
        // 252 get their own bits so that only the views depending on them are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String musicMusicName = null;
        java.lang.String musicMusicAvatar = null;
        com.dalreto.playcar.bean.MusicBean music = mMusic;
        int musicGetLoading = 0;
        android.view.View.OnClickListener musicOnClick = mMusicOnClick;
        boolean musicSelected = false;
        int loadingVisibility = 0;
        int playingVisibility = 0;
        boolean music13Int = false;
        boolean musicGetLoading13Int = false;

        // 0x1d leaves out bit 2, so changing only the click listener skips every bean read.
        if ((dirtyFlags & 0x1dL) != 0) {

                // Avatar and name are read only for a new bean or a full refresh; changes to
                // fields 160 or 252 leave them alone.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (music != null) {
                            // read music.music_avatar
                            musicMusicAvatar = music.getMusic_avatar();
                            // read music.music_name
                            musicMusicName = music.getMusic_name();
                        }
                }

                if (music != null) {
                    // read music.isSelected()
                    musicSelected = music.isSelected();
                }
                // Bit 0x400 or 0x200 records the selected branch in the local copy; 0x400 later
                // gates the loading-equals-13 check.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(musicSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

            // 0x15 covers the bean, field 160 and a full refresh, so a change to field 252 alone
            // never rereads loading or touches the progress bar.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read music != null ? music.getLoading() : 0
                    musicGetLoading = music != null ? music.getLoading() : 0;

                    // the progress bar is shown while loading equals 15
                    boolean musicGetLoading15Int = (musicGetLoading) == (15);
                if((dirtyFlags & 0x15L) != 0) {
                    if(musicGetLoading15Int) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    loadingVisibility = musicGetLoading15Int ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Reached only when the bean is selected, so the bean is non-null and loading is read from
        // it directly; this matters because a pass for field 252 alone skipped the earlier read.
        if ((dirtyFlags & 0x400L) != 0) {

                // read music.getLoading() == 13
                musicGetLoading13Int = (music != null ? music.getLoading() : musicGetLoading) == (13);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
                // The second FrameLayout is shown only when the bean is selected and loading
                // equals 13. Example: selected with loading 15 leaves musicGetLoading13Int false,
                // so playingVisibility is GONE while the progress bar is VISIBLE.
                if (musicSelected) {
                        music13Int = musicGetLoading13Int;
                }
            if((dirtyFlags & 0x1dL) != 0) {
                if(music13Int) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                playingVisibility = music13Int ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x12 means the listener changed or a full refresh; a null listener is passed through as
        // is.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setOnClickListener(musicOnClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Loads the avatar URL through the adapter, with ic_music_default passed as the
            // resource drawable argument and the remaining options given as null, false or 0.
            PictureDrawViewAdapter.loadImage(this.mboundView2, musicMusicAvatar, (Drawable) null,
                getDrawableFromResource(mboundView2, R.drawable.ic_music_default),
                false, (ImageView.ScaleType) null,
                false, (String) null, 0,
                false, false, 0.0f, false, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setText(this.mboundView5, musicMusicName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView3.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.mboundView4.setVisibility(playingVisibility);
        }
    }

    @NonNull
    public static ItemSelectMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
		, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSelectMusicBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_music, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_select_music, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectMusicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root does not carry this exact tag, throwing a RuntimeException
        // that names the tag it found.
        if (!"layout/item_select_music_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectMusicBinding(bindingComponent, view);
    }
}
