/*
 * Binds the views of a toolbar layout to nine nullable variables: a background color, a title and
 * its color, a light-mode switch, a divider-hiding switch, and left and right actions. Setters
 * store a value, set a bit in the shared mDirtyFlags under the object lock and request a rebind.
 * The three action objects are also observed, so their property changes arrive at onFieldChange
 * and set finer bits there. executeBindings then takes and clears the bits, derives display values
 * with fallbacks (theme color for a null background, a default text color for 0, GONE for a null
 * action) and writes only the views whose bits are set. The static inflate and bind methods build
 * instances, and bind rejects a view that lacks the layout's tag.
 */
package com.dalreto.frame.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;
import com.dalreto.video.R;
import com.dalreto.widget.ToolbarAction;

public class IncludeToolbarBinding extends ViewDataBinding  {

    /**
     * No included sub-layouts, so mapBindings is given null for the includes table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views found by id rather than by a binding
     * tag; it is filled once in the static block below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 and 8 come after the tagged views in slots 0 to 6, which is why mapBindings is
        // asked for nine slots.
        sViewsWithIds.put(R.id.v_status_bar, 7);
        sViewsWithIds.put(com.dalreto.frame.R.id.rel_toolbar_content, 8);
    }
    // views
    @NonNull
    public  final android.widget.ImageView ivToolbarRight2;
    /**
     * Background comes from isLightMode: color_theme_bg when true, transparent otherwise.
     */
    @NonNull
    public  final android.widget.LinearLayout linToolbarContent;
    /**
     * Toolbar from slot 0; its background comes from bg.
     */
    @NonNull
    private final android.support.v7.widget.Toolbar mboundView0;
    /**
     * Left action view: text, left drawable, padding, text color, click listener and visibility
     * all come from mLeftAction.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Title view: text from mTitle, color from mTitleColor.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Set to INVISIBLE when hideLine is true, otherwise to 0.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Found by id; no variable is bound to it.
     */
    @NonNull
    public  final android.widget.RelativeLayout relToolbarContent;
    /**
     * Right action view: text, end drawable, padding, enabled state, color, listener and
     * visibility all come from mRightAction.
     */
    @NonNull
    public  final android.widget.TextView tvToolbarRight;
    /**
     * Found by id; no variable is bound to it.
     */
    @NonNull
    public  final android.view.View vStatusBar;
    // variables
    @Nullable
    private Integer mBg;
    /**
     * Observed through registration slot 0, so a property change on it re-runs the matching parts
     * of executeBindings without the setter being called again.
     */
    @Nullable
    private ToolbarAction mRightAction;
    /**
     * Observed through registration slot 1.
     */
    @Nullable
    private ToolbarAction mRightAction2;
    /**
     * Observed through registration slot 2.
     */
    @Nullable
    private ToolbarAction mLeftAction;
    /**
     * A null value is unboxed as false, so the divider stays shown.
     */
    @Nullable
    private Boolean mHideLine;
    @Nullable
    private String mTitle;
    @Nullable
    private ToolbarAction mRightAction3;
    /**
     * A null value is unboxed as false, which selects the transparent background.
     */
    @Nullable
    private Boolean mIsLightMode;
    /**
     * A null or 0 value falls back to the text_black_new color.
     */
    @Nullable
    private Integer mTitleColor;

