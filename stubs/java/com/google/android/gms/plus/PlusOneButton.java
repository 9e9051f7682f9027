// Stand-in for Google+'s +1 button: a plain View that keeps the URL it was initialized with; it talks to no server.
package com.google.android.gms.plus;

import android.content.Context;
import android.view.View;

/**
 * A plain View here; the Google+ button is a FrameLayout.
 */
public class PlusOneButton extends View {
	public static final int ANNOTATION_BUBBLE = 1;
	public static final int SIZE_STANDARD = 3;

	public int annotation, size, requestCode;
	public String url;

	public PlusOneButton (Context context) {
		super(context);
	}

	public void setAnnotation (int annotation) {
		this.annotation = annotation;
	}

	public void setSize (int size) {
		this.size = size;
	}

	public void initialize (String url, int requestCode) {
		this.url = url;
		this.requestCode = requestCode;
	}
}
