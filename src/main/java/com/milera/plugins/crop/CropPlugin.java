/*
 * Lets JavaScript take a photo, pick a gallery image, or crop an existing file, and returns the
 * URI of a cropped JPEG made with the Crop library. execute records the callback, aspect values
 * and mode, then starts a camera, picker or crop activity. onActivityResult passes a picked or
 * captured image on to startCrop, and the crop's result on to handleCropResult, which sends the
 * final reply. The camera target URI lives in a field between starting the camera and its result,
 * and is saved and restored with instance state so the chain survives activity recreation.
 */
package com.milera.plugins.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.soundcloud.android.crop.Crop;

import java.io.File;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class CropPlugin extends CordovaPlugin {

    /**
     * getPicture's args[0] selects the source; only 0 means gallery, and any other value opens the
     * camera.
     */
    private static final int MODE_GALLERY = 0;
    private static final int MODE_CAMERA = 1;
    public CallbackContext callback;
    private int pickerMode = MODE_CAMERA;
    private Uri cameraUri;
    /**
     * aspectX and aspectY serve both as the crop ratio and as the output size cap; see startCrop.
     */
    private int aspectX;
    private int aspectY;
    /**
     * Read from preferences on each execute, defaulting to the package name; it forms the
     * FileProvider authority in startCamera.
     */
    private String applicationId;
    /**
     * The request codes REQUEST_CAMERA, Crop.REQUEST_PICK and Crop.REQUEST_CROP must match the
     * checks in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 101;

    /**
     * Output always goes to cropped.jpg in the app cache, so each crop overwrites the last. Equal
     * positive values fix the ratio and cap the size (300,300 gives a square at most 300x300);
     * unequal positive values only cap the size (400,300 gives any ratio within 400x300); zero or
     * negative values give a square with no cap.
     */
    private void startCrop(Uri source) {
        Uri destination = Uri.fromFile(new File(cordova.getActivity().getCacheDir(), "cropped.jpg"));
        Crop crop = Crop.of(source, destination);

        Intent cropIntent;
        if (aspectX > 0 && aspectY > 0) {
            if (aspectX == aspectY) {
                cropIntent = crop.withAspect(aspectX, aspectY).withMaxSize(aspectX, aspectY).getIntent(cordova.getActivity());
            } else {
                cropIntent = crop.withMaxSize(aspectX, aspectY).getIntent(cordova.getActivity());
            }
        } else {
            cropIntent = crop.asSquare().getIntent(cordova.getActivity());
        }

        this.cordova.startActivityForResult(this, cropIntent, Crop.REQUEST_CROP);
    }

    private void startGalleryPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Restricts the chooser to content that can be opened as a stream, which the cropper
        // reads.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        this.cordova.startActivityForResult(this, intent, Crop.REQUEST_PICK);
    }

    private void handleCropResult(int resultCode, Intent result) {
        System.out.println("handleCrop--");
        if (resultCode == Activity.RESULT_OK) {
            System.out.println(Crop.getOutput(result));
            // The time suffix makes each returned string distinct, since the cropped file's path
            // never changes.
            callback.success(Crop.getOutput(result).toString() + "?" + System.currentTimeMillis());
        } else if (resultCode == Crop.RESULT_ERROR) {
            Throwable error = Crop.getError(result);
            // A fallback message is used when the result carries no Throwable.
            String msg = error != null ? error.getMessage() : "图片裁剪失败";
            callback.error(msg);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.error("Selection cancelled.");
        }
    }

    private void startCamera() {
        // The same hidden file name is reused, so each capture replaces the previous photo.
        File photo = new File(getTempDirectoryPath(), ".pic.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //The conventional Uri.fromFile() method returns a file:// Uri.
            // However, by supplying package name as well,
            // we endorse use of android.support.v4.content.FileProvider
            cameraUri = FileProvider.getUriForFile(cordova.getActivity(), applicationId + ".provider", photo);
        } else {
            cameraUri = Uri.fromFile(photo);
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        // The camera app needs write permission to save into a content URI from FileProvider.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // When no app can take pictures, no activity starts and no reply is sent.
        if (takePictureIntent.resolveActivity(cordova.getActivity().getPackageManager()) != null) {
            this.cordova.startActivityForResult(this, takePictureIntent, REQUEST_CAMERA);
        }
    }

    private String getTempDirectoryPath() {
        File cache = null;

        // SD Card Mounted
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // For package p this is <external storage>/Android/data/p/cache/.
            cache = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/Android/data/" + cordova.getActivity().getPackageName() + "/cache/");
        }
        // Use internal storage
        else {
            cache = cordova.getActivity().getCacheDir();
        }

        // Create the cache directory if it doesn't exist
        cache.mkdirs();
        return cache.getAbsolutePath();
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        callback = callbackContext;
        // Read on every call, so changing the preference applies from the next action.
        applicationId = preferences.getString("applicationId", cordova.getActivity().getPackageName());
        if (action.equals("crop")) {
            try {
                String imageUri = args.getString(0);
                String filePath = imageUri;
                int schemeEnd = imageUri.indexOf("://");
                if (schemeEnd > 0) {
                    filePath = imageUri.substring(schemeEnd + 3);
                }
                aspectX = args.getInt(1);
                aspectY = args.getInt(2);
                Uri source = Uri.fromFile(new File(filePath));
                startCrop(source);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("getPicture")) {
            try {
                pickerMode = args.getInt(0);
                aspectX = args.getInt(1);
                aspectY = args.getInt(2);
                if (pickerMode == MODE_GALLERY) {
                    startGalleryPicker();
                } else {
                    startCamera();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picked image's content URI goes to the cropper; its result returns as
        // Crop.REQUEST_CROP.
        if (requestCode == Crop.REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            startCrop(data.getData());
        } else if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            // cameraUri is carried in a field, and in the saved instance state, from startCamera
            // until this result arrives.
            startCrop(cameraUri);
        } else if (requestCode == Crop.REQUEST_CROP) {
            // Crop results are handled for every result code, including cancel, so cancel is
            // reported here, not in the last branch.
            handleCropResult(resultCode, data);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.error("Selection cancelled.");
        }
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = new Bundle();
        // Only cameraUri is saved; the callback is supplied again by Cordova on restore.
        state.putParcelable("cameraUri", cameraUri);
        return state;
    }

    @Override
    public void onRestoreStateForActivityResult(Bundle state, CallbackContext callbackContext) {
        // Rebinds to the context Cordova passes in, so the result after activity recreation
        // reaches the JavaScript caller.
        this.callback = callbackContext;
        this.cameraUri = state.getParcelable("cameraUri");
        super.onRestoreStateForActivityResult(state, callbackContext);
    }
}
