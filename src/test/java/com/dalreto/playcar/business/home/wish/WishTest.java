/*
 * Robolectric tests that drive the wish wall's screens against the fake backend held in
 * Host.server: releasing a wish, rejecting bad release input, commenting, taking a wish paid from
 * the balance, filtering, replying and liking, and the my-wishes lists. Each test seeds accounts
 * and wishes through WishViews.Data before any screen opens. It then acts through Host.touch,
 * settle and waitFor, and checks toasts, the activity on top or the server's stored state. Each
 * test gets a fresh Host from the @Before method. The helpers wishPage and myWishes launch
 * MainActivity anew and pass the guide, so each path starts from the main screen.
 */
package com.dalreto.playcar.business.home.wish;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.business.home.HomeFragment;
import com.dalreto.playcar.databinding.ActivityWishInfoBinding;
import com.dalreto.playcar.databinding.ActivityWishReleaseNewBinding;
import com.dalreto.playcar.databinding.FragmentNewWishBinding;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;
import com.dalreto.server.WishViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WishTest {
    /**
     * Built anew for each test in noStoredUser; every helper and test goes through this instance.
     */
    private Host host;

    @Before
    public void noStoredUser() {
        // Clearing the stored preferences first means no user stored by an earlier test is seen
        // when the app launches.
        SPUtils.getInstance().clear();
        // The balloon page beside the wishes animates without end: frames follow the looper's clock.
        ShadowChoreographer.setPaused(true);
        // With the choreographer paused, each frame waits 16 ms of looper time, so settle and
        // waitFor move the animation forward in bounded steps.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        host = new Host();
    }

    /** Opens the wish wall of the Home tab from the start. */
    private FragmentNewWishBinding wishPage() {
        // The cast assumes launch leaves MainActivity on top; any other screen there makes it
        // throw ClassCastException.
        MainActivity main = (MainActivity) host.launch();
        com.dalreto.playcar.business.mine.Ui.pastGuide(main);
        // Ui.tap finds the tab by its visible label, and settle lets the Home fragment switch to
        // that inner page before it is read.
        com.dalreto.playcar.business.mine.Ui.tap(main, "许愿墙");
        host.settle();
        HomeFragment home = (HomeFragment) main.getCurrentPage();
        // The binding is taken from HomeFragment's current inner fragment, so this is the wall's
        // binding only while the tap above has selected it.
        return DataBindingUtil.getBinding(home.getCurrentFragment().getView());
    }

    /** The comment bar that heads the wish's comments in its list, or null while it is off the screen. */
    private static View stickBarIn(android.support.v7.widget.RecyclerView list) {
        // Only rows attached right now are scanned; RecyclerView detaches rows scrolled out of
        // view, so a bar that is off screen yields null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof com.dalreto.playcar.databinding.IncludeWishStickBarBinding) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The list's comment bar, scrolled to as a user swipes up past the wish. */
    private View listStickBar(android.support.v7.widget.RecyclerView list) {
        // Each failed poll scrolls down by a quarter of the list's height, so repeated polls walk
        // down the list; a 1600 px list moves 400 px per poll.
        host.waitFor(() -> {
            if (stickBarIn(list) != null) {
                return true;
            }
            list.scrollBy(0, list.getHeight() / 4);
            return false;
        });
        // Looked up again after the wait, because the polling lambda can only report true or
        // false, not the view.
        return stickBarIn(list);
    }

    /** Scrolls the wish info's list from its top down, as a user swipes to the comments under the wish, until the text shows whole. */
    private void scrollTo(Activity info, String text) {
        ActivityWishInfoBinding binding = bindingOf(info);
        android.support.v7.widget.RecyclerView list = binding.recyclerView.getmRecyclerView();
        // Starting from the top lets a text above the current position be found too, as when "有人吗"
        // is sought right after "我有一张".
        list.scrollToPosition(0);
        host.waitFor(() -> {
            View v = Host.viewWithText(info.getWindow().getDecorView(), text);
            android.graphics.Rect shown = new android.graphics.Rect();
            // A row counts only when its whole height is visible; a row clipped at the list edge
            // keeps the scrolling going.
            if (v != null && v.getGlobalVisibleRect(shown) && shown.height() == v.getHeight()) {
                return true;
            }
            // At the bottom the list jumps back by its whole scroll offset to the top, so the
            // search starts another pass instead of stalling; e.g. an offset of 2400 scrolls by
            // -2400.
            list.scrollBy(0, list.canScrollVertically(1) ? list.getHeight() / 4 : -list.computeVerticalScrollOffset());
            return false;
        });
    }

    /** Touches a view of the pay dialog's binding. */
    private static void touchPay(android.app.Dialog dialog, String field) {
        // The dialog's content frame holds the inflated binding root as its first child; Ui.view
        // then picks the binding field with the given name.
        ViewGroup content = dialog.findViewById(android.R.id.content);
        Host.touch(com.dalreto.playcar.business.mine.Ui.view(DataBindingUtil.getBinding(content.getChildAt(0)), field));
    }

    /**
     * The generic return lets each caller assign to its own binding type; a mismatched type throws
     * ClassCastException at that assignment.
     */
    private static <T extends android.databinding.ViewDataBinding> T bindingOf(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void releaseAWish() {
        // signIn returns the server-side account, used below to look up the wishes stored for this
        // user.
        Account me = host.signIn("13800000301");
        Host.touch(wishPage().ivAdd);
        Activity release = host.settle();
        assertEquals(WishReleaseActivity.class, release.getClass());
        ActivityWishReleaseNewBinding form = bindingOf(release);
        form.etContent.setText("想找人一起自驾去大理");
        form.etMoney.setText("500");
        Host.touch(Host.viewWithText(form.getRoot(), "发布"));
        // After a successful submit the release screen is gone and MainActivity is on top again,
        // showing the success dialog.
        Activity back = host.settle();
        assertEquals(MainActivity.class, back.getClass());
        assertTrue(ShadowDialog.getLatestDialog() instanceof WishReleaseSuccessDialog);
        WishViews.Data wishes = Host.server.state().part(WishViews.Data.class);
        // The server must now hold exactly one wish for this user, with the typed content.
        assertEquals(Collections.singletonList("想找人一起自驾去大理"), wishes.wishesOf(me));
        // Share: neither WeChat nor QQ is on the device, and their SDKs say so.
        View shareDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The share buttons are found by their labels inside the success dialog's window.
        Host.touch(Host.viewWithText(shareDialog, "微信"));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        Host.touch(Host.viewWithText(shareDialog, "QQ"));
        assertEquals("分享失败：未安装QQ客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void releaseNeedsContentAndAmount() {
        Account me = host.signIn("13800000302");
        Host.touch(wishPage().ivAdd);
        ActivityWishReleaseNewBinding form = bindingOf(host.settle());
        // The same submit view is reused for all three attempts below.
        View submit = Host.viewWithText(form.getRoot(), "发布");
        // The amount is filled but the content is empty, so the content check is the one that must
        // refuse.
        form.etMoney.setText("500");
        Host.touch(submit);
        assertEquals("请输入愿望内容", ShadowToast.getTextOfLatestToast());
        form.etContent.setText("想吃火锅");
        form.etMoney.setText("");
        Host.touch(submit);
        assertEquals("请输入愿望金额", ShadowToast.getTextOfLatestToast());
        // "0" gets the same refusal as an empty amount, so the amount must be above zero.
        form.etMoney.setText("0");
        Host.touch(submit);
        assertEquals("请输入愿望金额", ShadowToast.getTextOfLatestToast());
        // None of the three refused attempts may have stored a wish on the server.
        assertTrue(Host.server.state().part(WishViews.Data.class).wishesOf(me).isEmpty());
    }

    @Test
    public void releaseRefusesADecimalAmount() {
        Account me = host.signIn("13800000316");
        Host.touch(wishPage().ivAdd);
        ActivityWishReleaseNewBinding form = bindingOf(host.settle());
        form.etContent.setText("想吃火锅");
        // "1.5" draws the same toast as a missing amount, so only a whole number passes the form.
        form.etMoney.setText("1.5");
        Host.touch(Host.viewWithText(form.getRoot(), "发布"));
        assertEquals("请输入愿望金额", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.server.state().part(WishViews.Data.class).wishesOf(me).isEmpty());
    }

    @Test
    public void wallShowsOthersWishesAndInfoTakesAComment() {
        host.signIn("13800000303");
        Account other = Host.server.state().createAccount("13800000304");
        other.nickname = "阿强";
        WishViews.Data wishes = Host.server.state().part(WishViews.Data.class);
        wishes.addWish(other, "求一张周末音乐节门票", "200");
        // addWish returns the new wish's id; this wish is added second and is expected at position
        // 0 below, so the wall lists the newest wish first.
        String newest = wishes.addWish(other, "想学倒车入库", "100");
        wishes.addReview(other, newest, "有人吗");
        FragmentNewWishBinding wall = wishPage();
        Activity main = host.top();
        // contains on the list of texts needs an exact match with one visible text.
        host.waitFor(() -> Host.visibleTexts(main).contains("想学倒车入库"));
        Host.touch(wall.recyclerWish.getLayoutManager().findViewByPosition(0));
        Activity info = host.settle();
        assertEquals(WishInfoActivity.class, info.getClass());
        host.waitFor(() -> Host.visibleTexts(info).toString().contains("想学倒车入库"));
        ActivityWishInfoBinding binding = bindingOf(info);
        // Touching the comment bar brings up the floating input whose text and send button are
        // used next.
        Host.touch(listStickBar(binding.recyclerView.getmRecyclerView()));
        host.settle();
        binding.floatInput.editInput.setText("我有一张");
        Host.touch(binding.floatInput.btnSend);
        // The send goes to the server asynchronously, so the test polls for the success toast
        // rather than checking it once.
        host.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new comment and the older seeded review must both be reachable by scrolling the info
        // list.
        scrollTo(info, "我有一张");
        scrollTo(info, "有人吗");
    }

    @Test
    public void getAnotherUsersWishPaidFromBalance() {
        Account me = host.signIn("13800000305");
        // Balances are set on the server account directly, before the app loads this user's data.
        me.balance = 5000;
        // Stored in the MD5 form that Md5Utils produces, for the plain password typed into the
        // dialog later.
        me.payPassword = com.dalreto.playcar.utils.Md5Utils.getMD5("123456");
        Account other = Host.server.state().createAccount("13800000306");
        WishViews.Data wishes = Host.server.state().part(WishViews.Data.class);
        String id = wishes.addWish(other, "求带我看日出", "300");
        FragmentNewWishBinding wall = wishPage();
        Activity main = host.top();
        host.waitFor(() -> Host.visibleTexts(main).contains("求带我看日出"));
        Host.touch(wall.recyclerWish.getLayoutManager().findViewByPosition(0));
        Activity info = host.settle();
        ActivityWishInfoBinding binding = bindingOf(info);
        // The take button only becomes visible once the wish's info has loaded.
        host.waitFor(() -> binding.tvTake.getVisibility() == View.VISIBLE);
        Host.touch(binding.tvTake);
        host.settle();
        android.app.Dialog get = ShadowDialog.getLatestDialog();
        assertTrue(get instanceof GetWishDialog);
        com.dalreto.playcar.databinding.DialogGetWishBinding getBinding = DataBindingUtil.getBinding(((ViewGroup) get.findViewById(android.R.id.content)).getChildAt(0));
        Host.touch(getBinding.tvGet);
        host.settle();
        android.app.Dialog pay = ShadowDialog.getLatestDialog();
        touchPay(pay, "mboundView4");   // balance
        touchPay(pay, "mboundView11");  // pay
        host.settle();
        // The first EditText in the newest dialog's window is the password field.
        android.widget.EditText password = Host.viewOfType(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.EditText.class);
        password.setText("123456");
        // No confirm button is touched after the text is set; the poll waits until the server
        // records this user as the wish's taker.
        host.waitFor(() -> me.userid.equals(wishes.takerOf(id)));
        assertEquals(4900, me.balance);
    }

    @Test
    public void myWishesListsMine() {
        Account me = host.signIn("13800000307");
        WishViews.Data wishes = Host.server.state().part(WishViews.Data.class);
        wishes.addWish(me, "找个人一起洗车", "50");
        wishes.addWish(me, "周末约跑山", "80");
        Activity list = myWishes();
        assertEquals(MyWishActivity.class, list.getClass());
        // Polls for one seeded wish to appear, then checks that the other is listed as well.
        host.waitFor(() -> Host.visibleTexts(list).toString().contains("周末约跑山"));
        assertTrue(Host.visibleTexts(list).toString().contains("找个人一起洗车"));
    }

    /** The device turns on my wishes: the taken tab still lists the wish I took. */
    @Test
    public void myTakenWishStaysListedWhenTheListTurns() {
        Account me = host.signIn("13800000317");
        Account other = Host.server.state().createAccount("13800000318");
        WishViews.Data wishes = Host.server.state().part(WishViews.Data.class);
        // The wish is marked as taken by this user on the server before any screen opens.
        wishes.take(me, wishes.addWish(other, "求人陪练科目三", "60"));
        Activity list = myWishes();
        // Every later touch and check goes to the activity that turn returns, not to the one
        // passed in.
        Activity turned = host.turn(list);
        Host.touch(Host.viewWithText(turned.getWindow().getDecorView(), "揭榜"));
        host.waitFor(() -> Host.visibleTexts(turned).toString().contains("求人陪练科目三"));
    }

    /** My wishes, opened from the Mine tab of the main screen. */
    private Activity myWishes() {
        MainActivity main = (MainActivity) host.launch();
        com.dalreto.playcar.business.mine.Ui.pastGuide(main);
        // The Mine tab is opened by its view id, and settle lets the fragment switch before its
        // binding is read.
        Host.touch(main.findViewById(com.dalreto.playcar.R.id.tv_mine));
        host.settle();
        com.dalreto.playcar.databinding.FragmentMineBinding mine = DataBindingUtil.getBinding(main.getCurrentPage().getView());
        Host.touch(mine.linMineWish);
        Activity list = host.settle();
        return list;
    }

    @Test
    public void filterKeepsWomensWishes() {
        host.signIn("13800000308");
        Account man = Host.server.state().createAccount("13800000309");
        Account woman = Host.server.state().createAccount("13800000310");
        // The woman's account is told apart from the man's only by this sex value, which the women
        // filter must keep.
        woman.sex = "1";
        WishViews.Data wishes = Host.server.state().part(WishViews.Data.class);
        wishes.addWish(man, "他的愿望", "100");
        wishes.addWish(woman, "她的愿望", "100");
        FragmentNewWishBinding wall = wishPage();
        Activity main = host.top();
        // Waiting until the unfiltered wall shows the man's wish makes its later disappearance
        // prove the filter worked.
        host.waitFor(() -> Host.visibleTexts(main).toString().contains("他的愿望"));
        Host.touch(wall.tvFilter);
        Activity filter = host.settle();
        assertEquals(WishFilterActivity.class, filter.getClass());
        com.dalreto.playcar.databinding.ActivityWishFilterNBinding form = bindingOf(filter);
        Host.touch(form.tvSexWomen);
        Host.touch(Host.viewWithText(form.getRoot(), "确定"));
        host.settle();
        // The wall reloads after the filter screen closes, so the test polls until the man's wish
        // is gone.
        host.waitFor(() -> !Host.visibleTexts(main).toString().contains("他的愿望"));
        assertTrue(Host.visibleTexts(main).toString().contains("她的愿望"));
    }

    @Test
    public void reviewDetailTakesAReplyAndALike() {
        host.signIn("13800000311");
        Account owner = Host.server.state().createAccount("13800000312");
        owner.nickname = "阿强";
        Account other = Host.server.state().createAccount("13800000313");
        other.nickname = "小林";
        WishViews.Data wishes = Host.server.state().part(WishViews.Data.class);
        String wish = wishes.addWish(owner, "周末去露营", "100");
        String review = wishes.addReview(other, wish, "带上我");
        // The reply is shown in the wish info as the replier's nickname, a colon and the text, as
        // the search for "阿强：好呀" below needs.
        wishes.addReply(owner, review, "好呀");
        FragmentNewWishBinding wall = wishPage();
        Activity main = host.top();
        host.waitFor(() -> Host.visibleTexts(main).contains("周末去露营"));
        Host.touch(wall.recyclerWish.getLayoutManager().findViewByPosition(0));
        Activity info = host.settle();
        scrollTo(info, "阿强：好呀");
        Host.touch(Host.viewWithText(info.getWindow().getDecorView(), "阿强：好呀"));
        Activity detail = host.settle();
        assertEquals(WishReviewActivity.class, detail.getClass());
        host.waitFor(() -> Host.visibleTexts(detail).contains("好呀"));
        com.dalreto.playcar.databinding.ActivityWishReviewBinding binding = bindingOf(detail);
        binding.layoutInput.editInput.setText("算我一个");
        Host.touch(binding.layoutInput.btnSend);
        host.waitFor(() -> Host.visibleTexts(detail).contains("算我一个"));
        // findBinding climbs from the review's text view up to the nearest bound ancestor, the
        // header row holding the like button.
        com.dalreto.playcar.databinding.ItemWishReviewHeaderBinding header =
                DataBindingUtil.findBinding(Host.viewWithText(detail.getWindow().getDecorView(), "带上我"));
        Host.touch(header.tvUpvote);
        // The like is counted on the server for the review, so the test polls until its count
        // reaches 1.
        host.waitFor(() -> wishes.likesOf(review) == 1);
    }

    /** No first-commit line hosts OldWishFragment; it is added to the running main screen as a pager page would hold it. */
    @Test
    public void oldWishCardsOpenTheTopWish() {
        host.signIn("13800000314");
        Account other = Host.server.state().createAccount("13800000315");
        WishViews.Data wishes = Host.server.state().part(WishViews.Data.class);
        wishes.addWish(other, "想去看极光", "300");
        wishes.addWish(other, "求推荐洗车店", "20");
        MainActivity main = (MainActivity) host.launch();
        OldWishFragment old = new OldWishFragment();
        // commitNow adds the fragment synchronously, so old.getView() is set before the wait below
        // reads it.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, old).commitNow();
        host.waitFor(() -> Host.viewWithText(old.getView(), "求推荐洗车店") != null && Host.viewWithText(old.getView(), "想去看极光") != null);
        View card = Host.viewWithText(old.getView(), "求推荐洗车店");
        // Climbs from the text up to the row view whose parent is the RecyclerView, so the touch
        // lands on the whole card and its click handler.
        while (!(card.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            card = (View) card.getParent();
        }
        Host.touch(card);
        Activity info = host.settle();
        assertEquals(WishInfoActivity.class, info.getClass());
        host.waitFor(() -> Host.visibleTexts(info).toString().contains("求推荐洗车店"));
    }
}
