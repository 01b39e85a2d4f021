#include <jni.h>

/* The promo list URL is a build setting: pom.xml passes promo.apps.url as PROMO_APPS_URL. */
#ifndef PROMO_APPS_URL
#error "PROMO_APPS_URL must be defined by the build (-DPROMO_APPS_URL=\"...\")"
#endif

JNIEXPORT jstring JNICALL
Java_com_garrevel_mobilegpslocation_utils_AppsRetriever_stringFromURL(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return (*env)->NewStringUTF(env, PROMO_APPS_URL);
}
