/*
 * Forwards camera preview frames to a registered Handler as a Message. The Message's what code is
 * the value given to setPreviewHandler, arg1 and arg2 hold the camera resolution's x and y, and
 * obj holds the raw frame bytes. A frame is dropped when no handler is registered or the config
 * manager reports no resolution.
 */
package com.hw.hanvonpentech;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

public class CameraPreviewCallback implements Camera.PreviewCallback {
    private static final String TAG = CameraPreviewCallback.class.getSimpleName();

	  private final CameraConfigManager configManager;
	  private Handler handler;
	  private int what;

	  public CameraPreviewCallback(CameraConfigManager configManager) {
	    this.configManager = configManager;
	  }

	  public void setPreviewHandler(Handler handler, int what) {
	    this.handler = handler;
	    this.what = what;
	  }

	  @Override
	  public void onPreviewFrame(byte[] data, Camera camera) {
	    Point cameraResolution = configManager.getCameraResolution();
	    // The field is read once into a local, so the null check and obtainMessage use the same
	    // handler even if setPreviewHandler runs in between.
	    Handler thePreviewHandler = handler;
	    if (cameraResolution != null && thePreviewHandler != null) {
	      Message message = thePreviewHandler.obtainMessage(what, cameraResolution.x,
	                                                        cameraResolution.y, data);
	      message.sendToTarget();
	      // only one frame is delivered per handler registration
	      handler = null;
	    }
	  }

	}
