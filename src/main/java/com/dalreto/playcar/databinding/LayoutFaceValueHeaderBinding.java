/*
 * Binds a header layout of nine views to eight settable variables: an upload status, a failure
 * message, an image resource, two click listeners, a total-count text, a media path and an
 * uploaded flag. Each setter stores its value, raises its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits under the lock and updates only the
 * views whose inputs changed. The static inflate and bind methods create instances, and the
 * constructor maps the views and invalidates everything, so the first pass writes every view.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.TypefaceUtils;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LayoutFaceValueHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout linAddPic;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final ImageView pdvPhoto;
    /**
     * Bit set of pending changes: 0x1 through 0x80 each mark one variable in setter order, and
     * 0x100 marks a full invalidation. Starting at -1 sets every bit, so hasPendingBindings
     * reports true until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private int mStatus;
    @Nullable
    private String mFailMsg;
    @Nullable
    private int mImgRes;
    @Nullable
    private View.OnClickListener mReUpload;
    @Nullable
    private View.OnClickListener mAdd;
    @Nullable
    private String mTotalNum;
    @Nullable
    private String mVideoPath;
    @Nullable
    private Boolean mIsUploaded;

    public LayoutFaceValueHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the nine views in an array indexed by binding position, and the casts below
        // depend on that order: 0 is the root, 1 and 4 are the two containers switched by the
        // uploaded flag, 2 is the photo, 3 is the add-picture row, and 5 to 8 are the image and
        // three texts.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.linAddPic = (LinearLayout) bindings[3];
        this.linAddPic.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pdvPhoto = (ImageView) bindings[2];
        this.pdvPhoto.setTag(null);
        // Clearing each view tag above removes the layout markers left by inflation; setRootTag
        // then attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier per-variable bits are discarded. That
            // loses nothing, because every mask tested in executeBindings includes 0x100, so the
            // next pass rebinds all views anyway.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (273 == variableId) {
            setStatus((Integer) variable);
        } else if (80 == variableId) {
            setFailMsg((String) variable);
        } else if (114 == variableId) {
            setImgRes((Integer) variable);
        } else if (221 == variableId) {
            setReUpload((View.OnClickListener) variable);
        } else if (7 == variableId) {
            setAdd((View.OnClickListener) variable);
        } else if (303 == variableId) {
            setTotalNum((String) variable);
        } else if (311 == variableId) {
            setVideoPath((String) variable);
        } else if (136 == variableId) {
            setIsUploaded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStatus(int Status) {
        // Every setter follows the same order: store the value, set its dirty bit under the lock,
        // notify listeners of the property id, then request a rebind. Because the bit is set
        // before requestRebind, the scheduled pass sees the change.
        this.mStatus = Status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    public int getStatus() {
        return mStatus;
    }

    public void setFailMsg(@Nullable String FailMsg) {
        this.mFailMsg = FailMsg;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Nullable
    public String getFailMsg() {
        return mFailMsg;
    }

    public void setImgRes(int ImgRes) {
        this.mImgRes = ImgRes;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    public int getImgRes() {
        return mImgRes;
    }

    public void setReUpload(@Nullable View.OnClickListener ReUpload) {
        this.mReUpload = ReUpload;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getReUpload() {
        return mReUpload;
    }

    public void setAdd(@Nullable View.OnClickListener Add) {
        this.mAdd = Add;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getAdd() {
        return mAdd;
    }

    public void setTotalNum(@Nullable String TotalNum) {
        this.mTotalNum = TotalNum;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Nullable
    public String getTotalNum() {
        return mTotalNum;
    }

    public void setVideoPath(@Nullable String VideoPath) {
        this.mVideoPath = VideoPath;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }

    @Nullable
    public String getVideoPath() {
        return mVideoPath;
    }

    public void setIsUploaded(@Nullable Boolean IsUploaded) {
        this.mIsUploaded = IsUploaded;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsUploaded() {
        return mIsUploaded;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setter that runs while views
            // are being updated marks bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Status = mStatus;
        String FailMsg = mFailMsg;
        int ImgRes = mImgRes;
        View.OnClickListener ReUpload = mReUpload;
        View.OnClickListener Add = mAdd;
        String TotalNum = mTotalNum;
        String VideoPath = mVideoPath;
        int mboundView4VISIBLEmboundView1GONE = 0;
        Boolean IsUploaded = mIsUploaded;

        boolean statusEq2 = false;
        int mboundView6mboundView7GONEemptyMboundView6Vi = 0;
        int mboundView61 = 0;
        boolean isUploadedBoolean = false;
        int mboundView1mboundView4GONEisUploadedVisi = 0;

        // Mask 0x101 means the status changed or everything was invalidated. Status 2 gives
        // visibility 0 (View.VISIBLE); any other value, for example 0 or 1, gives 8 (View.GONE).
        if ((dirtyFlags & 0x101L) != 0) {


                statusEq2 = (Status) == (2);
                if ((dirtyFlags & 0x101L) != 0) {
                    if (statusEq2) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // fail message and re-upload button are only shown for status 2
                mboundView61 = ((statusEq2) ? (0) : (8));
        }


        boolean emptyMboundView6 = false;
        // This local int shares its name with the mboundView6 TextView field, but it holds the
        // visibility applied to linAddPic below.
        int mboundView6 = 0;
        if ((dirtyFlags & 0x140L) != 0) {


                // TextUtils.isEmpty treats null and "" alike, so an unset path counts as empty. An
                // empty path gives the add-picture row 0 and the photo 8. A non-empty path swaps
                // them, so exactly one of the two views shows.
                emptyMboundView6 = (TextUtils.isEmpty(VideoPath));
                if ((dirtyFlags & 0x140L) != 0) {
                    if (emptyMboundView6) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                    }
                }


                mboundView6 = ((emptyMboundView6) ? (0) : (8));
                mboundView6mboundView7GONEemptyMboundView6Vi = ((emptyMboundView6) ? (8) : (0));
        }


        if ((dirtyFlags & 0x180L) != 0) {


                // safeUnbox turns a null Boolean into false, so before setIsUploaded is ever
                // called, mboundView1 shows and mboundView4 is gone. A value of true gives 8 to
                // mboundView1 and 0 to mboundView4.
                isUploadedBoolean = ViewDataBinding.safeUnbox(IsUploaded);
                if ((dirtyFlags & 0x180L) != 0) {
                    if (isUploadedBoolean) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }


                mboundView1mboundView4GONEisUploadedVisi = ((isUploadedBoolean) ? (8) : (0));
                mboundView4VISIBLEmboundView1GONE = ((isUploadedBoolean) ? (0) : (8));
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.linAddPic.setVisibility(mboundView6);
            this.pdvPhoto.setVisibility(mboundView6mboundView7GONEemptyMboundView6Vi);
            // The loader is called again on every path change, including a change to empty or
            // null, even though the photo view is gone in that case. All other arguments are fixed
            // nulls, zeros and false.
            PictureDrawViewAdapter.loadImage(this.pdvPhoto, VideoPath, (Drawable) null, (Drawable) null, false, (ImageView.ScaleType) null, false, (String) null, 0, false, false,
                    0.0F, false, (RoundedCornersTransformation.CornerType) null);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Only the add-picture row takes the add listener. A null listener is passed straight
            // through and clears any earlier one.
            this.linAddPic.setOnClickListener(Add);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView1.setVisibility(mboundView1mboundView4GONEisUploadedVisi);
            this.mboundView4.setVisibility(mboundView4VISIBLEmboundView1GONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            PictureDrawViewAdapter.setImageRes(this.mboundView5, ImgRes);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The message text is written whenever FailMsg changes, whatever the status, so a
            // message set while hidden is already in place when status later becomes 2.
            TextViewBindingAdapter.setText(this.mboundView6, FailMsg);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView6.setVisibility(mboundView61);
            this.mboundView7.setVisibility(mboundView61);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView7.setOnClickListener(ReUpload);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, TotalNum);
        }
        // Bit 0x100 is set only by invalidateAll, so the typeface is applied on the first pass and
        // after later full invalidations, never on an ordinary variable change.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewDataBindingAdapter.setTypeface(this.mboundView8, TypefaceUtils.TypefaceType.TEXT_GAME);
        }
    }

    @NonNull
    public static LayoutFaceValueHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFaceValueHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally attaching it to root, and create the
        // binding for it.
        return (LayoutFaceValueHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.layout_face_value_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutFaceValueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFaceValueHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and binds the new root
        // directly.
        return bind(inflater.inflate(R.layout.layout_face_value_header, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutFaceValueHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFaceValueHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so an unrelated view cannot be
        // wrapped. A null tag also fails the check.
        if (!"layout/layout_face_value_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFaceValueHeaderBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there is never a field change to
        // handle and this always reports none.
        return false;
    }
}
