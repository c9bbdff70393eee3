/*
 * Connects the six views of the dialog_common layout to a DialogBean whose fifteen observable
 * fields supply title, content, two button labels, click listeners, colors, sizes, gravity and
 * show flags. Assigning the bean through setDialog or setVariable, or a change in any of its
 * observables, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, reads only the observables whose bits are set, re-registers its listeners on
 * them, and writes the results to the title, content, left button, divider and right button views.
 * Two extra bits, one for a replaced bean and one for a full invalidation, are part of every
 * section mask, so either one refreshes every view. Instances come from the static inflate and
 * bind factories, which require the root view to carry this layout's tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

/**
 * Dirty-flag layout used throughout: bit n for n in 0 to 14 belongs to the observable registered
 * in slot n (0x1 right click listener up to 0x4000 right text color), 0x8000 marks a new dialog
 * bean, and 0x10000 marks a full invalidation; 0x1ffff covers all seventeen.
 */
public class DialogCommonBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings finds the six views solely by
     * their binding tags, in the order the fields below are filled.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title text view: gets the title text, its null-driven visibility, the title color and the
     * title size.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Content text view: gets the content text and visibility, gravity, color and size.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Left button: gets the left label, listener, show-flag visibility and a text color that falls
     * back to a resource color when 0.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Divider between the buttons, visible only when both show flags are true.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Right button: mirror of the left one, with its own fallback color.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private DialogBean mDialog;

    /**
     * The 15 passed to the base class is the number of observable slots this binding tracks,
     * matching local ids 0 to 14 in onFieldChange and updateRegistration; the 6 passed to
     * mapBindings is the number of views it returns.
     */
    public DialogCommonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 15);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag each view carried is cleared once the view has been located; the same is
        // done for the other five.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Associates this binding with its root view so it can be retrieved from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidation bit alone
        // and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing: bit 0x10000 is in every section mask, so it alone forces a full
     * refresh, and any lower bits pending at that moment would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Called outside the lock; only the flag update needs to be atomic.
        requestRebind();
    }

    /**
     * Reports true while any bit, per-field or whole-bean, has not yet been consumed by
     * executeBindings, which is the only place that clears them.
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
     * Returns false for any id other than 58 so a caller can tell the variable does not belong to
     * this layout; a value that is not a DialogBean fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the binding id of the "dialog" variable
        if (58 == variableId) {
            setDialog((DialogBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before marking bit 0x8000, so a bind triggered by the rebind request reads
     * the new reference. A null bean is accepted and makes every view fall back to its defaults:
     * texts null and hidden, buttons hidden, ints 0.
     */
    public void setDialog(@Nullable DialogBean Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding itself that its dialog variable changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public DialogBean getDialog() {
        return mDialog;
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration, and the cast in each case must match the type registered in that slot in
     * executeBindings. Unknown slots return false, meaning nothing was marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogRightOnClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeDialogShowRight((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDialogContentSize((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDialogContentGravity((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDialogTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDialogTitleSize((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeDialogRightBtnString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDialogTitleColor((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeDialogLeftTextColor((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeDialogLeftOnClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 10 :
                return onChangeDialogLeftBtnString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeDialogContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDialogContentColor((android.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeDialogShowLeft((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeDialogRightTextColor((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule: only fieldId 0, the whole-value change that
     * ObservableField and ObservableInt report from set, marks the slot's bit (here 0x1, which is
     * 1 << 0) and returns true so a rebind is scheduled; any other field id is ignored.
     */
    private boolean onChangeDialogRightOnClick(android.databinding.ObservableField<android.view.View.OnClickListener> DialogRightOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x2 for showRight also belongs to the divider mask 0x1a002, since divider visibility
     * depends on both show flags.
     */
    private boolean onChangeDialogShowRight(android.databinding.ObservableField<java.lang.Boolean> DialogShowRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogContentSize(android.databinding.ObservableInt DialogContentSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 (slot 3) affects only the gravity of the content view.
     */
    private boolean onChangeDialogContentGravity(android.databinding.ObservableInt DialogContentGravity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the title text and its visibility, since visibility is derived from
     * whether the same text is null.
     */
    private boolean onChangeDialogTitle(android.databinding.ObservableField<java.lang.String> DialogTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogTitleSize(android.databinding.ObservableInt DialogTitleSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogRightBtnString(android.databinding.ObservableField<java.lang.String> DialogRightBtnString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogTitleColor(android.databinding.ObservableInt DialogTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change here reruns the zero check, so setting the left color back to 0 restores the
     * resource default on the next bind.
     */
    private boolean onChangeDialogLeftTextColor(android.databinding.ObservableInt DialogLeftTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogLeftOnClick(android.databinding.ObservableField<android.view.View.OnClickListener> DialogLeftOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogLeftBtnString(android.databinding.ObservableField<java.lang.String> DialogLeftBtnString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogContent(android.databinding.ObservableField<java.lang.String> DialogContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogContentColor(android.databinding.ObservableInt DialogContentColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x2000 for showLeft feeds both the left-button visibility mask 0x1a000 and the
     * divider mask 0x1a002.
     */
    private boolean onChangeDialogShowLeft(android.databinding.ObservableField<java.lang.Boolean> DialogShowLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 maps to 0x4000, which is 1 << 14, the highest per-field bit; bit 0x8000 just above
     * it belongs to the dialog variable itself.
     */
    private boolean onChangeDialogRightTextColor(android.databinding.ObservableInt DialogRightTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: the first reads values from the bean for each section whose mask meets
     * the taken flags, the second writes to views under the same masks, so a view is touched only
     * when one of its inputs changed. Each mask is 0x18000 plus the field bits, for example
     * 0x18010 for the title: if only 0x10 is set, just the title text and visibility are
     * rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the whole pass works on one bean even if setDialog runs meanwhile.
        com.dalreto.playcar.bean.DialogBean dialog = mDialog;
        // Defaults used when the bean or one of its observables is null: null listeners and texts,
        // 0 for every int, false for both zero checks.
        android.view.View.OnClickListener dialogRightOnClickGet = null;
        android.view.View.OnClickListener dialogLeftOnClickGet = null;
        java.lang.String dialogTitleGet = null;
        java.lang.String dialogContentGet = null;
        java.lang.String dialogLeftBtnStringGet = null;
        java.lang.String dialogRightBtnStringGet = null;
        int dialogTitleColorGet = 0;
        int dialogTitleSizeGet = 0;
        int dialogContentColorGet = 0;
        int dialogContentSizeGet = 0;
        int dialogContentGravityGet = 0;
        int dialogLeftTextColorGet = 0;
        int dialogRightTextColorGet = 0;
        boolean dialogLeftTextColorIsZero = false;
        boolean dialogRightTextColorIsZero = false;
        // These visibility defaults equal View.VISIBLE, but each is written to a view only under
        // the same mask that computes it.
        int dialogTitleVisibility = 0;
        int dialogContentVisibility = 0;
        int dialogShowLeftVisibility = 0;
        int dialogShowRightVisibility = 0;
        int dialogSpaceVisibility = 0;

        // Any pending bit from 0 to 16 enters the reading phase.
        if ((dirtyFlags & 0x1ffffL) != 0) {

                if ((dirtyFlags & 0x18001L) != 0) {
                        ObservableField<View.OnClickListener> dialogRightOnClick = null;
                        if (dialog != null) {
                            // read dialog.rightOnClick
                            dialogRightOnClick = dialog.getRightOnClick();
                        }
                        // updateRegistration moves the listener for slot 0 onto the current
                        // observable and detaches it from one held by an earlier bean; with null
                        // it only detaches, so a replaced or null bean stops reporting changes to
                        // this binding.
                        updateRegistration(0, dialogRightOnClick);

                        // A missing observable leaves the listener null, which later clears any
                        // earlier click handler.
                        if (dialogRightOnClick != null) {
                            // read dialog.rightOnClick.get()
                            dialogRightOnClickGet = dialogRightOnClick.get();
                        }
                }
                // Both show flags are read together because the divider depends on both, which is
                // why this mask includes 0x2 and 0x2000.
                if ((dirtyFlags & 0x1a002L) != 0) {
                        ObservableField<Boolean> dialogShowRight = null;
                        ObservableField<Boolean> dialogShowLeft = null;
                        if (dialog != null) {
                            // read dialog.showRight
                            dialogShowRight = dialog.getShowRight();
                            // read dialog.showLeft
                            dialogShowLeft = dialog.getShowLeft();
                        }
                        // Slots 1 and 13 are refreshed together even if only one flag changed,
                        // keeping both listeners on the current bean.
                        updateRegistration(1, dialogShowRight);
                        updateRegistration(13, dialogShowLeft);

                        Boolean dialogShowRightGet = null;
                        Boolean dialogShowLeftGet = null;
                        if (dialogShowRight != null) {
                            // read dialog.showRight.get()
                            dialogShowRightGet = dialogShowRight.get();
                        }
                        if (dialogShowLeft != null) {
                            // read dialog.showLeft.get()
                            dialogShowLeftGet = dialogShowLeft.get();
                        }

                        // safeUnbox turns a null Boolean into false, so an unset flag hides its
                        // button.
                        boolean showRight = ViewDataBinding.safeUnbox(dialogShowRightGet);
                        boolean showLeft = ViewDataBinding.safeUnbox(dialogShowLeftGet);
                    if((dirtyFlags & 0x18002L) != 0) {
                        if(showRight) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if((dirtyFlags & 0x1a000L) != 0) {
                        if(showLeft) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                        // the divider between the buttons is shown only when both buttons are
                        boolean showBoth = showRight & showLeft;
                        // Example: showLeft true and showRight false give left VISIBLE, divider
                        // GONE and right GONE; both true show all three; both false hide all
                        // three.
                        dialogShowLeftVisibility = showLeft ? View.VISIBLE : View.GONE;
                        dialogSpaceVisibility = showBoth ? View.VISIBLE : View.GONE;
                        dialogShowRightVisibility = showRight ? View.VISIBLE : View.GONE;
                    if((dirtyFlags & 0x1a002L) != 0) {
                        if(showBoth) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
                // Without a bean or observable the content size stays 0 and is still applied.
                if ((dirtyFlags & 0x18004L) != 0) {
                        ObservableInt dialogContentSize = null;
                        if (dialog != null) {
                            // read dialog.contentSize
                            dialogContentSize = dialog.getContentSize();
                        }
                        updateRegistration(2, dialogContentSize);

                        if (dialogContentSize != null) {
                            // read dialog.contentSize.get()
                            dialogContentSizeGet = dialogContentSize.get();
                        }
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                        ObservableInt dialogContentGravity = null;
                        if (dialog != null) {
                            // read dialog.contentGravity
                            dialogContentGravity = dialog.getContentGravity();
                        }
                        updateRegistration(3, dialogContentGravity);

                        if (dialogContentGravity != null) {
                            // read dialog.contentGravity.get()
                            dialogContentGravityGet = dialogContentGravity.get();
                        }
                }
                // Title text is read here and reused in the second phase for both setText and
                // visibility.
                if ((dirtyFlags & 0x18010L) != 0) {
                        ObservableField<String> dialogTitle = null;
                        if (dialog != null) {
                            // read dialog.title
                            dialogTitle = dialog.getTitle();
                        }
                        updateRegistration(4, dialogTitle);

                        if (dialogTitle != null) {
                            // read dialog.title.get()
                            dialogTitleGet = dialogTitle.get();
                        }

                        // Visibility depends only on null: any non-null title is shown, a null one
                        // is GONE.
                        boolean dialogTitleIsNull = dialogTitleGet == null;
                    if((dirtyFlags & 0x18010L) != 0) {
                        if(dialogTitleIsNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // read dialog.title.get() == null ? View.GONE : View.VISIBLE
                        dialogTitleVisibility = dialogTitleIsNull ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x18020L) != 0) {
                        ObservableInt dialogTitleSize = null;
                        if (dialog != null) {
                            // read dialog.titleSize
                            dialogTitleSize = dialog.getTitleSize();
                        }
                        updateRegistration(5, dialogTitleSize);

                        if (dialogTitleSize != null) {
                            // read dialog.titleSize.get()
                            dialogTitleSizeGet = dialogTitleSize.get();
                        }
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                        ObservableField<String> dialogRightBtnString = null;
                        if (dialog != null) {
                            // read dialog.rightBtnString
                            dialogRightBtnString = dialog.getRightBtnString();
                        }
                        updateRegistration(6, dialogRightBtnString);

                        if (dialogRightBtnString != null) {
                            // read dialog.rightBtnString.get()
                            dialogRightBtnStringGet = dialogRightBtnString.get();
                        }
                }
                // Title color has no fallback: a missing or 0 value is passed to the color adapter
                // unchanged, unlike the two button colors.
                if ((dirtyFlags & 0x18080L) != 0) {
                        ObservableInt dialogTitleColor = null;
                        if (dialog != null) {
                            // read dialog.titleColor
                            dialogTitleColor = dialog.getTitleColor();
                        }
                        updateRegistration(7, dialogTitleColor);

                        if (dialogTitleColor != null) {
                            // read dialog.titleColor.get()
                            dialogTitleColorGet = dialogTitleColor.get();
                        }
                }
                // The zero check on the left color is computed here but consumed after the batch,
                // where a 0 is replaced by a resource color.
                if ((dirtyFlags & 0x18100L) != 0) {
                        ObservableInt dialogLeftTextColor = null;
                        if (dialog != null) {
                            // read dialog.leftTextColor
                            dialogLeftTextColor = dialog.getLeftTextColor();
                        }
                        updateRegistration(8, dialogLeftTextColor);

                        if (dialogLeftTextColor != null) {
                            // read dialog.leftTextColor.get()
                            dialogLeftTextColorGet = dialogLeftTextColor.get();
                        }

                        // read dialog.leftTextColor.get() == 0
                        dialogLeftTextColorIsZero = dialogLeftTextColorGet == 0;
                    if((dirtyFlags & 0x18100L) != 0) {
                        if(dialogLeftTextColorIsZero) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                }
                // Slot 9 is refreshed only under its own bit or the whole-bean bits, independently
                // of the left label and color.
                if ((dirtyFlags & 0x18200L) != 0) {
                        ObservableField<View.OnClickListener> dialogLeftOnClick = null;
                        if (dialog != null) {
                            // read dialog.leftOnClick
                            dialogLeftOnClick = dialog.getLeftOnClick();
                        }
                        updateRegistration(9, dialogLeftOnClick);

                        if (dialogLeftOnClick != null) {
                            // read dialog.leftOnClick.get()
                            dialogLeftOnClickGet = dialogLeftOnClick.get();
                        }
                }
                if ((dirtyFlags & 0x18400L) != 0) {
                        ObservableField<String> dialogLeftBtnString = null;
                        if (dialog != null) {
                            // read dialog.leftBtnString
                            dialogLeftBtnString = dialog.getLeftBtnString();
                        }
                        updateRegistration(10, dialogLeftBtnString);

                        if (dialogLeftBtnString != null) {
                            // read dialog.leftBtnString.get()
                            dialogLeftBtnStringGet = dialogLeftBtnString.get();
                        }
                }
                // Content follows the same pattern as the title: one read supplies both text and
                // visibility.
                if ((dirtyFlags & 0x18800L) != 0) {
                        ObservableField<String> dialogContent = null;
                        if (dialog != null) {
                            // read dialog.content
                            dialogContent = dialog.getContent();
                        }
                        updateRegistration(11, dialogContent);

                        if (dialogContent != null) {
                            // read dialog.content.get()
                            dialogContentGet = dialogContent.get();
                        }

                        // A null content hides the content view; any non-null content is shown.
                        boolean dialogContentIsNull = dialogContentGet == null;
                    if((dirtyFlags & 0x18800L) != 0) {
                        if(dialogContentIsNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read dialog.content.get() == null ? View.GONE : View.VISIBLE
                        dialogContentVisibility = dialogContentIsNull ? View.GONE : View.VISIBLE;
                }
                // Mask 0x19000 is 0x18000 plus the content color bit 0x1000.
                if ((dirtyFlags & 0x19000L) != 0) {
                        ObservableInt dialogContentColor = null;
                        if (dialog != null) {
                            // read dialog.contentColor
                            dialogContentColor = dialog.getContentColor();
                        }
                        updateRegistration(12, dialogContentColor);

                        if (dialogContentColor != null) {
                            // read dialog.contentColor.get()
                            dialogContentColorGet = dialogContentColor.get();
                        }
                }
                // Mask 0x1c000 is 0x18000 plus the right color bit 0x4000.
                if ((dirtyFlags & 0x1c000L) != 0) {
                        ObservableInt dialogRightTextColor = null;
                        if (dialog != null) {
                            // read dialog.rightTextColor
                            dialogRightTextColor = dialog.getRightTextColor();
                        }
                        updateRegistration(14, dialogRightTextColor);

                        if (dialogRightTextColor != null) {
                            // read dialog.rightTextColor.get()
                            dialogRightTextColorGet = dialogRightTextColor.get();
                        }

                        // read dialog.rightTextColor.get() == 0
                        dialogRightTextColorIsZero = dialogRightTextColorGet == 0;
                    if((dirtyFlags & 0x1c000L) != 0) {
                        if(dialogRightTextColorIsZero) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
        }
        // batch finished
        // a button text color of 0 falls back to the default resource color
        if ((dirtyFlags & 0x18100L) != 0) {
            // Example: a bean whose leftTextColor is still 0 shows the left button in
            // R.color.text_grey, resolved through that button's context; any nonzero int is used
            // as given.
            if (dialogLeftTextColorIsZero) {
                dialogLeftTextColorGet = getColorFromResource(mboundView3, R.color.text_grey);
            }
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            if (dialogRightTextColorIsZero) {
                // The right button's fallback is R.color.text_black_new instead, resolved the same
                // way.
                dialogRightTextColorGet = getColorFromResource(mboundView5, R.color.text_black_new);
            }
        }
        // Text and visibility are written together because both come from the same read under the
        // title mask.
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dialogTitleGet);
            this.mboundView1.setVisibility(dialogTitleVisibility);
        }
        // Color and size are written independently of the text, each only when its own bit or a
        // whole-bean bit is set.
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewDataBindingAdapter.setTextColor(this.mboundView1, dialogTitleColorGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setTextSize(this.mboundView1, dialogTitleSizeGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dialogContentGet);
            this.mboundView2.setVisibility(dialogContentVisibility);
        }
        // Gravity receives 0 when the bean or observable is missing.
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewDataBindingAdapter.setGravity(this.mboundView2, dialogContentGravityGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewDataBindingAdapter.setTextColor(this.mboundView2, dialogContentColorGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setTextSize(this.mboundView2, dialogContentSizeGet);
        }
        // This color is already resolved, holding the fallback if the bean value was 0.
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewDataBindingAdapter.setTextColor(this.mboundView3, dialogLeftTextColorGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dialogLeftBtnStringGet);
        }
        // A null listener here removes any earlier click handler from the left button.
        if ((dirtyFlags & 0x18200L) != 0) {
            this.mboundView3.setOnClickListener(((dialogLeftOnClickGet)));
        }
        // Left-button visibility depends only on showLeft (mask 0x1a000), not on showRight.
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.mboundView3.setVisibility(dialogShowLeftVisibility);
        }
        // The divider uses the combined mask, so a change to either show flag updates it.
        if ((dirtyFlags & 0x1a002L) != 0) {
            this.mboundView4.setVisibility(dialogSpaceVisibility);
        }
        // Right-button color, likewise already resolved to the fallback if 0.
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewDataBindingAdapter.setTextColor(this.mboundView5, dialogRightTextColorGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dialogRightBtnStringGet);
        }
        // Same as the left button: a null listener removes the previous handler.
        if ((dirtyFlags & 0x18001L) != 0) {
            this.mboundView5.setOnClickListener(((dialogRightOnClickGet)));
        }
        // Right-button visibility depends only on showRight (mask 0x18002).
        if ((dirtyFlags & 0x18002L) != 0) {
            this.mboundView5.setVisibility(dialogShowRightVisibility);
        }
    }

    /**
     * Uses the default binding component set on DataBindingUtil.
     */
    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which inflates R.layout.dialog_common under root and returns
     * the binding created for it; the cast relies on that layout mapping to this class.
     */
    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogCommonBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_common, root, attachToRoot, bindingComponent);
    }

    /**
     * Parentless variant, also using the default component.
     */
    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root view's layout parameters are not resolved against
        // any container before binding.
        return bind(inflater.inflate(R.layout.dialog_common, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static DialogCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of dialog_common carries this tag, so a child view or another layout's
        // root is rejected with a RuntimeException naming the tag found, printed as null when
        // absent.
        if (!"layout/dialog_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCommonBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
