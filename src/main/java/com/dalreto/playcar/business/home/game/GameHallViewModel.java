/*
 * Holds the guide overlay flag for the game hall; guideNext hides it and stores false under
 * "guide_game", the key the fragment reads at startup, so the guide stays hidden on later visits.
 */
package com.dalreto.playcar.business.home.game;

import android.databinding.ObservableBoolean;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.utils.SPUtils;

public class GameHallViewModel extends BaseViewModel {

    //引导
    public ObservableBoolean isGuideGame = new ObservableBoolean(false);


    public GameHallViewModel(Fragment context) {
        super(context);
    }

    public void guideNext(View view){
        isGuideGame.set(false);
        SPUtils.getInstance().put("guide_game",false);
    }
}
