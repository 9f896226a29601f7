/*
 * Picks the best-matching decoder for some input and wraps it with the bytes read while matching.
 * runDetection asks each decoder's factory, in array order, to score a shared resettable reader.
 * It ignores scores below weakMatch, accepts only strictly better scores, and stops once a score
 * reaches solidMatch. All fields are final, and the with* methods build new chains instead of
 * changing this one.
 */
package com.hw.hanvonpentech;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

public class DecoderChain {

	public static final int DEFAULT_BUFFER_SIZE = 64;

	/**
	 * Outcome of detection: the chosen decoder (null when none matched), its strength, and the
	 * source plus buffer range the reader held, so the input can be handed to the decoder
	 * afterwards.
	 */
	public static class DecodeResult {

		protected final InputStream stream;
		protected final byte[] buffer;
		protected final int offset;
		protected final int length;
		protected final Decoder factory;
		protected final MatchStrength matchLevel;

		protected DecodeResult(InputStream stream, byte[] buffer, int offset, int length, Decoder factory, MatchStrength matchLevel) {
			this.stream = stream;
			this.buffer = buffer;
			this.offset = offset;
			this.length = length;
			this.factory = factory;
			this.matchLevel = matchLevel;
		}

		/**
		 * Returns null when no decoder matched. With no stream, the buffered byte range is decoded
		 * directly; otherwise decodeStream receives the stream view built by openStream.
		 */
		public DecodedImage decode() throws IOException {
			if (factory == null) return null;
			DecoderFactory f = factory.getFactory();
			if (stream == null) {
				return f.decodeBytes(buffer, offset, length);
			} else {
				return f.decodeStream(openStream());
			}
		}

		/**
		 * Without a stream this is a plain view of the byte range. With a stream, RangeInputStream
		 * combines the buffered range with the original stream.
		 */
		public InputStream openStream() {
			if (stream == null) {
				return new ByteArrayInputStream(buffer, offset, length);
			} else {
				return new RangeInputStream(null, stream, buffer, offset, length);
			}
		}

		public MatchStrength getMatchLevel() {
			// An absent strength maps to INCONCLUSIVE, which is what a result built after no match
			// reports.
			return matchLevel == null ? MatchStrength.INCONCLUSIVE : matchLevel;
		}

		public String getFormatName() {
			return factory.getFactory().getFormatName();
		}

		public Decoder getDecoder() {
			return factory;
		}

		public boolean hasFactory() {
			return factory != null;
		}

	}

	protected class ChainStreamReader extends FormatInput.ByteSourceReader {

		public ChainStreamReader(InputStream stream, byte[] buffer) {
			super(stream, buffer);
		}

		public ChainStreamReader(byte[] bytes) {
			super(bytes);
		}

		public ChainStreamReader(byte[] bytes, int offset, int length) {
			super(bytes, offset, length);
		}

		/**
		 * Copies the reader's inherited stream, buffer and start, with length end minus start; for
		 * example, start 0 and end 64 give length 64.
		 */
		public DecodeResult createResult(Decoder factory, MatchStrength matchLevel) {
			return new DecodeResult(stream, buffer, start, end - start, factory, matchLevel);
		}

	}

	protected final Decoder[] factories;
	protected final MatchStrength solidMatch;
	protected final MatchStrength weakMatch;
	protected final int bufferSize;

	public DecoderChain(Decoder... factories) {
		this(factories, MatchStrength.SOLID_MATCH, MatchStrength.WEAK_MATCH, DEFAULT_BUFFER_SIZE);
	}
	
	public DecoderChain(Collection<Decoder> factories) {
		this(factories.toArray(new Decoder[factories.size()]));
	}
	private DecoderChain(Decoder[] factories, MatchStrength solidMatch, MatchStrength weakMatch, int bufferSize) {
		this.factories = factories;
		this.solidMatch = solidMatch;
		this.weakMatch = weakMatch;
		this.bufferSize = bufferSize;
	}

	/**
	 * A later factory replaces the best only with a strictly higher ordinal, so among equal scores
	 * the earliest factory wins. For example, scores WEAK then SOLID pick the second factory and
	 * end the loop there.
	 */
	private DecodeResult runDetection(ChainStreamReader stream) throws IOException {
		Decoder bestFactory = null;
		MatchStrength bestMatchStrength = null;

		for (Decoder factory : factories) {
			// Every factory must match from the beginning of the input, so the reader is rewound
			// before each attempt.
			stream.reset();
			MatchStrength matchStrength = factory.getFactory().matchFormat(stream);
			// skip if there is no match or it is weaker than the minimal match
			if (matchStrength == null || matchStrength.ordinal() < weakMatch.ordinal()) continue;
			// continue if this match is not better than our previous best
			if ((bestFactory != null) && (bestMatchStrength.ordinal() >= matchStrength.ordinal())) continue;
			// save this current best
			bestFactory = factory;
			bestMatchStrength = matchStrength;
			// no need to check the rest, this is a great match
			if (matchStrength.ordinal() >= solidMatch.ordinal()) break;
		}

		// If nothing matched, the result carries a null decoder and a null strength.
		return stream.createResult(bestFactory, bestMatchStrength);
	}

	public DecodeResult detectFromStream(InputStream stream) throws IOException {
		// Each call allocates a fresh buffer of bufferSize bytes, 64 by default, for this stream's
		// reader.
		return runDetection(new ChainStreamReader(stream, new byte[bufferSize]));
	}

	public DecodeResult detectFromBytes(byte[] bytes) throws IOException {
		return runDetection(new ChainStreamReader(bytes));
	}

	public DecodeResult detectFromBytesRange(byte[] bytes, int offset, int length) throws IOException {
		return runDetection(new ChainStreamReader(bytes, offset, length));
	}

	/**
	 * Each decoder is rebuilt with the options, while the thresholds and buffer size carry over
	 * unchanged.
	 */
	public DecoderChain withOptions(DecodeOptions options) {
		final int l = factories.length;
		Decoder newFactories[] = new Decoder[l];
		for (int i = 0; i < l; i++)
			newFactories[i] = factories[i].withOptions(options);
		return new DecoderChain(newFactories, solidMatch, weakMatch, bufferSize);
	}

	public DecoderChain withFactories(Decoder[] newFactories) {
		return new DecoderChain(newFactories, solidMatch, weakMatch, bufferSize);
	}

	public DecoderChain withBufferSize(int newLength) {
		// An unchanged setting returns this chain with no copy; the match setters compare by
		// identity, which is sufficient for enum constants.
		if (newLength == bufferSize) return this;
		return new DecoderChain(factories, solidMatch, weakMatch, newLength);
	}

	public DecoderChain withWeakMatch(MatchStrength match) {
		if (match == weakMatch) return this;
		return new DecoderChain(factories, solidMatch, match, bufferSize);
	}

	public DecoderChain withSolidMatch(MatchStrength match) {
		if (match == solidMatch) return this;
		return new DecoderChain(factories, match, weakMatch, bufferSize);
	}

	public DecoderChain withFilter(MetadataFilter filter) {
		final int l = factories.length;
		Decoder newFactories[] = new Decoder[l];
		for (int i = 0; i < l; i++)
			newFactories[i] = factories[i].withFilter(filter);
		return new DecoderChain(newFactories, solidMatch, weakMatch, bufferSize);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		final int l = factories.length;
		if (l > 0) {
			sb.append(factories[0].getFactory().getFormatName());
			for (int i = 1; i < l; i++) {
				sb.append(", ");
				sb.append(factories[i].getFactory().getFormatName());
			}
		}
		sb.append(']');
		return sb.toString();
	}
}
