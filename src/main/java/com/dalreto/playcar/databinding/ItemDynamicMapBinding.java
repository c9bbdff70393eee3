/*
 * Binds one list item view to a DynamicBean, a background drawable for tvPlate, a distance string
 * and seven click listeners. Each setter stores its value, sets its own bit in a dirty mask and
 * requests a rebind. executeBindings later copies and clears that mask under the object lock, then
 * updates only the views whose bits are set. The bean is also observed, so property changes it
 * reports set bits through onFieldChange and onChangeDynamic. The bean's integer type decides
 * which sections are shown: picture grid, single picture, voice block, video frame, info text and
 * tag line. Instances come from the static inflate and bind factories, which require the root view
 * to carry this layout's tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DynamicBean;
import com.dalreto.playcar.utils.TimeUtils;
import com.dalreto.playcar.widget.RingView;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Keeps typed references to all 29 mapped views of the item_dynamic_map layout, plus the current
 * value of every bound variable. Reads and writes of mDirtyFlags are guarded by
 * synchronized(this); the view writes in executeBindings are not.
 */
public class ItemDynamicMapBinding extends ViewDataBinding  {

    /**
     * The layout passes no included layouts to mapBindings, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can locate these views by
     * id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 26 to 28 are reached only through this id map, which is why the constructor does
        // not clear their tags.
        sViewsWithIds.put(R.id.iv_voice, 26);
        sViewsWithIds.put(R.id.ringView, 27);
        sViewsWithIds.put(R.id.message_item_video_play, 28);
    }
    // views
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivVoice;
    /**
     * Each mboundViewN field is the view in slot N of the bindings array, and only executeBindings
     * writes to it. Slot 0 is the root LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    public final ImageView messageItemThumbThumbnail;
    @NonNull
    public final LinearLayout messageItemVideoPlay;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final FrameLayout mboundView19;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final RelativeLayout relPicture;
    @NonNull
    public final RingView ringView;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final TextView tvPlate;
    @NonNull
    public final TextView tvVoiceLen;
    // variables
    @Nullable
    private android.graphics.drawable.Drawable mBgPlate;
    /**
     * This is the only observed variable. setDynamic registers it under local field id 0, so its
     * property change events reach onFieldChange.
     */
    @Nullable
    private com.dalreto.playcar.bean.DynamicBean mDynamic;
    @Nullable
    private android.view.View.OnClickListener mOnClickMap;
    @Nullable
    private android.view.View.OnClickListener mOnClickVote;
    @Nullable
    private android.view.View.OnClickListener mPlayVideo;
    @Nullable
    private android.view.View.OnClickListener mPlayVoice;
    @Nullable
    private android.view.View.OnClickListener mToChat;
    @Nullable
    private android.view.View.OnClickListener mToShowPicture;
    @Nullable
    private String mDistance;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding for an already inflated root view. Callers normally arrive here through
     * bind(), which first checks the root's layout tag.
     */
    public ItemDynamicMapBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable local fields; only the DynamicBean occupies slot 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the tree under root and fills a 29-slot array indexed by view number,
        // using sViewsWithIds for the three id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        // Clears the tag that located this view during mapping, so the view's tag is free again
        // once binding starts.
        this.ivAvatar.setTag(null);
        this.ivPic = (ImageView) bindings[14];
        this.ivPic.setTag(null);
        this.ivVoice = (ImageView) bindings[26];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.messageItemThumbThumbnail = (ImageView) bindings[20];
        this.messageItemThumbThumbnail.setTag(null);
        this.messageItemVideoPlay = (LinearLayout) bindings[28];
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.relPicture = (RelativeLayout) bindings[13];
        this.relPicture.setTag(null);
        this.ringView = (RingView) bindings[27];
        this.rvImg = (RecyclerView) bindings[12];
        this.rvImg.setTag(null);
        this.tvPlate = (TextView) bindings[6];
        this.tvPlate.setTag(null);
        this.tvVoiceLen = (TextView) bindings[18];
        this.tvVoiceLen.setTag(null);
        // Stores this binding on the root view so the data binding library can retrieve it later
        // from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even before any
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout of mDirtyFlags: 0x1 dynamic, 0x2 bgPlate, 0x4 toChat, 0x8
                // onClickVote, 0x10 toShowPicture, 0x20 playVideo, 0x40 playVoice, 0x80 distance,
                // 0x100 onClickMap, and 0x200 and 0x400 for two bean field changes. Bit 0x800
                // appears in every mask that executeBindings tests, so setting it alone forces a
                // full rebind.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings takes the mask and
            // resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id from the data binding library to the matching typed setter. The cast
     * throws ClassCastException if a non-null value has the wrong type. An unknown id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setBgPlate((android.graphics.drawable.Drawable) variable);
        }
        else if (289 == variableId) {
            setToChat((android.view.View.OnClickListener) variable);
        }
        else if (198 == variableId) {
            setOnClickVote((android.view.View.OnClickListener) variable);
        }
        else if (299 == variableId) {
            setToShowPicture((android.view.View.OnClickListener) variable);
        }
        else if (68 == variableId) {
            setDynamic((com.dalreto.playcar.bean.DynamicBean) variable);
        }
        else if (215 == variableId) {
            setPlayVideo((android.view.View.OnClickListener) variable);
        }
        else if (216 == variableId) {
            setPlayVoice((android.view.View.OnClickListener) variable);
        }
        else if (59 == variableId) {
            setDistance((String) variable);
        }
        else if (197 == variableId) {
            setOnClickMap((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers of the binding, then schedule a rebind. The views change only in the later
     * executeBindings pass, not inside the setter.
     */
    public void setBgPlate(@Nullable android.graphics.drawable.Drawable BgPlate) {
        this.mBgPlate = BgPlate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public android.graphics.drawable.Drawable getBgPlate() {
        return mBgPlate;
    }
    public void setToChat(@Nullable android.view.View.OnClickListener toChat) {
        this.mToChat = toChat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getToChat() {
        return mToChat;
    }
    public void setOnClickVote(@Nullable android.view.View.OnClickListener onClickVote) {
        this.mOnClickVote = onClickVote;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClickVote() {
        return mOnClickVote;
    }
    public void setToShowPicture(@Nullable android.view.View.OnClickListener toShowPicture) {
        this.mToShowPicture = toShowPicture;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getToShowPicture() {
        return mToShowPicture;
    }
    /**
     * updateRegistration comes first so the listener moves off the previous bean and onto the new
     * one. Passing null only removes the old registration.
     */
    public void setDynamic(@Nullable com.dalreto.playcar.bean.DynamicBean Dynamic) {
        updateRegistration(0, Dynamic);
        this.mDynamic = Dynamic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.DynamicBean getDynamic() {
        return mDynamic;
    }
    public void setPlayVideo(@Nullable android.view.View.OnClickListener playVideo) {
        this.mPlayVideo = playVideo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getPlayVideo() {
        return mPlayVideo;
    }
    public void setPlayVoice(@Nullable android.view.View.OnClickListener playVoice) {
        this.mPlayVoice = playVoice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getPlayVoice() {
        return mPlayVoice;
    }
    public void setDistance(@Nullable String distance) {
        this.mDistance = distance;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public String getDistance() {
        return mDistance;
    }
    public void setOnClickMap(@Nullable android.view.View.OnClickListener onClickMap) {
        this.mOnClickMap = onClickMap;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClickMap() {
        return mOnClickMap;
    }

    /**
     * Local field 0 is the only observed slot, so any other id returns false and triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDynamic((com.dalreto.playcar.bean.DynamicBean) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 means the whole bean changed and sets the same 0x1 bit as setDynamic. Ids
     * 150 and 307 set the narrower bits 0x200 and 0x400. In executeBindings, 0x200 refreshes only
     * the upvote icon and colour, and 0x400 refreshes only the upvote count. Returning false for
     * other ids tells the caller that no rebind is needed.
     */
    private boolean onChangeDynamic(com.dalreto.playcar.bean.DynamicBean Dynamic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 307) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside the lock means a setter that runs during this pass
        // sets a fresh bit and gets another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the fields for this pass, so a setter called from another thread cannot
        // change a value halfway through.
        android.graphics.drawable.Drawable bgPlate = mBgPlate;
        android.view.View.OnClickListener toChat = mToChat;
        android.view.View.OnClickListener onClickVote = mOnClickVote;
        android.view.View.OnClickListener toShowPicture = mToShowPicture;
        com.dalreto.playcar.bean.DynamicBean dynamic = mDynamic;
        android.view.View.OnClickListener playVideo = mPlayVideo;
        android.view.View.OnClickListener playVoice = mPlayVoice;
        String distance = mDistance;
        android.view.View.OnClickListener onClickMap = mOnClickMap;
        // These defaults apply when dynamic is null. typeInt 0 makes every type test false, which
        // hides most optional sections, and the strings stay null.
        int typeInt = 0;
        boolean type4 = false;
        boolean type5 = false;
        boolean type6 = false;
        int type4Visibility = 0;
        String timeText = null;
        android.graphics.drawable.Drawable carIconDrawable = null;
        Spanned voiceTextHtml = null;
        String addr = null;
        String name = null;
        String pictureSizeText = null;
        String picture0 = null;
        String videoPic = null;
        String avatar = null;
        String voiceLenText = null;
        String plateNum = null;
        int rvImgVisibility = 0;
        int relPictureVisibility = 0;
        String tagName = null;
        int tvPlateVisibility = 0;
        String brand = null;
        android.graphics.drawable.Drawable upvoteIconDrawable = null;
        int upvoteTextColor = 0;
        String upvoteNumString = null;
        int mboundView4Visibility = 0;
        String infoString = null;

        // 0xe01 is 0x800, 0x400, 0x200 and 0x1 combined: the bits for a full rebind, the bean, and
        // its two narrower field changes.
        if ((dirtyFlags & 0xe01L) != 0) {

            // Only a full rebind or a new or fully changed bean (0x801) rereads every bean
            // property and recomputes the layout choices.
            if ((dirtyFlags & 0x801L) != 0) {
                int time = 0;
                String voiceText = null;
                List<String> picture = null;
                int voiceLen = 0;
                boolean carTypeFlag = false;

                // With a null bean every value keeps its default, for example voiceLen 0 and a
                // null picture list.
                if (dynamic != null) {
                    // read dynamic.plate_number
                    plateNum = dynamic.getPlate_number();
                    // read dynamic.addr
                    addr = dynamic.getAddr();
                    // read dynamic.avatar
                    avatar = dynamic.getAvatar();
                    // read dynamic.man
                    carTypeFlag = dynamic.isMan();
                    // read dynamic.video_pic
                    videoPic = dynamic.getVideo_pic();
                    // read dynamic.tag_name
                    tagName = dynamic.getTag_name();
                    // read dynamic.info
                    infoString = dynamic.getInfo();
                    // read dynamic.time
                    time = dynamic.getTime();
                    // read dynamic.type
                    typeInt = dynamic.getType();
                    // read dynamic.voice_text
                    voiceText = dynamic.getVoice_text();
                    // read dynamic.name
                    name = dynamic.getName();
                    // read dynamic.voice_len
                    voiceLen = dynamic.getVoice_len();
                    // read dynamic.picture
                    picture = dynamic.getPicture();
                    // read dynamic.brand
                    brand = dynamic.getBrand();
                }
                // From here on, each condition ORs a high bit into the local dirtyFlags for the
                // branch it took. Some of these bits are tested further down to gate dependent
                // reads such as type3, type2 and infoNoEmpty.
                if((dirtyFlags & 0x801L) != 0) {
                    if(carTypeFlag) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                // Despite its name, plateNoEmpty is true when the plate number is null or empty;
                // tvPlate then becomes GONE.
                boolean plateNoEmpty = TextUtils.isEmpty(plateNum);
                // read dynamic.man ? @drawable/ic_car_man : @drawable/ic_car_woman
                if (carTypeFlag) {
                    carIconDrawable = getDrawableFromResource(mboundView2, R.drawable.ic_car_man);
                } else {
                    carIconDrawable = getDrawableFromResource(mboundView2, R.drawable.ic_car_woman);
                }
                // read TimeUtils.getShowLastTimeDynamic(dynamic.time)
                timeText = TimeUtils.getShowLastTimeDynamic(time);
                // read dynamic.type == 1
                boolean type1 = typeInt == 1;
                // read dynamic.type == 5
                type5 = typeInt == 5;
                // read dynamic.type == 4
                type4 = typeInt == 4;
                // read dynamic.type == 6
                type6 = typeInt == 6;
                // read Html.fromHtml(dynamic.voice_text)
                voiceTextHtml = voiceText != null ? Html.fromHtml(voiceText) : null;
                // Formats the voice length through a string resource. A null bean formats 0.
                voiceLenText = tvVoiceLen.getResources().getString(R.string.dynamicVoiceLengthFormat, voiceLen);
                // read TextUtils.isEmpty(dynamic.brand)
                boolean brandEmpty = TextUtils.isEmpty(brand);
                // Records whether the plate number is empty or not.
                if((dirtyFlags & 0x801L) != 0) {
                    if(plateNoEmpty) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // Records the type 1 branch. The value itself drives rvImg's visibility below.
                if((dirtyFlags & 0x801L) != 0) {
                    if(type1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Records the type 5 branch. Bit 0x1000000000, set when the type is not 5, is the
                // one that later allows type2 to be evaluated.
                if((dirtyFlags & 0x801L) != 0) {
                    if(type5) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // Records the type 4 branch; type4 also drives type4Visibility.
                if((dirtyFlags & 0x801L) != 0) {
                    if(type4) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // This records the type 4 branch for the info check below. The tag-line bit
                // 0x100000 is only set further down, so it is tested later instead.
                if((dirtyFlags & 0x801L) != 0) {
                    if(type4) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // Records the type 6 branch. Bit 0x4000, set when the type is not 6, is what lets
                // type3 become true further down.
                if((dirtyFlags & 0x801L) != 0) {
                    if(type6) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Records whether the brand is empty. An empty brand hides mboundView4.
                if((dirtyFlags & 0x801L) != 0) {
                    if(brandEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // A null list leaves the count at 0 and picture0 null. getFromList bounds-checks
                // the index, so an empty list also gives null instead of throwing.
                int picturesSize = 0;
                if (picture != null) {
                    // read picture.size()
                    picturesSize = picture.size();
                    // read getFromList(picture, 0)
                    picture0 = getFromList(picture, 0);
                }
                // Example: type 5 with an empty plate gives tvPlate GONE, rvImg GONE, relPicture
                // VISIBLE and the type 4 views GONE.
                tvPlateVisibility = plateNoEmpty ? View.GONE : View.VISIBLE;
                rvImgVisibility = type1 ? View.VISIBLE : View.GONE;
                relPictureVisibility = type5 ? View.VISIBLE : View.GONE;
                type4Visibility = type4 ? View.VISIBLE : View.GONE;
                mboundView4Visibility = brandEmpty ? View.GONE : View.VISIBLE;
                // The picture count shown in mboundView15 is the list size, formatted through a
                // string resource; a null list shows 0.
                pictureSizeText = mboundView15.getResources().getString(R.string.dynamicPictureSizeFormat, picturesSize);
            }
            // Runs on a full rebind, a bean change, or a change of field 150 (0x200), and
            // recomputes only the upvote state.
            if ((dirtyFlags & 0xa01L) != 0) {

                        // read dynamic.is_upvote == 0
                        boolean upvoteState = (dynamic != null ? dynamic.getIs_upvote() : 0) == 0;
                    if((dirtyFlags & 0xa01L) != 0) {
                        if(upvoteState) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                // is_upvote 0, or a null bean, shows ic_likes_no with grey text. Any other value
                // shows ic_likes_yes in the item_dynamic_likes colour.
                if (upvoteState) {
                    upvoteIconDrawable = getDrawableFromResource(mboundView24, R.drawable.ic_likes_no);
                } else {
                    upvoteIconDrawable = getDrawableFromResource(mboundView24, R.drawable.ic_likes_yes);
                }
                    // read (dynamic.is_upvote == 0) ? @color/text_grey : @color/item_dynamic_likes
                    upvoteTextColor = upvoteState ? getColorFromResource(mboundView24, R.color.text_grey) : getColorFromResource(mboundView24, R.color.item_dynamic_likes);
            }
            // Runs on a full rebind, a bean change, or a change of field 307 (0x400). Only the
            // upvote count string is reread.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (dynamic != null) {
                        // read dynamic.upvote_num
                        upvoteNumString = dynamic.getUpvote_num();
                    }
            }
        }

        // read dynamic.type == 3
        boolean type3 = (dirtyFlags & 0x4000L) != 0 && typeInt == 3;
        // read dynamic.type == 2
        boolean type2 = (dirtyFlags & 0x1000000000L) != 0 && typeInt == 2;
        // infoNoEmpty is evaluated only on the type 4 branch (bit 0x8000000000). For other types
        // it stays false.
        boolean infoNoEmpty = false;
        if ((dirtyFlags & 0x8000000000L) != 0) {

                    // Reads info again because this step can run without the full 0x801 block.
                    if (dynamic != null) {
                        // read dynamic.info
                        infoString = dynamic.getInfo();
                    }
                // read !TextUtils.isEmpty(dynamic.info)
                infoNoEmpty = !TextUtils.isEmpty(infoString);
        }
        // type5OrType6 feeds showTagLine below. For example, type 6 gives true, and type 2 gives
        // false at this step.
        boolean type5OrType6 = false;
        if((dirtyFlags & 0x801L) != 0) {
                type5OrType6 = type5 || type6;
            if((dirtyFlags & 0x801L) != 0) {
                    if(type5OrType6) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
            }
        }
        boolean type5OrType2 = false;
        int mboundView19Visibility = 0;
        // type3 needs bit 0x4000, which is set only when the type is not 6, so showVideo is true
        // exactly for types 3 and 6. Example: type 3 makes the video frame mboundView19 VISIBLE,
        // while type 1 leaves it GONE.
        if((dirtyFlags & 0x801L) != 0) {
                // video frame is shown for type 6 and type 3
                boolean showVideo = type6 || type3;
                type5OrType2 = type5 || type2;
            if((dirtyFlags & 0x801L) != 0) {
                    if(showVideo) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
            }
            if((dirtyFlags & 0x801L) != 0) {
                    if(type5OrType2) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
            }
                mboundView19Visibility = showVideo ? View.VISIBLE : View.GONE;
        }
        // When the type is neither 5 nor 6 (bit 0x400000000), type2 is recomputed directly. For
        // type 2 both paths give true.
        if ((dirtyFlags & 0x400000000L) != 0) {
                // read dynamic.type == 2
                type2 = typeInt == 2;
        }
        // showInfo shows mboundView9 for types 2, 5 and 6. Example: type 1 or type 4 leaves the
        // info text GONE.
        int mboundView9Visibility = 0;
        if((dirtyFlags & 0x801L) != 0) {
                boolean showInfo = type6 || type5OrType2;
            if((dirtyFlags & 0x801L) != 0) {
                    if(showInfo) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
            }
                mboundView9Visibility = showInfo ? View.VISIBLE : View.GONE;
        }
        // The tag line condition holds for types 2, 5 and 6. Its branch bits include 0x100000,
        // which the info check below reads.
        boolean showTagLine = false;
        if((dirtyFlags & 0x801L) != 0) {
                showTagLine = type2 || type5OrType6;
            if((dirtyFlags & 0x801L) != 0) {
                    if(showTagLine) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
            }
        }
        // mboundView8 is shown for the tag-line types or for type 4. Example: type 3 hides it, and
        // type 4 shows it.
        int mboundView8Visibility = 0;
        if((dirtyFlags & 0x801L) != 0) {
                boolean showTagLineOrType4 = showTagLine || type4;
            if((dirtyFlags & 0x801L) != 0) {
                    if(showTagLineOrType4) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
            }
                mboundView8Visibility = showTagLineOrType4 ? View.VISIBLE : View.GONE;
        }
        // infoNoEmpty survives only when the tag line is off (bit 0x100000) and the type is 4.
        // Example: type 4 with info "abc" keeps true; type 6 with the same info gets false.
        if ((dirtyFlags & 0x100000L) == 0 || !type4) {
                infoNoEmpty = false;
        }
        // The divider mboundView11 appears for the tag-line types, or for type 4 with non-empty
        // info. Example: type 4 with empty info hides it.
        int mboundView11Visibility = 0;
        if((dirtyFlags & 0x801L) != 0) {
                boolean showDivider = showTagLine || infoNoEmpty;
            if((dirtyFlags & 0x801L) != 0) {
                    if(showDivider) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
            }
                mboundView11Visibility = showDivider ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x801L) != 0) {
                // api target 1

                PictureDrawViewAdapter.loadImage(this.ivAvatar, avatar, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, ImageView.ScaleType.CENTER_CROP, false, (String) null, 0, false, false, 0f, false, (RoundedCornersTransformation.CornerType) null);
                // ivPic shows only the first picture of the list. With no pictures picture0 is
                // null, and that null is what reaches loadImage.
                PictureDrawViewAdapter.loadImage(this.ivPic, picture0, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, ImageView.ScaleType.CENTER_CROP, false, (String) null, 0, false, false, 0f, false, (RoundedCornersTransformation.CornerType) null);
                // The voice text is shown as parsed HTML, and a null voice text sets null.
                // mboundView10 and mboundView16 share type4Visibility, so both appear only for
                // type 4.
                TextViewBindingAdapter.setText(this.mboundView10, voiceTextHtml);
                this.mboundView10.setVisibility(type4Visibility);
                this.mboundView11.setVisibility(mboundView11Visibility);
                TextViewBindingAdapter.setText(this.mboundView15, pictureSizeText);
                this.mboundView16.setVisibility(type4Visibility);
                this.mboundView19.setVisibility(mboundView19Visibility);
                // The icon drawn to the right of the name follows dynamic.man: ic_car_man when
                // true, ic_car_woman otherwise.
                TextViewBindingAdapter.setDrawableRight(this.mboundView2, carIconDrawable);
                TextViewBindingAdapter.setText(this.mboundView2, name);
                TextViewBindingAdapter.setText(this.mboundView22, addr);
                TextViewBindingAdapter.setText(this.mboundView3, timeText);
                this.mboundView4.setVisibility(mboundView4Visibility);
                TextViewBindingAdapter.setText(this.mboundView5, brand);
                TextViewBindingAdapter.setText(this.mboundView7, tagName);
                this.mboundView8.setVisibility(mboundView8Visibility);
                TextViewBindingAdapter.setText(this.mboundView9, infoString);
                this.mboundView9.setVisibility(mboundView9Visibility);
                PictureDrawViewAdapter.loadImage(this.messageItemThumbThumbnail, videoPic, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, ImageView.ScaleType.CENTER_CROP, false, (String) null, 0, false, false, 0f, false, (RoundedCornersTransformation.CornerType) null);
                this.relPicture.setVisibility(relPictureVisibility);
                this.rvImg.setVisibility(rvImgVisibility);
                TextViewBindingAdapter.setText(this.tvPlate, plateNum);
                this.tvPlate.setVisibility(tvPlateVisibility);
                TextViewBindingAdapter.setText(this.tvVoiceLen, voiceLenText);
        }
        // Each listener is attached only when its own bit or the full-rebind bit is set. Here
        // 0x840 covers playVoice, and a null listener is set as given.
        if ((dirtyFlags & 0x840L) != 0) {
                // api target 1

                this.mboundView17.setOnClickListener(playVoice);
        }
        // 0x820 covers playVideo, attached to the same frame whose visibility depends on
        // showVideo.
        if ((dirtyFlags & 0x820L) != 0) {
                // api target 1

                this.mboundView19.setOnClickListener(playVideo);
        }
        // 0x900 covers onClickMap.
        if ((dirtyFlags & 0x900L) != 0) {
                // api target 1

                this.mboundView21.setOnClickListener(onClickMap);
        }
        // distance is a separate variable (bit 0x80), independent of the bean, so it updates
        // without a bean rebind.
        if ((dirtyFlags & 0x880L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.mboundView23, distance);
        }
        // mboundView24 is updated by three separate masks: icon and colour here (0xa01), the click
        // listener (0x808) and the count text (0xc01). A change to one field therefore leaves the
        // others untouched.
        if ((dirtyFlags & 0xa01L) != 0) {
                // api target 1

                TextViewBindingAdapter.setDrawableLeft(this.mboundView24, upvoteIconDrawable);
                TextViewDataBindingAdapter.setTextColor(this.mboundView24, upvoteTextColor);
        }
        if ((dirtyFlags & 0x808L) != 0) {
                // api target 1

                this.mboundView24.setOnClickListener(onClickVote);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.mboundView24, upvoteNumString);
        }
        // 0x804 covers toChat on mboundView25.
        if ((dirtyFlags & 0x804L) != 0) {
                // api target 1

                this.mboundView25.setOnClickListener(toChat);
        }
        // 0x810 covers toShowPicture on relPicture, which is visible only for type 5.
        if ((dirtyFlags & 0x810L) != 0) {
                // api target 1

                this.relPicture.setOnClickListener(toShowPicture);
        }
        // bgPlate is independent of the bean; bit 0x2 replaces only tvPlate's background.
        if ((dirtyFlags & 0x802L) != 0) {
                // api target 1

                ViewBindingAdapter.setBackground(this.tvPlate, bgPlate);
        }
    }

    /**
     * Uses the default binding component; the component-taking overload does the actual inflation.
     */
    @NonNull
    public static ItemDynamicMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDynamicMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // DataBindingUtil inflates item_dynamic_map under root, attaches it only when attachToRoot
        // is true, and returns this binding type.
        return DataBindingUtil.<ItemDynamicMapBinding>inflate(inflater, com.dalreto.playcar.R.layout.item_dynamic_map, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDynamicMapBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent variants inflate without a parent view and then go through bind, so the
        // root's layout tag is checked.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDynamicMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.item_dynamic_map, null, false), component);
    }
    @NonNull
    public static ItemDynamicMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view. The view must be the root of item_dynamic_map, identified by its
     * layout tag.
     */
    @NonNull
    public static ItemDynamicMapBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Any other view, including one with a null tag, is rejected with a RuntimeException
        // instead of being mapped against the wrong slots.
        if (!"layout/item_dynamic_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDynamicMapBinding(component, view);
    }
}
