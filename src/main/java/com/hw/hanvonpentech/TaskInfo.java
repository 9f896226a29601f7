/*
 * Mutable holder for one task's display data, paths, state and progress, with a
 * TaskManager.TaskState listener attached.
 */
package com.hw.hanvonpentech;

public class TaskInfo {

    public boolean selected;
    public boolean finished;
    public TaskManager.TaskState listener;

    public String key;
    public String author;
    public String title;
    public String coverUrl;
    public String localPath;
    public String filePath;
    public int state;
    public int progress;

    @Override
    public boolean equals(Object obj) {
        // Two tasks are equal only when their selected flags match and both share a non-null key.
        // A null key makes a task unequal even to itself.
        if (obj == null || !(obj instanceof TaskInfo)) {
            return false;
        }
        TaskInfo temp = (TaskInfo) obj;
        if (temp.selected != selected) {
            return false;
        }
        if (key == null) {
            return false;
        }
        return key.equals(temp.key);
    }
}
