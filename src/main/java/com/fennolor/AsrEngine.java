/*
 * Wraps a native speech-recognition library in a Java object that holds one engine handle and at
 * most one grammar id. The static library check must succeed before initialize can create the
 * handle. After that, the grammar calls, option setters, start/stop/cancel, feedAudio and the
 * result getters pass that handle to static native methods; while it is zero they return a failure
 * value such as false, null, 0 or -1. Many native calls take one int that packs an id in the upper
 * 16 bits and a command or query code in the lower bits. Detail results arrive as byte arrays
 * holding a count and then variable-length records, which the private readers decode in sequence.
 */
package com.fennolor;

import android.text.TextUtils;

public class AsrEngine {
    /**
     * Passed as the first argument to createEngine when initialize builds the engine.
     */
    private static final String ENGINE_BUILD_ID = "Build_ExampleVendor_ASR_Engine_20161115";
    /**
     * Given to System.loadLibrary by isLibraryLoaded.
     */
    private static final String LIBRARY_NAME = "hhrecReader";
    private static final String TAG = "AsrEngine";
    // -1: not tried yet, 0: loading failed, 1: loaded
    private static int libraryState = -1;
    /**
     * Zero means no engine exists; initialize sets it, and only a successful release clears it
     * again.
     */
    private int engineHandle = 0;
    // 65535 means no grammar is currently created
    private int grammarId = 65535;

    /**
     * Filled by readPhrase; both times are the raw native integers multiplied by 0.0001.
     */
    public static class PhraseResult {
        public float startTime;
        public float endTime;
        public int phraseId;
        public int score;
        public String text;
    }

    public static class SentenceResult {
        public float endTime;
        public boolean isFinal;
        public float startTime;
        public int sentenceId;
        public int sentenceScore;
        public String text;
    }

    /**
     * Filled by readWord; it carries frame numbers as well as scaled times.
     */
    public static class WordResult {
        public int endFrame;
        public float endTime;
        public int startFrame;
        public float startTime;
        public String text;
        public int wordId;
    }

    /**
     * Does no native work; the object becomes usable only after isLibraryLoaded and initialize
     * succeed.
     */
    public AsrEngine() {
        this.engineHandle = 0;
        this.grammarId = 65535;
    }

    /**
     * Decodes one word record at offset: five ints at byte offsets 0 to 16, then text at 20.
     * Returns the bytes consumed, -1 if offset is out of range, or 0 if the text is empty, and
     * getWordDetails gives up on either. Example: 3 bytes of text give a step of 24, so the next
     * record starts at offset+24.
     */
    private int readWord(WordResult word, ResultBuffer buf, int offset) {
        // Requires at least 22 bytes from offset, i.e. the fixed 20 plus text plus one more byte;
        // with a 30-byte buffer, offsets up to 8 pass.
        if (offset < 0 || offset + 21 >= buf.length()) {
            return -1;
        }
        int startFrame = buf.readInt(offset + 0);
        int endFrame = buf.readInt(offset + 4);
        int startTime = buf.readInt(offset + 8);
        int endTime = buf.readInt(offset + 12);
        int wordId = buf.readInt(offset + 16);
        // The raw integer is scaled by 0.0001, so 15000 becomes 1.5.
        word.startTime = startTime * 0.0001f;
        word.endTime = endTime * 0.0001f;
        word.startFrame = startFrame;
        word.endFrame = endFrame;
        word.wordId = wordId;
        int len = buf.stringLength(offset + 20);
        if (len <= 0) {
            return 0;
        }
        word.text = buf.readString(offset + 20, len);
        // One byte after the text is counted as well, so the next record begins past it.
        return len + 20 + 1;
    }

    /**
     * Uses the same scheme as readWord, but with four ints and the text at 16, so the step is the
     * text length plus 17.
     */
    private int readPhrase(PhraseResult phrase, ResultBuffer buf, int offset) {
        // Requires at least 18 bytes from offset.
        if (offset < 0 || offset + 17 >= buf.length()) {
            return -1;
        }
        int phraseId = buf.readInt(offset + 0);
        int startTime = buf.readInt(offset + 4);
        int endTime = buf.readInt(offset + 8);
        int phraseScore = buf.readInt(offset + 12);
        phrase.phraseId = phraseId;
        phrase.startTime = startTime * 0.0001f;
        phrase.endTime = endTime * 0.0001f;
        phrase.score = phraseScore;
        int len = buf.stringLength(offset + 16);
        if (len <= 0) {
            return 0;
        }
        phrase.text = buf.readString(offset + 16, len);
        return len + 16 + 1;
    }

