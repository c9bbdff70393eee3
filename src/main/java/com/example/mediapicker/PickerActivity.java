/*
 * Reads its options from the launch intent, then either opens the camera straight away or queries
 * MediaStore for pictures and/or videos. The items fill a four-column grid, which may start with a
 * camera cell. In multi mode, taps toggle items in an ordered selection that the done button
 * returns. In single mode, a tap returns the item, or, for a picture with crop set, opens an
 * in-screen crop layer whose saved file is returned instead. refusal holds the selection limits,
 * and camera shots come back through onActivityResult into the same paths. With open_camera,
 * abandoning the camera or the crop closes the screen.
 */
package com.example.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cjt2325.cameralibrary.JCameraView;
import com.dalreto.playcar.R;
import com.example.mediapicker.adapter.GridSpacingItemDecoration;
import com.example.mediapicker.entity.Media;
import com.example.mediapicker.loader.ImageLoader;
import com.example.mediapicker.utils.FileUtils;
import com.example.mediapicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Grid of the device's pictures and videos (MediaStore), newest first. Returns RESULT_OK with the
 * chosen items as the "select_result" list. Extras: select_mode (100 pictures, 101 both, 102
 * videos), single_mode (a tap returns at once), crop (single pictures go through the crop frame),
 * open_camera (start with the camera), max_select_count, max_select_size (bytes),
 * max_video_count, max_time (seconds), single_type_select (no mixing of pictures and videos),
 * default_list (preselected), done_text.
 */
public class PickerActivity extends AppCompatActivity {
    private static final int MODE_IMAGE = 100;
    private static final int MODE_IMAGE_VIDEO = 101;
    private static final int MODE_VIDEO = 102;
    /**
     * Request code for MediaCameraActivity; onActivityResult ignores any other request.
     */
    private static final int REQUEST_CAMERA = 1001;
    private static final int SPAN_COUNT = 4;

    private ImagePicker imagePicker;
    private int selectMode;
    private boolean singleMode;
    private boolean crop;
    private boolean openCamera;
    private int maxCount;
    private long maxSize;
    private int maxVideoCount;
    private int maxTime;
    private boolean singleType;
    private String doneText;

