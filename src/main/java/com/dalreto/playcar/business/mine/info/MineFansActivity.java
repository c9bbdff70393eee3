/*
 * Hosts a single MineFansFragment that lists either the user's fans or the accounts they follow,
 * chosen by a boolean intent extra. The toolbar title follows the same flag, and its right action
 * opens AddFriendActivity. Results for the fragment's request code are forwarded to it so it can
 * refresh its list.
 */
package com.dalreto.playcar.business.mine.info;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.social.friend.AddFriendActivity;
import com.dalreto.playcar.databinding.ActivityMineFansBinding;
import com.dalreto.widget.ToolbarAction;

public class MineFansActivity extends BaseActivity<ActivityMineFansBinding, BaseViewModel> {
    /**
     * Intent extra key read in initViewObservable; when the extra is absent the screen defaults to
     * the fans list.
     */
    public static String KEY_IS_FANS = "isFans";
    private boolean mIsFans;

    @Override
    public BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Must be read before the toolbar and fragment are built, since both branch on it.
        mIsFans = getIntent().getBooleanExtra(KEY_IS_FANS, true);
        initToolbar();
        initFragment();
    }

    private void initFragment() {
        // Passing isFromMine as true makes the fragment refresh as soon as its recycler is set up,
        // and it turns off the invite dialog on item clicks.
        MineFansFragment fragment = new MineFansFragment(true, mIsFans ? MineFansFragment.TYPE_FANS : MineFansFragment.TYPE_FOLLOWS);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frameLayout, fragment);
        fragmentTransaction.commit();
    }

    private void initToolbar() {
        setTitle(mIsFans ? "我的粉丝" : "我的关注");
        showLeftBack();
        showRightAction(new ToolbarAction().setText("添加好友").setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goAddFriend();
            }
        }));
    }

    public void goAddFriend() {
        startActivity(new Intent(this, AddFriendActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A matching result is passed on to the hosted fragment.
        if (requestCode == MineFansFragment.REQUEST_FANS && resultCode == RESULT_OK) {
            // This is the fragment added to frameLayout in initFragment; it is null if that
            // transaction has not run yet.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_mine_fans;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