    /**
     * Builds the binding for an already inflated root. The view fields are assigned here in the
     * constructor, before the first pass runs.
     */
    public IncludeToolbarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the view tree and puts each tagged or id-listed view into its slot of a 9-element
        // array; the casts below rely on those slot positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivToolbarRight2 = (android.widget.ImageView) bindings[5];
        // Tagged views have their binding tag cleared once they are placed; views found by id
        // (slots 7 and 8) are left as they are.
        this.ivToolbarRight2.setTag(null);
        this.linToolbarContent = (android.widget.LinearLayout) bindings[1];
        this.linToolbarContent.setTag(null);
        this.mboundView0 = (android.support.v7.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.relToolbarContent = (android.widget.RelativeLayout) bindings[8];
        this.tvToolbarRight = (android.widget.TextView) bindings[4];
        this.tvToolbarRight.setTag(null);
        this.vStatusBar = (android.view.View) bindings[7];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass, which fills every bound view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80000 instead of ORing a bit in; that is flag 19, which every
     * view-writing branch of executeBindings tests, so one pass refreshes all views and finer bits
     * no longer matter.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, for example after a setter and until the next
     * executeBindings clears the flags.
     */
    @Override

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. For all but 238, the id matches the one
     * that setter passes to notifyPropertyChanged. An unknown id returns false, so the caller can
     * tell this layout has no such variable. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setBg((Integer) variable);
        }
        else if (236 == variableId) {
            setRightAction((ToolbarAction) variable);
        }
        else if (237 == variableId) {
            setRightAction2((ToolbarAction) variable);
        }
        else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (108 == variableId) {
            setHideLine((Boolean) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (238 == variableId) {
            setRightAction3((ToolbarAction) variable);
        }
        else if (126 == variableId) {
            setIsLightMode((Boolean) variable);
        }
        else if (286 == variableId) {
            setTitleColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setBg, setHideLine, setTitle, setIsLightMode and setTitleColor use the same order: store the
     * field, OR in the variable's bit under the lock, notify with the variable's id, then request
     * a rebind. Several calls made before the pass runs simply add their bits together.
     */
    public void setBg(@Nullable Integer Bg) {
        this.mBg = Bg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public Integer getBg() {
        return mBg;
    }

    /**
     * updateRegistration runs first, so slot 0 stops observing the old action and starts observing
     * the new one before the bit is set; a null action leaves nothing observed in that slot.
     */
    public void setRightAction(@Nullable ToolbarAction RightAction) {
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getRightAction() {
        return mRightAction;
    }

    /**
     * Same order as setRightAction, using slot 1 and bit 0x2.
     */
    public void setRightAction2(@Nullable ToolbarAction RightAction2) {
        updateRegistration(1, RightAction2);
        this.mRightAction2 = RightAction2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getRightAction2() {
        return mRightAction2;
    }

    /**
     * Same order as setRightAction, using slot 2 and bit 0x4.
     */
    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        updateRegistration(2, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    public void setHideLine(@Nullable Boolean HideLine) {
        this.mHideLine = HideLine;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Nullable
    public Boolean getHideLine() {
        return mHideLine;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setRightAction3(@Nullable ToolbarAction RightAction3) {
        this.mRightAction3 = RightAction3;
    }
    @Nullable
    public ToolbarAction getRightAction3() {
        return mRightAction3;
    }

    public void setIsLightMode(@Nullable Boolean IsLightMode) {
        this.mIsLightMode = IsLightMode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsLightMode() {
        return mIsLightMode;
    }

    public void setTitleColor(@Nullable Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }
    @Nullable
    public Integer getTitleColor() {
        return mTitleColor;
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot given to
     * updateRegistration and fieldId is the changed property. A true result asks the base class
     * for a rebind; false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 1 :
                return onChangeRightAction2((ToolbarAction) object, fieldId);
            case 2 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 3 :
                return onChangeRightAction3((ToolbarAction) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets the same bit as setRightAction. Each other
     * id sets the bit of a single property (drawable, text, enable, text color or isVisible in the
     * flag mapping), so only the views that depend on that property are refreshed.
     */
    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change or the drawable property (bit 0x4000) matters for the second
     * right action; other properties return false.
     */
    private boolean onChangeRightAction2(ToolbarAction RightAction2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like onChangeRightAction, but without the enable property, since nothing bound to the left
     * action uses it.
     */
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change is mapped for slot 3.
     */
    private boolean onChangeRightAction3(ToolbarAction RightAction3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock. A setter or property change that arrives while
     * views are being written then sets fresh bits and schedules another pass, so it is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass works from a consistent set of values.
        java.lang.Integer bg = mBg;
        ToolbarAction rightAction = mRightAction;
        ToolbarAction rightAction2 = mRightAction2;
        ToolbarAction leftAction = mLeftAction;
        java.lang.Boolean hideLine = mHideLine;
        java.lang.String title = mTitle;
        java.lang.Boolean isLightMode = mIsLightMode;
        java.lang.Integer titleColor = mTitleColor;

        // Bits above 0x80000 are written only into the local copy, never into mDirtyFlags. They
        // record which side of a null or boolean test was taken, and later steps test them to
        // decide whether a second read is needed.
        boolean bgJavaLangObjectNull = false;
        // The bg null test is kept because it decides both the branch bit here and the color
        // choice at 637, and it guards the intValue() call there.
        if ((dirtyFlags & 0x80010L) != 0) {
                // read bg == null
                bgJavaLangObjectNull = bg == null;
            if((dirtyFlags & 0x80010L) != 0) {
                if(bgJavaLangObjectNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }

        // Declared outside the rightAction block because it is set only later, in the padding step
        // near the end.
        int rightActionPadding = 0;
        java.lang.String leftActionText = null;

        View.OnClickListener rightActionListener = null;
        Drawable rightActionDrawable = null;
        boolean rightActionDrawableJavaLangObjectNull = false;
        boolean rightActionJavaLangObjectNull = false;
        boolean rightActionEnable = false;
        int rightActionTextColor = 0;
        boolean rightActionTextColorNotZero = false;
        java.lang.String rightActionText = null;
        // 0x83e01 joins rightAction's whole-object bit, its five property bits and the
        // full-refresh bit; each inner block narrows this to the bits it depends on.
        if ((dirtyFlags & 0x83e01L) != 0) {

            if ((dirtyFlags & 0x80001L) != 0) {
                if (rightAction != null) {
                    // read rightAction.listener
                    rightActionListener = rightAction.listener;
                }
            }
            // The drawable is read when either the drawable or the text changes (0x200 or 0x400),
            // because the right padding depends on both values.
            if ((dirtyFlags & 0x80601L) != 0) {
                if (rightAction != null) {
                    // read rightAction.drawable
                    rightActionDrawable = rightAction.drawable;
                }
                // read rightAction.drawable == null
                rightActionDrawableJavaLangObjectNull = rightActionDrawable == null;
                if((dirtyFlags & 0x80601L) != 0) {
                    if(rightActionDrawableJavaLangObjectNull) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
            // A non-null action sets 0x40000000000, which later allows its isVisible field to be
            // read; a null action is handled in the visibility step.
            if ((dirtyFlags & 0x82001L) != 0) {
                // read rightAction == null
                rightActionJavaLangObjectNull = rightAction == null;
                if((dirtyFlags & 0x82001L) != 0) {
                    if(rightActionJavaLangObjectNull) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x80801L) != 0) {
                if (rightAction != null) {
                    // read rightAction.enable
                    rightActionEnable = rightAction.enable;
                }
            }
            // A text color of 0 sets 0x100000 here; that zero then triggers the text_black_new
            // fallback below.
            if ((dirtyFlags & 0x81001L) != 0) {
                if (rightAction != null) {
                    // read rightAction.getTextColor()
                    rightActionTextColor = rightAction.getTextColor();
                }
                // read rightAction.getTextColor() != 0
                rightActionTextColorNotZero = rightActionTextColor != 0;
                if((dirtyFlags & 0x81001L) != 0) {
                    if(rightActionTextColorNotZero) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x80401L) != 0) {
                if (rightAction != null) {
                    // read rightAction.text
                    rightActionText = rightAction.text;
                }
            }
        }

        View.OnClickListener rightActionListener2 = null;
        Drawable rightActionDrawable2 = null;
        int rightAction2Visibility = 0;
        // The listener and visibility depend only on the whole object, while the drawable also
        // follows property bit 0x4000.
        if ((dirtyFlags & 0x84002L) != 0) {

            if ((dirtyFlags & 0x80002L) != 0) {
                if (rightAction2 != null) {
                    // read rightAction2.listener
                    rightActionListener2 = rightAction2.listener;
                }
                // read rightAction2 == null
                boolean rightAction2JavaLangObjectNull = rightAction2 == null;
                // A null second right action is GONE; otherwise 0, which is View.VISIBLE.
                rightAction2Visibility = rightAction2JavaLangObjectNull ? View.GONE : 0;
                if((dirtyFlags & 0x80002L) != 0) {
                    if(rightAction2JavaLangObjectNull) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            if (rightAction2 != null) {
                // read rightAction2.drawable
                rightActionDrawable2 = rightAction2.drawable;
            }
        }

        Drawable leftIC = null;
        View.OnClickListener leftActionListener = null;
        boolean leftActionTextColorNotZero = false;
        boolean leftActionJavaLangObjectNull = false;
        boolean leftActionDrawableJavaLangObjectNull = false;
        int leftActionTextColor = 0;
        // 0xf8004 joins leftAction's whole-object bit, its four property bits and the full-refresh
        // bit.
        if ((dirtyFlags & 0xf8004L) != 0) {

            // The null test feeds visibility. A non-null action sets 0x400000, which lets its
            // isVisible field be read later.
            if ((dirtyFlags & 0xc0004L) != 0) {
                // read leftAction == null
                leftActionJavaLangObjectNull = leftAction == null;
                if((dirtyFlags & 0xc0004L) != 0) {
                    if(leftActionJavaLangObjectNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0x80004L) != 0) {
                if (leftAction != null) {
                    // read leftAction.listener
                    leftActionListener = leftAction.listener;
                }
            }
            // Read when the drawable or the text changes (mask 0x98004), because the left padding
            // depends on both values.
            if ((dirtyFlags & 0x98004L) != 0) {
                if (leftAction != null) {
                    // read leftAction.drawable
                    leftIC = leftAction.drawable;
                }
                // read leftAction.drawable == null
                leftActionDrawableJavaLangObjectNull = leftIC == null;
                if((dirtyFlags & 0x98004L) != 0) {
                    if(leftActionDrawableJavaLangObjectNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x90004L) != 0) {
                if (leftAction != null) {
                    // read leftAction.text
                    leftActionText = leftAction.text;
                }
            }
            if ((dirtyFlags & 0xa0004L) != 0) {
                if (leftAction != null) {
                    // read leftAction.getTextColor()
                    leftActionTextColor = leftAction.getTextColor();
                }
                // read leftAction.getTextColor() != 0
                leftActionTextColorNotZero = leftActionTextColor != 0;
                if((dirtyFlags & 0xa0004L) != 0) {
                    if(leftActionTextColorNotZero) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }

        // safeUnbox turns null into false, so only an explicit true hides the divider. INVISIBLE
        // keeps its space in the layout; false or null gives 0.
        int hideLineVisibility = 0;
        if ((dirtyFlags & 0x80020L) != 0) {
                // read safeUnbox(hideLine)
                boolean hideLineUnboxed = ViewDataBinding.safeUnbox(hideLine);
            if((dirtyFlags & 0x80020L) != 0) {
                if(hideLineUnboxed) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
                hideLineVisibility = hideLineUnboxed ? View.INVISIBLE : 0;
        }

        int colorInt = 0;
        // true gives color_theme_bg, while false or null gives transparent, both resolved against
        // linToolbarContent.
        if ((dirtyFlags & 0x80080L) != 0) {
                // read safeUnbox(isLightMode)
                boolean isLightModeUnboxed = ViewDataBinding.safeUnbox(isLightMode);
            if((dirtyFlags & 0x80080L) != 0) {
                if(isLightModeUnboxed) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                // read safeUnbox(isLightMode) ? @color/color_theme_bg : @color/transparent
                colorInt = isLightModeUnboxed
                        ? getColorFromResource(linToolbarContent, com.dalreto.frame.R.color.color_theme_bg)
                        : getColorFromResource(linToolbarContent, com.dalreto.frame.R.color.transparent);
        }

        boolean titleColorNotZero = false;
        // safeUnbox maps null to 0, so a null title color and a title color of 0 both take the
        // fallback at 644.
        if ((dirtyFlags & 0x80100L) != 0) {
                // read safeUnbox(titleColor) != 0
                titleColorNotZero = ViewDataBinding.safeUnbox(titleColor) != 0;
            if((dirtyFlags & 0x80100L) != 0) {
                if(titleColorNotZero) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }

        if ((dirtyFlags & 0x81001L) != 0) {
            // a text color of 0 falls back to @color/text_black_new
            if (!rightActionTextColorNotZero) {
                rightActionTextColor = getColorFromResource(tvToolbarRight, com.dalreto.frame.R.color.text_black_new);
            }
        }
        // Same fallback for the left action: a text color of 0 becomes text_black_new.
        if ((dirtyFlags & 0xa0004L) != 0) {
            if (!leftActionTextColorNotZero) {
                leftActionTextColor = getColorFromResource(mboundView2, com.dalreto.frame.R.color.text_black_new);
            }
        }

        int bgColorInt = 0;
        // Example: a null bg resolves color_theme_bg; a bg of 0xFF336699 is used as is. The null
        // test from 393 keeps intValue() from running on null.
        if ((dirtyFlags & 0x80010L) != 0) {
                // read bg == null ? @color/color_theme_bg : bg
                bgColorInt = bgJavaLangObjectNull
                        ? getColorFromResource(mboundView0, com.dalreto.frame.R.color.color_theme_bg)
                        : bg.intValue();
        }
        int titleColorColor = 0;
        // Example: a titleColor of 0xFFFF0000 is used directly; null or 0 gives text_black_new.
        if ((dirtyFlags & 0x80100L) != 0) {
                // read titleColor != 0 ? titleColor : @color/text_black_new
                titleColorColor = titleColorNotZero
                        ? titleColor.intValue()
                        : getColorFromResource(mboundView3, com.dalreto.frame.R.color.text_black_new);
        }

        // This runs only when rightAction was non-null (bit set at 449). A null action is forced
        // invisible in the visibility step instead.
        boolean rightActionNotVisible = false;
        if ((dirtyFlags & 0x40000000000L) != 0) {
                // read !rightAction.isVisible
                rightActionNotVisible = rightAction != null ? !rightAction.isVisible : true;
        }
        // Runs only when leftAction's drawable is non-null (bit set at 549). The text is read
        // again because the earlier read happens only when its own mask matches.
        boolean leftActionTextEmpty = false;
        if ((dirtyFlags & 0x4000000L) != 0) {
                if (leftAction != null) {
                    leftActionText = leftAction.text;
                }
                // read TextUtils.isEmpty(leftAction.text)
                leftActionTextEmpty = TextUtils.isEmpty(leftActionText);
        }
        // Runs only when leftAction was non-null (bit set at 527).
        boolean leftActionNotVisible = false;
        if ((dirtyFlags & 0x400000L) != 0) {
                // read !leftAction.isVisible
                leftActionNotVisible = leftAction != null ? !leftAction.isVisible : true;
        }
        // Runs only when rightAction's drawable is non-null (bit set at 437), re-reading the text
        // for the padding test.
        boolean rightActionTextEmpty = false;
        if ((dirtyFlags & 0x1000000000000L) != 0) {
                if (rightAction != null) {
                    rightActionText = rightAction.text;
                }
                // read TextUtils.isEmpty(rightAction.text)
                rightActionTextEmpty = TextUtils.isEmpty(rightActionText);
        }

        // A null left action counts as not visible. Example: a non-null action with isVisible
        // false gives GONE, and with isVisible true gives 0.
        int vISVISIBLE = 0;
        if ((dirtyFlags & 0xc0004L) != 0) {
                if (leftActionJavaLangObjectNull) {
                    leftActionNotVisible = true;
                }
            if((dirtyFlags & 0xc0004L) != 0) {
                if(leftActionNotVisible) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                vISVISIBLE = leftActionNotVisible ? View.GONE : 0;
        }

        // A null drawable forces the text to count as empty, so padding needs both parts. For
        // example, a drawable with text "Back" gets margin_4dp, while a drawable with empty text,
        // or no drawable at all, gets 0.
        int leftActionPadding = 0;
        if ((dirtyFlags & 0x98004L) != 0) {
                if (leftActionDrawableJavaLangObjectNull) {
                    leftActionTextEmpty = true;
                }
            if((dirtyFlags & 0x98004L) != 0) {
                if(leftActionTextEmpty) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
                // padding only when both drawable and text are present
                if (!leftActionTextEmpty) {
                    leftActionPadding = (int) mboundView2.getResources().getDimension(com.dalreto.frame.R.dimen.margin_4dp);
                }
        }

        // Same rule as the left side: a null action, or one with isVisible false, is GONE;
        // otherwise 0.
        int rightActionIsVisible1 = 0;
        if ((dirtyFlags & 0x82001L) != 0) {
                if (rightActionJavaLangObjectNull) {
                    rightActionNotVisible = true;
                }
            if((dirtyFlags & 0x82001L) != 0) {
                if(rightActionNotVisible) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
                rightActionIsVisible1 = rightActionNotVisible ? View.GONE : 0;
        }

        // Same padding rule for the right drawable, measured against tvToolbarRight's resources.
        if ((dirtyFlags & 0x80601L) != 0) {
                if (rightActionDrawableJavaLangObjectNull) {
                    rightActionTextEmpty = true;
                }
            if((dirtyFlags & 0x80601L) != 0) {
                if(rightActionTextEmpty) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
                if (!rightActionTextEmpty) {
                    rightActionPadding = (int) tvToolbarRight.getResources().getDimension(com.dalreto.frame.R.dimen.margin_4dp);
                }
        }

        // The write phase touches only views whose masks meet the snapshot. For example, a change
        // to just rightAction's text property (0x400) updates the text at 798 and the padding at
        // 786, and leaves the listener, color and visibility alone.
        if ((dirtyFlags & 0x80002L) != 0) {
            this.ivToolbarRight2.setOnClickListener(rightActionListener2);
            this.ivToolbarRight2.setVisibility(rightAction2Visibility);
        }
        if ((dirtyFlags & 0x84002L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivToolbarRight2, rightActionDrawable2);
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            // The color int is wrapped in a ColorDrawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.linToolbarContent, Converters.convertColorToDrawable(colorInt));
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(bgColorInt));
        }
        if ((dirtyFlags & 0x88004L) != 0) {
            // Mask 0x88004 refreshes the left drawable on a whole-object change or on the drawable
            // property alone.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView2, leftIC);
        }
        if ((dirtyFlags & 0x98004L) != 0) {
            this.mboundView2.setCompoundDrawablePadding(leftActionPadding);
        }
        if ((dirtyFlags & 0x80004L) != 0) {
            this.mboundView2.setOnClickListener(leftActionListener);
        }
        if ((dirtyFlags & 0x90004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, leftActionText);
        }
        if ((dirtyFlags & 0xa0004L) != 0) {
            TextViewDataBindingAdapter.setTextColor(this.mboundView2, leftActionTextColor);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            this.mboundView2.setVisibility(vISVISIBLE);
        }
        if ((dirtyFlags & 0x80040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x80100L) != 0) {
            TextViewDataBindingAdapter.setTextColor(this.mboundView3, titleColorColor);
        }
        if ((dirtyFlags & 0x80020L) != 0) {
            // Applies the value from 589: INVISIBLE or 0.
            this.mboundView6.setVisibility(hideLineVisibility);
        }
        if ((dirtyFlags & 0x80601L) != 0) {
            this.tvToolbarRight.setCompoundDrawablePadding(rightActionPadding);
        }
        if ((dirtyFlags & 0x80201L) != 0) {
            // Mask 0x80201 refreshes the end drawable on a whole-object change or on the drawable
            // property.
            TextViewBindingAdapter.setDrawableEnd(this.tvToolbarRight, rightActionDrawable);
        }
        if ((dirtyFlags & 0x80801L) != 0) {
            this.tvToolbarRight.setEnabled(rightActionEnable);
        }
        if ((dirtyFlags & 0x80001L) != 0) {
            this.tvToolbarRight.setOnClickListener(rightActionListener);
        }
        if ((dirtyFlags & 0x80401L) != 0) {
            TextViewBindingAdapter.setText(this.tvToolbarRight, rightActionText);
        }
        if ((dirtyFlags & 0x81001L) != 0) {
            TextViewDataBindingAdapter.setTextColor(this.tvToolbarRight, rightActionTextColor);
        }
        if ((dirtyFlags & 0x82001L) != 0) {
            this.tvToolbarRight.setVisibility(rightActionIsVisible1);
        }
    }

    /**
     * Uses the default DataBindingComponent set for the process.
     */
    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, optionally attaches it to root, and returns the binding
     * built for it.
     */
    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (IncludeToolbarBinding) DataBindingUtil.inflate(inflater, com.dalreto.frame.R.layout.include_toolbar,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and passes the result through bind, so the tag check there applies.
     */
    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalreto.frame.R.layout.include_toolbar, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals the layout's marker string. Any other tag, null
     * included, throws a RuntimeException before a binding is built.
     */
    @NonNull
    public static IncludeToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/include_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeToolbarBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightAction
        flag 1 (0x2L): rightAction2
        flag 2 (0x4L): leftAction
        flag 3 (0x8L): rightAction3
        flag 4 (0x10L): bg
        flag 5 (0x20L): hideLine
        flag 6 (0x40L): title
        flag 7 (0x80L): isLightMode
        flag 8 (0x100L): titleColor
        flag 9 (0x200L): rightAction.drawable
        flag 10 (0x400L): rightAction.text
        flag 11 (0x800L): rightAction.enable
        flag 12 (0x1000L): rightAction.textColor
        flag 13 (0x2000L): rightAction.isVisible
        flag 14 (0x4000L): rightAction2.drawable
        flag 15 (0x8000L): leftAction.drawable
        flag 16 (0x10000L): leftAction.text
        flag 17 (0x20000L): leftAction.textColor
        flag 18 (0x40000L): leftAction.isVisible
        flag 19 (0x80000L): null
    flag mapping end*/
}
