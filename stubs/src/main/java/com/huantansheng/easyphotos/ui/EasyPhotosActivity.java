// Stand-in for EasyPhotos' album screen: lists the device's images (MediaStore), lets the user tick
// up to EXTRA_COUNT of them and returns them as ArrayList<Photo> under EasyPhotos.RESULT_PHOTOS.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_COUNT = "easyphotos.count";
    public static final String EXTRA_SELECTED = "easyphotos.selected";

    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<Photo> picked = new ArrayList<>();
    private int count;
    private Button done;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count = Math.max(1, getIntent().getIntExtra(EXTRA_COUNT, 1));
        ArrayList<Photo> selected = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);
        if (selected != null) picked.addAll(selected);
        loadImagePaths();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(v -> finishWithResult());
        root.addView(done, new LinearLayout.LayoutParams(-1, -2));
        // One list row per image, newest first, with no album folders or camera tile, where the
        // EasyPhotos screen shows a grid that can switch between albums.
        ListView list = new ListView(this);
        list.setAdapter(new PhotoAdapter());
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        updateDoneText();
    }

    private void loadImagePaths() {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null) paths.add(path);
            }
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法读取相册", Toast.LENGTH_SHORT).show();
        }
    }

    private void toggle(String path, CheckBox box) {
        Photo photo = new Photo(path);
        if (picked.contains(photo)) {
            picked.remove(photo);
        } else if (picked.size() >= count) {
            Toast.makeText(this, "最多只能选择" + count + "张", Toast.LENGTH_SHORT).show();
        } else {
            picked.add(photo);
        }
        box.setChecked(picked.contains(photo));
        updateDoneText();
    }

    private void updateDoneText() {
        done.setText("完成(" + picked.size() + "/" + count + ")");
    }

    private void finishWithResult() {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
        finish();
    }

    private final class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(EasyPhotosActivity.this);
                int size = (int) (72 * getResources().getDisplayMetrics().density);
                row.addView(new ImageView(EasyPhotosActivity.this), new LinearLayout.LayoutParams(size, size));
                row.addView(new TextView(EasyPhotosActivity.this), new LinearLayout.LayoutParams(0, -2, 1f));
                CheckBox box = new CheckBox(EasyPhotosActivity.this);
                box.setClickable(false);
                row.addView(box);
            }
            String path = paths.get(position);
            ImageView image = (ImageView) row.getChildAt(0);
            CheckBox box = (CheckBox) row.getChildAt(2);
            if (EasyPhotos.imageEngine != null) {
                EasyPhotos.imageEngine.loadPhoto(EasyPhotosActivity.this, Uri.fromFile(new File(path)), image);
            }
            ((TextView) row.getChildAt(1)).setText(new File(path).getName());
            box.setChecked(picked.contains(new Photo(path)));
            row.setOnClickListener(v -> toggle(path, box));
            return row;
        }
    }
}
