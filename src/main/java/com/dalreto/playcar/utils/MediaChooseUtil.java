/*
 * Launches media picking, either from a choice dialog or directly, and turns the results back into
 * Media lists. getSelectDialog builds a SelectDialog whose first two rows open the picker's camera
 * or album. It also stores the caller's current selection in the static selectList, which later
 * goes to the album as its preselection. Each launcher starts its activity for a result under one
 * of the request codes here, so the host must forward its onActivityResult to this class's
 * onActivityResult, which hands the returned list to a DataCallBack. Previews return along the
 * same path.
 */
package com.dalreto.playcar.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.cjt2325.cameralibrary.JCameraView;
import com.example.mediapicker.ImagePreviewDelActivity;
import com.example.mediapicker.MediaCameraActivity;
import com.example.mediapicker.PickerActivity;
import com.example.mediapicker.entity.Media;
import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.SelectDialog;

import java.util.ArrayList;
import java.util.Collections;

public class MediaChooseUtil {
    /**
     * Request codes that the launchers below pass to startActivityForResult and that
     * onActivityResult matches on, so a host's own request codes must not reuse 100, 800, 900 or
     * 2000.
     */
    public static final int REQUEST_CODE_CAMERA = 100;
    public static final int REQUEST_CODE_ALBUM = 900;
    public static final int CAMERA_DATA = 2000;
    public static final int REQUEST_CODE_PREVIEW = 800;  // 预览
    /**
     * Shared between dialog building and album launching: each getSelectDialog call or
     * setSelectList overwrites it, and getOpenAlbumIntent reads whatever was stored last.
     */
    private static ArrayList<Media> selectList;

    /**
     * @param isCrop        是否裁剪
     * @param isSingleMode  单选模式（适配裁剪）
     * @param isSingleType  多选但是类型不能混，即图片和视频也只能单选
     * @param selectList    选中的图片
     */
    public static SelectDialog showSelectDialog(Context context, View view, ItemClick listener,
                                                boolean isCrop, boolean isSingleMode, boolean isSingleType, int maxCount, ArrayList<Media> selectList, String... extraItem) {
        // Same dialog as getSelectDialog, but shown right away; getSelectDialog returns it unshown
        // so the caller can show it later.
        SelectDialog selectDialog = getSelectDialog(context, view, listener, isCrop, isSingleMode, isSingleType, maxCount, selectList, extraItem);
        selectDialog.show();
        return selectDialog;
    }

