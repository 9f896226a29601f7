/*
 * Runnable base class that gives the current thread the name threadName while doWork runs. The
 * final run method sends an InterruptedException to onInterrupted. In a finally block it restores
 * the previous name and then calls onFinished, so both steps also run when doWork throws.
 */
package com.hw.hanvonpentech;

/**
 * 命名线程的任务
 */
public abstract class NamedThreadTask implements Runnable {
	protected final String threadName;

	public NamedThreadTask(String threadName) {
		this.threadName = threadName;
	}

	/**
	 * Work done while the thread carries {@link #threadName}.
	 */
	protected abstract void doWork() throws InterruptedException;

	/**
	 * Called when {@link #doWork()} is interrupted.
	 */
	protected abstract void onInterrupted(InterruptedException e);

	protected abstract void onFinished();

	@Override
	public final void run() {
		String oldThreadName = Thread.currentThread().getName();
		Thread.currentThread().setName(threadName);
		try {
			doWork();
		} catch (InterruptedException e) {
			onInterrupted(e);
		} finally {

			// The name is restored before onFinished is called, so onFinished already runs under
			// the thread's original name.
			Thread.currentThread().setName(oldThreadName);
			onFinished();
		}
	}
}
