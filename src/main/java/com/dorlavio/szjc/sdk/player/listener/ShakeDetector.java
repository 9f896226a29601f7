/*
 * Watches the accelerometer's x-axis and reports a left or right tilt once per tilt. Registration
 * starts in the constructor and lasts until stop() unregisters. Samples are throttled to one every
 * 70 ms, and a latch keeps a held tilt from firing again until the device comes back near level.
 */
package com.dorlavio.szjc.sdk.player.listener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    private SensorManager sensorManager;
    private ShakeCallback callback;
    /**
     * Holds the time of the last processed sample and drives the 70 ms throttle.
     */
    private long lastEventTime;
    /**
     * Set after a report and cleared only when x returns to between -7 and 7.
     */
    private boolean triggered; //防止一次触发多次监听

    /**
     * Listens to the accelerometer until stop(), reporting tilts to the callback.
     */
    public ShakeDetector(Context context, ShakeCallback callback) {
        this.callback = callback;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * 停止检测
     */
    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * 传感器值改变 重力感应侦听
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTimeMillis = System.currentTimeMillis();
        // A sample at 1000 ms is processed, one at 1050 ms is dropped, and one at 1070 ms is
        // processed.
        if (currentTimeMillis - lastEventTime < 70) {
            return;
        }/////////////判断两次触发时间，如果间隔太短就不监听
        lastEventTime = currentTimeMillis;
        float values[] = event.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        // x is in m/s². With gravity at about 9.81, a reading above 7 means the device is tilted
        // roughly 45 degrees.
        if (x > 7) {///////向右
            if (!triggered && callback != null) {
                callback.onTiltRight();
                triggered = true;
            }
        } else if (x < -7) {//往左转
            if (!triggered && callback != null) {
                callback.onTiltLeft();
                triggered = true;
            }
        } else {
            // Because the latch resets only here, a swing from right straight to left with no
            // sample in between does not report the left tilt.
            triggered = false;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) { }

    /**
     * -- Listener
     */
    public interface ShakeCallback {
        /**
         * 左倾到一定角度触发
         */
        void onTiltLeft();

        /**
         * 右倾
         */
        void onTiltRight();
    }
}
