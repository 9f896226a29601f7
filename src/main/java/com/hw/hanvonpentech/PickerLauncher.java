/*
 * Configures and launches a file picker. A Builder collects options such as folders, images,
 * videos, multi-select and the selection limit, and build() passes them to a private constructor.
 * startPicker forwards those options to a FilePicker builder and starts it from whatever host is
 * passed in. getSelectedPaths reads the picked paths back out of the result Intent.
 */
package com.hw.hanvonpentech;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class PickerLauncher {
    private boolean showFolders = true;
    private boolean multiSelect = true;
    private boolean showImages = true;
    private boolean showVideos = true;
    /**
     * Upper bound on picked items, forwarded to the FilePicker builder; defaults to 1.
     */
    private int maxSelection = 1;
    private boolean showHidden = false;
    private boolean showFiles = true;
    private boolean showAudio = false;

    public static PickerLauncher.Builder newBuilder() {
        return new PickerLauncher.Builder();
    }

    /**
     * Copies the string list stored under the select_result extra into a new ArrayList, so changes
     * to the returned list leave the Intent's list untouched.
     */
    public static List<String> getSelectedPaths(Intent data) {
        List<String> select = new ArrayList<>();
        select.addAll(data.getStringArrayListExtra("select_result"));
        return select;
    }

    /**
     * context is typed Object so one method serves an Activity, a framework Fragment or a support
     * Fragment; requestCode is passed unchanged to the matching startWith overload.
     */
    public void startPicker(Object context, int requestCode){
        FilePicker.FilePickerBuilder filePickerBuilder = FilePicker.newBuilder()
                .showFolders(this.showFolders)
                .showImages(this.showImages)
                .showVideos(this.showVideos)
                .setMaxSelection(this.maxSelection)
                .setMultiSelect(this.multiSelect);

        if (context instanceof Activity) {
            filePickerBuilder.startWith((Activity)context, requestCode);
        } else if (context instanceof Fragment) {
            filePickerBuilder.startWith((Fragment)context, requestCode);
        } else if (context instanceof android.support.v4.app.Fragment) {
            filePickerBuilder.startWith((android.support.v4.app.Fragment)context, requestCode);}
        else {
            // Any other host only logs an error and the picker is not started.
            Timber.e("unknow context ... context is not activity or fragment !");
        }
    }

    /**
     * Private, so instances come only from Builder.build().
     */
    private PickerLauncher(boolean showFolders, boolean multiSelect, boolean showImages, boolean showVideos, int maxSelection) {
        this.showFolders = showFolders;
        this.multiSelect = multiSelect;
        this.showImages = showImages;
        this.showVideos = showVideos;
        this.maxSelection = maxSelection;
    }

    /**
     * Fluent builder: every setter returns this so calls can be chained, and options left unset
     * keep the defaults shown on the fields.
     */
    public static class Builder {
        private boolean showFolders = true;
        private boolean multiSelect = true;
        private boolean showImages = true;
        private boolean showVideos = true;
        private int maxSelection = 1;
        private boolean showHidden = false;
        private boolean showFiles = true;
        private boolean showAudio = false;

        public PickerLauncher.Builder setMaxSelection(int max) {
            this.maxSelection = max;
            return this;
        }

        public PickerLauncher.Builder setMultiSelect(boolean flag) {
            this.multiSelect = flag;
            return this;
        }

        /**
         * Each call creates a new PickerLauncher from the builder's current values, so one builder
         * can produce several launchers.
         */
        public PickerLauncher build() {
            return new PickerLauncher(this.showFolders, this.multiSelect, this.showImages, this.showVideos, this.maxSelection);
        }

        public PickerLauncher.Builder setShowImages(boolean flag) {
            this.showImages = flag;
            return this;
        }

        public PickerLauncher.Builder setShowVideos(boolean flag) {
            this.showVideos = flag;
            return this;
        }

        public PickerLauncher.Builder setShowFolders(boolean flag) {
            this.showFolders = flag;
            return this;
        }

        public PickerLauncher.Builder setShowHidden(boolean flag) {
            this.showHidden = flag;
            return this;
        }

        public PickerLauncher.Builder setShowFiles(boolean flag) {
            this.showFiles = flag;
            return this;
        }

        public PickerLauncher.Builder setShowAudio(boolean flag) {
            this.showAudio = flag;
            return this;
        }
    }
}