    public static SelectDialog getSelectDialog(Context context, View view, ItemClick listener, boolean isCrop, boolean isSingleMode, boolean isSingleType, int maxCount, ArrayList<Media> selectList, String... extraItem) {
        // Stored before the dialog exists because the album is opened later from the click
        // handler, which reads this static list rather than the parameter.
        MediaChooseUtil.selectList = selectList;
        ArrayList<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        // Extra rows come after the fixed "拍照" and "相册" entries, so the first extra item is at
        // position 2; the switch below ignores such positions and only the listener sees them.
        if (extraItem.length != 0) {
            Collections.addAll(list, extraItem);
        }

        // The context is cast to Activity here and again when launching, so it must be an
        // Activity, not an application or service context.
        SelectDialog selectDialog = new SelectDialog((Activity) context,
                R.style.transparentFrameWindowStyle,
                new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 launches the camera and position 1 the album; any other
                        // position launches nothing here.
                        switch (position) {
                            case 0:
                                openCamera(context, isCrop, isSingleMode);
                                break;
                            case 1:
                                openAlbum(context, isCrop, isSingleMode, maxCount, isSingleType);
                                break;
                        }
                        // The listener runs after the camera or album has been launched, and it is
                        // called for every position, including 0 and 1.
                        if (listener != null) {
                            listener.onItemClick(position);
                        }
                    }
                }, list);
        // An optional view is shown inside the dialog; with a null view the dialog holds only the
        // rows.
        if (view != null) {
            selectDialog.addContent(view);
            selectDialog.setShowContent(true);
        }

        return selectDialog;
    }

    public interface ItemClick {
        void onItemClick(int position);
    }

    /**
     * The result arrives at the Activity's onActivityResult with REQUEST_CODE_ALBUM.
     */
    public static void openAlbum(Context context, boolean isCrop, boolean isSingleMode, int maxCount, boolean isSingleType) {
        Intent intent = getOpenAlbumIntent(isCrop, isSingleMode, maxCount, isSingleType, context);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    public static void openAlbum(Fragment frag, boolean isCrop, boolean isSingleMode, int maxCount, boolean isSingleType) {
        // The intent is built with the fragment's activity, but the fragment starts it, so the
        // result is delivered to the fragment's onActivityResult.
        Intent intent = getOpenAlbumIntent(isCrop, isSingleMode, maxCount, isSingleType, frag.getActivity());
        frag.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    @NonNull
    private static Intent getOpenAlbumIntent(boolean isCrop, boolean isSingleMode, int maxCount, boolean isSingleType, Context context) {
        Intent intent = new Intent(context, PickerActivity.class);
        intent.putExtra("crop", isCrop);
        intent.putExtra("single_mode", isSingleMode);
        intent.putExtra("max_select_count", maxCount);
        intent.putExtra("single_type_select", isSingleType);
        intent.putExtra("done_text", "完成");
        // Preselection comes from the static field, not from a parameter: with the single or crop
        // dialogs it is null, while showMultiDialog passes the caller's current list.
        intent.putExtra("default_list", selectList);
        return intent;
    }

    public static void openCamera(Context context, boolean isCrop, boolean isSingleMode) {
        Intent intent = getOpenCameraIntent(isCrop, isSingleMode, context);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    public static void openCamera(Fragment frag, boolean isCrop, boolean isSingleMode) {
        Intent intent = getOpenCameraIntent(isCrop, isSingleMode, frag.getActivity());
        frag.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @NonNull
    private static Intent getOpenCameraIntent(boolean isCrop, boolean isSingleMode, Context context) {
        // The camera also goes through PickerActivity, flagged by open_camera; its result comes
        // back under REQUEST_CODE_CAMERA and onActivityResult handles it together with album
        // results.
        Intent intent = new Intent(context, PickerActivity.class);
        intent.putExtra("open_camera", true);
        intent.putExtra("crop", isCrop);
        intent.putExtra("single_mode", isSingleMode);
        return intent;
    }

    public static void openCustomCamera(Context context, boolean isCrop) {
        Intent intent = getCustomCameraIntent(isCrop, context);
        ((Activity) context).startActivityForResult(intent, CAMERA_DATA);
    }


    public static void openCustomCamera(Fragment frag, boolean isCrop) {
        Intent intent = getCustomCameraIntent(isCrop, frag.getActivity());
        frag.startActivityForResult(intent, CAMERA_DATA);
    }

    @NonNull
    private static Intent getCustomCameraIntent(boolean isCrop, Context context) {
        Intent intent = new Intent(context, MediaCameraActivity.class);
        // Selects between the two JCameraView button states, and that choice is the only thing
        // isCrop changes in this intent.
        if (isCrop) {
            // Crop and non-crop differ only in this value.
            intent.putExtra("camera_mode", JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        } else {
            intent.putExtra("camera_mode", JCameraView.BUTTON_STATE_BOTH);
        }
        return intent;
    }


    /**
     * Lets a caller change the preselection used by the next openAlbum call without building a new
     * dialog.
     */
    public static void setSelectList(ArrayList<Media> selectList) {
        MediaChooseUtil.selectList = selectList;
    }

    /**
     * 裁剪单选的dialog
     */

    public static SelectDialog showCropSingleDialog(Context context, ItemClick listener, View view, String... extraItem) {
        // Crop, single mode and single type are all on with a maximum of 1, and the null list
        // clears any previously stored preselection.
        return showSelectDialog(context, view, listener, true, true, true, 1, null, extraItem);
    }

    public static SelectDialog showCropSingleDialog(Context context, View view, String... extraItem) {
        return showCropSingleDialog(context, null, view, extraItem);
    }

    public static SelectDialog showCropSingleDialog(Context context, String... extraItem) {
        return showCropSingleDialog(context, null, extraItem);
    }

    /**
     * 单选dialog
     */

    public static SelectDialog showSingleDialog(Context context, View view, String... extraItem) {
        // Plain single choice: no crop, at most one item, and no preselection.
        return showSelectDialog(context, view, null, false, true, true, 1, null, extraItem);
    }

    public static SelectDialog getSingleDialog(Context context, View view, String... extraItem) {
        // Same settings as showSingleDialog, but the dialog is returned unshown.
        return getSelectDialog(context, view, null, false, true, true, 1, null, extraItem);
    }

    public static SelectDialog showSingleDialog(Context context, String... extraItem) {
        return showSingleDialog(context, null, extraItem);
    }

    /**
     * 多选dialog
     */
    public static SelectDialog showMultiDialog(Context context, boolean isSingleType, View view, int maxCount, ArrayList<Media> selectList, String... extraItem) {
        // Neither crop nor single mode is set, so the album allows up to maxCount items, and the
        // passed list becomes the preselection.
        return showSelectDialog(context, view, null, false, false, isSingleType, maxCount, selectList, extraItem);
    }

    public static SelectDialog showMultiDialog(Context context, int maxCount, ArrayList<Media> selectList, String... extraItem) {
        // This shortcut defaults isSingleType to true and shows no content view.
        return showMultiDialog(context, true, null, maxCount, selectList, extraItem);
    }

    public static void toPreview(Context context, boolean isDel, ArrayList<Media> preiewList, int position) {
        toPreview(context, isDel, preiewList, position, false);
    }

    public static void toPreview(Context context, boolean isDel, ArrayList<Media> preiewList, int position, boolean isDetail) {
        // With isDetail, ImagePickerControlImpl is passed as the preview's controller class,
        // otherwise null; the preview's result comes back under REQUEST_CODE_PREVIEW.
        ImagePreviewDelActivity.start(((Activity) context), isDel, preiewList, position, isDetail ? ImagePickerControlImpl.class : null, REQUEST_CODE_PREVIEW);
    }

    public static void toPreview(Fragment frag, boolean isDel, ArrayList<Media> preiewList, int position, boolean isDetail) {
        ImagePreviewDelActivity.start(frag, isDel, preiewList, position, isDetail ? ImagePickerControlImpl.class : null, REQUEST_CODE_PREVIEW);
    }

    public interface DataCallBack {
        void onDataCallBack(ArrayList<Media> data, int requestCode);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data, DataCallBack callBack) {
        // Picker results count only with RESULT_OK and a camera or album request code; a null or
        // empty select_result list never reaches the callback.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA || requestCode == REQUEST_CODE_ALBUM) {
                //添加图片展示
                ArrayList<Media> list = data.getParcelableArrayListExtra("select_result");
                if (list != null && list.size() > 0) {
                    if (callBack != null) {
                        callBack.onDataCallBack(list, requestCode);
                    }
                }
            }
        } else if (resultCode == ImagePreviewDelActivity.RESULT_PREVIEW) {  // 预览
            // The preview branch checks only the result code, passes the original request code
            // through, and delivers an empty list too, since only null is skipped.
            ArrayList<Media> images = data.getParcelableArrayListExtra("extra_image_items");
            if (images != null && callBack != null) {
                callBack.onDataCallBack(images, requestCode);
            }
        } else if (resultCode == MediaCameraActivity.RESULT_CAMERA && requestCode == CAMERA_DATA) { // 自定义相机
            // Unlike the picker branch, a null or empty camera result is still passed on, and it
            // is reported as REQUEST_CODE_ALBUM so callers handle it like an album pick.
            ArrayList<Media> cameraResult = data.getParcelableArrayListExtra("select_result");
            if (callBack != null) {
                callBack.onDataCallBack(cameraResult, REQUEST_CODE_ALBUM);
            }
        }
    }


}
