/*
 * Callers fill their own current chunk and hand it to allocateChunk when it is full. They later
 * pass the partly filled last chunk and its entry count to drainToList, toArray or toTypedArray.
 * Each of those appends the chunks in linking order and then resets the buffer.
 */
package com.hw.hanvonpentech;

import java.lang.reflect.Array;
import java.util.List;

/**
 * Accumulates chunks of objects and joins them, together with a last partly
 * filled chunk, into a list or an array. A spare array is kept for reuse
 * after each reset.
 */
@SuppressWarnings("unchecked")
public final class ChunkedArrayBuffer
{
	/**
	 * Chunks under 16384 slots get a successor twice their size, chunks under 262144 grow by a
	 * quarter, and larger ones are matched.
	 */
	private static final int DOUBLE_GROWTH_LIMIT = 1 << 14;
	private static final int QUARTER_GROWTH_LIMIT = 1 << 18;

	private ChunkNode<Object[]> head;
	private ChunkNode<Object[]> tail;
	private Object[] spareArray;
	/**
	 * Counts entries in linked chunks only; the last chunk is counted by its caller.
	 */
	private int size;

	/**
	 * Linked chunks are copied whole, then the first lastChunkEntries of lastChunk. For example,
	 * chunks of 12 and 24 plus 5 entries give 41, which must equal lastObjectCount.
	 */
	protected final void copyAllInto(final Object cArray, final int lastObjectCount, final Object[] lastChunk,
			final int lastChunkEntries)
	{
		int ptr = 0;
		for (ChunkNode<Object[]> next = head; next != null; next = next.getNext())
		{
			final Object[] curr = next.getValue();
			final int length = curr.length;
			System.arraycopy(curr, 0, cArray, ptr, length);
			ptr += length;
		}
		System.arraycopy(lastChunk, 0, cArray, ptr, lastChunkEntries);
		ptr += lastChunkEntries;
		if (ptr != lastObjectCount)
		{
			throw new IllegalStateException("Should have gotten " + lastObjectCount + " entries, got " + ptr);
		}
	}

	protected void reset()
	{
		if (tail != null)
		{
			// The tail array becomes the spare, so a later getSpareArray can reuse it.
			spareArray = tail.getValue();
		}
		tail = null;
		head = null;
		size = 0;
	}

	// return the array to continue use with
	public Object[] allocateChunk(Object[] newChunk)
	{
		ChunkNode<Object[]> newNode = new ChunkNode<Object[]>(newChunk, null);

		if (head == null)
		{
			tail = newNode;
			head = newNode;
		} else
		{
			tail.setNext(newNode);
			tail = newNode;
		}
		final int newChunkSize = newChunk.length;
		size += newChunkSize;
		int resultLen;
		if (newChunkSize < DOUBLE_GROWTH_LIMIT)
		{
			// For example, a 100-slot chunk yields 200 slots, and a 20000-slot chunk yields 25000.
			resultLen = newChunkSize << 1;
		} else if (newChunkSize < QUARTER_GROWTH_LIMIT)
		{
			resultLen = newChunkSize + (newChunkSize >> 2);
		} else
		{
			resultLen = newChunkSize;
		}

		return new Object[resultLen];
	}

	public int size()
	{
		return size;
	}

	public void drainToList(Object[] lastChunk, int lastChunkEntries, List<Object> result)
	{
		for (ChunkNode<Object[]> next = head; next != null; next = next.getNext())
		{
			Object[] curr = next.getValue();
			for (int i = 0, len = curr.length; i < len; ++i)
			{
				result.add(curr[i]);
			}
		}
		for (int i = 0; i < lastChunkEntries; ++i)
		{
			result.add(lastChunk[i]);
		}
		reset();
	}

	public Object[] toArray(Object[] lastChunk, int lastChunkEntries)
	{
		Object[] result = new Object[size + lastChunkEntries];
		copyAllInto(result, result.length, lastChunk, lastChunkEntries);
		reset();
		return result;
	}

	public <T> T[] toTypedArray(Object[] lastChunk, int lastChunkEntries, Class<T> clazz)
	{
		// A reflective array of clazz; arraycopy throws ArrayStoreException if any entry is not
		// assignable to it.
		T[] result = (T[]) Array.newInstance(clazz, size + lastChunkEntries);
		copyAllInto(result, result.length, lastChunk, lastChunkEntries);
		reset();
		return result;
	}

	public int spareCapacity()
	{
		return (spareArray == null) ? 0 : spareArray.length;
	}

	public Object[] getSpareArray()
	{
		// Reset first so a tail chunk from the previous run becomes the spare.
		reset();
		if (spareArray == null)
		{
			spareArray = new Object[12];
		}
		return spareArray;
	}

	// copies into the spare array, growing it to at least 12 slots when needed
	public Object[] copyToSpare(Object[] src, int len)
	{
		reset();
		Object[] spareArray = this.spareArray;
		// The array is replaced only when it is missing or shorter than len; slots past len keep
		// earlier contents.
		if (spareArray == null || spareArray.length < len)
		{
			this.spareArray = spareArray = new Object[Math.max(12, len)];
		}
		System.arraycopy(src, 0, spareArray, 0, len);
		return spareArray;
	}
}
