/*
 * Fills a row of one image and three text views from four nullable inputs: a type code, a picture
 * string and two strings. Each setter stores its value, ORs a bit into mDirtyFlags (type 1,
 * picture 2, money 4, text 8) and requests a rebind, and invalidateAll sets bit 16 to mean every
 * view. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose inputs changed. The type code decides which views show, and instances come only through
 * inflate or bind, which check the root's layout tag.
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

public class ItemDriftRollBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, read and written only inside synchronized(this); bits above 16 exist
     * only in the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private Integer mType;
    @Nullable
    private String mRollPic;
    @Nullable
    private String mRollMoney;
    @Nullable
    private String mRollStr;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemDriftRollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Five bound views come back by index, 0 being the root LinearLayout and 1 the image, and
        // the casts below depend on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.setRootTag(root);
        // Queues the first full pass; until it runs, the views show only what the layout itself
        // sets.
        this.invalidateAll();
    }

    /**
     * Only bit 16 is set, and every mask in executeBindings includes it, so the next pass rebinds
     * all views and also applies the typeface, which no setter triggers.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sends the value to the setter that matches the variable id and returns false for an id this
     * layout does not use; a value of the wrong class fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (305 == variableId) {
            this.setType((Integer)variable);
        } else if (242 == variableId) {
            this.setRollPic((String)variable);
        } else if (241 == variableId) {
            this.setRollMoney((String)variable);
        } else if (243 == variableId) {
            this.setRollStr((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 1 falls in masks 17 and 19, so a new type recomputes the visibility of all four views
     * but does not reload the picture, whose mask 18 lacks bit 1.
     */
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Nullable
    public Integer getType() {
        return this.mType;
    }

    /**
     * Bit 2 falls in masks 18 and 19: the picture is reloaded and the image's visibility
     * recomputed, since an empty string hides the image.
     */
    public void setRollPic(@Nullable String RollPic) {
        this.mRollPic = RollPic;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Nullable
    public String getRollPic() {
        return this.mRollPic;
    }

    /**
     * Bit 4 only meets mask 20, so a new amount changes mboundView4's text and nothing else.
     */
    public void setRollMoney(@Nullable String RollMoney) {
        this.mRollMoney = RollMoney;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Nullable
    public String getRollMoney() {
        return this.mRollMoney;
    }

    /**
     * Bit 8 only meets mask 24, so this refreshes mboundView2's text without touching any
     * visibility.
     */
    public void setRollStr(@Nullable String RollStr) {
        this.mRollStr = RollStr;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Nullable
    public String getRollStr() {
        return this.mRollStr;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and then zeroing the bits under the lock means a setter that runs during this
        // pass sets fresh bits and queues another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer type = this.mType;
        String rollPic = this.mRollPic;
        String rollMoney = this.mRollMoney;
        String rollStr = this.mRollStr;
        int typeJavaLangObjectNullBoolean3TextUtilsIsEmptyRollPic = 0;
        int typeJavaLangObjectNullViewGONEViewVISIBLE1 = 0;
        boolean typeCastInt0 = false;
        boolean typeCastInt01 = false;
        int typeViewVISIBLEViewGONE = 0;
        boolean typeJavaLangObjectNullBoolean = false;
        // Mask 19 covers type, picture or a full rebind; safeUnbox turns a null type into 0, so a
        // missing type behaves like type 0 in every rule below.
        if ((dirtyFlags & 19L) != 0L) {
            typeJavaLangObjectNullBoolean = ViewDataBinding.safeUnbox(type) == 0;
            if ((dirtyFlags & 17L) != 0L) {
                if (typeJavaLangObjectNullBoolean) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            if ((dirtyFlags & 19L) != 0L) {
                if (typeJavaLangObjectNullBoolean) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            typeCastInt0 = (dirtyFlags & 17L) != 0L && !typeJavaLangObjectNullBoolean;
            if ((dirtyFlags & 17L) != 0L) {
                typeCastInt01 = ViewDataBinding.safeUnbox(type) == 1;
                if ((dirtyFlags & 17L) != 0L) {
                    if (typeCastInt01) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // Only type 1 yields VISIBLE (0) for mboundView3 and mboundView4; any other value,
                // null included, gives GONE (8).
                typeViewVISIBLEViewGONE = typeCastInt01 ? 0 : 8;
            }
        }

        // The picture is only checked when the type is 0
        if ((dirtyFlags & 4096L) != 0L) {
            typeJavaLangObjectNullBoolean3TextUtilsIsEmptyRollPic = TextUtils.isEmpty(rollPic) ? 1 : 0;
        }

        boolean typeCastInt02;
        if ((dirtyFlags & 19L) != 0L) {
            // The image shows only for type 0 with a non-empty picture: type 0 with "a.png" gives
            // 0 (VISIBLE), type 0 with null or "" gives 8 (GONE), and type 1 gives 8 whatever the
            // picture.
            typeCastInt02 = typeJavaLangObjectNullBoolean && typeJavaLangObjectNullBoolean3TextUtilsIsEmptyRollPic == 0;
            if ((dirtyFlags & 19L) != 0L) {
                if (typeCastInt02) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            typeJavaLangObjectNullViewGONEViewVISIBLE1 = typeCastInt02 ? 0 : 8;
        }

        if ((dirtyFlags & 19L) != 0L) {
            this.mboundView1.setVisibility(typeJavaLangObjectNullViewGONEViewVISIBLE1);
        }

        if ((dirtyFlags & 18L) != 0L) {
            // Runs whenever the picture or the full bit changed, even while the image is GONE;
            // every other loadImage option is passed as null, false or 0.
            PictureDrawViewAdapter.loadImage(this.mboundView1, rollPic, (Drawable)null, (Drawable)null, true, (ImageView.ScaleType)null, false, (String)null, 0, false, false, 0.0F, false, (RoundedCornersTransformation.CornerType)null);
        }

        if ((dirtyFlags & 24L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, rollStr);
        }

        if ((dirtyFlags & 17L) != 0L) {
            // Worked cases: type 0 shows mboundView2 and hides the other two. Type 1 makes
            // mboundView2 INVISIBLE (4), so it keeps its space, and shows mboundView3 and
            // mboundView4. Type 2 hides all three.
            this.mboundView2.setVisibility(typeCastInt0 ? 4 : 0);
            this.mboundView3.setVisibility(typeViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(typeViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 20L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, rollMoney);
        }

        // This runs only on bit 16, that is, on the first pass after construction and after any
        // later invalidateAll.
        if ((dirtyFlags & 16L) != 0L) {
            TextViewDataBindingAdapter.setTypeface(this.mboundView4, TypefaceUtils.TypefaceType.TEXT_GAME);
        }

    }

    @NonNull
    public static ItemDriftRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDriftRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDriftRollBinding)DataBindingUtil.inflate(inflater, R.layout.item_drift_roll, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDriftRollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDriftRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row gets no layout params from a container, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_drift_roll, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemDriftRollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDriftRollBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this equals check and throws
        // rather than being bound to the wrong views.
        if (!"layout/item_drift_roll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemDriftRollBinding(bindingComponent, view);
        }
    }

    /**
     * The constructor passes 0 observed fields to super, so no field change ever needs handling
     * here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
