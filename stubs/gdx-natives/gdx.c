/*
 * Stand-in for libGDX 0.9.9's native library (libgdx.so) on aarch64 Linux, where none is published
 * (gdx-platform's natives-desktop holds x86 builds only). Written for the game's runs under Robolectric:
 * only the natives the game calls, matrices column-major float[16] as in Matrix4.val, and PNG decoding
 * by Debian's stb_image (libstb-dev). x86-64 keeps the real library.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define STB_IMAGE_IMPLEMENTATION
#define STBI_ONLY_PNG
#include <stb/stb_image.h>

/* Matrix4 */

JNIEXPORT void JNICALL Java_com_badlogic_gdx_math_Matrix4_mul (JNIEnv *env, jclass clazz, jfloatArray mata, jfloatArray matb) {
	float a[16], b[16], c[16];
	(*env)->GetFloatArrayRegion(env, mata, 0, 16, a);
	(*env)->GetFloatArrayRegion(env, matb, 0, 16, b);
	for (int col = 0; col < 4; col++)
		for (int row = 0; row < 4; row++) {
			float sum = 0;
			for (int k = 0; k < 4; k++) sum += a[row + k * 4] * b[k + col * 4];
			c[row + col * 4] = sum;
		}
	(*env)->SetFloatArrayRegion(env, mata, 0, 16, c);
}

