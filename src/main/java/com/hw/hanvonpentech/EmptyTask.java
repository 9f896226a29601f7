/*
 * An AsyncTask whose background step does nothing and returns null. Its other callbacks only call
 * AsyncTask's own, so running it runs just the task lifecycle.
 */
package com.hw.hanvonpentech;

import android.os.AsyncTask;

public class EmptyTask extends AsyncTask<Object, Object, Object> {


    @Override
    public void onPostExecute(Object object) {
        super.onPostExecute(object);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onProgressUpdate(Object... progress) {
        super.onProgressUpdate(progress);
    }

    @Override
    public Object doInBackground(Object... objects) {
        return null;
    }
}