    /**
     * Has the same size and bounds as readPhrase, but reads the fields in the order start, end,
     * id, score.
     */
    private int readSentence(SentenceResult sentence, ResultBuffer buf, int offset) {
        if (offset < 0 || offset + 17 >= buf.length()) {
            return -1;
        }
        int startTime = buf.readInt(offset + 0);
        int endTime = buf.readInt(offset + 4);
        int sentenceId = buf.readInt(offset + 8);
        int sentenceScore = buf.readInt(offset + 12);
        sentence.startTime = startTime * 0.0001f;
        sentence.endTime = endTime * 0.0001f;
        sentence.sentenceId = sentenceId;
        sentence.sentenceScore = sentenceScore;
        int len = buf.stringLength(offset + 16);
        if (len <= 0) {
            return 0;
        }
        sentence.text = buf.readString(offset + 16, len);
        return len + 16 + 1;
    }

    /**
     * The first call tries System.loadLibrary and caches the outcome in libraryState; later calls
     * return the cached answer without retrying, even after a failure.
     */
    public static boolean isLibraryLoaded() {
        if (libraryState >= 0) {
            return libraryState == 0 ? false : true;
        } else {
            try {
                System.loadLibrary(LIBRARY_NAME);
                libraryState = 1;
            } catch (UnsatisfiedLinkError ex) {
                libraryState = 0;
            }
            return libraryState == 0 ? false : true;
        }
    }

    /**
     * In doEngine, as used here, command 3 cancels, 1 starts, 2 stops and 0 releases; only a
     * native result of 0 counts as success.
     */
    public boolean cancel() {
        if (this.engineHandle == 0) {
            return false;
        }
        return doEngine(this.engineHandle, 3) == 0;
    }

    /**
     * Code 3 is applied to the current grammar; with grammarId 2 the packed command is 131075.
     */
    public boolean updateGrammar(String rules) {
        if (this.engineHandle == 0 || this.grammarId == 65535 || TextUtils.isEmpty(rules)) {
            return false;
        }
        return doGrammar(this.engineHandle, (this.grammarId << 16) + 3, rules) == 0;
    }

    /**
     * Type code 2 marks an int option, so id 5 becomes 327682.
     */
    public boolean setIntOption(int id, int value) {
        if (this.engineHandle == 0) {
            return false;
        }
        return setOption(this.engineHandle, (id << 16) + 2, value, null) == 0;
    }

    /**
     * Type code 1 marks a string option; the int argument is passed as 0.
     */
    public boolean setStringOption(int id, String value) {
        if (this.engineHandle == 0) {
            return false;
        }
        return setOption(this.engineHandle, (id << 16) + 1, 0, value) == 0;
    }

    public boolean start() {
        if (this.engineHandle == 0) {
            return false;
        }
        return doEngine(this.engineHandle, 1) == 0;
    }

    public boolean stop() {
        if (this.engineHandle == 0) {
            return false;
        }
        return doEngine(this.engineHandle, 2) == 0;
    }

    /**
     * Code 2 on the current grammar id.
     */
    public boolean activateGrammar() {
        if (this.engineHandle == 0 || this.grammarId == 65535) {
            return false;
        }
        return doGrammar(this.engineHandle, (this.grammarId << 16) + 2, null) == 0;
    }

