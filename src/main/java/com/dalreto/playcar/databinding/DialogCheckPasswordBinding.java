/*
 * Keeps the views of a password-check dialog in step with a DialogBean. The bean's ten observable
 * fields fill a title, an editable content field, two clickable action texts (each with text,
 * color, click listener and visibility) and a divider between them. Each change sets one bit in
 * mDirtyFlags and asks for a rebind; executeBindings later reads and clears those bits and updates
 * only the views whose inputs changed. The EditText also writes back, pushing each edit into the
 * bean's content field. Instances come from the static inflate and bind methods, which check the
 * root view's tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

/**
 * Holds six mapped views: the root LinearLayout at index 0, the title at 1, the password EditText
 * at 2, the left action at 3, the divider at 4 and the right action at 5.
 */
public class DialogCheckPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final EditText etPassword;
    /**
     * Created once in the constructor and installed on etPassword only when bit 2048 is dirty. It
     * reads mDialog at call time, so replacing the bean through setDialog needs no new watcher.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged;
    @Nullable
    private DialogBean mDialog;
    /**
     * Pending work as bits. Bits 1 to 512 match local field ids 0 to 9 in onFieldChange, 1024
     * marks a new bean and 2048 a full refresh. After construction every read and write happens
     * inside synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final TextView mboundView5;

    public DialogCheckPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 passed here is the number of local observable ids this binding tracks, matching
        // cases 0 to 9 of onFieldChange.
        super(bindingComponent, root, 10);
        this.etPasswordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs on each text change of etPassword and copies the current text into
                // dialog.getContent(). With no bean, or a null content field, the edit is dropped.
                // Setting content fires case 7 of onFieldChange, so the same text comes back
                // through executeBindings.
                String etPasswordtandroidTextAttrGetString = TextViewBindingAdapter.getTextString(DialogCheckPasswordBinding.this.etPassword);
                DialogBean dialog = DialogCheckPasswordBinding.this.mDialog;
                boolean viewModelJavaLangObjectNull = dialog != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelContent = dialog.getContent();
                    boolean viewModelContentJavaLangObjectNull = viewModelContent != null;
                    if (viewModelContentJavaLangObjectNull) {
                        viewModelContent.set(etPasswordtandroidTextAttrGetString);
                    }
                }
            }
        };
        // -1 marks every bit dirty for a moment. invalidateAll below replaces it with 2048, which
        // every mask in executeBindings contains, so the first pass still refreshes every view.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each cast assumes the layout places that view type at that index; a mismatch throws
        // ClassCastException here.
        this.etPassword = (EditText) bindings[2];
        this.etPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 2048 and overwrites any pending bits. Every mask tested in executeBindings
     * contains 0x800, so this single bit refreshes all views. It is also the only bit that
     * installs the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    /**
     * True from any change notification until the executeBindings pass that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 58 is the only variable id this binding accepts, and it is routed to setDialog. Any other id
     * returns false, telling the caller the variable does not belong here. A value that is not a
     * DialogBean throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setDialog((DialogBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bean is stored before bit 1024 is set, so the next pass reads the new bean. Bit 1024 is
     * in every mask, so all ten fields are re-read and re-registered. Null is allowed: every field
     * then resolves to null, which hides the title, both actions and the divider.
     */
    public void setDialog(@Nullable DialogBean Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Nullable
    public DialogBean getDialog() {
        return this.mDialog;
    }

    /**
     * Routes a change from one of the bean's observables by the local id it was registered under:
     * 0 right listener, 1 show right, 2 title, 3 right text, 4 left color, 5 left listener, 6 left
     * text, 7 content, 8 show left, 9 right color. True means a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDialogRightOnClick((ObservableField) object, fieldId);
            case 1:
                return onChangeDialogShowRight((ObservableField) object, fieldId);
            case 2:
                return onChangeDialogTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeDialogRightBtnString((ObservableField) object, fieldId);
            case 4:
                return onChangeDialogLeftTextColor((ObservableInt) object, fieldId);
            case 5:
                return onChangeDialogLeftOnClick((ObservableField) object, fieldId);
            case 6:
                return onChangeDialogLeftBtnString((ObservableField) object, fieldId);
            case 7:
                return onChangeDialogContent((ObservableField) object, fieldId);
            case 8:
                return onChangeDialogShowLeft((ObservableField) object, fieldId);
            case 9:
                return onChangeDialogRightTextColor((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks bit 1. Every onChange method below follows this pattern with its own bit. Only a
     * notification with fieldId 0 is taken; any other fieldId returns false and leaves the flags
     * alone.
     */
    private boolean onChangeDialogRightOnClick(ObservableField<View.OnClickListener> DialogRightOnClick, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 also feeds the divider, whose mask 0xd02 covers both show flags.
     */
    private boolean onChangeDialogShowRight(ObservableField<Boolean> DialogShowRight, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeDialogTitle(ObservableField<String> DialogTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeDialogRightBtnString(ObservableField<String> DialogRightBtnString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16; when the color is re-read, a value of 0 is replaced by a resource color.
     */
    private boolean onChangeDialogLeftTextColor(ObservableInt DialogLeftTextColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeDialogLeftOnClick(ObservableField<View.OnClickListener> DialogLeftOnClick, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeDialogLeftBtnString(ObservableField<String> DialogLeftBtnString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128; the EditText's own edits also fire it, through the inverse listener.
     */
    private boolean onChangeDialogContent(ObservableField<String> DialogContent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeDialogShowLeft(ObservableField<Boolean> DialogShowLeft, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeDialogRightTextColor(ObservableInt DialogRightTextColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Reads the bean once and pulls only the observables whose bits are dirty, re-registering each
     * one. It then derives visibilities and colors and applies them to views under the same masks.
     * Each mask joins the field's bit with 1024 and 2048; for example, 0xc04 = 0x800 | 0x400 |
     * 0x4, so the title refreshes on a title change, a new bean or a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DialogBean Dialog2 = this.mDialog;
        String dialogContentGet;
        String dialogLeftBtnStringGet;
        View.OnClickListener dialogLeftOnClickGet;
        int dialogTitleVisibility;
        String dialogTitleGet;
        int showLeftVisibility;
        int dividerVisibility;
        int dialogLeftTextColorGet;
        boolean dialogLeftTextColorGetEquals;
        boolean dialogRightTextColorGetEquals;
        int showRightVisibility;
        int dialogRightTextColorGet;
        String dialogRightBtnStringGet;
        View.OnClickListener dialogRightOnClickGet;
        // 0xfff covers all twelve low bits. With none set, every value keeps its default and no
        // view is touched, because each apply step below is masked too.
        if ((0xfffL & dirtyFlags) != 0) {
            if ((0xc01L & dirtyFlags) != 0) {
                ObservableField<View.OnClickListener> DialogRightOnClick;
                if (Dialog2 != null) {
                    DialogRightOnClick = Dialog2.getRightOnClick();
                } else {
                    DialogRightOnClick = null;
                }
                // Moves this binding's listener for id 0 to the current right-listener field, or
                // drops it when the field is null, so later changes reach case 0 of onFieldChange.
                updateRegistration(0, DialogRightOnClick);
                if (DialogRightOnClick != null) {
                    dialogRightOnClickGet = DialogRightOnClick.get();
                } else {
                    dialogRightOnClickGet = null;
                }
            } else {
                dialogRightOnClickGet = null;
            }
            // Both show flags are read together because the divider needs both. 0xd02 is hit when
            // either show bit (2 or 256), the bean or a full refresh is dirty.
            if ((0xd02L & dirtyFlags) != 0) {
                ObservableField<Boolean> DialogShowRight;
                ObservableField<Boolean> DialogShowLeft;
                if (Dialog2 != null) {
                    DialogShowRight = Dialog2.getShowRight();
                    DialogShowLeft = Dialog2.getShowLeft();
                } else {
                    DialogShowRight = null;
                    DialogShowLeft = null;
                }
                updateRegistration(1, DialogShowRight);
                updateRegistration(8, DialogShowLeft);
                Boolean dialogShowRightGet = DialogShowRight != null ? DialogShowRight.get() : null;
                Boolean dialogShowLeftGet = DialogShowLeft != null ? DialogShowLeft.get() : null;
                // safeUnbox turns a null Boolean into false, so a missing bean or an unset show
                // field hides that action.
                boolean androidDatabindingViewDataBindingSafeUnboxDialogShowRightGet = ViewDataBinding.safeUnbox(dialogShowRightGet);
                boolean androidDatabindingViewDataBindingSafeUnboxDialogShowLeftGet = ViewDataBinding.safeUnbox(dialogShowLeftGet);
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (androidDatabindingViewDataBindingSafeUnboxDialogShowRightGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xd00L) != 0) {
                    if (androidDatabindingViewDataBindingSafeUnboxDialogShowLeftGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // the divider is only shown when both buttons are
                boolean showBoth = androidDatabindingViewDataBindingSafeUnboxDialogShowRightGet & androidDatabindingViewDataBindingSafeUnboxDialogShowLeftGet;
                // Example: showRight true and showLeft false give divider 8 (GONE), right 0
                // (VISIBLE) and left 8. A one-side value can only be GONE when its own mask is
                // dirty, and it is applied below under that same mask, so its default 0 is never
                // written by mistake.
                dividerVisibility = showBoth ? 0 : 8;
                showRightVisibility = (dirtyFlags & 0xc02L) != 0 && !androidDatabindingViewDataBindingSafeUnboxDialogShowRightGet ? 8 : 0;
                showLeftVisibility = (dirtyFlags & 0xd00L) != 0 && !androidDatabindingViewDataBindingSafeUnboxDialogShowLeftGet ? 8 : 0;
                if ((dirtyFlags & 0xd02L) != 0) {
                    dirtyFlags = showBoth ? dirtyFlags | 0x800000L : dirtyFlags | 0x400000L;
                }
            } else {
                dividerVisibility = 0;
                showRightVisibility = 0;
                showLeftVisibility = 0;
            }
            if ((0xc04L & dirtyFlags) != 0) {
                ObservableField<String> DialogTitle;
                if (Dialog2 != null) {
                    DialogTitle = Dialog2.getTitle();
                } else {
                    DialogTitle = null;
                }
                updateRegistration(2, DialogTitle);
                if (DialogTitle != null) {
                    dialogTitleGet = DialogTitle.get();
                } else {
                    dialogTitleGet = null;
                }
                boolean dialogTitleGetJavaLangObjectNull = dialogTitleGet == null;
                if ((0xc04L & dirtyFlags) != 0) {
                    dirtyFlags = dialogTitleGetJavaLangObjectNull ? dirtyFlags | 0x2000L : dirtyFlags | 0x1000L;
                }
                // A null title gives GONE and any non-null title, even an empty one, gives
                // VISIBLE.
                dialogTitleVisibility = dialogTitleGetJavaLangObjectNull ? 8 : 0;
            } else {
                dialogTitleVisibility = 0;
                dialogTitleGet = null;
            }
            if ((0xc08L & dirtyFlags) != 0) {
                ObservableField<String> DialogRightBtnString;
                if (Dialog2 != null) {
                    DialogRightBtnString = Dialog2.getRightBtnString();
                } else {
                    DialogRightBtnString = null;
                }
                updateRegistration(3, DialogRightBtnString);
                if (DialogRightBtnString != null) {
                    dialogRightBtnStringGet = DialogRightBtnString.get();
                } else {
                    dialogRightBtnStringGet = null;
                }
            } else {
                dialogRightBtnStringGet = null;
            }
            if ((0xc10L & dirtyFlags) != 0) {
                ObservableInt dialogLeftTextColor;
                if (Dialog2 != null) {
                    dialogLeftTextColor = Dialog2.getLeftTextColor();
                } else {
                    dialogLeftTextColor = null;
                }
                updateRegistration(4, dialogLeftTextColor);
                if (dialogLeftTextColor != null) {
                    dialogLeftTextColorGet = dialogLeftTextColor.get();
                } else {
                    dialogLeftTextColorGet = 0;
                }
                // An ObservableInt that was never set reads 0. Here 0 means "no color chosen"; the
                // resource lookup itself happens after this block.
                dialogLeftTextColorGetEquals = dialogLeftTextColorGet == 0;
                if ((0xc10L & dirtyFlags) != 0) {
                    dirtyFlags = dialogLeftTextColorGetEquals ? dirtyFlags | 0x8000L : dirtyFlags | 0x4000L;
                }
            } else {
                dialogLeftTextColorGet = 0;
                dialogLeftTextColorGetEquals = false;
            }
            if ((0xc20L & dirtyFlags) != 0) {
                ObservableField<View.OnClickListener> DialogLeftOnClick;
                if (Dialog2 != null) {
                    DialogLeftOnClick = Dialog2.getLeftOnClick();
                } else {
                    DialogLeftOnClick = null;
                }
                updateRegistration(5, DialogLeftOnClick);
                if (DialogLeftOnClick != null) {
                    dialogLeftOnClickGet = DialogLeftOnClick.get();
                } else {
                    dialogLeftOnClickGet = null;
                }
            } else {
                dialogLeftOnClickGet = null;
            }
            if ((0xc40L & dirtyFlags) != 0) {
                ObservableField<String> DialogLeftBtnString;
                if (Dialog2 != null) {
                    DialogLeftBtnString = Dialog2.getLeftBtnString();
                } else {
                    DialogLeftBtnString = null;
                }
                updateRegistration(6, DialogLeftBtnString);
                if (DialogLeftBtnString != null) {
                    dialogLeftBtnStringGet = DialogLeftBtnString.get();
                } else {
                    dialogLeftBtnStringGet = null;
                }
            } else {
                dialogLeftBtnStringGet = null;
            }
            if ((0xc80L & dirtyFlags) != 0) {
                ObservableField<String> DialogContent;
                if (Dialog2 != null) {
                    DialogContent = Dialog2.getContent();
                } else {
                    DialogContent = null;
                }
                updateRegistration(7, DialogContent);
                if (DialogContent != null) {
                    dialogContentGet = DialogContent.get();
                } else {
                    dialogContentGet = null;
                }
            } else {
                dialogContentGet = null;
            }
            // 0xe00 = 0x800 | 0x400 | 0x200: the right-color bit plus the bean and full-refresh
            // bits.
            if ((0xe00L & dirtyFlags) != 0) {
                ObservableInt dialogRightTextColor;
                if (Dialog2 != null) {
                    dialogRightTextColor = Dialog2.getRightTextColor();
                } else {
                    dialogRightTextColor = null;
                }
                updateRegistration(9, dialogRightTextColor);
                if (dialogRightTextColor != null) {
                    dialogRightTextColorGet = dialogRightTextColor.get();
                } else {
                    dialogRightTextColorGet = 0;
                }
                dialogRightTextColorGetEquals = dialogRightTextColorGet == 0;
                if ((0xe00L & dirtyFlags) != 0) {
                    dirtyFlags = dialogRightTextColorGetEquals ? dirtyFlags | 0x80000L : dirtyFlags | 0x40000L;
                }
            } else {
                dialogRightTextColorGetEquals = false;
                dialogRightTextColorGet = 0;
            }
        } else {
            dialogContentGet = null;
            dialogLeftBtnStringGet = null;
            showRightVisibility = 0;
            dialogLeftOnClickGet = null;
            dialogTitleVisibility = 0;
            dialogTitleGet = null;
            showLeftVisibility = 0;
            dividerVisibility = 0;
            dialogRightBtnStringGet = null;
            dialogLeftTextColorGet = 0;
            dialogLeftTextColorGetEquals = false;
            dialogRightOnClickGet = null;
            dialogRightTextColorGetEquals = false;
            dialogRightTextColorGet = 0;
        }
        // a color of 0 falls back to the default resource color
        long dirtyFlagsLeftTextColor = dirtyFlags & 0xc10L;
        // For the left action the fallback is R.color.text_black, resolved through mboundView3, so
        // a requested color of 0 is never applied as such. Outside the mask the value resets to 0
        // but is not written, because the apply step uses the same mask.
        if (dirtyFlagsLeftTextColor != 0) {
            if (dialogLeftTextColorGetEquals) {
                dialogLeftTextColorGet = getColorFromResource(this.mboundView3, R.color.text_black);
            }
        } else {
            dialogLeftTextColorGet = 0;
        }
        long dirtyFlagsRightTextColor = dirtyFlags & 0xe00L;
        // Same fallback for the right action, using R.color.toolbar_right_text resolved through
        // mboundView5.
        if (dirtyFlagsRightTextColor != 0) {
            if (dialogRightTextColorGetEquals) {
                dialogRightTextColorGet = getColorFromResource(this.mboundView5, R.color.toolbar_right_text);
            }
        } else {
            dialogRightTextColorGet = 0;
        }
        if ((0xc80L & dirtyFlags) != 0) {
            // After a user edit this writes back the text the inverse listener just stored in the
            // content field.
            TextViewBindingAdapter.setText(this.etPassword, dialogContentGet);
        }
        if ((0x800L & dirtyFlags) != 0) {
            // Runs only on a full refresh. The three nulls register no before, on or after
            // callbacks, leaving only the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, this.etPasswordandroidTextAttrChanged);
        }
        // Title text and visibility share one mask, so they always update together.
        if ((0xc04L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dialogTitleGet);
            this.mboundView1.setVisibility(dialogTitleVisibility);
        }
        // Each left-action property is applied under its own mask, so a listener change does not
        // rewrite text or color.
        if (dirtyFlagsLeftTextColor != 0) {
            TextViewDataBindingAdapter.setTextColor(this.mboundView3, dialogLeftTextColorGet);
        }
        if ((0xc40L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dialogLeftBtnStringGet);
        }
        if ((0xc20L & dirtyFlags) != 0) {
            this.mboundView3.setOnClickListener(dialogLeftOnClickGet);
        }
        if ((0xd00L & dirtyFlags) != 0) {
            this.mboundView3.setVisibility(showLeftVisibility);
        }
        if ((0xd02L & dirtyFlags) != 0) {
            this.mboundView4.setVisibility(dividerVisibility);
        }
        if (dirtyFlagsRightTextColor != 0) {
            TextViewDataBindingAdapter.setTextColor(this.mboundView5, dialogRightTextColorGet);
        }
        if ((0xc08L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dialogRightBtnStringGet);
        }
        // A null listener, from a missing bean or field, is set too and clears any earlier click
        // handler.
        if ((0xc01L & dirtyFlags) != 0) {
            this.mboundView5.setOnClickListener(dialogRightOnClickGet);
        }
        if ((0xc02L & dirtyFlags) != 0) {
            this.mboundView5.setVisibility(showRightVisibility);
        }
    }

    /**
     * Without a root, the layout is inflated detached and passed through bind, which checks the
     * tag. With a root, DataBindingUtil inflates it and the result is cast to this type. Overloads
     * without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.dialog_check_password, null, false), component);
    }

    @NonNull
    public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (DialogCheckPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_check_password, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCheckPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's binding tag. Any other view, including
     * one with no tag, throws RuntimeException with the tag in the message.
     */
    @NonNull
    public static DialogCheckPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if ("layout/dialog_check_password_0".equals(view.getTag())) {
            return new DialogCheckPasswordBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
