/*
 * Holds one image address in an observable field for the layout and opens it in the media preview
 * when it is tapped.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.content.Context;
import android.databinding.ObservableField;

import com.example.mediapicker.entity.Media;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.utils.MediaChooseUtil;

import java.util.ArrayList;

public class DrivingPaperViewModel extends BaseViewModel {

    public ObservableField<String> img=new ObservableField<>();


    public DrivingPaperViewModel(Context context,String imgUrl) {
        super(context);
        img.set(imgUrl);
    }
    public void imgOnClick(){
        // The preview takes a list, so the image is wrapped as a single Media item and opened at
        // index 0.
        ArrayList<Media> list=new ArrayList<>();
        Media media=new Media();
        media.path=img.get();
        list.add(media);
        MediaChooseUtil.toPreview(context,false,list,0);
    }
}
