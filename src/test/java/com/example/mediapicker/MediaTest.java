/*
 * Runs the media picker, crop, preview, camera and video player screens inside the app on a
 * simulated device. MediaStoreProvider plays the device media store: static image and video rows,
 * filled by the setup and by single tests, answer every query under the "media" authority. Each
 * test signs in, reaches a screen that takes media (the wish release, profile editing or a chat),
 * opens the picker or camera through a dialog choice, and checks what returns to that screen's
 * list. The files are real PNGs or zero-filled bytes under the app's external files directory, so
 * each row's path opens.
 */
package com.example.mediapicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cjt2325.cameralibrary.JCameraView;
import com.dalreto.playcar.Host;
import com.dalreto.playcar.business.mine.Ui;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.business.home.HomeFragment;
import com.dalreto.playcar.business.home.wish.NewWishFragment;
import com.dalreto.playcar.business.home.wish.WishReleaseActivity;
import com.dalreto.playcar.databinding.FragmentNewWishBinding;
import com.dalreto.playcar.databinding.FragmentMineBinding;
import com.dalreto.playcar.business.mine.mineInfo.EditMineInfoActivity;
import com.dalreto.playcar.business.mine.mineInfo.MinePictureEditAdapter;
import com.dalreto.playcar.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /** The device's media store as the picker reads it: pictures and videos the test puts there. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * The lists are static so the provider instance that Robolectric creates and the test see
         * the same rows. The setup clears them because static lists outlive a test.
         */
        static final List<Object[]> images = new ArrayList<>();
        static final List<Object[]> videos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every row added to images or videos must give its values in this column order: id,
            // path, name, date added, size, bucket, duration.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.SIZE,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Video.VideoColumns.DURATION});
            // The list is chosen by the URI's text alone. The projection, selection and sort order
            // are ignored, so the rows come back in the order they were added.
            for (Object[] row : uri.toString().contains("video") ? videos : images) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The picker only reads, so type lookups and writes do nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own Host.
     */
    private final Host host = new Host();

    @Before
    public void deviceWithPictures() throws IOException {
        SPUtils.getInstance().clear();
        // The sign-in comes before the provider is registered. Each test then adds any extra rows
        // before opening the picker, which queries when it opens.
        host.signIn("13800000071");
        MediaStoreProvider.images.clear();
        MediaStoreProvider.videos.clear();
        for (int i = 1; i <= 3; i++) {
            // The three pictures are 40×30, 80×60 and 120×90, with dates added 1001 to 1003.
            File file = picture("IMG_" + i + ".png", 40 * i, 30 * i);
            MediaStoreProvider.images.add(new Object[]{i, file.getAbsolutePath(), file.getName(), 1000L + i, file.length(), "Camera", null});
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    static File picture(String name, int w, int h) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private WishReleaseActivity openWishRelease() {
        MainActivity main = main();
        HomeFragment home = (HomeFragment) main.getCurrentPage();
        Ui.tap(main, "许愿墙");
        host.settle();
        // The add button of the wish page is reached through the binding of the home tab's current
        // page.
        FragmentNewWishBinding wish = DataBindingUtil.getBinding(((NewWishFragment) home.getCurrentFragment()).getView());
        Host.touch(wish.ivAdd);
        return (WishReleaseActivity) host.settle();
    }

    /** The main screen of a signed-in user who has put the first-use guide away (two taps on it). */
    private MainActivity main() {
        MainActivity main = (MainActivity) host.launch();
        Ui.pastGuide(main);
        return main;
    }

    private static View itemView(RecyclerView list, int position) {
        // Only rows that are laid out have a holder, so the positions used must be on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap on the list's row. */
    private static void clickItem(RecyclerView list, int position) {
        Host.touch(itemView(list, position));
    }

    private static void choose(String item) {
        Ui.tapInDialog(item);
    }

    private WishReleaseActivity pickTwo() {
        WishReleaseActivity release = openWishRelease();
        // Position 0 of the release's picture list is tapped to open the source dialog before any
        // media is chosen.
        clickItem(release.binding.rvPic, 0);
        choose("相册");
        PickerActivity picker = (PickerActivity) host.settle();
        RecyclerView grid = picker.findViewById(R.id.media_picker_grid);
        // Grid positions 1 and 3 end up as IMG_3 and IMG_1, as pickPicturesIntoWishRelease
        // asserts, so position 0 of the grid is not one of the three rows.
        clickItem(grid, 1);
        clickItem(grid, 3);
        Host.touch(picker.findViewById(R.id.media_picker_done));
        assertEquals(WishReleaseActivity.class, host.settle().getClass());
        return release;
    }

    private static List<String> paths(WishReleaseActivity release) {
        List<String> paths = new ArrayList<>();
        for (com.dalreto.playcar.bean.MediaBean m : release.mAdapter.getList()) {
            // Items of type -1 are left out, so only chosen media are counted and named.
            if (m.getType() != -1) {
                paths.add(new File(m.getPath()).getName());
            }
        }
        return paths;
    }

    @Test
    public void pickPicturesIntoWishRelease() {
        WishReleaseActivity release = pickTwo();
        assertEquals("[IMG_3.png, IMG_1.png]", paths(release).toString());
    }

    @Test
    public void aWishTakesAtMostThreePictures() throws IOException {
        // A fourth row makes four choosable pictures, so tapping grid positions 1 to 4 goes one
        // past the limit of three.
        File fourth = picture("IMG_4.png", 20, 20);
        MediaStoreProvider.images.add(new Object[]{4, fourth.getAbsolutePath(), fourth.getName(), 1004L, fourth.length(), "Camera", null});
        WishReleaseActivity release = openWishRelease();
        clickItem(release.binding.rvPic, 0);
        choose("相册");
        PickerActivity picker = (PickerActivity) host.settle();
        RecyclerView grid = picker.findViewById(R.id.media_picker_grid);
        for (int i = 1; i <= 4; i++) {
            clickItem(grid, i);
        }
        // The fourth tap is refused with a toast and the counter stays at 3/3.
        assertEquals("最多只能选择3个", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("完成(3/3)", ((android.widget.TextView) picker.findViewById(R.id.media_picker_done)).getText().toString());
    }

    @Test
    public void previewAndDeleteOne() {
        WishReleaseActivity release = pickTwo();
        clickItem(release.binding.rvPic, 0);
        ImagePreviewDelActivity preview = (ImagePreviewDelActivity) host.settle();
        assertTrue(Host.visibleTexts(preview).contains("1/2"));
        Host.touch(preview.findViewById(R.id.media_preview_delete));
        // The deletion is confirmed with the dialog's positive button. Going back then returns to
        // the release list, which keeps only IMG_1.
        Host.touch(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        preview.onBackPressed();
        host.settle();
        assertEquals("[IMG_1.png]", paths(release).toString());
    }

    /** The device turns after a deletion: the screen is built anew and still lacks the deleted picture. */
    @Test
    public void aDeletedPictureStaysGoneWhenThePreviewTurns() {
        WishReleaseActivity release = pickTwo();
        clickItem(release.binding.rvPic, 0);
        ImagePreviewDelActivity preview = (ImagePreviewDelActivity) host.settle();
        // As on a phone, the intent holds a parcelled copy of what was sent, not the very list
        // the screen goes on to change.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeBundle(preview.getIntent().getExtras());
        parcel.setDataPosition(0);
        preview.getIntent().replaceExtras(parcel.readBundle(getClass().getClassLoader()));
        parcel.recycle();
        Host.touch(preview.findViewById(R.id.media_preview_delete));
        Host.touch(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // recreate builds the screen again from its intent. The count 1/1 holds only if the
        // deletion survives, even though the copied extras still list two pictures.
        preview.recreate(); // the device turns
        ImagePreviewDelActivity turned = (ImagePreviewDelActivity) host.settle();
        assertTrue(Host.visibleTexts(turned).toString(), Host.visibleTexts(turned).contains("1/1"));
    }

    @Test
    public void takePictureWithCamera() {
        WishReleaseActivity release = openWishRelease();
        clickItem(release.binding.rvPic, 0);
        choose("拍摄");
        MediaCameraActivity camera = (MediaCameraActivity) host.settle();
        JCameraView view = camera.findViewById(R.id.media_camera_view);
        // The camera view is handed a 64×48 bitmap directly, and exactly one media item comes back
        // to the release list.
        view.takePicture(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        host.settle();
        assertEquals(1, paths(release).size());
    }

    @Test
    public void cropAPictureForMyProfile() {
        MainActivity main = main();
        Host.touch(main.findViewById(R.id.tv_mine));
        host.settle();
        FragmentMineBinding mine = DataBindingUtil.getBinding(main.getCurrentPage().getView());
        Host.touch(mine.ivEdit);
        EditMineInfoActivity edit = (EditMineInfoActivity) host.settle();
        int before = edit.binding.rvPicture.getAdapter().getItemCount();
        // The last row of the profile picture list opens the source dialog. After the crop the
        // count grows by one, and the new picture sits at position before − 1.
        clickItem(edit.binding.rvPicture, before - 1);
        choose("相册");
        PickerActivity picker = (PickerActivity) host.settle();
        clickItem(picker.findViewById(R.id.media_picker_grid), 2);
        // Picking a picture for the profile shows the crop layer inside the picker instead of
        // returning at once.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.media_crop_layer).getVisibility());
        Host.touch(picker.findViewById(R.id.media_crop_ok));
        host.settle();
        assertEquals(before + 1, edit.binding.rvPicture.getAdapter().getItemCount());
        String path = ((MinePictureEditAdapter) edit.binding.rvPicture.getAdapter()).getList().get(before - 1).path;
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, size);
        // Only the bounds are decoded, and the saved picture's width must equal the picker's
        // output width.
        assertEquals(ImagePicker.getInstance().getOutPutX(), size.outWidth);
    }

    private static void clickText(Activity a, String text) {
        Ui.tap(a, text);
    }

    static File video(String name) throws IOException {
        File video = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(video)) {
            // 2048 zero bytes give the file a size and a path; its contents are never played.
            out.write(new byte[2048]);
        }
        return video;
    }

    /**
     * Set by chatWith, and later used by watchThePicturesOfAChat to address the session.
     */
    private com.dalreto.server.Account friend;

    /** Signed in with IM as the app's log-in leaves it, a new friend on the server, and the chat with the friend opened from the address book. */
    private Activity chatWith(String myMobile, String friendMobile, String nickname) {
        // The stored user is cleared again even though setup already signed in, so the IM id and
        // token are stored for this account only.
        SPUtils.getInstance().clear();
        com.dalreto.server.Account me = host.signIn(myMobile);
        com.dalreto.playcar.bean.UserInfoBean user = SPUtils.getInstance().getUser();
        user.setIm_userid(me.im_userid);
        user.setIm_token(me.selfInfo(null).get("im_token").getAsString());
        SPUtils.getInstance().saveUserCompare(user);
        friend = Host.server.state().createAccount(friendMobile);
        friend.nickname = nickname;
        Host.server.state().part(com.dalreto.server.SocialViews.Social.class).befriend(me, friend);
        MainActivity main = main();
        Host.touch(main.findViewById(R.id.tv_home));
        host.settle();
        Host.touch(main.findViewById(R.id.iv_mail));
        clickText(host.settle(), nickname);
        clickText(host.settle(), "打招呼");
        return host.settle();
    }

    @Test
    public void sendPictureAndVideoToAFriend() throws IOException {
        File video = video("VID_1.mp4");
        // A duration of 65000 ms shows in the grid as 1:05.
        MediaStoreProvider.videos.add(new Object[]{9, video.getAbsolutePath(), video.getName(), 2000L, video.length(), "Camera", 65000L});
        Activity chat = chatWith("13800000072", "13800000073", "Vic");
        RecyclerView messages = chat.findViewById(R.id.messageListView);
        int before = messages.getAdapter().getItemCount();
        Host.touch(chat.findViewById(R.id.buttonMoreFunction));
        clickText(chat, "照片");
        PickerActivity picker = (PickerActivity) host.settle();
        RecyclerView grid = picker.findViewById(R.id.media_picker_grid);
        assertTrue(Host.visibleTexts(picker).contains("1:05"));
        clickItem(grid, 1);
        clickItem(grid, 2);
        Host.touch(picker.findViewById(R.id.media_picker_done));
        host.settle();
        // Picking one picture and one video adds two messages, which arrive asynchronously, so the
        // count is polled.
        host.waitFor(() -> messages.getAdapter().getItemCount() == before + 2);
    }

    /** The full-screen dialog that a tap opened shows the loaded picture; then it is closed. */
    private void assertPictureShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Child 0 of the dialog's content is the picture view. Loading is asynchronous, so the
        // drawable is waited for before the dialog is closed.
        android.widget.ImageView full = (android.widget.ImageView) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        host.waitFor(() -> full.getDrawable() != null);
        dialog.dismiss();
    }

    /**
     * A sent picture message shows the picture on a tap; the chat's pictures and videos screen
     * (no caller in the first commit: opened as MessageInfoViewModel.picturesAndVideos does) lists
     * it and shows it on a tap.
     */
    @Test
    public void watchThePicturesOfAChat() {
        Activity chat = chatWith("13800000074", "13800000075", "Wen");
        RecyclerView messages = chat.findViewById(R.id.messageListView);
        int before = messages.getAdapter().getItemCount();
        Host.touch(chat.findViewById(R.id.buttonMoreFunction));
        clickText(chat, "照片");
        PickerActivity picker = (PickerActivity) host.settle();
        clickItem(picker.findViewById(R.id.media_picker_grid), 1);
        Host.touch(picker.findViewById(R.id.media_picker_done));
        host.settle();
        host.waitFor(() -> messages.getAdapter().getItemCount() == before + 1);
        Host.touch(itemView(messages, before).findViewById(R.id.message_item_content));
        assertPictureShown();

        // An empty message is built only to carry the friend's id and the P2P session type.
        com.netease.nim.uikit.business.session.activity.WatchPicAndVideoMenuActivity.startActivity(chat,
                com.netease.nimlib.sdk.msg.MessageBuilder.createEmptyMessage(friend.im_userid, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, 0));
        com.netease.nim.uikit.business.session.activity.WatchPicAndVideoMenuActivity watch =
                (com.netease.nim.uikit.business.session.activity.WatchPicAndVideoMenuActivity) host.settle();
        // Exactly one item is listed: the picture just sent.
        assertEquals(1, watch.binding.recyclerView.getAdapter().getItemCount());
        clickItem(watch.binding.recyclerView, 0);
        assertPictureShown();
    }

    /**
     * No release screen of the first commit takes a video in (the wish release asks the picker for
     * pictures and the camera for photos), so the player is opened as toPreview does for a video item.
     */
    @Test
    public void playAVideoOfAReleaseScreen() throws IOException {
        WishReleaseActivity release = openWishRelease();
        // A MediaBean of type 2 holds only the path of a video file, with no media store row
        // behind it.
        com.dalreto.playcar.bean.MediaBean item = new com.dalreto.playcar.bean.MediaBean(2);
        item.setVideoPath(video("VID_2.mp4").getAbsolutePath());
        ArrayList<com.dalreto.playcar.bean.MediaBean> items = new ArrayList<>();
        items.add(item);
        new com.dalreto.playcar.business.common.BaseReleaseViewModel(release).toPreview(com.dalreto.playcar.business.common.BaseReleaseViewModel.TYPE_VIDEO_PREVIEW, 0, items);
        com.dalreto.video.PlayVideoActivity player = (com.dalreto.video.PlayVideoActivity) host.settle();
        android.widget.VideoView view = player.findViewById(R.id.play_video_view);
        // The player's VideoView gets the item's own path.
        assertEquals(item.getVideoPath(), org.robolectric.Shadows.shadowOf(view).getVideoPath());
        Host.touch(player.findViewById(R.id.play_video_delete));
        Ui.tapInDialog("确认");
        // After the deletion is confirmed, the release screen is back in front and the player
        // finishes with RESULT_OK.
        assertEquals(release, host.settle());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(player).getResultCode());
    }
}
