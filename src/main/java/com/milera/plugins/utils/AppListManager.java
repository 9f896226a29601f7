/*
 * Decides which installed apps to return as JSON. It reads a "tactics" JSON string from a content
 * provider, and getAppList drives the process. First loadAppConfig stores the "apps" array. Then
 * getCurrentMode queries the provider again for "timePlan" and picks mode 0, 1 or 2 from today's
 * weekday and the time ranges listed for it. Finally buildPackageLists splits the configured
 * packages into allowed and blocked maps for that mode. In mode 1 with any allowed package, only
 * launchable allowed apps are listed; otherwise every launchable app not in the blocked map is
 * listed. The mode, the config and both maps are instance state rewritten on every getAppList
 * call.
 */
package com.milera.plugins.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListManager {
	/*
	 * 0- common mode 1- in school mode 2- out school mode
	 */
	public int schoolMode = 0;

	/**
	 * Null until loadAppConfig finds an "apps" array; while it is null, buildPackageLists leaves
	 * both maps untouched.
	 */
	private JSONArray apps;
	/**
	 * A null plan makes getCurrentMode return 0. A failed later read keeps the previous plan.
	 */
	private JSONObject timePlan;
	private String tactics;
	private Context context;

	/**
	 * Keys are package names, and each value repeats its key. Only the keys are ever checked.
	 */
	private Map<String, String> allowedPackages = new HashMap<String, String>();
	private Map<String, String> blockedPackages = new HashMap<String, String>();
	/**
	 * Copied into blockedPackages on every rebuild, so these packages never appear in the
	 * unlisted-app result.
	 */
	private Map<String, String> systemPackages = new HashMap<String, String>();

	public AppListManager(Context ctx) {
		this.context = ctx;

		// System packages for block
		systemPackages.put("com.mediatek.filemanager","");
		systemPackages.put("com.android.soundrecorder","");
		systemPackages.put("com.android.music","");
		systemPackages.put("com.android.stk","");
		systemPackages.put("com.google.android.inputmethod.pinyin","");
		systemPackages.put("com.android.providers.downloads.ui","");
		systemPackages.put("com.huawei.android.hwouc","");
		systemPackages.put("com.android.systemui","");
		systemPackages.put("com.android.documentsui","");
		systemPackages.put("com.android.deskclock","");
	}
	
	public static final Bitmap drawableToBitmap(Drawable drawable) {
		// The drawable must report a positive intrinsic width and height, since createBitmap
		// rejects empty sizes. Non-opaque drawables get ARGB_8888 to keep their alpha; opaque ones
		// use the smaller RGB_565.
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
						drawable.getOpacity() != PixelFormat.OPAQUE ?
						Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
		
		Canvas canvas = new Canvas(bitmap);
		// Without bounds the drawable would draw into whatever bounds it already had, possibly an
		// empty rectangle.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		drawable.draw(canvas);
		
		return bitmap;
	}
	
	public static List<ResolveInfo> queryLauncherActivities(Context context,String packageName) {
		// Restricting a MAIN/LAUNCHER query to one package yields a non-empty result only if that
		// package has a home-screen entry. Callers use the list's size as that test.
		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setPackage(packageName);
		
		List<ResolveInfo> app = context.getPackageManager().queryIntentActivities(intent, 0);
		if(app == null){
			app = new ArrayList<ResolveInfo>();
		}
		
		return app;
	}
	
	public static JSONObject packageToJson(final Context ctx,final PackageInfo packageInfo)
	{
		JSONObject json = new JSONObject();
		try {
			// A JSONException is caught below, so a partly filled object can be returned.
			String appName = packageInfo.applicationInfo.loadLabel(ctx.getPackageManager()).toString();
			json.put("name", appName);
			json.put("packageName", packageInfo.packageName);
			String versionName = packageInfo.versionName;
			json.put("versionName", versionName);
			int versionCode = packageInfo.versionCode;
			json.put("versionCode", versionCode);
			String iconPath = null;
			Drawable icon = packageInfo.applicationInfo.loadIcon(ctx.getPackageManager());
			// The path is stored even if saving the icon failed.
			iconPath = getCachedIconPath(ctx, icon, packageInfo.packageName, versionCode);
			json.put("icon", iconPath);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Lists whitelisted packages that have a launcher activity, skipping this app and any
	 * "com.milera.installer" package. Any package containing "com.milera.store" is added even when not
	 * whitelisted, and without the launcher check.
	 */
	public static JSONArray getAllowedAppList(final Context ctx,Map<String, String> whiteList) {
		JSONArray list = new JSONArray();

		List<PackageInfo> allInstalledApp = ctx.getPackageManager().getInstalledPackages(0);
		for (int i = 0; i < allInstalledApp.size(); i++) {
			PackageInfo packageInfo = allInstalledApp.get(i);
			
			if(whiteList.containsKey(packageInfo.packageName)){
				
				if (packageInfo.packageName.equals(ctx.getPackageName())){
					continue;
				}
				if (packageInfo.packageName.contains("com.milera.installer")){
					continue;
				}
				List<ResolveInfo> app = queryLauncherActivities(ctx,packageInfo.packageName);
				if(app.size() > 0){
					list.put(packageToJson(ctx, packageInfo));
				}				
				
			}else if (packageInfo.packageName.contains("com.milera.store")){
				list.put(packageToJson(ctx, packageInfo));
			}
		}

		return list;
	}

	/**
	 * Works as a blocklist: every launchable app is listed except this app, installer packages and
	 * the keys of outlist.
	 */
	public static JSONArray getUnlistedApps(final Context ctx,Map<String, String> outlist) {
		JSONArray list = new JSONArray();

		List<PackageInfo> allInstalledApp = ctx.getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES);
		// Prints the installed package count to standard output.
		System.out.println("getOutAppList:" + allInstalledApp.size());
		for (int i = 0; i < allInstalledApp.size(); i++) {
			PackageInfo packageInfo = allInstalledApp.get(i);
			
			if (packageInfo.packageName.equals(ctx.getPackageName()))
				continue;
			if (packageInfo.packageName.contains("com.milera.installer"))
				continue;
			
			if(outlist.containsKey(packageInfo.packageName)){
				continue;
			}

			List<ResolveInfo> app = queryLauncherActivities(ctx,packageInfo.packageName);
			if(app.size() > 0){
				list.put(packageToJson(ctx, packageInfo));
			}	
		}

		return list;
	}

	/**
	 * Reads the "tactics" column of the provider's first row and keeps only its "timePlan". The
	 * method returns true whenever a cursor came back, even with no row or with invalid JSON.
	 */
	private boolean loadTimePlan() {
		Uri dataInfoUri = Uri.parse("content://com.milera.manager.DataProvider/dataInfo");
		Cursor cursor = context.getContentResolver().query(dataInfoUri, null, null, null, null);
		if (cursor != null) {
			String tactics = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("tactics")) : null;
			cursor.close();

			// Values that do not start with "{" are skipped without parsing.
			if (tactics != null && tactics.startsWith("{")) {
				try {
					JSONObject o = new JSONObject(tactics);
					this.timePlan = o.getJSONObject("timePlan");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		
			return true;
		} else {
			System.out.println("cursor null");
			return false;
		}
	}

	/**
	 * Expects "HH:MM-HH:MM". For example, "08:00-11:30" gives today at 08:00:00 and today at
	 * 11:30:00, with milliseconds left as they were when the calendars were created. A range whose
	 * end is earlier than its start never contains the current time. Malformed text throws index
	 * or number exceptions, and these escape getCurrentMode, which catches only JSONException.
	 */
	private Calendar[] parseTimeRange(final String timeRange) {
		Calendar[] calendars = new Calendar[2];

	    String[] ranges = timeRange.split("-");
	    String[] start = ranges[0].split(":");
	    String[] end = ranges[1].split(":");
	    
	    int startHour = Integer.parseInt(start[0]);
	    int startMinute = Integer.parseInt(start[1]);
	    
	    int endHour = Integer.parseInt(end[0]);
	    int endMinute = Integer.parseInt(end[1]);
	    
	    Calendar startCal = Calendar.getInstance();
	    startCal.set(Calendar.HOUR_OF_DAY,startHour);
	    startCal.set(Calendar.MINUTE, startMinute);
	    startCal.set(Calendar.SECOND, 0);
	    
	    Calendar endCal = Calendar.getInstance();
	    endCal.set(Calendar.HOUR_OF_DAY, endHour);
	    endCal.set(Calendar.MINUTE, endMinute);
	    endCal.set(Calendar.SECOND, 0);
	    
	    calendars[0] = startCal;
	    calendars[1] = endCal;
		
		return calendars;
	}
	
    /**
     * Returns false for a null bitmap or file, or when opening or writing the file fails, and true
     * otherwise. A ".png" name selects lossless PNG; any other name is written as JPEG at the
     * given quality.
     */
    public static boolean saveBitmap(Bitmap bitmap, File file, int quality) {
        if (bitmap == null || file == null) {
            return false;
        }
 
        try {
            FileOutputStream out = new FileOutputStream(file);
            if (file.getName().endsWith(".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
 
        return true;
    }
    
	/**
	 * The path is <filesDir>/icon/<package>_v<versionCode>.png, so "pkg.a" at version 12 maps to
	 * icon/pkg.a_v12.png. A non-empty existing file is reused. A new version code gets a new file.
	 */
	private static String getCachedIconPath(final Context ctx,Drawable icon, String packageName, int versionCode){
    	String iconDir = ctx.getFilesDir() + File.separator + "icon";

    	File fIcondir = new File(iconDir);
    	if (!fIcondir.exists())
    		fIcondir.mkdirs();
    	
    	String iconPath = iconDir + File.separator + packageName + "_v" + versionCode + ".png";
    	File fIcon = new File(iconPath);
    	if(fIcon.exists()){
    		if(fIcon.length() > 0){
    			return iconPath;
    		}
    	}
    	
		Bitmap bitmap = drawableToBitmap(icon);
		saveBitmap(bitmap, fIcon, 100);
    	return iconPath;
    }
	
	private void buildPackageLists(){
		if(apps == null)
			return;
		
		// Both maps are cleared first so that entries from an earlier mode do not carry over.
		allowedPackages.clear();
		blockedPackages.clear();
		
		// add system packages to block
		blockedPackages.putAll(systemPackages);
		
		Map<String, JSONObject> allApps = new HashMap<String, JSONObject>();

		// later passes override earlier ones: type 1 wins over type 2, type 2 over type 3
		for (int i = 0; i < this.apps.length(); i++) {
			try {
				JSONObject app = this.apps.getJSONObject(i);
				// Entries that lack "type" or "packageName" throw and are skipped in each pass.
				if (app.getInt("type") == 3) {
					String packageName = app.getString("packageName");
					allApps.put(packageName, app);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		for (int i = 0; i < this.apps.length(); i++) {
			try {
				JSONObject app = this.apps.getJSONObject(i);
				if (app.getInt("type") == 2) {
					String packageName = app.getString("packageName");
					allApps.put(packageName, app);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		for (int i = 0; i < this.apps.length(); i++) {
			try {
				JSONObject app = this.apps.getJSONObject(i);
				if (app.getInt("type") == 1) {
					String packageName = app.getString("packageName");
					allApps.put(packageName, app);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		// In mode 1, visibleType 1 or 3 is allowed and every other type goes into neither map. In
		// other modes, visibleType 2 or 3 is allowed and every other type is blocked. For example,
		// visibleType 1 is allowed in mode 1 but blocked in mode 0.
		for(JSONObject app: allApps.values())
		{
			try {
				String packageName = app.getString("packageName");
				int visibleType = app.getInt("visibleType");
				if (schoolMode == 1) {
					if (visibleType == 1 || visibleType == 3) {
						allowedPackages.put(packageName, packageName);
					}
				} else {
					if (visibleType == 2 || visibleType == 3) {
						allowedPackages.put(packageName, packageName);
					} else {
						blockedPackages.put(packageName, packageName);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Reloads the plan on every call, so changes made through the provider take effect on the next
	 * call.
	 */
	public int getCurrentMode(){
		loadTimePlan();
		if (this.timePlan == null)
			return 0;
		
		Calendar cal = Calendar.getInstance();
		JSONObject today = null;
		try {
			JSONArray inSchool = this.timePlan.getJSONArray("inSchool");
			// DAY_OF_WEEK is 1 for Sunday, so weekDay runs from 0 (Sunday) to 6 (Saturday) and is
			// compared against each entry's weekID.
			int weekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
			for (int index = 0; index < inSchool.length(); index++) {
				JSONObject day = inSchool.getJSONObject(index);
				int weekID = day.getInt("weekID");
				if (weekID == weekDay) {
					today = day;
					break;
				}
			}
			
			boolean inSchoolMode = false;
			if (today != null) {
				JSONArray times = today.getJSONArray("time");
				for (int j = 0; j < times.length(); j++) {
					String time = times.getString(j);

					Calendar[] calendars = parseTimeRange(time);
					Calendar startCal = calendars[0];
					Calendar endCal = calendars[1];

					// Ranges are expected in ascending start order, and the loop stops at the
					// first range starting after now. With "08:00-12:00" and "14:00-17:00" at
					// 13:00, the first range misses and the second stops the loop, so the
					// in-school result is false.
					if (cal.getTimeInMillis() < startCal.getTimeInMillis()) {
						break;
					} else if (cal.getTimeInMillis() >= startCal.getTimeInMillis()
							&& cal.getTimeInMillis() < endCal.getTimeInMillis()) {
						inSchoolMode = true;
						break;
					}
				}
			}
			
			// In-school is checked first, so a time inside both plans yields mode 1.
			if (inSchoolMode) {
				return 1;
			}
			
			// A plan without an "outSchool" array throws here, is caught, and falls through to
			// mode 0.
			JSONArray outSchool = this.timePlan.getJSONArray("outSchool");
			for (int index = 0; index < outSchool.length(); index++) {
				JSONObject day = outSchool.getJSONObject(index);
				int weekID = day.getInt("weekID");
				if (weekID == weekDay) {
					today = day;
					break;
				}
			}
			
			if (today != null) {
				JSONArray times = today.getJSONArray("time");
				for (int j = 0; j < times.length(); j++) {
					String time = times.getString(j);

					Calendar[] calendars = parseTimeRange(time);
					Calendar startCal = calendars[0];
					Calendar endCal = calendars[1];

					if (cal.getTimeInMillis() < startCal.getTimeInMillis()) {
						break;
					} else if (cal.getTimeInMillis() >= startCal.getTimeInMillis()
							&& cal.getTimeInMillis() < endCal.getTimeInMillis()) {
						return 2;
					}
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return 0;
	}
	
	public JSONArray getAppList(){
		// The order matters. The config must load before the lists are built, and the mode must be
		// set first because buildPackageLists reads schoolMode.
		loadAppConfig();
		
		schoolMode = getCurrentMode();
		
		buildPackageLists();
		
		// Mode 1 with no allowed packages falls back to the blocklist listing, just like the other
		// modes.
		if (schoolMode == 1 && allowedPackages.size() > 0)
		{
			return  getAllowedAppList(context,allowedPackages);
		}else{
			return getUnlistedApps(context,blockedPackages);
		}
	}
	
	/**
	 * Queries the same provider row as loadTimePlan but keeps only "apps". If no valid JSON is
	 * found, the previous array stays in use.
	 */
	public boolean loadAppConfig(){
		Uri dataInfoUri = Uri.parse("content://com.milera.manager.DataProvider/dataInfo");
        Cursor cursor = context.getContentResolver().query(dataInfoUri, null, null, null, null);
        if (cursor != null) {
            String tactics = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("tactics")) : null;
            cursor.close();

            if (tactics != null && tactics.startsWith("{")) {
                try {
                	JSONObject o = new JSONObject(tactics);
					this.apps = o.getJSONArray("apps");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
         
            return true;
        } else {
            System.out.println("cursor null");
            return false;
        }
	}
}
