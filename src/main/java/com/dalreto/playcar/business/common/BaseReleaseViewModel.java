/*
 * Shared view-model logic for screens that publish media together with a place. Location can come
 * from LocationUtil's callback after getMyLocation, from the stored location in
 * loadLocalAddressInfo, or from the address picker. All three end in addressSelected, and once the
 * user has picked an address, isSelected stops later fixes from overwriting it. The album, camera,
 * address and preview launchers each use a request code that onActivityResult matches, handing
 * media lists back through DataCallBack with a TYPE_ constant. onItemMove reorders lists while
 * keeping stored positions in step, and onDestroy unregisters the location listener.
 */
package com.dalreto.playcar.business.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.cjt2325.cameralibrary.JCameraView;
import com.example.mediapicker.ImagePreviewDelActivity;
import com.example.mediapicker.MediaCameraActivity;
import com.example.mediapicker.PickerActivity;
import com.example.mediapicker.entity.Media;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.LocationBean;
import com.dalreto.playcar.bean.MediaBean;
import com.dalreto.playcar.business.social.team.create.SelectAddressActivity;
import com.dalreto.playcar.dataprocessing.CityUtils;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.LocationUtil;
import com.dalreto.playcar.utils.MediaChooseUtil;
import com.dalreto.playcar.utils.PlayVideoControl;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.video.PlayVideoActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseReleaseViewModel extends BaseViewModel implements LocationUtil.LocationListener {
    public static final int REQUEST_CODE_SELECT_ADDRESS = 11;
    public static final String LOADING_ADDRESS = "正在获取位置信息...";
    public static final int CAMERA_DATA = 2000;
    /**
     * Request codes are matched in onActivityResult, and the TYPE_ values below are what
     * DataCallBack receives to tell which source a list came from.
     */
    public static final int PICK_MEDIA = 1000;
    public static final int TYPE_CAMERA = 0;
    public static final int TYPE_ALBUM = 1;
    public static final int TYPE_IMAGE_PREVIEW = 2;
    public static final int TYPE_VIDEO_PREVIEW = 3;
    /**
     * Passed to PlayVideoActivity.startForResult in toPreview and matched as a request code in
     * onActivityResult, where RESULT_OK gives a TYPE_VIDEO_PREVIEW callback with a null list.
     */
    private static final int DELETE_VIDEO = 4000;
    public ObservableField<String> editInput = new ObservableField<>("");
    /**
     * Shows the loading text until addressSelected is called with isAutoShowName true.
     */
    public ObservableField<String> addressInfo = new ObservableField<>(LOADING_ADDRESS);
    /**
     * 是否已经选过地址
     */
    public boolean isSelected;
    /**
     * Both coordinates are stored as text through String.valueOf, so a null argument is kept as
     * the string "null".
     */
    public String currentLng;
    public String currentLat;
    /**
     * 是否自动显示地址
     */
    private boolean isAutoShowName = true;
    /**
     * These placeholders are replaced only when setFormatCityName receives a non-empty city.
     */
    public ObservableField<String> cityName = new ObservableField<>("定位中");
    public ObservableField<String> cityId = new ObservableField<>("110100");

    public BaseReleaseViewModel(Context context) {
        super(context);
    }

    public void getMyLocation() {
        // Registers this object under its runtime class, the same key onDestroy removes, so each
        // subclass has its own registration.
        LocationUtil.getInstance().saveLocation(getClass(), this);
    }

    /**
     * 定位回调
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Any non-zero error code is only logged and leaves the address and city fields
            // unchanged.
            if (aMapLocation.getErrorCode() == 0) { //定位成功
                // An address picked by hand wins: after isSelected is set, fixes no longer change
                // the coordinates, the shown name or the city.
                if (!isSelected) {
                    String longitude = String.valueOf(aMapLocation.getLongitude());
                    String latitude = String.valueOf(aMapLocation.getLatitude());
                    // isAutoShowName comes from the latest loadLocalAddressInfo call and defaults
                    // to true. A caller that loaded with false keeps addressInfo unchanged while
                    // the coordinates still update.
                    addressSelected(longitude, latitude, aMapLocation.getAddress(), isAutoShowName);
                    //格式化城市信息
                    setFormatCityName(aMapLocation.getCity());
                }
            } else {
                HLog.e("location", aMapLocation.getErrorCode() + "\n" + aMapLocation.getErrorInfo());
            }
        }
    }

    public void setFormatCityName(String currentCity) {
        if (!TextUtils.isEmpty(currentCity)) {
            // replace removes every 市 in the string, not only a trailing one, and the stripped
            // name is what CityUtils looks up for cityId. Null or empty input leaves both fields
            // as they were.
            if (currentCity.contains("市")) {
                currentCity = currentCity.replace("市", "");
            }
            cityName.set(currentCity);
            cityId.set(CityUtils.getCityIdByName(currentCity));
        }
    }

    /**
     * 加载本地存储的地址
     */
    public void loadLocalAddressInfo() {
        loadLocalAddressInfo(true);
    }

    public void loadLocalAddressInfo(boolean isAutoShowName) {
        // The flag is stored even when nothing is loaded, so later location callbacks still honour
        // it.
        this.isAutoShowName = isAutoShowName;
        final LocationBean location = SPUtils.getInstanceOther().getMineLocation();
        // Only a stored location with non-empty loction text is applied; otherwise the fields keep
        // their current values.
        if (!TextUtils.isEmpty(location.loction)) {
            addressSelected(String.valueOf(location.longitude), String.valueOf(location.latitude), location.loction, isAutoShowName);
            setFormatCityName(location.city);
        }
    }

    public void gotoAlbum(int mode, int maxFilterSize, ArrayList<Media> defaultSelectedList,
                          boolean singleTypeSelect, int maxVideoCount, int videoMaxDuration) {
        // This overload turns cropping off.
        gotoAlbum(mode, maxFilterSize, defaultSelectedList, singleTypeSelect, maxVideoCount, videoMaxDuration, false);
    }

    public void gotoAlbum(int mode, int maxFilterSize, ArrayList<Media> defaultSelectedList,
                          boolean singleTypeSelect, int maxVideoCount, int videoMaxDuration, boolean isCrop) {
        Bundle params = new Bundle();
        params.putInt("select_mode", mode);
        params.putBoolean("crop", isCrop);
        // The size limit is 180 × 1024 × 1024 = 188,743,680 bytes.
        params.putLong("max_select_size", 180L * 1024 * 1024);
        params.putInt("max_select_count", maxFilterSize);
        params.putParcelableArrayList("default_list", defaultSelectedList);

        params.putBoolean("single_type_select", singleTypeSelect);
        params.putInt("max_video_count", maxVideoCount);
        params.putInt("max_time", videoMaxDuration);
        params.putString("done_text", "完成");
        // The picker's selection comes back under request code PICK_MEDIA in the "select_result"
        // extra.
        startActivityForResult(PickerActivity.class, params, PICK_MEDIA);
    }

    public void openCamera(ArrayList<Media> selectedItemList, ArrayList<MediaBean> itemList) {
        // This overload keeps video available.
        openCamera(selectedItemList, itemList, true);
    }

    public void openCamera(ArrayList<Media> selectedItemList, ArrayList<MediaBean> itemList, boolean showVideo) {
        Bundle args = new Bundle();
        // Camera mode comes from the type of the first item already selected, or, if none is
        // selected, from the existing list; with nothing at all, BUTTON_STATE_BOTH is used.
        if (selectedItemList != null && selectedItemList.size() > 0) {
            // If the first selected item has mediaType 3, the camera only records, and any other
            // value only captures. In the fallback, a first existing item with getType() 1 gives
            // capture only.
            if (selectedItemList.get(0).mediaType == 3) {
                args.putInt("camera_mode", JCameraView.BUTTON_STATE_ONLY_RECORDER);
            } else {
                args.putInt("camera_mode", JCameraView.BUTTON_STATE_ONLY_CAPTURE);
            }
        } else {
            if (itemList != null && itemList.size() > 0) {
                if (itemList.get(0).getType() == 1) {
                    args.putInt("camera_mode", JCameraView.BUTTON_STATE_ONLY_CAPTURE);
                } else {
                    args.putInt("camera_mode", JCameraView.BUTTON_STATE_ONLY_RECORDER);
                }
            } else {
                args.putInt("camera_mode", JCameraView.BUTTON_STATE_BOTH);
            }
        }
        // Turning video off always forces BUTTON_STATE_ONLY_CAPTURE, whatever was chosen above.
        if (!showVideo) {
            args.putInt("camera_mode", JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        }
        // The camera answers with resultCode RESULT_CAMERA and request code CAMERA_DATA, and
        // onActivityResult reads "select_result".
        startActivityForResult(MediaCameraActivity.class, args, CAMERA_DATA);
    }

    public void toSelectAddress() {
        Bundle params = new Bundle();
        params.putInt("type", SelectAddressActivity.TYPE_RELEASE);
        // The picker's "lng", "lat" and "address" extras come back under
        // REQUEST_CODE_SELECT_ADDRESS.
        startActivityForResult(SelectAddressActivity.class, params, REQUEST_CODE_SELECT_ADDRESS);
    }

    /**
     * 选择地址
     */
    public void addressSelected(String lng, String lat, String name) {
        // This overload always updates the shown name.
        addressSelected(lng, lat, name, true);
    }

    public void addressSelected(String lng, String lat, String name, boolean isAutoShowName) {
        currentLng = String.valueOf(lng);
        currentLat = String.valueOf(lat);
        if (isAutoShowName) {
            addressInfo.set(name);
        }
    }

    public void toPreview(int type, int selectPos, ArrayList<MediaBean> originMedias) {
        // An empty list does nothing, and selectPos is not range-checked here.
        if (originMedias.size() > 0) {
            if (type == TYPE_ALBUM) {   //仅计算选中图片的位置
                ArrayList<Media> prevMedias = new ArrayList<>();
                for (MediaBean mediaBean : originMedias) {
                    // Only items whose getType() is 1 are previewed. Each one gets its index in
                    // originMedias as pos, so types [1, x, 1] with x not 1 give two previews with
                    // pos 0 and 2. indexOf finds the first equal element, so equal items would
                    // share a pos.
                    if (mediaBean.getType() == 1) {
                        Media media = new Media();
                        media.setPos(originMedias.indexOf(mediaBean));
                        media.path = mediaBean.getPath();
                        prevMedias.add(media);
                    }
                }
                // The filtered list is passed together with selectPos as given.
                MediaChooseUtil.toPreview(context, true, prevMedias, selectPos);
            } else {
                // Any other type plays the video path of the item at selectPos in originMedias.
                PlayVideoActivity.startForResult((Activity) context, REQUEST_CODE_SELECT_ADDRESS, originMedias.get(selectPos).getVideoPath(), PlayVideoControl.class, DELETE_VIDEO);
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, DataCallBack callBack) {
        // The camera returns RESULT_CAMERA rather than RESULT_OK, so it is handled in its own
        // branch.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_ADDRESS) {
                // Marks the address as chosen by hand so that onLocationChanged ignores later
                // fixes.
                isSelected = true;
                addressSelected(data.getStringExtra("lng"), data.getStringExtra("lat"), data.getStringExtra("address"));
            } else if (requestCode == PICK_MEDIA) {
                ArrayList<Media> selectItemList = data.getParcelableArrayListExtra("select_result");
                // With a null callBack the result is dropped.
                if (callBack != null) {
                    callBack.callBack(selectItemList, TYPE_ALBUM);
                }
            } else if (requestCode == DELETE_VIDEO) {
                if (callBack != null) {
                    callBack.callBack(null, TYPE_VIDEO_PREVIEW);
                }
            }
        } else if (resultCode == MediaCameraActivity.RESULT_CAMERA) {
            if (requestCode == CAMERA_DATA) {
                ArrayList<Media> mMediaList = data.getParcelableArrayListExtra("select_result");
                if (callBack != null) {
                    callBack.callBack(mMediaList, TYPE_CAMERA);
                }
            }
        } else if (resultCode == ImagePreviewDelActivity.RESULT_PREVIEW && requestCode == MediaChooseUtil.REQUEST_CODE_PREVIEW) {
            ArrayList<Media> tempList = data.getParcelableArrayListExtra("extra_image_items");
            if (callBack != null) {
                callBack.callBack(tempList, TYPE_IMAGE_PREVIEW);
            }
        }
    }

    /**
     * 回调接口
     */
    public interface DataCallBack {
        /**
         * type is TYPE_CAMERA, TYPE_ALBUM, TYPE_IMAGE_PREVIEW or TYPE_VIDEO_PREVIEW;
         * selectItemList is null for TYPE_VIDEO_PREVIEW.
         */
        void callBack(ArrayList<Media> selectItemList, int type);
    }

    /**
     * Moves one item through adjacent swaps. For example, moving index 1 to 3 in [A, B, C, D]
     * swaps (1,2) and then (2,3), giving [A, C, D, B]. Equal positions change nothing.
     */
    public void onItemMove(List<?> mediaList, int fromPosition, int toPosition) {
        //排序
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                // swapPos exchanges the stored positions before the objects trade slots, so
                // afterwards each object's stored position still equals its new index.
                swapPos(mediaList, i, i + 1);
                Collections.swap(mediaList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                swapPos(mediaList, i, i - 1);
                Collections.swap(mediaList, i, i - 1);
            }
        }
    }

    /**
     * 选中位置 和源位置 调换
     */
    public void swapPos(List<?> mediaList, int fromPosition, int toPosition) {
        Object fromObj = mediaList.get(fromPosition);
        Object toObj = mediaList.get(toPosition);
        // Stored positions are exchanged only for a pair of MediaBean or a pair of Media; mixed or
        // other element types keep their fields.
        if (fromObj instanceof MediaBean && toObj instanceof MediaBean) {
            int fromPos = ((MediaBean) fromObj).getOriginalPos();
            ((MediaBean) fromObj).setOriginalPos(((MediaBean) toObj).getOriginalPos());
            ((MediaBean) toObj).setOriginalPos(fromPos);
        } else if (fromObj instanceof Media && toObj instanceof Media) {
            int fromPos = ((Media) fromObj).getPos();
            ((Media) fromObj).setPos(((Media) toObj).getPos());
            ((Media) toObj).setPos(fromPos);
        }
    }

    /**
     * 结束-释放资源
     */
    @Override
    public void onDestroy() {
        // Removes the registration made in getMyLocation, which uses the same runtime-class key.
        LocationUtil.getInstance().removeListener(getClass());
        super.onDestroy();
    }
}
