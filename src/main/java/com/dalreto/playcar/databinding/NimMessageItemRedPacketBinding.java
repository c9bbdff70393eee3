/*
 * Binds a MsgViewHolderRedPacketPK model to the red-packet message layout, and fills in the
 * amount, game image, game name, time and status string. It also shows or hides several views
 * based on the model's status, received, myWin and heWin observables. Each change to the model or
 * to a watched observable ORs a bit into mDirtyFlags and requests a rebind: bits 1 to 128 are the
 * eight observables, 256 is the model and 512 is a full rebind. executeBindings later takes and
 * clears those bits, works out values only for the masks they hit, and then touches only the
 * matching views. The three click wrappers made in the constructor all call
 * _internalCallbackOnClick, which forwards to whatever model is current at click time.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GameOrderBean;
import com.dalreto.playcar.nim.session.viewholder.MsgViewHolderRedPacketPK;
import com.dalreto.playcar.widget.DownloadingView;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Implements OnClickListener.Listener so that each click wrapper can call back into this binding
 * with its own source id.
 */
public class NimMessageItemRedPacketBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dlv, 15);
    }

    @NonNull
    public final DownloadingView dlv;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private MsgViewHolderRedPacketPK mModel;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 512
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public NimMessageItemRedPacketBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // 8 is the number of observable slots this binding can watch, matching cases 0 to 7 in
        // onFieldChange.
        super(component, view, 8);
        // 16 slots: indices 0 to 14 are the tagged views bound below, and 15 is dlv from
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, sIncludes, sViewsWithIds);
        this.dlv = (DownloadingView) bindings[15];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tag only served to locate the view during mapping, so it is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(view);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listeners.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 512 is part of every mask checked in executeBindings, so this single bit forces
            // a refresh of all views and a re-attach of the listeners.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only this variable id is handled; any other id returns false so the caller can see the
        // variable was not taken.
        if (168 == variableId) {
            this.setModel((MsgViewHolderRedPacketPK) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setModel(@Nullable MsgViewHolderRedPacketPK model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 256 is also part of every model-derived mask, so a new model (or null) refreshes
            // all those views and re-registers every observable from the new model.
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Nullable
    public MsgViewHolderRedPacketPK getModel() {
        return this.mModel;
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings; each case
     * casts to the type registered in that slot. A true result means a bit was set and a rebind is
     * needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModelStatus((ObservableInt) object, fieldId);
            case 1:
                return this.onChangeModelTime((ObservableField) object, fieldId);
            case 2:
                return this.onChangeModelStatusStr((ObservableField) object, fieldId);
            case 3:
                return this.onChangeModelRed((ObservableField) object, fieldId);
            case 4:
                return this.onChangeModelMyWin((ObservableBoolean) object, fieldId);
            case 5:
                return this.onChangeModelRedGet((GameOrderBean) object, fieldId);
            case 6:
                return this.onChangeModelReceived((ObservableBoolean) object, fieldId);
            case 7:
                return this.onChangeModelHeWin((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, meaning the whole observable changed, is acted on; other property ids are
     * ignored and return false. The other seven handlers follow the same pattern, each with its
     * own bit.
     */
    private boolean onChangeModelStatus(ObservableInt status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelTime(ObservableField<String> time, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelStatusStr(ObservableField<String> statusStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelRed(ObservableField<GameOrderBean> red, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelMyWin(ObservableBoolean myWin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The bean itself is registered in slot 5, separately from the red field that holds it in slot
     * 3, so a change inside the bean also triggers a rebind.
     */
    private boolean onChangeModelRedGet(GameOrderBean bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelReceived(ObservableBoolean received, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelHeWin(ObservableBoolean heWin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Turns the dirty bits into view updates in two phases: first it reads the values and derives
     * visibilities, then it applies only those whose masks are hit.
     */
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MsgViewHolderRedPacketPK mModel = this.mModel;
        String name;
        String amount;
        String time;
        String receviedStr;
        String gameImg;
        int mboundView5Visibility;
        int mboundView4Visibility;
        int mboundView13Visibility;
        int mboundView12Visibility;
        boolean notReceived;
        boolean received;
        boolean statusIsWaiting;
        ObservableInt statusField;
        int statusValue;
        // 1023 covers bits 1 through 512, so any pending change enters this block.
        if ((mDirtyFlags & 1023L) != 0L) {
            // 769 = 512 + 256 + 1: a full rebind, a new model, or a status change.
            if ((mDirtyFlags & 769L) != 0L) {
                if (mModel != null) {
                    statusField = mModel.status;
                } else {
                    statusField = null;
                }

                // Re-registering each pass moves the slot 0 listener to the current model's status
                // field; with a null field the slot is left watching nothing.
                this.updateRegistration(0, statusField);
                if (statusField != null) {
                    statusValue = statusField.get();
                } else {
                    // With no model or field, status reads as 0, so statusIsWaiting is true and
                    // the view mboundView4 stays visible.
                    statusValue = 0;
                }

                statusIsWaiting = statusValue == 0;
                if ((mDirtyFlags & 769L) != 0L) {
                    if (statusIsWaiting) {
                        mDirtyFlags |= 2048L;
                        mDirtyFlags |= 134217728L;
                    } else {
                        mDirtyFlags |= 1024L;
                        mDirtyFlags |= 67108864L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE: status 0 shows the time text in
                // mboundView4 and hides mboundView5; any other status swaps them.
                mboundView4Visibility = statusIsWaiting ? 0 : 8;
                mboundView5Visibility = statusIsWaiting ? 8 : 0;
            } else {
                statusValue = 0;
                mboundView4Visibility = 0;
                mboundView5Visibility = 0;
                statusIsWaiting = false;
                statusField = null;
            }

            // 770 = 512 + 256 + 2, so the time field is re-read only when it or the model changed.
            if ((mDirtyFlags & 770L) != 0L) {
                ObservableField<String> timeField;
                if (mModel != null) {
                    timeField = mModel.time;
                } else {
                    timeField = null;
                }

                this.updateRegistration(1, timeField);
                if (timeField != null) {
                    time = timeField.get();
                } else {
                    time = null;
                }
            } else {
                time = null;
            }

            if ((mDirtyFlags & 772L) != 0L) {
                ObservableField<String> statusStr;
                if (mModel != null) {
                    statusStr = mModel.statusStr;
                } else {
                    statusStr = null;
                }

                this.updateRegistration(2, statusStr);
                if (statusStr != null) {
                    receviedStr = statusStr.get();
                } else {
                    receviedStr = null;
                }
            } else {
                receviedStr = null;
            }

            // 808 = 512 + 256 + 32 + 8: a new red field value, a change inside the bean, or a new
            // model.
            if ((mDirtyFlags & 808L) != 0L) {
                ObservableField<GameOrderBean> reds;
                if (mModel != null) {
                    reds = mModel.red;
                } else {
                    reds = null;
                }

                this.updateRegistration(3, reds);
                GameOrderBean gameOrderBean;
                if (reds != null) {
                    gameOrderBean = reds.get();
                } else {
                    gameOrderBean = null;
                }

                // The bean is re-registered on every pass, so its slot follows whichever bean the
                // red field now holds.
                this.updateRegistration(5, gameOrderBean);
                if (gameOrderBean != null) {
                    gameImg = gameOrderBean.getGame_img();
                    name = gameOrderBean.getGame_name();
                    amount = gameOrderBean.getAmount();
                } else {
                    amount = null;
                    gameImg = null;
                    name = null;
                }
            } else {
                amount = null;
                gameImg = null;
                name = null;
            }

            if ((mDirtyFlags & 784L) != 0L) {
                ObservableBoolean myWin;
                if (mModel != null) {
                    myWin = mModel.myWin;
                } else {
                    myWin = null;
                }

                this.updateRegistration(4, myWin);
                boolean isShow = false;
                if (myWin != null) {
                    isShow = myWin.get();
                }

                if ((mDirtyFlags & 784L) != 0L) {
                    if (isShow) {
                        mDirtyFlags |= 8192L;
                    } else {
                        mDirtyFlags |= 4096L;
                    }
                }

                // myWin true shows mboundView12; false or a missing field hides it.
                mboundView12Visibility = isShow ? 0 : 8;
            } else {
                mboundView12Visibility = 0;
            }

            if ((mDirtyFlags & 833L) != 0L) {
                ObservableBoolean receivedField;
                if (mModel != null) {
                    receivedField = mModel.received;
                } else {
                    receivedField = null;
                }

                this.updateRegistration(6, receivedField);
                if (receivedField != null) {
                    received = receivedField.get();
                } else {
                    received = false;
                }

                // 16778049 = 16777216 + 833, so here it fires on the same bits as 833. Bit 8388608
                // marks the received branch and makes the block at 519 re-read status.
                if ((mDirtyFlags & 16778049L) != 0L) {
                    if (received) {
                        mDirtyFlags |= 8388608L;
                    } else {
                        mDirtyFlags |= 4194304L;
                    }
                }

                notReceived = !received;
                // Bit 536870912 marks the not-received branch, which is the other trigger of the
                // block at 519.
                if ((mDirtyFlags & 833L) != 0L) {
                    if (notReceived) {
                        mDirtyFlags |= 536870912L;
                    } else {
                        mDirtyFlags |= 268435456L;
                    }
                }
            } else {
                notReceived = false;
                received = false;
            }

            if ((mDirtyFlags & 896L) != 0L) {
                ObservableBoolean heWin;
                if (mModel != null) {
                    heWin = mModel.heWin;
                } else {
                    heWin = null;
                }

                this.updateRegistration(7, heWin);
                boolean heIsWin = false;
                if (heWin != null) {
                    heIsWin = heWin.get();
                }

                if ((mDirtyFlags & 896L) != 0L) {
                    if (heIsWin) {
                        mDirtyFlags |= 2097152L;
                    } else {
                        mDirtyFlags |= 1048576L;
                    }
                }

                mboundView13Visibility = heIsWin ? 0 : 8;
            } else {
                mboundView13Visibility = 0;
            }
        } else {
            name = null;
            amount = null;
            time = null;
            receviedStr = null;
            gameImg = null;
            statusField = null;
            mboundView5Visibility = 0;
            mboundView4Visibility = 0;
            mboundView13Visibility = 0;
            mboundView12Visibility = 0;
            notReceived = false;
            statusValue = 0;
            received = false;
            statusIsWaiting = false;
        }

        // status 3 is only relevant while the red packet is not received
        boolean statusIsReturning;
        // 545259520 = 536870912 + 8388608, so this runs whenever received was read in this pass,
        // whichever value it had. Example: only received changes (dirty = 64), which misses mask
        // 769, so the first block left statusValue at 0; this block fetches the real status before
        // it is combined below.
        if ((mDirtyFlags & 545259520L) != 0L) {
            if (mModel != null) {
                statusField = mModel.status;
            }

            this.updateRegistration(0, statusField);
            if (statusField != null) {
                statusValue = statusField.get();
            }

            // Example: received is false and status is 3, so statusIsReturning is true; received
            // true, or any other status, gives false.
            statusIsReturning = (mDirtyFlags & 536870912L) != 0L && statusValue == 3;
            if ((mDirtyFlags & 8388608L) != 0L) {
                statusIsWaiting = statusValue == 0;
                if ((mDirtyFlags & 769L) != 0L) {
                    if (statusIsWaiting) {
                        mDirtyFlags |= 2048L;
                        mDirtyFlags |= 134217728L;
                    } else {
                        mDirtyFlags |= 1024L;
                        mDirtyFlags |= 67108864L;
                    }
                }
            }
        } else {
            statusIsReturning = false;
        }

        int mboundView7Visibility;
        int returningVisibility;
        if ((mDirtyFlags & 833L) != 0L) {
            // statusIsWaiting survives only when received is true, and statusIsReturning only when
            // it is false, so at most one of them can be true.
            if (!received) {
                statusIsWaiting = false;
            }

            if (!notReceived) {
                statusIsReturning = false;
            }

            if ((mDirtyFlags & 833L) != 0L) {
                if (statusIsWaiting) {
                    mDirtyFlags |= 131072L;
                } else {
                    mDirtyFlags |= 65536L;
                }
            }

            if ((mDirtyFlags & 833L) != 0L) {
                if (statusIsReturning) {
                    mDirtyFlags |= 524288L;
                    mDirtyFlags |= 33554432L;
                } else {
                    mDirtyFlags |= 262144L;
                    mDirtyFlags |= 16777216L;
                }
            }

            // Worked cases: received true with status 0 shows mboundView7; received false with
            // status 3 shows mboundView6 and mboundView10; every other pair hides all three.
            mboundView7Visibility = statusIsWaiting ? 0 : 8;
            returningVisibility = statusIsReturning ? 0 : 8;
        } else {
            statusIsWaiting = false;
            statusIsReturning = false;
            mboundView7Visibility = 0;
            returningVisibility = 0;
        }

        int mboundView14Visibility;
        if ((mDirtyFlags & 833L) != 0L) {
            // mboundView14 shows the status string exactly when neither the waiting nor the
            // returning view is shown. For example, received true with status 3 leaves both false,
            // so mboundView14 is visible.
            boolean showStatusStr = !(statusIsReturning || statusIsWaiting);
            if ((mDirtyFlags & 833L) != 0L) {
                if (showStatusStr) {
                    mDirtyFlags |= 32768L;
                } else {
                    mDirtyFlags |= 16384L;
                }
            }

            mboundView14Visibility = showStatusStr ? 0 : 8;
        } else {
            mboundView14Visibility = 0;
        }

        // Amount, image and name come from the same bean, so they are refreshed together under the
        // bean's mask.
        if ((mDirtyFlags & 808L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, amount);
            Drawable placeholder = (Drawable) null;
            PictureDrawViewAdapter.loadImage(this.mboundView2, gameImg, placeholder, placeholder, false, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 8.0F, false, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setText(this.mboundView3, name);
        }

        if ((mDirtyFlags & 833L) != 0L) {
            this.mboundView10.setVisibility(returningVisibility);
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView6.setVisibility(returningVisibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }

        // Listeners are set only on a full rebind: they read mModel when clicked, so a model swap
        // needs no new listeners.
        if ((mDirtyFlags & 512L) != 0L) {
            this.mboundView11.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
        }

        if ((mDirtyFlags & 784L) != 0L) {
            this.mboundView12.setVisibility(mboundView12Visibility);
        }

        if ((mDirtyFlags & 896L) != 0L) {
            this.mboundView13.setVisibility(mboundView13Visibility);
        }

        if ((mDirtyFlags & 772L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, receviedStr);
        }

        if ((mDirtyFlags & 770L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, time);
        }

        if ((mDirtyFlags & 769L) != 0L) {
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
    }

    /**
     * Source ids come from the constructor: 1 (mboundView8) calls userAcceptRefuse(2), 2
     * (mboundView9) calls userAcceptRefuse(1), and 3 (mboundView11) calls
     * createRedPackageOrderAgain. A click while the model is null does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View view) {
        MsgViewHolderRedPacketPK modelView;
        switch (sourceId) {
            case 1:
                modelView = this.mModel;
                if (modelView != null) {
                    modelView.userAcceptRefuse(2);
                }
                break;
            case 2:
                modelView = this.mModel;
                if (modelView != null) {
                    modelView.userAcceptRefuse(1);
                }
                break;
            case 3:
                modelView = this.mModel;
                if (modelView != null) {
                    modelView.createRedPackageOrderAgain();
                }
                break;
            default:
        }
    }

    @NonNull
    public static NimMessageItemRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for both inflation and binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NimMessageItemRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (NimMessageItemRedPacketBinding) DataBindingUtil.inflate(inflater, R.layout.nim_message_item_red_packet, root, attachToRoot, component);
    }

    @NonNull
    public static NimMessageItemRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NimMessageItemRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, then goes through bind so the root's layout tag is checked.
        return bind(inflater.inflate(R.layout.nim_message_item_red_packet, (ViewGroup) null, false), component);
    }

    @NonNull
    public static NimMessageItemRedPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NimMessageItemRedPacketBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout tag, which shows the view was inflated from this layout;
        // otherwise a RuntimeException reports the tag that was found.
        if (!"layout/nim_message_item_red_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new NimMessageItemRedPacketBinding(component, view);
        }
    }
}