    /**
     * All grid items, newest first; camera shots in multi mode are inserted at the front.
     */
    private final List<Media> mediaList = new ArrayList<>();
    /**
     * The chosen items in tap order, matched by path; an item's place in this list is the number
     * shown on its check mark.
     */
    private final ArrayList<Media> selected = new ArrayList<>();
    private GridAdapter adapter;
    private TextView tvDone;
    private View cropLayer;
    private CropImageView cropView;
    /**
     * Width of one grid cell in pixels, also passed as the thumbnail size.
     */
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_picker);
        imagePicker = ImagePicker.getInstance();
        Intent intent = getIntent();
        selectMode = intent.getIntExtra("select_mode", MODE_IMAGE);
        singleMode = intent.getBooleanExtra("single_mode", false);
        crop = intent.getBooleanExtra("crop", false);
        openCamera = intent.getBooleanExtra("open_camera", false);
        // Single mode caps the selection at one, so refusal and the done counter read a maxCount
        // of 1.
        maxCount = singleMode ? 1 : intent.getIntExtra("max_select_count", 9);
        // With no extra there is no size limit; refusal compares this value against Media.size in
        // bytes.
        maxSize = intent.getLongExtra("max_select_size", Long.MAX_VALUE);
        // A value of 0 turns off the video count limit, and likewise the duration limit below.
        maxVideoCount = intent.getIntExtra("max_video_count", 0);
        maxTime = intent.getIntExtra("max_time", 0);
        singleType = intent.getBooleanExtra("single_type_select", false);
        doneText = intent.getStringExtra("done_text");
        if (TextUtils.isEmpty(doneText)) {
            doneText = getString(R.string.media_picker_done);
        }
        ArrayList<Media> defaultList = intent.getParcelableArrayListExtra("default_list");
        // Preselected items are kept only in multi mode and are added without going through
        // refusal.
        if (defaultList != null && !singleMode) {
            selected.addAll(defaultList);
        }

        findViewById(R.id.media_picker_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.media_picker_title)).setText(selectMode == MODE_VIDEO
                ? R.string.media_picker_title_video : selectMode == MODE_IMAGE_VIDEO
                ? R.string.media_picker_title_all : R.string.media_picker_title_image);
        tvDone = findViewById(R.id.media_picker_done);
        tvDone.setVisibility(singleMode ? View.GONE : View.VISIBLE);
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection returns nothing, and updateDone also disables the button
                // then; the result is a separate list.
                if (!selected.isEmpty()) {
                    finishWith(new ArrayList<>(selected));
                }
            }
        });

        cropLayer = findViewById(R.id.media_crop_layer);
        cropView = findViewById(R.id.media_crop_view);
        findViewById(R.id.media_crop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeCrop();
            }
        });
        findViewById(R.id.media_crop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCrop();
            }
        });

        // The screen width is split into four cells, so 1080 px gives 270 px cells.
        cellSize = getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
        RecyclerView grid = findViewById(R.id.media_picker_grid);
        grid.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        grid.addItemDecoration(new GridSpacingItemDecoration(SPAN_COUNT,
                getResources().getDimensionPixelSize(R.dimen.media_grid_spacing), false));
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        updateDone();

        // With open_camera the grid is never filled, and everything goes through the camera
        // result.
        if (openCamera) {
            startCamera();
        } else {
            loadMedia();
        }
    }

    /**
     * Clears the list first so a reload does not duplicate rows. It then queries each kind the
     * mode allows, pictures as type 1 and videos as type 3, and sorts the merged list by
     * DATE_ADDED seconds, newest first, because each query is sorted only within itself.
     */
    private void loadMedia() {
        mediaList.clear();
        if (selectMode != MODE_VIDEO) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        }
        if (selectMode != MODE_IMAGE) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 3);
        }
        Collections.sort(mediaList, new Comparator<Media>() {
            @Override
            public int compare(Media o1, Media o2) {
                return Long.compare(o2.time, o1.time);
            }
        });
        adapter.notifyDataSetChanged();
    }

    private void query(Uri uri, int mediaType) {
        Cursor cursor = null;
        try {
            // A null projection returns every column; a missing column gives index -1 and falls
            // back below.
            cursor = getContentResolver().query(uri, null, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
            if (cursor == null) {
                return;
            }
            int dataCol = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            int nameCol = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
            int timeCol = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED);
            int sizeCol = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
            int idCol = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
            int bucketCol = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
            int durationCol = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
            while (cursor.moveToNext()) {
                String path = dataCol < 0 ? null : cursor.getString(dataCol);
                // Rows without a file path are skipped, since the path is what loading and
                // selection matching use.
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                String name = nameCol < 0 ? null : cursor.getString(nameCol);
                if (TextUtils.isEmpty(name)) {
                    name = new File(path).getName();
                }
                // Missing time, size or id columns become 0, and a missing bucket becomes null.
                Media media = new Media(path, name,
                        timeCol < 0 ? 0 : cursor.getLong(timeCol),
                        mediaType,
                        sizeCol < 0 ? 0 : cursor.getLong(sizeCol),
                        idCol < 0 ? 0 : cursor.getInt(idCol),
                        bucketCol < 0 ? null : cursor.getString(bucketCol));
                // Only videos carry a duration, which MediaStore stores in milliseconds.
                if (mediaType == 3 && durationCol >= 0) {
                    media.setDuration(cursor.getLong(durationCol));
                }
                mediaList.add(media);
            }
        } catch (SecurityException e) {
            // A missing permission is caught here, so loadMedia still sorts and shows whatever
            // rows were found.
            Toast.makeText(this, R.string.media_picker_no_permission, Toast.LENGTH_SHORT).show();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Matches by path rather than by object, so preselected items and camera shots match grid
     * items for the same file.
     */
    private int indexOfSelected(Media media) {
        for (int i = 0; i < selected.size(); i++) {
            if (TextUtils.equals(selected.get(i).path, media.path)) {
                return i;
            }
        }
        return -1;
    }

    /** Why the item cannot join the selection, or null when it can. */
    private String refusal(Media media) {
        // The checks run in order and the first failure wins: size, total count, type mixing, then
        // video count and length for videos. The size message shows whole megabytes, so a
        // 5,242,880-byte limit reads 5.
        if (media.size > maxSize) {
            return getString(R.string.media_picker_too_large, maxSize / 1024 / 1024);
        }
        if (selected.size() >= maxCount) {
            return getString(R.string.media_picker_max_count, maxCount);
        }
        // The first selected item sets which media type is allowed.
        if (singleType && !selected.isEmpty() && selected.get(0).mediaType != media.mediaType) {
            return getString(R.string.media_picker_single_type);
        }
        if (media.mediaType == 3) {
            int videos = 0;
            for (Media m : selected) {
                if (m.mediaType == 3) {
                    videos++;
                }
            }
            if (maxVideoCount > 0 && videos >= maxVideoCount) {
                return getString(R.string.media_picker_max_video, maxVideoCount);
            }
            // maxTime is in seconds and the duration in milliseconds: with max_time 15, a 15,500
            // ms video is refused and a 15,000 ms one passes.
            if (maxTime > 0 && media.duration > maxTime * 1000L) {
                return getString(R.string.media_picker_max_time, maxTime);
            }
        }
        return null;
    }

    private void onMediaClick(Media media) {
        // Single mode checks the limits and then returns or crops at once; nothing is added to
        // selected.
        if (singleMode) {
            String refusal = refusal(media);
            if (refusal != null) {
                Toast.makeText(this, refusal, Toast.LENGTH_SHORT).show();
                return;
            }
            picked(media);
            return;
        }
        int index = indexOfSelected(media);
        // Tapping a chosen item removes it without any checks, and every later item moves up one
        // number.
        if (index >= 0) {
            selected.remove(index);
        } else {
            String refusal = refusal(media);
            if (refusal != null) {
                Toast.makeText(this, refusal, Toast.LENGTH_SHORT).show();
                return;
            }
            selected.add(media);
        }
        // The whole grid is refreshed, because removing one item renumbers every later check mark.
        adapter.notifyDataSetChanged();
        updateDone();
    }

    /** A single item chosen: through the crop frame when asked for pictures, else returned. */
    private void picked(Media media) {
        // Videos never go to the crop frame.
        if (crop && media.mediaType != 3) {
            showCrop(media);
        } else {
            ArrayList<Media> result = new ArrayList<>();
            result.add(media);
            finishWith(result);
        }
    }

    private void updateDone() {
        tvDone.setEnabled(!selected.isEmpty());
        // For example, with done text "Done", three items chosen and a maxCount of 9, the button
        // reads Done(3/9).
        tvDone.setText(selected.isEmpty() ? doneText : doneText + "(" + selected.size() + "/" + maxCount + ")");
    }

    private void startCamera() {
        Intent intent = new Intent(this, MediaCameraActivity.class);
        // The camera mode follows select_mode: videos only record, mixed mode allows both, and
        // anything else only captures pictures.
        intent.putExtra("camera_mode", selectMode == MODE_VIDEO ? JCameraView.BUTTON_STATE_ONLY_RECORDER
                : selectMode == MODE_IMAGE_VIDEO ? JCameraView.BUTTON_STATE_BOTH : JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // Any result code other than MediaCameraActivity's own, including a cancel from the back
        // key, counts as no shot.
        ArrayList<Media> shot = resultCode == MediaCameraActivity.RESULT_CAMERA && data != null
                ? data.<Media>getParcelableArrayListExtra("select_result") : null;
        if (shot == null || shot.isEmpty()) {
            // In camera-first mode there is no grid to return to, so a cancelled shot closes the
            // picker without a result.
            if (openCamera) {
                finish();
            }
            return;
        }
        Media media = shot.get(0);
        // In single or camera-first mode, the shot is handled like a single tap: it is cropped or
        // returned.
        if (singleMode || openCamera) {
            picked(media);
            return;
        }
        // Otherwise the shot goes to the top of the grid and is selected if the limits allow; a
        // refused shot stays in the grid unselected.
        mediaList.add(0, media);
        String refusal = refusal(media);
        if (refusal == null) {
            selected.add(media);
        } else {
            Toast.makeText(this, refusal, Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void showCrop(Media media) {
        Bitmap bitmap = decode(media.path);
        if (bitmap == null) {
            Toast.makeText(this, R.string.media_picker_open_failed, Toast.LENGTH_SHORT).show();
            // If opening fails in camera-first mode there is nothing to show, so the picker
            // closes.
            if (openCamera) {
                finish();
            }
            return;
        }
        // The frame size comes from the app-wide ImagePicker settings, which default to 800 x 800.
        cropView.setFocusSize(imagePicker.getFocusWidth(), imagePicker.getFocusHeight());
        cropView.setImageBitmap(bitmap);
        cropLayer.setVisibility(View.VISIBLE);
    }

    /** Decodes the picture at most about 2048 pixels on its long side. */
    private Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size. The loop then doubles the sample until the long side
        // is at most 2048: for 6000x4000 it goes 2, then 4, giving about 1500x1000. For an
        // unreadable file the sizes stay negative, the sample stays 1 and the decode returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 2048) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private void closeCrop() {
        cropLayer.setVisibility(View.GONE);
        // Drops the bitmap from the crop view when the layer closes.
        cropView.setImageBitmap(null);
        // Cancelling the crop in camera-first mode closes the picker, as there is no grid behind
        // it.
        if (openCamera) {
            finish();
        }
    }

    private void saveCrop() {
        // Written into the crop folder at the ImagePicker output size; if saving fails, the layer
        // stays open for another try.
        File file = cropView.saveBitmapToFile(FileUtils.getCropFolder(this), imagePicker.getOutPutX(), imagePicker.getOutPutY());
        if (file == null) {
            Toast.makeText(this, R.string.media_picker_crop_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<Media> result = new ArrayList<>();
        // The cropped file is returned in place of the chosen item, as a new picture entry with
        // type 1, time in seconds and id 0.
        result.add(new Media(file.getAbsolutePath(), file.getName(), System.currentTimeMillis() / 1000, 1,
                file.length(), 0, file.getParentFile().getName()));
        finishWith(result);
    }

    private void finishWith(ArrayList<Media> result) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("select_result", result);
        // Unlike the camera screen, this answers with RESULT_OK.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open crop layer before it leaves the screen.
        if (cropLayer.getVisibility() == View.VISIBLE) {
            closeCrop();
        } else {
            super.onBackPressed();
        }
    }

    private class GridAdapter extends RecyclerView.Adapter<Holder> {

        /**
         * Adds one leading camera cell when the settings show it and the screen did not start on
         * the camera; every grid position is shifted by this.
         */
        private int offset() {
            return imagePicker.isShowCamera() && !openCamera ? 1 : 0;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_picker, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            if (position < offset()) {
                // Clears any thumbnail left over from a reused holder.
                holder.image.setImageDrawable(null);
                holder.camera.setVisibility(View.VISIBLE);
                holder.check.setVisibility(View.GONE);
                holder.duration.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startCamera();
                    }
                });
                return;
            }
            // With the camera cell present, position 1 is mediaList item 0.
            final Media media = mediaList.get(position - offset());
            holder.camera.setVisibility(View.GONE);
            // Without a configured loader the thumbnails stay empty; images are requested at
            // cellSize square.
            ImageLoader loader = imagePicker.getImageLoader();
            if (loader != null) {
                loader.displayImage(PickerActivity.this, media.path, holder.image, cellSize, cellSize);
            }
            if (media.mediaType == 3) {
                // Converts milliseconds to m:ss, so 125,000 ms becomes 125 s and shows as 2:05.
                long seconds = media.duration / 1000;
                holder.duration.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
                holder.duration.setVisibility(View.VISIBLE);
            } else {
                holder.duration.setVisibility(View.GONE);
            }
            if (singleMode) {
                holder.check.setVisibility(View.GONE);
            } else {
                int index = indexOfSelected(media);
                holder.check.setVisibility(View.VISIBLE);
                // The selected state and the 1-based order number both come from the item's place
                // in selected.
                holder.check.setSelected(index >= 0);
                holder.check.setText(index >= 0 ? String.valueOf(index + 1) : "");
            }
            // The listener is set on every bind, because holders are reused for other items.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMediaClick(media);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mediaList.size() + offset();
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView camera;
        final TextView duration;
        final TextView check;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.media_item_image);
            camera = itemView.findViewById(R.id.media_item_camera);
            duration = itemView.findViewById(R.id.media_item_duration);
            check = itemView.findViewById(R.id.media_item_check);
        }
    }
}
