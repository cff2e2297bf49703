// Stand-in for EasyPhotos' entry point: createAlbum(...) builds a request that opens the album
// activity for result, from the activity or the fragment given (which then gets the result); the
// picked photos come back as an ArrayList<Photo> under RESULT_PHOTOS.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

public final class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    /** Engine of the album being shown; an engine cannot travel in an Intent. */
    public static ImageEngine imageEngine;

    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, ImageEngine engine) {
        return new AlbumBuilder(activity, null, showCamera, engine);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean showCamera, ImageEngine engine) {
        return new AlbumBuilder(fragment.requireActivity(), fragment, showCamera, engine);
    }

    public static final class AlbumBuilder {
        private final Activity activity;
        private final Fragment fragment;
        // Kept for the caller's sake: this album has no camera entry, so both go unused.
        private final boolean showCamera;
        private final ImageEngine engine;
        private String fileProviderAuthority;
        private int count = 1;
        private ArrayList<Photo> selectedPhotos = new ArrayList<>();

        AlbumBuilder(Activity activity, Fragment fragment, boolean showCamera, ImageEngine engine) {
            this.activity = activity;
            this.fragment = fragment;
            this.showCamera = showCamera;
            this.engine = engine;
        }

        /**
         * The authority is only stored, since this album has no camera entry; EasyPhotos uses it
         * to hand out the file a camera capture is written to.
         */
        public AlbumBuilder setFileProviderAuthority(String authority) {
            fileProviderAuthority = authority;
            return this;
        }

        public AlbumBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public AlbumBuilder setSelectedPhotos(ArrayList<Photo> photos) {
            selectedPhotos = photos == null ? new ArrayList<>() : new ArrayList<>(photos);
            return this;
        }

        public void start(int requestCode) {
            imageEngine = engine;
            Intent intent = new Intent(activity, EasyPhotosActivity.class)
                    .putExtra(EasyPhotosActivity.EXTRA_COUNT, count)
                    .putParcelableArrayListExtra(EasyPhotosActivity.EXTRA_SELECTED, selectedPhotos);
            if (fragment != null) fragment.startActivityForResult(intent, requestCode);
            else activity.startActivityForResult(intent, requestCode);
        }
    }
}
