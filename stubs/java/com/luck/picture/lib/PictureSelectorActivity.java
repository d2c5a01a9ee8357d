// Stand-in for PictureSelector v2 (com.github.LuckSiege.PictureSelector), whose support-library build no registry
// serves: its selection screen, a plain list of the device's pictures (MediaStore). With one picture allowed a tap
// chooses it; otherwise the pictures ticked are chosen with "完成". In camera mode it asks the device's camera app
// for a photo and saves it. The result is RESULT_OK with PictureSelector.putIntentResult(chosen); Back cancels.
// Declared in the app's manifest.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_CAMERA = "picture_camera";
    static final String EXTRA_MAX = "picture_max";
    private static final int REQUEST_CAMERA = 909;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            if (savedInstanceState == null) openCamera();
            return;
        }
        int max = getIntent().getIntExtra(EXTRA_MAX, 9);
        List<String> paths = devicePictures();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        Button done = new Button(this);
        done.setText("完成");
        if (max == 1) {
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
            list.setOnItemClickListener((parent, view, position, id) -> finishWith(paths.subList(position, position + 1)));
            done.setEnabled(false);
        } else {
            list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (list.getCheckedItemCount() > max) {
                    list.setItemChecked(position, false);
                    Toast.makeText(this, "你最多可以选择" + max + "张图片", Toast.LENGTH_SHORT).show();
                }
            });
            done.setOnClickListener(v -> {
                List<String> chosen = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) if (list.isItemChecked(i)) chosen.add(paths.get(i));
                if (!chosen.isEmpty()) finishWith(chosen);
            });
        }
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(done);
        setContentView(root);
    }

    /** the paths of the pictures on the device, newest first */
    private List<String> devicePictures() {
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) paths.add(cursor.getString(0));
        } catch (SecurityException noPermission) {
            Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
        }
        return paths;
    }

    private void openCamera() {
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } catch (ActivityNotFoundException noCamera) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) return;
        // The capture Intent carries no EXTRA_OUTPUT, so camera apps hand back only a small
        // thumbnail Bitmap in the "data" extra. The JPEG saved below is therefore that thumbnail,
        // whereas PictureSelector has the camera write the full photo to a file.
        Object photo = resultCode == RESULT_OK && data != null && data.getExtras() != null ? data.getExtras().get("data") : null;
        if (!(photo instanceof Bitmap)) {
            finish();
            return;
        }
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            finish();
            return;
        }
        List<String> chosen = new ArrayList<>();
        chosen.add(file.getAbsolutePath());
        finishWith(chosen);
    }

    private void finishWith(List<String> paths) {
        List<LocalMedia> media = new ArrayList<>();
        for (String path : paths) media.add(new LocalMedia(path));
        setResult(RESULT_OK, PictureSelector.putIntentResult(media));
        finish();
    }
}
