/*
 * Screen for adding a new car or editing an existing one. The mode depends on whether a
 * CarInfoBean arrived in the intent under PARAMETER_CAR. The user types the plate number and picks
 * its one-character province prefix from a custom KeyboardView. Show and hide only set
 * viewModel.showKeyBoard, and isShow reads the view's actual visibility. Brand and series come
 * back from the selection screen through onActivityResult. The toolbar action validates the input
 * and works out whether anything differs from the loaded car. It then either saves at once in the
 * oil flow or shows AddCarDialog, whose buttons save with or without the follow-on authentication
 * step.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarBrandBean;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.bean.CarSeriesBean;
import com.dalreto.playcar.databinding.ActivityAddCarBinding;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.utils.ValidateHandler;
import com.dalreto.playcar.widget.AddCarDialog;
import com.dalreto.widget.ToolbarAction;

public class AddCarActivity extends BaseActivity<ActivityAddCarBinding, AddCarViewModel> {
    /**
     * Intent extra holding the CarInfoBean to edit; when it is absent the screen works in add
     * mode.
     */
    public static final String PARAMETER_CAR = "parameter_car";
    /**
     * Intent extra naming the caller flow. It defaults to TYPE_FROM_DEFAULT; TYPE_FROM_OIL skips
     * the confirmation dialog and saves straight away.
     */
    public static final String PARAMETER_TYPE_FROM = "parameter_type_from";
    public static final int TYPE_FROM_DEFAULT = 0;
    public static final int TYPE_FROM_OIL = 1;

    /**
     * Top Y of the province keyboard, measured after it is shown. While it is still -1, no touch
     * with a non-negative Y passes the check in onTouchEvent.
     */
    private float mKeyboardY = -1;
    private boolean isEdit = false;
    /**
     * Kept in a field so onDestroy can dismiss a dialog that is still open.
     */
    private AddCarDialog mDialog;
    private int mTypeFrom;
    private Keyboard mProvinceKeyboard;

    @Override
    public AddCarViewModel initViewModel() {
        // Whether this bean is present decides isEdit, which sets the title, the button text and
        // which save call the dialog makes.
        CarInfoBean carBean = (CarInfoBean) getIntent().getSerializableExtra(PARAMETER_CAR);
        if (carBean != null) {
            isEdit = true;
        } else isEdit = false;
        // The same flow type is passed to the view model, where editOK uses it to decide how the
        // screen ends after a save.
        mTypeFrom = getIntent().getIntExtra(PARAMETER_TYPE_FROM, TYPE_FROM_DEFAULT);
        return new AddCarViewModel(this, carBean, mTypeFrom);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolbar();

        // The keyboard layout comes from the province_abbreviation XML. onKey turns each of its
        // key codes into a single character.
        mProvinceKeyboard = new Keyboard(mContext, R.xml.province_abbreviation);
        binding.keyboardView.setKeyboard(mProvinceKeyboard);
        binding.keyboardView.setEnabled(true);
        binding.keyboardView.setPreviewEnabled(false);
        binding.keyboardView.setOnKeyboardActionListener(mListener);

        // A touch on the plate field closes the province keyboard. Returning false leaves the
        // touch to the EditText, so it still takes focus as usual.
        binding.etCarNo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShow()) {
                    hideProvinceKeyboard();
                }
                return false;
            }
        });
    }

    /**
     * Toggles the province keyboard. hideKeyBoard is called first in both branches, so the system
     * keyboard is hidden either way.
     */
    public void proviceOnClick(View view) {
        if (viewModel.showKeyBoard.get()) {
            hideKeyBoard(view);
            hideProvinceKeyboard();
        } else {
            hideKeyBoard(view);
            showProvinceKeyboard();
        }
    }

    private void initToolbar() {
        String text;
        if (isEdit) {
            setTitle("编辑座驾");
            text = "保存";
        } else {
            setTitle("添加座驾");
            text = "添加";
        }
        showLeftBack();
        ToolbarAction action = new ToolbarAction();
        action.setText(text).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the part after the province prefix is validated, and it is uppercased
                // first. A failed check or a missing model stops the save with a toast.
                String carNo = viewModel.carNo.get().toUpperCase();
                boolean b = ValidateHandler.validateRegex(carNo);
                if (!b) {
                    ToastUtils.showShort("车牌号填写错误");
                    return;
                }
                // In add mode both ids are set only by onActivityResult, so a car can't be saved
                // before a brand and series are chosen.
                if (TextUtils.isEmpty(viewModel.carBrandId) || TextUtils.isEmpty(viewModel.carSeriesId)) {
                    ToastUtils.showShort("请选择车型");
                    return;
                }

                boolean isChange;

                // isChange is false only when all three old values exist and each matches its new
                // value. The plate match compares province plus number uppercased, so old
                // "京A12345" against "京" + "a12345" counts as unchanged. For a new car oldPlate is
                // null, so isChange is true.
                if (!TextUtils.isEmpty(viewModel.oldPlate)
                        && !TextUtils.isEmpty(viewModel.oldCarBrandId)
                        && !TextUtils.isEmpty(viewModel.oldCarSeriesId)
                        && viewModel.oldPlate.toUpperCase().equals((viewModel.province.get() + viewModel.carNo.get()).toUpperCase())
                        && viewModel.oldCarBrandId.equals(viewModel.carBrandId)
                        && viewModel.oldCarSeriesId.equals(viewModel.carSeriesId)) {
                    isChange = false;
                } else {
                    isChange = true;
                }
                // The oil flow saves through editCar without showing the confirmation dialog.
                if (mTypeFrom == TYPE_FROM_OIL) {
                    viewModel.editCar(false, isChange);
                    return;
                }
                // Preview shown in the dialog: icon, brand text and the full plate built from the
                // uppercased number.
                CarInfoBean carInfo = new CarInfoBean();
                carInfo.setCarIcon(viewModel.carBrandIcon);
                carInfo.setCarBrand(viewModel.carBrand.get());
                carInfo.setLicensePlate(viewModel.province.get() + carNo);

                mDialog = new AddCarDialog(AddCarActivity.this, carInfo);
                // The left button saves with gotoAuth false and the right button with gotoAuth
                // true; both close the dialog afterwards.
                mDialog.setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isEdit) {
                            viewModel.editCar(false, isChange);
                        } else {
                            viewModel.addCar(false);
                        }
                        mDialog.dismiss();
                    }
                });
                mDialog.setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isEdit) {
                            viewModel.editCar(true, isChange);
                        } else {
                            viewModel.addCar(true);
                        }
                        mDialog.dismiss();
                    }
                });
                mDialog.setContextOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.setCancelable(true);
                mDialog.setCanceledOnTouchOutside(true);
                mDialog.show();
            }
        });
        showRightAction(action);
    }

    /**
     * A touch that reaches the activity above the keyboard's top edge closes the keyboard; the
     * touch is then still passed to super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isShow() && event.getY() < mKeyboardY) {
            hideProvinceKeyboard();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A brand and series pick is shown as "brand・series". The ids and the icon are stored for
        // the toolbar check and for the save calls.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SELECT_SERIES_BRAND && data != null) {
                CarSeriesBean seriesBean = (CarSeriesBean) data.getSerializableExtra("parameter_series");
                CarBrandBean carBean = (CarBrandBean) data.getSerializableExtra("parameter_brand");
                viewModel.carBrand.set(carBean.getBrand() + "\u30fb" + seriesBean.getSeries());
                viewModel.carSeriesId = seriesBean.getId();
                viewModel.carBrandId = carBean.getId();
                viewModel.carBrandIcon = carBean.getIcon();
            }
        }
    }


///////////////////省份简写键盘/////////////////

    private KeyboardView.OnKeyboardActionListener mListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Shift and cancel only close the keyboard. Any other key code is turned into a char
            // that becomes the province, and then the keyboard closes, so one tap picks one
            // province.
            if (primaryCode == Keyboard.KEYCODE_SHIFT || primaryCode == Keyboard.KEYCODE_CANCEL) {
                hideProvinceKeyboard();
            } else {
                String s = Character.toString((char) primaryCode);
                viewModel.province.set(s);
                hideProvinceKeyboard();
            }
        }

        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeUp() {

        }

        @Override
        public void swipeDown() {

        }
    };

    /**
     * The flag change takes effect through layout, so reading getY is posted to run after the
     * keyboard has been placed; an immediate read could give a stale position.
     */
    public void showProvinceKeyboard() {
        viewModel.showKeyBoard.set(true);
        binding.keyboardView.post(new Runnable() {
            @Override
            public void run() {
                mKeyboardY = binding.keyboardView.getY();
            }
        });
    }

    public void hideProvinceKeyboard() {
        viewModel.showKeyBoard.set(false);
    }

    public boolean isShow() {
        return binding.keyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * Back closes the province keyboard first if it is showing, and otherwise goes back. The
     * method returns false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShow()) {
                hideProvinceKeyboard();
            } else {
                onBackPressed();
            }
        }
        return false;
    }


    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }

    /**
     * Dismisses the dialog if it is still open, so it does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_add_car;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    /**
     * Request code sent by AddCarViewModel.toSelectSeriesBrand and matched in onActivityResult.
     */
    public final static int REQUEST_SELECT_SERIES_BRAND = 0x65;


}
