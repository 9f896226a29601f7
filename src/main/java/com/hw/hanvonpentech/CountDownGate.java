/*
 * Wraps a replaceable CountDownLatch so threads block in await or awaitSeconds until release has
 * been called as many times as the count. reset swaps in a new latch, so threads already waiting
 * stay on the old one.
 */
package com.hw.hanvonpentech;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CountDownGate {

    private CountDownLatch latch;

    /**
     * 默认计数为1
     */
    public CountDownGate() {
        latch = new CountDownLatch(1);

    }


    /**
     * 形参N 表示计数
     */
    public CountDownGate(int N) {
        latch = new CountDownLatch(N);

    }


    /**
     * 关门
     */
    public void await() {
        // Interruption is logged and the thread's interrupt flag is restored before returning.
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    public void awaitSeconds(int seconds) {
        try {
            // The boolean result of the timed wait is discarded, so callers cannot tell whether
            // the count reached zero or the time ran out.
            latch.await(seconds, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 开门
     */
    public void release() {
        latch.countDown();
    }

    public void reset(int N) {
        latch = new CountDownLatch(N);
    }

}
