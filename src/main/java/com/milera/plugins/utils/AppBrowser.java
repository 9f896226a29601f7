/*
 * Loads the web page named by the launching intent's "url" extra in a Cordova web view, with the
 * splash screen turned off. It reports load failures in one of two ways: a toast when the view can
 * go back to an earlier page, or otherwise a cancelable alert dialog whose button closes the
 * activity.
 */
package com.milera.plugins.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.apache.cordova.CordovaActivity;

public class AppBrowser extends CordovaActivity  {
	
	/**
	 * show a dialog
	 * 
	 * @param dlg
	 */
	@SuppressLint("NewApi")
	private void showDialog(AlertDialog.Builder dlg) {
		int currentapiVersion = Build.VERSION.SDK_INT;
		dlg.create();
		final AlertDialog dialog = dlg.show();

		if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// The message view is looked up only after show(), because the dialog's views exist
			// only once it has been shown.
			TextView tv = (TextView) dialog.findViewById(android.R.id.message);

			tv.setTextDirection(View.TEXT_DIRECTION_LOCALE);
		}
	}

	@SuppressLint("NewApi")
	private AlertDialog.Builder createDialogBuilder() {
		int currentapiVersion = Build.VERSION.SDK_INT;

		// The two-argument constructor with a theme exists only from Honeycomb on, which is why
		// the version check and the NewApi suppression are needed.
		if (currentapiVersion >= Build.VERSION_CODES.HONEYCOMB) {
			return new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		} else {
			return new AlertDialog.Builder(this);
		}
	}
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // getStringExtra returns null when the extra is absent, and the value is passed to loadUrl
        // unchanged.
        String url = getIntent().getStringExtra("url");
        
        // disable splash screen
        preferences.set("SplashScreen", null);
        preferences.set("SplashScreenDelay", -1);
        
        loadUrl( url);
    }
    
    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {

		// With history there is still a page to return to, so a toast is enough. Without history
		// the activity has nothing to show, so the dialog's button ends it.
		if (appView.canGoBack()) {
			Toast.makeText(this, "加载失败,请重试!", Toast.LENGTH_LONG)
					.show();
		} else {
			AlertDialog.Builder builder = this.createDialogBuilder();
			builder.setMessage("加载失败,请重试!");
			builder.setTitle("提示");
			builder.setCancelable(true);
			builder.setNeutralButton("确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// Only the button calls finish(). Cancelling the dialog with back or
							// an outside tap just dismisses it and leaves the activity open.
							finish();
						}
					});
			
			showDialog(builder);
		}
	}
}
