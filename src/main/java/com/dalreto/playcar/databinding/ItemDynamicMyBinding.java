/*
 * Binds one list item showing a user's post, feeding a DynamicBean, several click listeners, a
 * plate background, a distance string and a ring flag into the views of the item_dynamic_my
 * layout. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind; changes
 * reported by the observed DynamicBean set bits through onFieldChange. executeBindings later takes
 * and clears the flags under the object's lock, derives texts, drawables and visibilities from the
 * bean, and updates only the views whose inputs changed. The static inflate and bind methods build
 * an instance from the layout's root view, mapping its 28 views into fields.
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
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * mDirtyFlags is only read and written inside synchronized(this); the input fields themselves are
 * assigned outside the lock, and executeBindings reads them after taking the flags.
 */
public class ItemDynamicMyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives slots 25 to 27 of the bindings array to views that have an id but no bound
        // expression, so mapBindings can still locate them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_voice, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
        sViewsWithIds.put(R.id.message_item_video_play, 27);
    }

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
    private final TextView mboundView21;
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
    @Nullable
    private Drawable mBgPlate;
    @Nullable
    private String mDistance;
    /**
     * The only observable input; it is registered under local field slot 0, matching the count of
     * 1 passed to the super constructor.
     */
    @Nullable
    private DynamicBean mDynamic;
    @Nullable
    private View.OnClickListener mOnClickMap;
    @Nullable
    private View.OnClickListener mOnClickVote;
    @Nullable
    private View.OnClickListener mPlayVideo;
    @Nullable
    private View.OnClickListener mPlayVoice;
    /**
     * Boxed and nullable; executeBindings unboxes it with safeUnbox, so null counts as false and
     * hides the ring.
     */
    @Nullable
    private Boolean mShowRing;
    @Nullable
    private View.OnClickListener mToChat;
    @Nullable
    private View.OnClickListener mToShowPicture;
    /**
     * One bit per input: 0x1 dynamic, 0x2 bgPlate, 0x4 toChat, 0x8 onClickVote, 0x10 showRing,
     * 0x20 toShowPicture, 0x40 playVideo, 0x80 playVoice, 0x100 distance, 0x200 onClickMap, 0x400
     * and 0x800 for two bean property changes, 0x1000 for a full rebind. The starting -1 is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemDynamicMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the root's view tree and returns 28 slots, placed by the layout's binding tags and
        // by sViewsWithIds; the casts below rely on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivSinglePic = (ImageView) bindings[12];
        this.ivSinglePic.setTag(null);
        // ivVoice, progressBar and messageItemVideoPlay come from sViewsWithIds slots and carry no
        // binding tag, so their tags are not cleared.
        this.ivVoice = (ImageView) bindings[25];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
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
        this.messageItemThumbThumbnail = (ImageView) bindings[19];
        this.messageItemThumbThumbnail.setTag(null);
        this.messageItemVideoPlay = (LinearLayout) bindings[27];
        this.progressBar = (ProgressBar) bindings[26];
        this.relPicture = (RelativeLayout) bindings[11];
        this.relPicture.setTag(null);
        this.ringView = (RingView) bindings[16];
        this.ringView.setTag(null);
        this.rvImg = (RecyclerView) bindings[13];
        this.rvImg.setTag(null);
        this.tvPlate = (TextView) bindings[6];
        this.tvPlate.setTag(null);
        this.tvVoiceLen = (TextView) bindings[17];
        this.tvVoiceLen.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first bind, so every view is filled once before any setter has been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, but every block in executeBindings also tests 0x1000, so the
        // next pass refreshes all views regardless of earlier bits.
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or bean change until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setBgPlate((Drawable) variable);
        } else if (289 == variableId) {
            setToChat((View.OnClickListener) variable);
        } else if (198 == variableId) {
            setOnClickVote((View.OnClickListener) variable);
        } else if (265 == variableId) {
            setShowRing((Boolean) variable);
        } else if (299 == variableId) {
            setToShowPicture((View.OnClickListener) variable);
        } else if (68 == variableId) {
            setDynamic((DynamicBean) variable);
        } else if (215 == variableId) {
            setPlayVideo((View.OnClickListener) variable);
        } else if (216 == variableId) {
            setPlayVoice((View.OnClickListener) variable);
        } else if (59 == variableId) {
            setDistance((String) variable);
        } else if (197 == variableId) {
            setOnClickMap((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every plain setter follows this order: store, set its bit, notify listeners of the variable
     * id, request a rebind. The view changes only when executeBindings runs; 0x2 is tested only by
     * the block that sets tvPlate's background.
     */
    public void setBgPlate(@Nullable Drawable BgPlate) {
        this.mBgPlate = BgPlate;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public Drawable getBgPlate() {
        return mBgPlate;
    }

    public void setToChat(@Nullable View.OnClickListener ToChat) {
        this.mToChat = ToChat;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getToChat() {
        return mToChat;
    }

    public void setOnClickVote(@Nullable View.OnClickListener OnClickVote) {
        this.mOnClickVote = OnClickVote;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClickVote() {
        return mOnClickVote;
    }

    /**
     * Null is accepted and later treated as false.
     */
    public void setShowRing(@Nullable Boolean ShowRing) {
        this.mShowRing = ShowRing;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    @Nullable
    public Boolean getShowRing() {
        return mShowRing;
    }

    public void setToShowPicture(@Nullable View.OnClickListener ToShowPicture) {
        this.mToShowPicture = ToShowPicture;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getToShowPicture() {
        return mToShowPicture;
    }

    /**
     * updateRegistration comes first so the binding stops observing the previous bean and observes
     * the new one, whose property changes then reach onFieldChange. Bit 0x1 reruns every
     * bean-dependent block.
     */
    public void setDynamic(@Nullable DynamicBean Dynamic) {
        updateRegistration(0, Dynamic);
        this.mDynamic = Dynamic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Nullable
    public DynamicBean getDynamic() {
        return mDynamic;
    }

    public void setPlayVideo(@Nullable View.OnClickListener PlayVideo) {
        this.mPlayVideo = PlayVideo;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getPlayVideo() {
        return mPlayVideo;
    }

    public void setPlayVoice(@Nullable View.OnClickListener PlayVoice) {
        this.mPlayVoice = PlayVoice;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getPlayVoice() {
        return mPlayVoice;
    }

    /**
     * Bit 0x100 is tested only where mboundView22's text is set.
     */
    public void setDistance(@Nullable String Distance) {
        this.mDistance = Distance;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public String getDistance() {
        return mDistance;
    }

    public void setOnClickMap(@Nullable View.OnClickListener OnClickMap) {
        this.mOnClickMap = OnClickMap;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClickMap() {
        return mOnClickMap;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDynamic((DynamicBean) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 marks the whole bean as changed (0x1). Ids 150 and 307 set narrower bits that
     * rerun only the like icon and colour block or only the like-count text. Returning true
     * requests a rebind; any other id returns false.
     */
    private boolean onChangeDynamic(DynamicBean Dynamic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 150) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 307) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change made while views update
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once, so the whole pass works on one set of values even if a
        // setter runs during it.
        Drawable bgPlate = mBgPlate;
        View.OnClickListener toChat = mToChat;
        View.OnClickListener onClickVote = mOnClickVote;
        Boolean showRing = mShowRing;
        View.OnClickListener toShowPicture = mToShowPicture;
        DynamicBean dynamic = mDynamic;
        View.OnClickListener playVideo = mPlayVideo;
        View.OnClickListener playVoice = mPlayVoice;
        String distance = mDistance;
        View.OnClickListener onClickMap = mOnClickMap;
        // A value left at 0 or null when its block is skipped is applied only under the same mask
        // that computes it, so those defaults never reach a view.
        int ringViewVisibility = 0;
        Spanned voiceTextSpanned = null;
        String lastTimeText = null;
        String dynamicAddr = null;
        String dynamicName = null;
        Drawable genderDrawable = null;
        String dynamicAvatar = null;
        String videoPic = null;
        String voiceLenText = null;
        String dynamicPlateNumber = null;
        String firstPicture = null;
        String dynamicUpvoteNum = null;
        String dynamicInfo = null;
        Drawable likesDrawable = null;
        String dynamicTagName = null;
        String dynamicBrand = null;
        int dynamicType = 0;
        int likesColor = 0;
        int voiceTextVisibility = 0;
        int singlePicVisibility = 0;
        int brandVisibility = 0;
        int imageListVisibility = 0;
        int tvPlateVisibility = 0;
        int videoVisibility = 0;
        int pictureVisibility = 0;
        int infoVisibility = 0;
        int tagVisibility = 0;

        if ((dirtyFlags & 0x1010L) != 0) {
            // read showRing ? View.VISIBLE : View.GONE
            ringViewVisibility = safeUnbox(showRing) ? 0 : 8;
        }

        // 0x1c01 joins bean replacement, both bean property bits and the full-rebind bit; the
        // inner checks narrow the work.
        if ((dirtyFlags & 0x1c01L) != 0) {

            if ((dirtyFlags & 0x1001L) != 0) {
                boolean dynamicIsMan = false;
                int dynamicTime = 0;
                int dynamicVoiceLen = 0;
                String dynamicVoiceText = null;
                List<String> dynamicPicture = null;

                // With a null bean every field keeps its default: type 0, no pictures and empty
                // strings, so plate, brand, pictures, video, info, tag and voice text all end up
                // GONE and the woman icon is picked.
                if (dynamic != null) {
                    dynamicPlateNumber = dynamic.getPlate_number();
                    dynamicAddr = dynamic.getAddr();
                    dynamicAvatar = dynamic.getAvatar();
                    dynamicIsMan = dynamic.isMan();
                    videoPic = dynamic.getVideo_pic();
                    dynamicTagName = dynamic.getTag_name();
                    dynamicInfo = dynamic.getInfo();
                    dynamicTime = dynamic.getTime();
                    dynamicType = dynamic.getType();
                    dynamicVoiceText = dynamic.getVoice_text();
                    dynamicName = dynamic.getName();
                    dynamicVoiceLen = dynamic.getVoice_len();
                    dynamicPicture = dynamic.getPicture();
                    dynamicBrand = dynamic.getBrand();
                }

                // read TextUtils.isEmpty(dynamic.getPlate_number())
                boolean plateEmpty = TextUtils.isEmpty(dynamicPlateNumber);

                // read dynamic.isMan() ? @drawable/ic_car_man : @drawable/ic_car_woman
                genderDrawable = dynamicIsMan
                        ? getDrawableFromResource(mboundView2, R.drawable.ic_car_man)
                        : getDrawableFromResource(mboundView2, R.drawable.ic_car_woman);
                // Runs even when the bean is null, in which case it receives a time of 0.
                lastTimeText = TimeUtils.getShowLastTimeDynamic(dynamicTime);

                boolean isType5 = (dynamicType == 5);
                boolean isType4 = (dynamicType == 4);
                boolean isType6 = (dynamicType == 6);

                // Parsed as HTML so markup in the voice text is shown styled; null text stays
                // null.
                voiceTextSpanned = dynamicVoiceText != null ? Html.fromHtml(dynamicVoiceText) : null;
                // Formatted from the resource pattern for every type, so tvVoiceLen's text is set
                // even when the voice part is hidden.
                voiceLenText = tvVoiceLen.getResources()
                        .getString(R.string.dynamicVoiceLengthFormat, dynamicVoiceLen);
                // read TextUtils.isEmpty(dynamic.getBrand())
                boolean brandEmpty = TextUtils.isEmpty(dynamicBrand);

                int pictureCount = 0;
                // A null list leaves pictureCount 0 and firstPicture null, so both picture views
                // are hidden.
                if (dynamicPicture != null) {
                    pictureCount = dynamicPicture.size();
                    firstPicture = getFromList(dynamicPicture, 0);
                }

                tvPlateVisibility = plateEmpty ? 8 : 0;
                voiceTextVisibility = isType4 ? 0 : 8;
                brandVisibility = brandEmpty ? 8 : 0;
                // Example: 3 pictures → rvImg visible and ivSinglePic gone; exactly 1 → the
                // reverse; 0 → both gone.
                imageListVisibility = pictureCount > 1 ? 0 : 8;
                singlePicVisibility = pictureCount == 1 ? 0 : 8;

                // which parts of the item are shown depends on the dynamic type
                videoVisibility = (isType6 || dynamicType == 3) ? 0 : 8;
                // Type to shown sections: 1 picture; 2 info and tag; 3 video; 4 voice text and
                // tag; 5 picture, info and tag; 6 video, info and tag; any other value shows none
                // of these.
                pictureVisibility = (isType5 || dynamicType == 1) ? 0 : 8;
                infoVisibility = (isType5 || isType6 || dynamicType == 2) ? 0 : 8;
                tagVisibility = (isType4 || isType5 || isType6 || dynamicType == 2) ? 0 : 8;
            }

            // Bit 0x400 alone reruns this block and its apply step, leaving texts and images
            // untouched.
            if ((dirtyFlags & 0x1401L) != 0) {
                int dynamicIsUpvote = 0;
                if (dynamic != null) {
                    // read dynamic.getIs_upvote()
                    dynamicIsUpvote = dynamic.getIs_upvote();
                }
                // Any nonzero value counts as liked: 1 → item_dynamic_likes colour and
                // ic_likes_yes; 0 → text_grey and ic_likes_no.
                boolean notUpvoted = (dynamicIsUpvote == 0);

                likesColor = notUpvoted
                        ? getColorFromResource(mboundView23, R.color.text_grey)
                        : getColorFromResource(mboundView23, R.color.item_dynamic_likes);
                likesDrawable = notUpvoted
                        ? getDrawableFromResource(mboundView23, R.drawable.ic_likes_no)
                        : getDrawableFromResource(mboundView23, R.drawable.ic_likes_yes);
            }
            // Bit 0x800 alone refreshes only the like count.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (dynamic != null) {
                    // read dynamic.getUpvote_num()
                    dynamicUpvoteNum = dynamic.getUpvote_num();
                }
            }
        }

        if ((dirtyFlags & 0x1001L) != 0) {
            // Typed nulls are passed for the loadImage arguments that have no value here.
            Drawable noDrawable = (Drawable) null;
            String noString = (String) null;
            RoundedCornersTransformation.CornerType noCornerType = (RoundedCornersTransformation.CornerType) null;

            // The avatar and video thumbnail use CENTER_CROP and the single picture uses
            // CENTER_INSIDE; the remaining arguments are passed as null, zero or false.
            PictureDrawViewAdapter.loadImage(this.ivAvatar, dynamicAvatar, noDrawable, noDrawable, true, ImageView.ScaleType.CENTER_CROP, false, noString, 0, false, false, 0.0F, false, noCornerType);
            this.ivSinglePic.setVisibility(singlePicVisibility);
            PictureDrawViewAdapter.loadImage(this.ivSinglePic, firstPicture, noDrawable, noDrawable, false, ImageView.ScaleType.CENTER_INSIDE, false, noString, 0, false, false, 0.0F, false, noCornerType);
            TextViewBindingAdapter.setText(this.mboundView10, voiceTextSpanned);
            this.mboundView10.setVisibility(voiceTextVisibility);
            // mboundView14 takes the same visibility as the voice text, so both show only for type
            // 4.
            this.mboundView14.setVisibility(voiceTextVisibility);
            this.mboundView18.setVisibility(videoVisibility);
            TextViewBindingAdapter.setDrawableRight(this.mboundView2, genderDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, dynamicName);
            TextViewBindingAdapter.setText(this.mboundView21, dynamicAddr);
            TextViewBindingAdapter.setText(this.mboundView3, lastTimeText);
            this.mboundView4.setVisibility(brandVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, dynamicBrand);
            TextViewBindingAdapter.setText(this.mboundView7, dynamicTagName);
            this.mboundView8.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, dynamicInfo);
            this.mboundView9.setVisibility(infoVisibility);
            PictureDrawViewAdapter.loadImage(this.messageItemThumbThumbnail, videoPic, noDrawable, noDrawable, false, ImageView.ScaleType.CENTER_CROP, false, noString, 0, false, false, 0.0F, false, noCornerType);
            this.relPicture.setVisibility(pictureVisibility);
            this.rvImg.setVisibility(imageListVisibility);
            TextViewBindingAdapter.setText(this.tvPlate, dynamicPlateNumber);
            this.tvPlate.setVisibility(tvPlateVisibility);
            TextViewBindingAdapter.setText(this.tvVoiceLen, voiceLenText);
        }
        // Each listener block tests its own bit plus 0x1000, so replacing one listener rebinds
        // only that view.
        if ((dirtyFlags & 0x1080L) != 0) {
            this.mboundView15.setOnClickListener(playVoice);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.mboundView18.setOnClickListener(playVideo);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.mboundView20.setOnClickListener(onClickMap);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, distance);
        }
        // mboundView23 receives three separate updates (icon and colour, click listener, count
        // text) under different masks, so a new count does not reload the drawables.
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mboundView23, likesDrawable);
            TextViewDataBindingAdapter.setTextColor(this.mboundView23, likesColor);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.mboundView23.setOnClickListener(onClickVote);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, dynamicUpvoteNum);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.mboundView24.setOnClickListener(toChat);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.relPicture.setOnClickListener(toShowPicture);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.ringView.setVisibility(ringViewVisibility);
        }
        // Only bgPlate affects the plate background; the plate's text and visibility follow the
        // bean.
        if ((dirtyFlags & 0x1002L) != 0) {
            ViewBindingAdapter.setBackground(this.tvPlate, bgPlate);
        }
    }

    @NonNull
    public static ItemDynamicMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDynamicMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and builds the binding for
        // it.
        return (ItemDynamicMyBinding)DataBindingUtil.<ItemDynamicMyBinding>inflate(inflater, R.layout.item_dynamic_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDynamicMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDynamicMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then handed to bind.
        return bind(inflater.inflate(R.layout.item_dynamic_my, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDynamicMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDynamicMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; a view from any other layout fails here with a
        // RuntimeException before any cast is attempted.
        if (!"layout/item_dynamic_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDynamicMyBinding(bindingComponent, view);
    }
}
