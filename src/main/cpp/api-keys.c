/*
 * The native library api-keys that SplashActivity loads. getKeys() gives the config address in
 * Base64, which SplashActivity decodes. The address is the build setting config.url.
 */
#include <jni.h>
#include <string.h>

#ifndef CONFIG_URL
#define CONFIG_URL "http://127.0.0.1:8765/config.json"
#endif

JNIEXPORT jstring JNICALL Java_com_torrivel_app_1live_SplashActivity_getKeys(JNIEnv *env, jclass cls) {
    static const char table[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    const unsigned char *in = (const unsigned char *) CONFIG_URL;
    size_t length = strlen(CONFIG_URL);
    char out[4 * (sizeof(CONFIG_URL) / 3 + 1) + 1];
    size_t o = 0;
    for (size_t i = 0; i < length; i += 3) {
        unsigned long v = (unsigned long) in[i] << 16;
        if (i + 1 < length) v |= (unsigned long) in[i + 1] << 8;
        if (i + 2 < length) v |= in[i + 2];
        out[o++] = table[(v >> 18) & 63];
        out[o++] = table[(v >> 12) & 63];
        out[o++] = i + 1 < length ? table[(v >> 6) & 63] : '=';
        out[o++] = i + 2 < length ? table[v & 63] : '=';
    }
    out[o] = '\0';
    return (*env)->NewStringUTF(env, out);
}
