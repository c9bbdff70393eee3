/*
 * Binds one feed-item layout to a DynamicBean and to nine more variables: click listeners, a plate
 * background, a distance string and a ring flag. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, and it updates only the views whose mask includes a set bit. The bean is also
 * observed, so property changes on it arrive through onFieldChange and onChangeDynamic. The bean's
 * integer type chooses which sections are shown, and its picture count chooses between the single
 * image and the image list.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DynamicBean;
import com.dalreto.playcar.utils.TimeUtils;
import com.dalreto.playcar.widget.RingView;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemDynamicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled in the static block with three view ids mapped to slots 25–27. These views take no
     * bound values, so mapBindings finds them by id, and the constructor does not clear their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The public views are exposed to callers, while the private mboundView fields are reached
     * only here. Each mboundView is named after its index in the mapBindings array, so
     * mboundView10 is slot 10.
     */
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivSinglePic;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final ImageView messageItemThumbThumbnail;
    @NonNull
    public final LinearLayout messageItemVideoPlay;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout relPicture;
    @NonNull
    public final RingView ringView;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvPlate;
    @NonNull
    public final TextView tvVoiceLen;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final RelativeLayout mboundView15;
    @NonNull
    private final FrameLayout mboundView18;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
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
    /**
     * Each bound variable owns one low bit of mDirtyFlags, set by its setter: dynamic 1, bgPlate
     * 2, toChat 4, onClickVote 8, showRing 16, toShowPicture 32, playVideo 64, playVoice 128,
     * distance 256, onClickMap 512.
     */
    @Nullable
    private Drawable mBgPlate;
    /**
     * Bits 1–512 belong to the variables above. Bits 1024 and 2048 mark changes reported by the
     * observed bean, and 4096 is set by invalidateAll and is part of every mask in
     * executeBindings. Higher bits only record which branch a condition took during one pass. All
     * reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private String mDistance;
    @Nullable
    private DynamicBean mDynamic;
    @Nullable
    private OnClickListener mOnClickMap;
    @Nullable
    private OnClickListener mOnClickVote;
    @Nullable
    private OnClickListener mPlayVideo;
    @Nullable
    private OnClickListener mPlayVoice;
    @Nullable
    private Boolean mShowRing;
    @Nullable
    private OnClickListener mToChat;
    @Nullable
    private OnClickListener mToShowPicture;

    /**
     * The 1 passed to super is the number of observed local fields; slot 0 is the DynamicBean
     * registered in setDynamic.
     */
    public ItemDynamicBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 1);
        // Collects the layout's 28 views into an array indexed by slot, using the binding tags for
        // most views and sViewsWithIds for the last three.
        Object[] mapBindings = mapBindings(dataBindingComponent, view, 28, sIncludes, sViewsWithIds);
        // Starts with every bit set, but invalidateAll at the end replaces the value with 4096
        // before any pass runs.
        this.mDirtyFlags = -1;
        this.ivAvatar = (ImageView) mapBindings[1];
        // Clearing the tag removes the binding marker once the view is mapped. ivVoice,
        // progressBar and messageItemVideoPlay skip this step because they were found by id.
        this.ivAvatar.setTag(null);
        this.ivSinglePic = (ImageView) mapBindings[12];
        this.ivSinglePic.setTag(null);
        this.ivVoice = (ImageView) mapBindings[25];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) mapBindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (LinearLayout) mapBindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RelativeLayout) mapBindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (FrameLayout) mapBindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) mapBindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) mapBindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (TextView) mapBindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) mapBindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) mapBindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (TextView) mapBindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) mapBindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) mapBindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) mapBindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) mapBindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) mapBindings[9];
        this.mboundView9.setTag(null);
        this.messageItemThumbThumbnail = (ImageView) mapBindings[19];
        this.messageItemThumbThumbnail.setTag(null);
        this.messageItemVideoPlay = (LinearLayout) mapBindings[27];
        this.progressBar = (ProgressBar) mapBindings[26];
        this.relPicture = (RelativeLayout) mapBindings[11];
        this.relPicture.setTag(null);
        this.ringView = (RingView) mapBindings[16];
        this.ringView.setTag(null);
        this.rvImg = (RecyclerView) mapBindings[13];
        this.rvImg.setTag(null);
        this.tvLocation = (TextView) mapBindings[21];
        this.tvLocation.setTag(null);
        this.tvPlate = (TextView) mapBindings[6];
        this.tvPlate.setTag(null);
        this.tvVoiceLen = (TextView) mapBindings[17];
        this.tvVoiceLen.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(view);
        // Schedules the first pass, in which the 4096 bit makes every block in executeBindings
        // run.
        invalidateAll();
    }

    @NonNull
    public static ItemDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a root inflated for this layout carries this tag. Any other view, or a view whose
        // tag is null, fails with a RuntimeException.
        if ("layout/item_dynamic_0".equals(view.getTag())) {
            return new ItemDynamicBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflating with a null parent and no attach means layout params a parent would supply are
        // not applied to the root.
        return bind(layoutInflater.inflate(R.layout.item_dynamic, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        // The data binding library creates this binding during inflation, attaching the root to
        // viewGroup when z is true.
        return (ItemDynamicBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_dynamic, viewGroup, z, dataBindingComponent);
    }

    /**
     * Called when the observed bean reports a change. Id 0 marks the whole bean dirty (bit 1). Id
     * 150 sets bit 1024, which only refreshes the upvote icon (mask 5121). Id 307 sets bit 2048,
     * which only refreshes the upvote count (mask 6145). Any other id returns false, and no rebind
     * is requested.
     */
    private boolean onChangeDynamic(DynamicBean dynamicBean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 150) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (i != 307) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means a setter called during this
            // pass sets bits for a new pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Copying fields to locals keeps the whole pass on one set of values, even if a setter
        // runs on another thread meanwhile.
        Drawable bgPlate = this.mBgPlate;
        OnClickListener toChat = this.mToChat;
        OnClickListener onClickVote = this.mOnClickVote;
        Boolean showRing = this.mShowRing;
        OnClickListener toShowPicture = this.mToShowPicture;
        DynamicBean dynamic = this.mDynamic;
        OnClickListener playVideo = this.mPlayVideo;
        OnClickListener playVoice = this.mPlayVoice;
        String distance = this.mDistance;
        OnClickListener onClickMap = this.mOnClickMap;
        int ringVisibility = 0;
        // The mask 4112 is 4096|16, so ring visibility is recomputed only after setShowRing or
        // invalidateAll.
        if ((dirtyFlags & 4112) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showRing hides the ring (8 is
            // View.GONE, 0 is View.VISIBLE).
            boolean show = safeUnbox(showRing);
            dirtyFlags |= show ? 274877906944L : 137438953472L;
            ringVisibility = show ? 0 : 8;
        }
        String showLastTime = null;
        Drawable genderDrawable = null;
        String name = null;
        Spanned voiceTextHtml = null;
        String brand = null;
        String tagName = null;
        String avatar = null;
        String videoPic = null;
        String voiceLenText = null;
        String firstPicture = null;
        String upvoteNum = null;
        String plateNumber = null;
        String addr = null;
        Drawable upvoteDrawable = null;
        String info = null;
        int type = 0;
        boolean isType4 = false;
        boolean isType5 = false;
        boolean isType6 = false;
        int voiceVisibility = 0;
        int singlePicVisibility = 0;
        int brandVisibility = 0;
        int plateVisibility = 0;
        int multiPicVisibility = 0;
        // The mask 7169 is 4096|2048|1024|1, so any change tied to the bean enters this block. The
        // inner masks then narrow the work to what changed.
        if ((dirtyFlags & 7169) != 0) {
            // The full read needs bit 1 or 4096, meaning a new bean or invalidateAll. A change
            // reported for the upvote state or the upvote count alone skips it.
            if ((dirtyFlags & 4097) != 0) {
                String voiceText = null;
                List<String> picture = null;
                int time = 0;
                int voiceLen = 0;
                boolean man = false;
                // With a null bean, every string stays null, type stays 0 and man stays false. The
                // woman icon is then shown, the length text is formatted with 0, and the plate,
                // brand, picture and type-driven sections are hidden.
                if (dynamic != null) {
                    plateNumber = dynamic.getPlate_number();
                    addr = dynamic.getAddr();
                    avatar = dynamic.getAvatar();
                    man = dynamic.isMan();
                    videoPic = dynamic.getVideo_pic();
                    tagName = dynamic.getTag_name();
                    info = dynamic.getInfo();
                    time = dynamic.getTime();
                    type = dynamic.getType();
                    voiceText = dynamic.getVoice_text();
                    name = dynamic.getName();
                    voiceLen = dynamic.getVoice_len();
                    picture = dynamic.getPicture();
                    brand = dynamic.getBrand();
                }
                dirtyFlags |= man ? 17592186044416L : 8796093022208L;
                boolean plateEmpty = TextUtils.isEmpty(plateNumber);
                // The gender icon is drawn right of the name text: ic_car_man when isMan() is
                // true, otherwise ic_car_woman.
                genderDrawable = getDrawableFromResource(this.mboundView2, man ? R.drawable.ic_car_man : R.drawable.ic_car_woman);
                showLastTime = TimeUtils.getShowLastTimeDynamic(time);
                isType5 = type == 5;
                isType4 = type == 4;
                isType6 = type == 6;
                // Voice text is parsed as HTML only when it is present. Null leaves the text view
                // empty.
                voiceTextHtml = voiceText != null ? Html.fromHtml(voiceText) : null;
                // Formats voiceLen as an integer into the dynamicVoiceLengthFormat string
                // resource.
                voiceLenText = this.tvVoiceLen.getResources().getString(R.string.dynamicVoiceLengthFormat, Integer.valueOf(voiceLen));
                boolean brandEmpty = TextUtils.isEmpty(brand);
                dirtyFlags |= plateEmpty ? 281474976710656L : 140737488355328L;
                // These bits gate the later checks. isType1 and isType2 read bits that are set
                // only when type is not 5, so for type 5 both stay false, which is harmless
                // because type 5 already shows the picture and the info.
                if (isType5) {
                    dirtyFlags |= 4294967296L | 68719476736L | 4398046511104L;
                } else {
                    dirtyFlags |= 2147483648L | 34359738368L | 2199023255552L;
                }
                dirtyFlags |= isType4 ? 16384 : 8192;
                dirtyFlags |= isType6 ? 65536 : 32768;
                dirtyFlags |= brandEmpty ? 16777216 : 8388608;
                // A null picture list leaves size 0, so both the single image and the image list
                // are hidden, and firstPicture stays null.
                int size = 0;
                if (picture != null) {
                    size = picture.size();
                    firstPicture = getFromList(picture, 0);
                }
                plateVisibility = plateEmpty ? 8 : 0;
                voiceVisibility = isType4 ? 0 : 8;
                brandVisibility = brandEmpty ? 8 : 0;
                // Size 1 shows ivSinglePic with the first picture and hides rvImg. Size 3 shows
                // rvImg and hides ivSinglePic. Size 0 hides both.
                boolean multiPicture = size > 1;
                boolean singlePicture = size == 1;
                dirtyFlags |= multiPicture ? 1048576 : 524288;
                dirtyFlags |= singlePicture ? 1099511627776L : 549755813888L;
                multiPicVisibility = multiPicture ? 0 : 8;
                singlePicVisibility = singlePicture ? 0 : 8;
            }
            if ((dirtyFlags & 5121) != 0) {
                // A missing bean counts as not upvoted. An is_upvote of 0 gives ic_likes_no, and
                // any other value gives ic_likes_yes.
                boolean notUpvoted = (dynamic != null ? dynamic.getIs_upvote() : 0) == 0;
                dirtyFlags |= notUpvoted ? 1125899906842624L : 562949953421312L;
                upvoteDrawable = getDrawableFromResource(this.mboundView23, notUpvoted ? R.drawable.ic_likes_no : R.drawable.ic_likes_yes);
            }
            // The mask 6145 is 4096|2048|1, so the count is re-read after a new bean, a full
            // invalidate, or a change reported with id 307.
            if ((dirtyFlags & 6145) != 0 && dynamic != null) {
                upvoteNum = dynamic.getUpvote_num();
            }
        }
        // The type checks below only apply when the matching branch flag was set above
        boolean isType1 = (dirtyFlags & 2199023255552L) != 0 && type == 1;
        // Bit 32768 is set only when type is not 6, so isType3 is true only for type 3, and only
        // on a pass that read the bean.
        boolean isType3 = (dirtyFlags & 32768) != 0 && type == 3;
        boolean isType2 = (dirtyFlags & 34359738368L) != 0 && type == 2;
        boolean isType5Or6 = false;
        if ((dirtyFlags & 4097) != 0) {
            isType5Or6 = isType5 || isType6;
            dirtyFlags |= isType5Or6 ? 17179869184L : 8589934592L;
        }
        boolean isType5Or2 = false;
        int videoVisibility = 0;
        int pictureVisibility = 0;
        if ((dirtyFlags & 4097) != 0) {
            // Video shows for type 6 or 3, and the picture block for type 5 or 1. For example,
            // type 3 gives showVideo true and showPicture false, so mboundView18 is visible and
            // relPicture is gone.
            boolean showVideo = isType6 || isType3;
            isType5Or2 = isType5 || isType2;
            boolean showPicture = isType5 || isType1;
            dirtyFlags |= showVideo ? 262144 : 131072;
            dirtyFlags |= isType5Or2 ? 67108864 : 33554432;
            dirtyFlags |= showPicture ? 268435456 : 134217728;
            videoVisibility = showVideo ? 0 : 8;
            pictureVisibility = showPicture ? 0 : 8;
        }
        // Bit 8589934592 is set only when type is neither 5 nor 6. isType2 is taken from type
        // here, for the combined check below.
        if ((dirtyFlags & 8589934592L) != 0) {
            isType2 = type == 2;
        }
        int infoVisibility = 0;
        if ((dirtyFlags & 4097) != 0) {
            // Info text shows for types 6, 5 and 2. Type 3 hides it, and so does type 0 from a
            // null bean.
            boolean showInfo = isType6 || isType5Or2;
            dirtyFlags |= showInfo ? 1073741824 : 536870912;
            infoVisibility = showInfo ? 0 : 8;
        }
        int contentVisibility = 0;
        if ((dirtyFlags & 4097) != 0) {
            boolean isType5Or6Or2 = isType5Or6 || isType2;
            dirtyFlags |= isType5Or6Or2 ? 4194304 : 2097152;
            // The content row shows for types 4, 5, 6 and 2. For type 2: isType5Or6 is false, so
            // isType2 is true and showContent is true. For type 1 or 3 the row is gone.
            boolean showContent = isType4 || isType5Or6Or2;
            dirtyFlags |= showContent ? 70368744177664L : 35184372088832L;
            contentVisibility = showContent ? 0 : 8;
        }
        if ((dirtyFlags & 4097) != 0) {
            // The avatar loads with CENTER_CROP, while the single picture and the video thumbnail
            // use FIT_CENTER. Only the fifth argument differs between the calls: true for the
            // avatar and false for the other two.
            PictureDrawViewAdapter.loadImage(this.ivAvatar, avatar, (Drawable) null, (Drawable) null, true, ImageView.ScaleType.CENTER_CROP, false, (String) null, 0, false, false, 0.0f, false, (RoundedCornersTransformation.CornerType) null);
            this.ivSinglePic.setVisibility(singlePicVisibility);
            PictureDrawViewAdapter.loadImage(this.ivSinglePic, firstPicture, (Drawable) null, (Drawable) null, false, ImageView.ScaleType.FIT_CENTER, false, (String) null, 0, false, false, 0.0f, false, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setText(this.mboundView10, voiceTextHtml);
            // The voice text and its container share one visibility, shown only for type 4.
            this.mboundView10.setVisibility(voiceVisibility);
            this.mboundView14.setVisibility(voiceVisibility);
            this.mboundView18.setVisibility(videoVisibility);
            TextViewBindingAdapter.setDrawableRight(this.mboundView2, genderDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, showLastTime);
            this.mboundView4.setVisibility(brandVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, brand);
            TextViewBindingAdapter.setText(this.mboundView7, tagName);
            this.mboundView8.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, info);
            this.mboundView9.setVisibility(infoVisibility);
            PictureDrawViewAdapter.loadImage(this.messageItemThumbThumbnail, videoPic, (Drawable) null, (Drawable) null, false, ImageView.ScaleType.FIT_CENTER, false, (String) null, 0, false, false, 0.0f, false, (RoundedCornersTransformation.CornerType) null);
            this.relPicture.setVisibility(pictureVisibility);
            this.rvImg.setVisibility(multiPicVisibility);
            TextViewBindingAdapter.setText(this.tvLocation, addr);
            TextViewBindingAdapter.setText(this.tvPlate, plateNumber);
            this.tvPlate.setVisibility(plateVisibility);
            TextViewBindingAdapter.setText(this.tvVoiceLen, voiceLenText);
        }
        // Each listener block's mask is its variable's bit OR 4096. Replacing one listener
        // therefore rebinds only that view's click handler.
        if ((dirtyFlags & 4224) != 0) {
            this.mboundView15.setOnClickListener(playVoice);
        }
        if ((dirtyFlags & 4160) != 0) {
            this.mboundView18.setOnClickListener(playVideo);
        }
        if ((dirtyFlags & 4608) != 0) {
            this.mboundView20.setOnClickListener(onClickMap);
        }
        if ((dirtyFlags & 4352) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, distance);
        }
        // mboundView23 has three independent masks: its left icon (5121), its click listener
        // (4104) and its text (6145). Each can change without touching the others.
        if ((dirtyFlags & 5121) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mboundView23, upvoteDrawable);
        }
        if ((dirtyFlags & 4104) != 0) {
            this.mboundView23.setOnClickListener(onClickVote);
        }
        if ((dirtyFlags & 6145) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, upvoteNum);
        }
        if ((dirtyFlags & 4100) != 0) {
            this.mboundView24.setOnClickListener(toChat);
        }
        if ((dirtyFlags & 4128) != 0) {
            this.relPicture.setOnClickListener(toShowPicture);
        }
        if ((dirtyFlags & 4112) != 0) {
            // Applied from the value computed at the top of the pass; both steps use the same 4112
            // mask.
            this.ringView.setVisibility(ringVisibility);
        }
        if ((dirtyFlags & 4098) != 0) {
            // The mask 4098 is 4096|2, so the plate background changes only after setBgPlate or
            // invalidateAll. A null drawable is passed as is.
            ViewBindingAdapter.setBackground(this.tvPlate, bgPlate);
        }
    }

    public Drawable getBgPlate() {
        return this.mBgPlate;
    }

    public String getDistance() {
        return this.mDistance;
    }

    public DynamicBean getDynamic() {
        return this.mDynamic;
    }

    public OnClickListener getOnClickMap() {
        return this.mOnClickMap;
    }

    public OnClickListener getOnClickVote() {
        return this.mOnClickVote;
    }

    public OnClickListener getPlayVideo() {
        return this.mPlayVideo;
    }

    public OnClickListener getPlayVoice() {
        return this.mPlayVoice;
    }

    public Boolean getShowRing() {
        return this.mShowRing;
    }

    public OnClickListener getToChat() {
        return this.mToChat;
    }

    public OnClickListener getToShowPicture() {
        return this.mToShowPicture;
    }

    /**
     * Replaces all pending bits with 4096. Because 4096 is part of every mask, the next pass
     * rebinds every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a scheduled pass has not yet consumed the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only local field 0, the bean, is observed. Changes from any other slot are ignored and
     * return false.
     */
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeDynamic((DynamicBean) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Dispatches by variable id to the matching setter, which notifies that same id. It returns
     * false for an unknown id. A value of the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z = true;
        if (24 == i) {
            setBgPlate((Drawable) obj);
        } else if (289 == i) {
            setToChat((OnClickListener) obj);
        } else if (198 == i) {
            setOnClickVote((OnClickListener) obj);
        } else if (265 == i) {
            setShowRing((Boolean) obj);
        } else if (299 == i) {
            setToShowPicture((OnClickListener) obj);
        } else if (68 == i) {
            setDynamic((DynamicBean) obj);
        } else if (215 == i) {
            setPlayVideo((OnClickListener) obj);
        } else if (216 == i) {
            setPlayVoice((OnClickListener) obj);
        } else if (59 == i) {
            setDistance((String) obj);
        } else if (197 == i) {
            setOnClickMap((OnClickListener) obj);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Every setter follows one order: store the value, set its bit under the lock, notify
     * listeners of this binding, then request a rebind. The view changes happen later in
     * executeBindings, not here.
     */
    public void setBgPlate(@Nullable Drawable drawable) {
        this.mBgPlate = drawable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setDistance(@Nullable String str) {
        this.mDistance = str;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public void setDynamic(@Nullable DynamicBean dynamicBean) {
        // Registers the new bean in observer slot 0 before storing it, so its later property
        // changes reach onFieldChange. A null bean leaves nothing to observe.
        updateRegistration(0, dynamicBean);
        this.mDynamic = dynamicBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public void setOnClickMap(@Nullable OnClickListener onClickListener) {
        this.mOnClickMap = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    public void setOnClickVote(@Nullable OnClickListener onClickListener) {
        this.mOnClickVote = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    public void setPlayVideo(@Nullable OnClickListener onClickListener) {
        this.mPlayVideo = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    public void setPlayVoice(@Nullable OnClickListener onClickListener) {
        this.mPlayVoice = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    public void setShowRing(@Nullable Boolean bool) {
        this.mShowRing = bool;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    public void setToChat(@Nullable OnClickListener onClickListener) {
        this.mToChat = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }

    public void setToShowPicture(@Nullable OnClickListener onClickListener) {
        this.mToShowPicture = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    static {
        // sIncludes stays null, so mapBindings has no included layouts to resolve. Only three view
        // ids are mapped, in slots 25–27, after the 25 tagged slots 0–24.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_voice, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
        sViewsWithIds.put(R.id.message_item_video_play, 27);
    }
}
