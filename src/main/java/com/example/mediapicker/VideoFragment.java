/*
 * Holds a video path and the click and long-press listeners that the preview adapter assigns
 * before handing this fragment to the pager.
 */
package com.example.mediapicker;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;

public class VideoFragment extends Fragment{
    protected String mVideoPath;
    protected ImagePicker imagePicker;
    protected PreviewFragmentAdapter.ViewClickListener listener;
    protected PreviewFragmentAdapter.ItemLongClickListener mLongClickListener;

    @SuppressLint("ValidFragment")
    public VideoFragment(String path){
        mVideoPath=path;
        imagePicker=ImagePicker.getInstance();
    }

    /**
     * The framework needs a public no-argument constructor to recreate a fragment; here the path
     * and imagePicker stay null.
     */
    public VideoFragment(){

    }

    public void setViewClickListener(PreviewFragmentAdapter.ViewClickListener listener) {
        this.listener = listener;
    }

    public void setLongClickListener(PreviewFragmentAdapter.ItemLongClickListener listener) {
        this.mLongClickListener = listener;
    }


}
