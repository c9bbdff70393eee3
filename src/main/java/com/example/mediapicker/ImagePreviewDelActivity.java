/*
 * Restores the media list from saved state, or else reads it from the launch intent. It builds one
 * preview fragment per item through the shared ImagePicker and shows them in a ViewPager under an
 * "n of total" title. Deleting asks for confirmation, removes the current item, re-sets the result
 * and rebuilds every page; removing the last item closes the screen. Long presses and activity
 * results go to the control instance, which is built from the passed class and told when the
 * screen is destroyed.
 */
package com.example.mediapicker;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.example.mediapicker.entity.Media;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through pictures and videos. With isDel the items can be deleted, and the screen always
 * answers result code 1005 with what is left as "extra_image_items". A control class, when given,
 * handles long presses and the results of what it starts.
 */
public class ImagePreviewDelActivity extends AppCompatActivity {
    public static final int RESULT_PREVIEW = 1005;

    private ArrayList<Media> mediaList;
    private boolean isDel;
    private ImagePickerControl control;
    private ViewPager viewPager;
    private PreviewFragmentAdapter adapter;
    private TextView tvTitle;

    /**
     * Both launchers pack the same extras. The position needs no checking by the caller, because
     * onCreate clamps it into the list.
     */
    public static void start(Activity activity, boolean isDel, ArrayList<Media> list, int position,
                             Class<? extends ImagePickerControl> controlClass, int requestCode) {
        activity.startActivityForResult(intent(activity, isDel, list, position, controlClass), requestCode);
    }

    public static void start(Fragment fragment, boolean isDel, ArrayList<Media> list, int position,
                             Class<? extends ImagePickerControl> controlClass, int requestCode) {
        // The fragment's host activity is the context, but the start goes through the fragment so
        // that the result comes back to the fragment's onActivityResult.
        fragment.startActivityForResult(intent(fragment.getActivity(), isDel, list, position, controlClass), requestCode);
    }

    private static Intent intent(Activity activity, boolean isDel, ArrayList<Media> list, int position,
                                 Class<? extends ImagePickerControl> controlClass) {
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        intent.putExtra("is_del", isDel);
        intent.putParcelableArrayListExtra("extra_image_items", list);
        intent.putExtra("selected_position", position);
        // A Class is Serializable, so it travels as a serializable extra and is read back with
        // getSerializableExtra.
        intent.putExtra("control_class", controlClass);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_preview);
        Intent intent = getIntent();
        isDel = intent.getBooleanExtra("is_del", false);
        // After recreation the saved list wins over the intent, so deletions made before a
        // rotation or restore are kept.
        if (savedInstanceState != null) {
            mediaList = savedInstanceState.getParcelableArrayList("extra_image_items");
        } else {
            mediaList = intent.getParcelableArrayListExtra("extra_image_items");
        }
        // A missing extra gives an empty list rather than null, which later size and isEmpty calls
        // rely on.
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        // The class needs an accessible no-argument constructor; if newInstance fails, for example
        // on an abstract class, the screen stops with IllegalStateException.
        Class<?> controlClass = (Class<?>) intent.getSerializableExtra("control_class");
        if (controlClass != null) {
            try {
                control = (ImagePickerControl) controlClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot build " + controlClass.getName(), e);
            }
        }

        tvTitle = findViewById(R.id.media_preview_title);
        findViewById(R.id.media_preview_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View delete = findViewById(R.id.media_preview_delete);
        // The delete button exists only in delete mode, so confirmDelete and deleteCurrent can run
        // only when isDel is true.
        delete.setVisibility(isDel ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete();
            }
        });

        viewPager = findViewById(R.id.media_preview_pager);
        adapter = new PreviewFragmentAdapter(getSupportFragmentManager(), buildPages());
        // Taps on a page do nothing, while OnFinishListener closes the screen.
        adapter.setViewClickListener(new PreviewFragmentAdapter.ViewClickListener() {
            @Override
            public void OnTapListener(View view, float x, float y, int position) {
            }

            @Override
            public void OnFinishListener(View view) {
                finish();
            }
        });
        adapter.setLongClickListener(new PreviewFragmentAdapter.ItemLongClickListener() {
            // Without a control class, long presses are ignored.
            @Override
            public void onItemLongClick(String url) {
                if (control != null) {
                    control.showMoreDialog(ImagePreviewDelActivity.this, url);
                }
            }
        });
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        int position = intent.getIntExtra("selected_position", 0);
        // Clamps the start index into 0..size-1; for example, position 7 with 5 items opens index
        // 4. For an empty list, min gives -1 and max brings it back to 0.
        viewPager.setCurrentItem(Math.max(0, Math.min(position, mediaList.size() - 1)), false);
        updateTitle();
        // Sets the delete-mode result at once, so backing out without deleting still returns the
        // unchanged list with code 1005.
        updateResult();
    }

    /**
     * Each call makes fresh fragments, because after a deletion every later item has moved one
     * page back.
     */
    private List<Fragment> buildPages() {
        List<Fragment> pages = new ArrayList<>();
        for (Media media : mediaList) {
            pages.add(ImagePicker.getInstance().createPreviewFragment(media));
        }
        return pages;
    }

    private void updateTitle() {
        // The shown number is 1-based: index 2 of 5 items is formatted with the arguments 3 and 5.
        tvTitle.setText(mediaList.isEmpty() ? "" : getString(R.string.media_preview_index,
                viewPager.getCurrentItem() + 1, mediaList.size()));
    }

    private void updateResult() {
        if (isDel) {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("extra_image_items", mediaList);
            setResult(RESULT_PREVIEW, data);
        }
    }

    private void confirmDelete() {
        // With an empty list there is no current item to remove, so no dialog is shown.
        if (mediaList.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.media_preview_delete_ask)
                .setNegativeButton(R.string.media_cancel, null)
                .setPositiveButton(R.string.media_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteCurrent();
                    }
                })
                .show();
    }

    /**
     * Removes the item at the pager's current index, refreshes the result, then either closes when
     * nothing is left or rebuilds the pages at the same index. If that index is now past the end,
     * it falls back to the new last item: deleting index 4 of 5 leaves 4 items and shows index 3.
     */
    private void deleteCurrent() {
        int position = viewPager.getCurrentItem();
        mediaList.remove(position);
        // Must come before finish so that an emptied list still reaches the caller.
        updateResult();
        if (mediaList.isEmpty()) {
            finish();
            return;
        }
        adapter.setData(buildPages());
        viewPager.setCurrentItem(Math.min(position, mediaList.size() - 1), false);
        updateTitle();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of activities that the control started arrive here and are handed on unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (control != null) {
            control.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the current list is what lets onCreate restore the deletions instead of the
        // intent's original list.
        outState.putParcelableArrayList("extra_image_items", mediaList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (control != null) {
            // Lets the control release whatever it holds once the screen is gone.
            control.onDestroy();
        }
    }
}
