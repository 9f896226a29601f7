/*
 * Manages a floating-window service and a home-key broadcast receiver through one Context.
 * startFloatWindow starts and binds the service. Once the binding connects, the service's view is
 * cached in floatView. stopFloatWindow unbinds, stops the service and clears the view.
 * registerHomeKeyReceiver must be called before addHomeKeyListener or removeHomeKeyListener,
 * because those return without effect while no receiver exists.
 */
package com.hw.hanvonpentech;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import com.zaltero.uiextensions60.modules.panzoom.floatwindow.receiver.HomeKeyReceiver;
import com.zaltero.uiextensions60.modules.panzoom.floatwindow.service.FloatWindowService;

public class FloatWindowManager {

  private View floatView = null;


  /**
   * bindService connects asynchronously, so getFloatView can return null until onServiceConnected
   * has run.
   */
  private ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      // The cast assumes the bound IBinder is the service's own FloatWindowBinder.
      FloatWindowService.FloatWindowBinder floatWindowBinder = (FloatWindowService.FloatWindowBinder) service;
      floatView = floatWindowBinder.getService().getFloatView();

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
  };
  private HomeKeyReceiver homeKeyReceiver = null;
  /**
   * Per instance, since each manager binds its own connection.
   */
  private boolean serviceBound = false;
  private Context context;

  public FloatWindowManager(Context context) {
    this.context = context;
  }

  public View getFloatView() {
    return floatView;
  }

  /**
   * 注册home键监听
   */
  public void registerHomeKeyReceiver() {
    homeKeyReceiver = new HomeKeyReceiver();
    // The receiver listens for ACTION_CLOSE_SYSTEM_DIALOGS broadcasts.
    IntentFilter homeKeyFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    context.registerReceiver(homeKeyReceiver, homeKeyFilter);
  }

  /**
   * 添加home键监听
   */
  public void addHomeKeyListener(HomeKeyReceiver.OnHomeKeyListener listener) {

    if (homeKeyReceiver == null) {
      return;
    }
    homeKeyReceiver.addListener(listener);
  }


  /**
   * 开启悬浮窗
   */
  public void startFloatWindow() {
    // Stopping an existing binding first keeps this manager at one bound connection at a time.
    if (serviceBound) {
      stopFloatWindow();
    }
    Intent intent = new Intent(context, FloatWindowService.class);
    context.startService(intent);
    serviceBound = true;
    context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
  }


  /**
   * 关闭悬浮窗
   */
  public void stopFloatWindow() {
    Intent intent = new Intent(context, FloatWindowService.class);
    if (serviceBound) {
      context.unbindService(serviceConnection);
      serviceBound = false;
    }
    // stopService runs whether or not a binding existed.
    context.stopService(intent);
    floatView = null;
  }


  /**
   * 注销home键监听
   */
  public void unregisterHomeKeyReceiver() {
    if (homeKeyReceiver != null) {
      context.unregisterReceiver(homeKeyReceiver);
    }
  }

  /**
   * 删除home键监听
   */
  public void removeHomeKeyListener(HomeKeyReceiver.OnHomeKeyListener listener) {
    if (homeKeyReceiver == null) {
      return;
    }
    homeKeyReceiver.removeListener(listener);
  }
}
