/*
 * Binds the dialog_red_money layout to a RedMoneyDialog variable, whose selected ObservableInt
 * chooses which of four rows is highlighted. setDialog stores the dialog, and executeBindings
 * observes its selected field and recolours each row's two text views and shows or hides its
 * image. Four click listeners, attached once, turn a tap on a row into dialog.itemOnClick with
 * that row's index. mDirtyFlags is shared under a lock between the setters, the observer callback
 * and executeBindings, which decides from it what to recompute.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.RedMoneyDialog;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

public class DialogRedMoneyBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the cancel button is located by id, at index 17, after the seventeen tagged views
        // in slots 0 to 16.
        sViewsWithIds.put(R.id.mBtn_Cancel, 17);
    }

    @NonNull
    public final Button mBtnCancel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * The names do not follow the source ids. mCallback167 carries id 1, mCallback168 id 2,
     * mCallback169 id 3 and mCallback170 id 4, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback168;
    @Nullable
    private final View.OnClickListener mCallback169;
    @Nullable
    private final View.OnClickListener mCallback170;
    @Nullable
    private final View.OnClickListener mCallback167;
    @Nullable
    private RedMoneyDialog mDialog;
    /**
     * Bit 1 means the selected value changed, bit 2 means the dialog was replaced, and bit 4 means
     * a full invalidate that also attaches the listeners.
     */
    private long mDirtyFlags;

    public DialogRedMoneyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 1 reserves one observed-field slot, slot 0, which executeBindings fills with
        // the dialog's selected ObservableInt.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The array holds 18 slots: indices 0 to 16 for the tagged views and 17 for the id-mapped
        // button.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // The button is found by id rather than by a binding tag, so its tag is not cleared like
        // the others.
        this.mBtnCancel = (Button) bindings[17];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tagged view's binding tag after mapping also means that a second static
        // bind on the root fails its tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.setRootTag(root);
        // The listeners are created once here and are attached only during a pass that has bit 4
        // set.
        this.mCallback168 = new OnClickListener(this, 2);
        this.mCallback169 = new OnClickListener(this, 3);
        this.mCallback170 = new OnClickListener(this, 4);
        this.mCallback167 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, but executeBindings tests the mask 7, so this one bit both
            // recomputes the highlighting and attaches the listeners.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id 58 is the one that setDialog reports through notifyPropertyChanged. Any other id
        // is rejected with false.
        if (58 == variableId) {
            this.setDialog((RedMoneyDialog) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The dialog is stored before the lock is taken, then bit 2 is set and a rebind is requested.
     * The next pass registers the new dialog's selected field in slot 0, replacing the previous
     * registration.
     */
    public void setDialog(@Nullable RedMoneyDialog dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Nullable
    public RedMoneyDialog getDialog() {
        return this.mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the one registered through updateRegistration(0, ...) in
                // executeBindings, so only the selected ObservableInt reaches this point.
                return this.onChangeDialogSelected((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDialogSelected(ObservableInt dialogSelected, int fieldId) {
        switch (fieldId) {
            // An ObservableInt reports a value change with field id 0. Setting bit 1 and returning
            // true tells the library to schedule a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and resetting under the lock means that changes arriving during
            // this pass set fresh bits for the next one instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableInt dialogSelected = null;
        RedMoneyDialog dialog = this.mDialog;
        int mboundView12Visibility = 0;
        int mboundView16Visibility = 0;
        int mboundView11TextColor = 0;
        int mboundView10TextColor = 0;
        int mboundView14TextColor = 0;
        int mboundView15TextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView4Visibility = 0;
        int mboundView2TextColor = 0;
        int mboundView7TextColor = 0;
        int mboundView8Visibility = 0;
        // The mask 7 is 1|2|4, so a changed selected value, a new dialog or a full invalidate each
        // recompute all four rows.
        if ((dirtyFlags & 7L) != 0) {
            if (dialog != null) {
                dialogSelected = dialog.selected;
            }
            // When no dialog is set, dialogSelected stays null and slot 0 is unregistered, so an
            // old dialog's field no longer triggers rebinds.
            this.updateRegistration(0, dialogSelected);

            // A null dialog or a null selected field leaves the value at 0, which highlights the
            // first row.
            int dialogSelectedValue = 0;
            if (dialogSelected != null) {
                dialogSelectedValue = dialogSelected.get();
            }

            // each selected index highlights one of the four rows
            boolean firstSelected = dialogSelectedValue == 0;
            boolean fourthSelected = dialogSelectedValue == 3;
            boolean secondSelected = dialogSelectedValue == 1;
            boolean thirdSelected = dialogSelectedValue == 2;
            if ((dirtyFlags & 7L) != 0) {
                if (firstSelected) {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 67108864L;
                } else {
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 33554432L;
                }
            }
            if ((dirtyFlags & 7L) != 0) {
                if (fourthSelected) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 4194304L;
                    dirtyFlags |= 16777216L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 2097152L;
                    dirtyFlags |= 8388608L;
                }
            }
            if ((dirtyFlags & 7L) != 0) {
                if (secondSelected) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 256L;
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 128L;
                    dirtyFlags |= 8192L;
                }
            }
            if ((dirtyFlags & 7L) != 0) {
                if (thirdSelected) {
                    dirtyFlags |= 65536L;
                    dirtyFlags |= 262144L;
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 32768L;
                    dirtyFlags |= 131072L;
                    dirtyFlags |= 524288L;
                }
            }
            // Worked example: a value of 2 makes only thirdSelected true. Views 10 and 11 get
            // red_travel_red_page and view 12 becomes VISIBLE. Views 2, 6 and 14 fall back to
            // text_black_new, views 3, 7 and 15 to text_grey, and images 4, 8 and 16 become GONE.
            // A value outside 0 to 3, such as -1 or 4, highlights no row and hides all four
            // images.
            mboundView3TextColor = firstSelected ? getColorFromResource(mboundView3, R.color.red_travel_red_page) : getColorFromResource(mboundView3, R.color.text_grey);
            mboundView2TextColor = firstSelected ? getColorFromResource(mboundView2, R.color.red_travel_red_page) : getColorFromResource(mboundView2, R.color.text_black_new);
            mboundView4Visibility = firstSelected ? View.VISIBLE : View.GONE;
            mboundView16Visibility = fourthSelected ? View.VISIBLE : View.GONE;
            mboundView14TextColor = fourthSelected ? getColorFromResource(mboundView14, R.color.red_travel_red_page) : getColorFromResource(mboundView14, R.color.text_black_new);
            mboundView15TextColor = fourthSelected ? getColorFromResource(mboundView15, R.color.red_travel_red_page) : getColorFromResource(mboundView15, R.color.text_grey);
            mboundView8Visibility = secondSelected ? View.VISIBLE : View.GONE;
            mboundView6TextColor = secondSelected ? getColorFromResource(mboundView6, R.color.red_travel_red_page) : getColorFromResource(mboundView6, R.color.text_black_new);
            mboundView7TextColor = secondSelected ? getColorFromResource(mboundView7, R.color.red_travel_red_page) : getColorFromResource(mboundView7, R.color.text_grey);
            mboundView12Visibility = thirdSelected ? View.VISIBLE : View.GONE;
            mboundView11TextColor = thirdSelected ? getColorFromResource(mboundView11, R.color.red_travel_red_page) : getColorFromResource(mboundView11, R.color.text_grey);
            mboundView10TextColor = thirdSelected ? getColorFromResource(mboundView10, R.color.red_travel_red_page) : getColorFromResource(mboundView10, R.color.text_black_new);
        }
        // Only a pass with bit 4 attaches the listeners, which happens after construction or
        // invalidateAll. setDialog does not need to reattach them, because each click reads
        // mDialog at the moment it fires.
        if ((dirtyFlags & 4L) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback167);
            this.mboundView13.setOnClickListener(this.mCallback170);
            this.mboundView5.setOnClickListener(this.mCallback168);
            this.mboundView9.setOnClickListener(this.mCallback169);
        }
        // The values computed above are applied here in one batch, under the same mask, so every
        // row's colours and visibility are always written together.
        if ((dirtyFlags & 7L) != 0) {
            TextViewDataBindingAdapter.setTextColor(this.mboundView10, mboundView10TextColor);
            TextViewDataBindingAdapter.setTextColor(this.mboundView11, mboundView11TextColor);
            this.mboundView12.setVisibility(mboundView12Visibility);
            TextViewDataBindingAdapter.setTextColor(this.mboundView14, mboundView14TextColor);
            TextViewDataBindingAdapter.setTextColor(this.mboundView15, mboundView15TextColor);
            this.mboundView16.setVisibility(mboundView16Visibility);
            TextViewDataBindingAdapter.setTextColor(this.mboundView2, mboundView2TextColor);
            TextViewDataBindingAdapter.setTextColor(this.mboundView3, mboundView3TextColor);
            this.mboundView4.setVisibility(mboundView4Visibility);
            TextViewDataBindingAdapter.setTextColor(this.mboundView6, mboundView6TextColor);
            TextViewDataBindingAdapter.setTextColor(this.mboundView7, mboundView7TextColor);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id n calls itemOnClick(n - 1). A tap on view 1 sends 0, view 5 sends 1, view 9
        // sends 2 and view 13 sends 3, which are the same values that highlight views 2 to 4, 6 to
        // 8, 10 to 12 and 14 to 16. A tap made while no dialog is set does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                RedMoneyDialog dialog = mDialog;
                boolean dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {
                    dialog.itemOnClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RedMoneyDialog dialog = mDialog;
                boolean dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {
                    dialog.itemOnClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                RedMoneyDialog dialog = mDialog;
                boolean dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {
                    dialog.itemOnClick(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                RedMoneyDialog dialog = mDialog;
                boolean dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {
                    dialog.itemOnClick(3);
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogRedMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRedMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogRedMoneyBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_red_money, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogRedMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRedMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no container's layout params apply, and bind
        // then performs the tag check.
        return bind(inflater.inflate(R.layout.dialog_red_money, null, false), bindingComponent);
    }

    @NonNull
    public static DialogRedMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRedMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of dialog_red_money carries this tag. A view from another layout throws,
        // and so does a second bind of an already bound root, whose tag the constructor cleared.
        if (!"layout/dialog_red_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRedMoneyBinding(bindingComponent, view);
    }
}
