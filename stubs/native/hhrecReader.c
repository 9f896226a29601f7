/* Stand-in for the vendor speech recognizer libhhrecReader (not available): scores each grammar word by the
   share of voiced 20 ms frames in its equal slice of the recording (16 kHz, 16-bit mono). Not a real recognizer. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define MAX_ENGINES 8
#define MAX_WORDS 256
#define FRAME 320          /* 20 ms at 16 kHz */
#define VOICED_RMS 500.0   /* frame RMS above this counts as speech */

typedef struct {
    int used;
    char *grammar;         /* comma separated words */
    short *samples;
    int count;
    int nwords;
    int scored;            /* results are up to date with the samples */
    int scores[MAX_WORDS];
    int start[MAX_WORDS];  /* ten-thousandths of a second */
    int end[MAX_WORDS];
    char *words[MAX_WORDS];
} Engine;

static Engine engines[MAX_ENGINES];

static Engine *get(jint h) {
    return (h > 0 && h <= MAX_ENGINES && engines[h - 1].used) ? &engines[h - 1] : NULL;
}

static void reset(Engine *e) {
    int i;
    for (i = 0; i < e->nwords; i++) free(e->words[i]);
    free(e->samples);
    e->samples = NULL;
    e->count = 0;
    e->nwords = 0;
    e->scored = 0;
}

/* splits the grammar into words and scores each word's slice of the samples */
static void score(Engine *e) {
    int n = 0, i, f;
    char *tok, *copy;
    if (e->scored) return;
    for (i = 0; i < e->nwords; i++) free(e->words[i]);
    copy = strdup(e->grammar ? e->grammar : "");
    for (tok = strtok(copy, ","); tok && n < MAX_WORDS; tok = strtok(NULL, ",")) {
        if (*tok) e->words[n++] = strdup(tok);
    }
    free(copy);
    e->nwords = n;
    e->scored = 1;
    for (i = 0; i < n; i++) {
        int from = (int) ((long) e->count * i / n), to = (int) ((long) e->count * (i + 1) / n);
        int frames = 0, voiced = 0;
        for (f = from; f + FRAME <= to; f += FRAME) {
            double sum = 0;
            int k;
            for (k = 0; k < FRAME; k++) sum += (double) e->samples[f + k] * e->samples[f + k];
            frames++;
            if (sum / FRAME > VOICED_RMS * VOICED_RMS) voiced++;
        }
        e->scores[i] = frames ? voiced * 100 / frames : 0;
        e->start[i] = (int) ((long) from * 10000 / 16000);
        e->end[i] = (int) ((long) to * 10000 / 16000);
    }
}

JNIEXPORT jint JNICALL Java_com_fennolor_AsrEngine_initEngine(JNIEnv *env, jclass c, jstring config) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_fennolor_AsrEngine_createEngine(JNIEnv *env, jclass c, jstring id, jstring path) {
    int i;
    for (i = 0; i < MAX_ENGINES; i++) {
        if (!engines[i].used) {
            memset(&engines[i], 0, sizeof(Engine));
            engines[i].used = 1;
            return i + 1;
        }
    }
    return 0;
}

JNIEXPORT jint JNICALL Java_com_fennolor_AsrEngine_setOption(JNIEnv *env, jclass c, jint h, jint id, jint value, jstring s) {
    return get(h) ? 0 : -1;
}

JNIEXPORT jint JNICALL Java_com_fennolor_AsrEngine_loadGrammar(JNIEnv *env, jclass c, jint h, jstring rules, jint flags) {
    Engine *e = get(h);
    const char *s;
    if (!e) return -1;
    s = (*env)->GetStringUTFChars(env, rules, NULL);
    free(e->grammar);
    e->grammar = strdup(s);
    e->scored = 0;
    (*env)->ReleaseStringUTFChars(env, rules, s);
    return 0;
}

/* op 0 release, 1 start, 2 stop (results stay), 3 cancel */
JNIEXPORT jint JNICALL Java_com_fennolor_AsrEngine_doEngine(JNIEnv *env, jclass c, jint h, jint op) {
    Engine *e = get(h);
    if (!e) return -1;
    if (op == 2) return 0;
    reset(e);
    if (op == 0) {
        free(e->grammar);
        e->grammar = NULL;
        e->used = 0;
    }
    return 0;
}

JNIEXPORT jint JNICALL Java_com_fennolor_AsrEngine_processData(JNIEnv *env, jclass c, jint h, jshortArray data) {
    Engine *e = get(h);
    jsize n;
    short *grown;
    if (!e) return -1;
    n = (*env)->GetArrayLength(env, data);
    grown = realloc(e->samples, sizeof(short) * (e->count + n));
    if (!grown) return -1;
    e->samples = grown;
    (*env)->GetShortArrayRegion(env, data, 0, n, e->samples + e->count);
    e->count += n;
    e->scored = 0;
    return 0;
}

/* 2: mean word score in ten-thousandths, 4: number of results */
JNIEXPORT jint JNICALL Java_com_fennolor_AsrEngine_getIntResult(JNIEnv *env, jclass c, jint h, jint what) {
    Engine *e = get(h);
    int i, sum = 0;
    if (!e) return -1;
    score(e);
    if (what == 4) return e->nwords;
    if (what != 2 || e->nwords == 0) return -1;
    for (i = 0; i < e->nwords; i++) sum += e->scores[i];
    return sum * 10000 / e->nwords;
}

static void put_int(unsigned char *p, int v) {
    p[0] = v & 0xff; p[1] = (v >> 8) & 0xff; p[2] = (v >> 16) & 0xff; p[3] = (v >> 24) & 0xff;
}

/* 1: sentence records, little endian: count, then per word start, end, id, score, text, 0 */
JNIEXPORT jbyteArray JNICALL Java_com_fennolor_AsrEngine_getDetail(JNIEnv *env, jclass c, jint h, jint what) {
    Engine *e = get(h);
    int i, size = 4, off = 4;
    unsigned char *buf;
    jbyteArray out;
    if (!e || what != 1) return NULL;
    score(e);
    if (e->nwords == 0) return NULL;
    for (i = 0; i < e->nwords; i++) size += 16 + (int) strlen(e->words[i]) + 1;
    buf = calloc(size, 1);
    put_int(buf, e->nwords);
    for (i = 0; i < e->nwords; i++) {
        put_int(buf + off, e->start[i]);
        put_int(buf + off + 4, e->end[i]);
        put_int(buf + off + 8, i);
        put_int(buf + off + 12, e->scores[i]);
        strcpy((char *) buf + off + 16, e->words[i]);
        off += 16 + (int) strlen(e->words[i]) + 1;
    }
    out = (*env)->NewByteArray(env, size);
    (*env)->SetByteArrayRegion(env, out, 0, size, (jbyte *) buf);
    free(buf);
    return out;
}