JNIEXPORT jboolean JNICALL Java_com_badlogic_gdx_math_Matrix4_inv (JNIEnv *env, jclass clazz, jfloatArray values) {
	float m[16], inv[16];
	(*env)->GetFloatArrayRegion(env, values, 0, 16, m);
	inv[0] = m[5]*m[10]*m[15] - m[5]*m[11]*m[14] - m[9]*m[6]*m[15] + m[9]*m[7]*m[14] + m[13]*m[6]*m[11] - m[13]*m[7]*m[10];
	inv[4] = -m[4]*m[10]*m[15] + m[4]*m[11]*m[14] + m[8]*m[6]*m[15] - m[8]*m[7]*m[14] - m[12]*m[6]*m[11] + m[12]*m[7]*m[10];
	inv[8] = m[4]*m[9]*m[15] - m[4]*m[11]*m[13] - m[8]*m[5]*m[15] + m[8]*m[7]*m[13] + m[12]*m[5]*m[11] - m[12]*m[7]*m[9];
	inv[12] = -m[4]*m[9]*m[14] + m[4]*m[10]*m[13] + m[8]*m[5]*m[14] - m[8]*m[6]*m[13] - m[12]*m[5]*m[10] + m[12]*m[6]*m[9];
	inv[1] = -m[1]*m[10]*m[15] + m[1]*m[11]*m[14] + m[9]*m[2]*m[15] - m[9]*m[3]*m[14] - m[13]*m[2]*m[11] + m[13]*m[3]*m[10];
	inv[5] = m[0]*m[10]*m[15] - m[0]*m[11]*m[14] - m[8]*m[2]*m[15] + m[8]*m[3]*m[14] + m[12]*m[2]*m[11] - m[12]*m[3]*m[10];
	inv[9] = -m[0]*m[9]*m[15] + m[0]*m[11]*m[13] + m[8]*m[1]*m[15] - m[8]*m[3]*m[13] - m[12]*m[1]*m[11] + m[12]*m[3]*m[9];
	inv[13] = m[0]*m[9]*m[14] - m[0]*m[10]*m[13] - m[8]*m[1]*m[14] + m[8]*m[2]*m[13] + m[12]*m[1]*m[10] - m[12]*m[2]*m[9];
	inv[2] = m[1]*m[6]*m[15] - m[1]*m[7]*m[14] - m[5]*m[2]*m[15] + m[5]*m[3]*m[14] + m[13]*m[2]*m[7] - m[13]*m[3]*m[6];
	inv[6] = -m[0]*m[6]*m[15] + m[0]*m[7]*m[14] + m[4]*m[2]*m[15] - m[4]*m[3]*m[14] - m[12]*m[2]*m[7] + m[12]*m[3]*m[6];
	inv[10] = m[0]*m[5]*m[15] - m[0]*m[7]*m[13] - m[4]*m[1]*m[15] + m[4]*m[3]*m[13] + m[12]*m[1]*m[7] - m[12]*m[3]*m[5];
	inv[14] = -m[0]*m[5]*m[14] + m[0]*m[6]*m[13] + m[4]*m[1]*m[14] - m[4]*m[2]*m[13] - m[12]*m[1]*m[6] + m[12]*m[2]*m[5];
	inv[3] = -m[1]*m[6]*m[11] + m[1]*m[7]*m[10] + m[5]*m[2]*m[11] - m[5]*m[3]*m[10] - m[9]*m[2]*m[7] + m[9]*m[3]*m[6];
	inv[7] = m[0]*m[6]*m[11] - m[0]*m[7]*m[10] - m[4]*m[2]*m[11] + m[4]*m[3]*m[10] + m[8]*m[2]*m[7] - m[8]*m[3]*m[6];
	inv[11] = -m[0]*m[5]*m[11] + m[0]*m[7]*m[9] + m[4]*m[1]*m[11] - m[4]*m[3]*m[9] - m[8]*m[1]*m[7] + m[8]*m[3]*m[5];
	inv[15] = m[0]*m[5]*m[10] - m[0]*m[6]*m[9] - m[4]*m[1]*m[10] + m[4]*m[2]*m[9] + m[8]*m[1]*m[6] - m[8]*m[2]*m[5];
	float det = m[0] * inv[0] + m[1] * inv[4] + m[2] * inv[8] + m[3] * inv[12];
	if (det == 0) return JNI_FALSE;
	for (int i = 0; i < 16; i++) inv[i] /= det;
	(*env)->SetFloatArrayRegion(env, values, 0, 16, inv);
	return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_badlogic_gdx_math_Matrix4_prj___3F_3FIII (JNIEnv *env, jclass clazz, jfloatArray mat, jfloatArray vecs,
	jint offset, jint numVecs, jint stride) {
	float m[16];
	(*env)->GetFloatArrayRegion(env, mat, 0, 16, m);
	float *v = (*env)->GetFloatArrayElements(env, vecs, NULL);
	for (int i = 0; i < numVecs; i++) {
		float *p = v + offset + i * stride;
		float x = p[0], y = p[1], z = p[2];
		float w = 1.0f / (x * m[3] + y * m[7] + z * m[11] + m[15]);
		p[0] = (x * m[0] + y * m[4] + z * m[8] + m[12]) * w;
		p[1] = (x * m[1] + y * m[5] + z * m[9] + m[13]) * w;
		p[2] = (x * m[2] + y * m[6] + z * m[10] + m[14]) * w;
	}
	(*env)->ReleaseFloatArrayElements(env, vecs, v, 0);
}

/* BufferUtils */

JNIEXPORT jobject JNICALL Java_com_badlogic_gdx_utils_BufferUtils_newDisposableByteBuffer (JNIEnv *env, jclass clazz, jint numBytes) {
	return (*env)->NewDirectByteBuffer(env, malloc(numBytes), numBytes);
}

JNIEXPORT void JNICALL Java_com_badlogic_gdx_utils_BufferUtils_freeMemory (JNIEnv *env, jclass clazz, jobject buffer) {
	free((*env)->GetDirectBufferAddress(env, buffer));
}

JNIEXPORT void JNICALL Java_com_badlogic_gdx_utils_BufferUtils_copyJni___3FLjava_nio_Buffer_2II (JNIEnv *env, jclass clazz, jfloatArray src,
	jobject dst, jint numFloats, jint offset) {
	(*env)->GetFloatArrayRegion(env, src, offset, numFloats, (float *)(*env)->GetDirectBufferAddress(env, dst));
}

/* Gdx2DPixmap: nativeData = {pixels, width, height, format}, format being the bytes per pixel (1 alpha .. 4 RGBA8888) */

JNIEXPORT jobject JNICALL Java_com_badlogic_gdx_graphics_g2d_Gdx2DPixmap_load (JNIEnv *env, jclass clazz, jlongArray nativeData, jbyteArray buffer,
	jint offset, jint len, jint requestedFormat) {
	if (requestedFormat > 4) return NULL;
	jbyte *bytes = (*env)->GetByteArrayElements(env, buffer, NULL);
	int width, height, channels;
	unsigned char *pixels = stbi_load_from_memory((unsigned char *)bytes + offset, len, &width, &height, &channels, requestedFormat);
	(*env)->ReleaseByteArrayElements(env, buffer, bytes, JNI_ABORT);
	if (pixels == NULL) return NULL;
	int format = requestedFormat ? requestedFormat : channels;
	jlong data[4] = {(jlong)(intptr_t)pixels, width, height, format};
	(*env)->SetLongArrayRegion(env, nativeData, 0, 4, data);
	return (*env)->NewDirectByteBuffer(env, pixels, (jlong)width * height * format);
}

JNIEXPORT void JNICALL Java_com_badlogic_gdx_graphics_g2d_Gdx2DPixmap_free (JNIEnv *env, jclass clazz, jlong pixmap) {
	stbi_image_free((void *)(intptr_t)pixmap);
}

JNIEXPORT jstring JNICALL Java_com_badlogic_gdx_graphics_g2d_Gdx2DPixmap_getFailureReason (JNIEnv *env, jclass clazz) {
	const char *reason = stbi_failure_reason();
	return (*env)->NewStringUTF(env, reason ? reason : "unknown");
}

/* Blending and scaling modes of gdx2d's drawing functions: Gdx2DPixmap's static initializer sets them; no drawing
   function is called by the game, so they are only kept. */
static int blend_mode, scale_mode;

JNIEXPORT void JNICALL Java_com_badlogic_gdx_graphics_g2d_Gdx2DPixmap_setBlend (JNIEnv *env, jclass clazz, jint blend) {
	blend_mode = blend;
}

JNIEXPORT void JNICALL Java_com_badlogic_gdx_graphics_g2d_Gdx2DPixmap_setScale (JNIEnv *env, jclass clazz, jint scale) {
	scale_mode = scale;
}