    /**
     * pron must fit in 16 bits because the weak flag sits in bit 16; weak with pron 7 packs to
     * 65543.
     */
    public boolean addWord(int wid, String word, int pron, boolean weak) {
        if (this.engineHandle == 0 || this.grammarId == 65535) {
            return false;
        }
        if (pron < 0 || pron >= 65536) {
            return false;
        }
        if (addGrammar(this.engineHandle, this.grammarId, wid, word, ((weak ? 1 : 0) << 16) + pron) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Code 1 unloads the grammar.
     */
    public boolean unloadGrammar() {
        if (this.engineHandle == 0 || this.grammarId == 65535) {
            return false;
        }
        int ret = doGrammar(this.engineHandle, (this.grammarId << 16) + 1, null);
        // grammarId is reset only on success, so after a failed unload the other grammar calls
        // still accept the current grammar.
        if (ret == 0) {
            this.grammarId = 65535;
        }
        if (ret == 0) {
            return true;
        }
        return false;
    }

    /**
     * If a handle already exists this returns true without creating another engine, though
     * initEngine still runs with configString on every call.
     */
    public boolean initialize(String path, String configString) {
        // initEngine is native, so it runs only after the state check, which passes only after
        // isLibraryLoaded has succeeded. Call isLibraryLoaded first, or this returns false.
        if (libraryState <= 0) {
            return false;
        }
        initEngine(configString);
        if (this.engineHandle != 0) {
            return true;
        }
        // A zero result means failure and leaves every handle-based method returning its failure
        // value.
        this.engineHandle = createEngine(ENGINE_BUILD_ID, path);
        if (this.engineHandle != 0) {
            return true;
        }
        return false;
    }

    /**
     * Uses command 0. On a native failure the handle is kept, so release can be called again.
     */
    public boolean release() {
        if (this.engineHandle == 0) {
            return false;
        }
        if (doEngine(this.engineHandle, 0) != 0) {
            return false;
        }
        this.engineHandle = 0;
        // Cleared together with the handle, so a later initialize starts with no grammar.
        this.grammarId = 65535;
        return true;
    }

    /**
     * Uses integer query 3; -1 means no engine.
     */
    public int getResultStatus() {
        if (this.engineHandle == 0) {
            return -1;
        }
        return getIntResult(this.engineHandle, 3);
    }

    public String getResultText() {
        if (this.engineHandle == 0) {
            return null;
        }
        return getStrResult(this.engineHandle, 2);
    }

    public WordResult[] getWordDetails() {
        if (this.engineHandle == 0) {
            return null;
        }
        // getDetail query 3 is used for words, 2 for phrases and 1 for sentences.
        byte[] detail = getDetail(this.engineHandle, 3);
        if (detail == null || detail.length <= 4) {
            return null;
        }
        // The shortest word record is 22 bytes, so a larger count cannot fit; a 70-byte array
        // allows at most 3.
        int maxCount = (detail.length - 4) / 22;
        ResultBuffer buf = new ResultBuffer(detail);
        // The count sits in the first four bytes, and records start right after it, at offset 4.
        int count = buf.readInt(0);
        if (count <= 0 || count > maxCount) {
            return null;
        }
        int offset = 4;
        WordResult[] words = new WordResult[count];
        for (int i = 0; i < count; i++) {
            words[i] = new WordResult();
            int step = readWord(words[i], buf, offset);
            // A single unreadable record discards the whole result instead of returning a partial
            // array.
            if (step <= 0) {
                return null;
            }
            offset += step;
        }
        return words;
    }

    public PhraseResult[] getPhraseDetails() {
        if (this.engineHandle == 0) {
            return null;
        }
        byte[] detail = getDetail(this.engineHandle, 2);
        if (detail == null || detail.length <= 4) {
            return null;
        }
        // The shortest phrase record is 18 bytes: 16 fixed, at least one text byte, and one more.
        int maxCount = (detail.length - 4) / 18;
        ResultBuffer buf = new ResultBuffer(detail);
        int count = buf.readInt(0);
        if (count <= 0 || count > maxCount) {
            return null;
        }
        int offset = 4;
        PhraseResult[] phrases = new PhraseResult[count];
        for (int i = 0; i < count; i++) {
            phrases[i] = new PhraseResult();
            int step = readPhrase(phrases[i], buf, offset);
            if (step <= 0) {
                return null;
            }
            offset += step;
        }
        return phrases;
    }

    public int getStatusCode() {
        if (this.engineHandle == 0) {
            return 0;
        }
        return getIntResult(this.engineHandle, 8);
    }

    /**
     * A negative raw value yields -1; otherwise it is scaled, so 8500 becomes 0.85.
     */
    public float getConfidence() {
        if (this.engineHandle == 0) {
            return -1.0f;
        }
        int x = getIntResult(this.engineHandle, 1);
        if (x < 0) {
            return -1.0f;
        }
        return x * 0.0001f;
    }

    public float getSentenceScore() {
        if (this.engineHandle == 0) {
            return -1.0f;
        }
        // Same scaling and negative check as getConfidence, using query 2.
        int x = getIntResult(this.engineHandle, 2);
        if (x < 0) {
            return -1.0f;
        }
        return x * 0.0001f;
    }

    public String getDetailText() {
        if (this.engineHandle == 0) {
            return null;
        }
        return getStrResult(this.engineHandle, 3);
    }

    public float getCandidateScore(int candidate) {
        if (this.engineHandle == 0) {
            return -1.0f;
        }
        if (candidate < 0 || candidate >= 65536) {
            return -1.0f;
        }
        // The candidate index goes in the upper 16 bits and query 6 in the lower bits, so
        // candidate 2 gives 131078. Unlike getConfidence, a raw zero also maps to -1.
        int x = getIntResult(this.engineHandle, (65536 * candidate) + 6);
        if (x <= 0) {
            return -1.0f;
        }
        return x * 0.0001f;
    }

    public float getCandidateConfidence(int candidate) {
        if (this.engineHandle == 0) {
            return -1.0f;
        }
        if (candidate < 0 || candidate >= 65536) {
            return -1.0f;
        }
        // Query 7, with the same packing and the same zero-or-negative rule as getCandidateScore.
        int x = getIntResult(this.engineHandle, (65536 * candidate) + 7);
        if (x <= 0) {
            return -1.0f;
        }
        return x * 0.0001f;
    }

    public int getSentenceCount() {
        if (this.engineHandle == 0) {
            return 0;
        }
        // Query 4; returns 0 when no engine exists, the same as an empty result.
        return getIntResult(this.engineHandle, 4);
    }

    public int getCandidateType(int candidate) {
        if (this.engineHandle == 0) {
            return -1;
        }
        // The range check keeps the index inside the 16 bits the query leaves for it; query 5 is
        // used here.
        if (candidate < 0 || candidate >= 65536) {
            return -1;
        }
        return getIntResult(this.engineHandle, (65536 * candidate) + 5);
    }

    public SentenceResult[] getSentenceDetails() {
        if (this.engineHandle == 0) {
            return null;
        }
        byte[] detail = getDetail(this.engineHandle, 1);
        if (detail == null || detail.length <= 4) {
            return null;
        }
        // Uses the same 18-byte minimum record as phrases.
        int maxCount = (detail.length - 4) / 18;
        ResultBuffer buf = new ResultBuffer(detail);
        int count = buf.readInt(0);
        if (count <= 0 || count > maxCount) {
            return null;
        }
        int offset = 4;
        SentenceResult[] sentences = new SentenceResult[count];
        for (int i = 0; i < count; i++) {
            sentences[i] = new SentenceResult();
            int step = readSentence(sentences[i], buf, offset);
            if (step <= 0) {
                return null;
            }
            offset += step;
        }
        return sentences;
    }

    public String getCandidateText(int candidate) {
        if (this.engineHandle == 0) {
            return null;
        }
        if (candidate < 0 || candidate >= 65536) {
            return null;
        }
        // Query 1 gives the text of the chosen candidate.
        return getStrResult(this.engineHandle, (65536 * candidate) + 1);
    }

    /**
     * syllcount is packed with the weak flag the same way addWord packs pron; no grammar id is
     * needed here.
     */
    public boolean loadGrammarRules(String rules, int syllcount, boolean weak) {
        if (this.engineHandle == 0 || TextUtils.isEmpty(rules)) {
            return false;
        }
        if (syllcount < 0 || syllcount >= 65536) {
            return false;
        }
        if (loadGrammar(this.engineHandle, rules, ((weak ? 1 : 0) << 16) + syllcount) == 0) {
            return true;
        }
        return false;
    }

    public boolean createGrammar(String rules) {
        if (this.engineHandle == 0) {
            return false;
        }
        // Only one grammar is held at a time; a second createGrammar fails until unloadGrammar
        // succeeds.
        if (this.grammarId != 65535) {
            return false;
        }
        if (TextUtils.isEmpty(rules)) {
            return false;
        }
        // Command 0 creates the grammar, and its result is stored as the id; a result of 65535
        // counts as failure.
        this.grammarId = doGrammar(this.engineHandle, 0, rules);
        if (this.grammarId != 65535) {
            return true;
        }
        return false;
    }

    public boolean feedAudio(short[] buf) {
        // Null or empty sample arrays are rejected before reaching native code.
        if (this.engineHandle != 0 && buf != null && buf.length > 0) {
            return processData(this.engineHandle, buf) == 0;
        } else {
            return false;
        }
    }

    /**
     * flags carries the weak bit at bit 16 and the pronunciation value below it.
     */
    private static native int addGrammar(int handle, int grammarId, int wordId, String word, int flags);

    private static native int createEngine(String buildId, String path);

    private static native int doEngine(int handle, int command);

    private static native int doGrammar(int handle, int command, String rules);

    private static native byte[] getDetail(int handle, int query);

    private static native int getIntResult(int handle, int query);

    private static native String getStrResult(int handle, int query);

    private static native int initEngine(String config);

    private static native int loadGrammar(int handle, String rules, int flags);

    private static native int processData(int handle, short[] samples);

    /**
     * The option int packs the option id above a type code, 1 for string or 2 for int.
     */
    private static native int setOption(int handle, int option, int intValue, String stringValue);

    /**
     * Needs no engine handle, but as a native method it still needs the library loaded.
     */
    public static native String getVersion();
}
