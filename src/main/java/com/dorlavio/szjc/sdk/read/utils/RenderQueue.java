/*
 * Wraps a raw LinkedList as a first-in, first-out queue whose callers cast entries on read.
 */
package com.dorlavio.szjc.sdk.read.utils;

import java.util.LinkedList;

public class RenderQueue {
    private LinkedList queue;

    public RenderQueue() {
        queue = new LinkedList();
    }

    // 判空方法
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    // 出队方法
    public Object pollFirst() {
        if (!isEmpty()) {
            return queue.removeFirst();
        } else {
            return "队列为空";
        }
    }

    // 得到第一个不删除
    public Object peekFirst() {
        // Throws NoSuchElementException when empty, so callers test isEmpty first.
        return queue.getFirst();
    }

    // 入队方法
    public void enqueue(Object object) {
        queue.addLast(object);
    }

}
