/*
 * Static one-line helpers that each reach a single Android framework member (a field write, a
 * constructor or a method call), passing arguments and results through unchanged. They hold no
 * state and do not depend on each other. Several of the members they touch exist only on newer
 * Android releases, so callers are expected to check the running version first.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.ExifInterface;
import android.util.AttributeSet;
import android.util.FloatProperty;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.webkit.TracingConfig;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* bridge */ /* synthetic */ void m(EditorInfo editorInfo, String[] strArr) {
        // The array is stored by reference, so later edits to the caller's array show through in
        // the editor info.
        editorInfo.contentMimeTypes = strArr;
    }

    public static /* bridge */ /* synthetic */ ExifInterface m(InputStream inputStream) throws IOException {
        // Any IOException from reading the stream reaches the caller, and the stream is not closed
        // here.
        return new ExifInterface(inputStream);
    }

    public static /* bridge */ /* synthetic */ AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static /* bridge */ /* synthetic */ void m(AppBarLayout appBarLayout, boolean z) {
        appBarLayout.setKeyboardNavigationCluster(z);
    }

    public static /* bridge */ /* synthetic */ void m(RecyclerView recyclerView, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        // All six arguments after the view are forwarded in their original order, with no checks.
        recyclerView.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    public static /* bridge */ /* synthetic */ void m(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    public static /* bridge */ /* synthetic */ TracingConfig.Builder m() {
        // Each call returns a fresh builder, so settings made on one never leak into another.
        return new TracingConfig.Builder();
    }

    public static /* bridge */ /* synthetic */ String m(FloatProperty floatProperty) {
        // Returns the name the property was constructed with.
        return floatProperty.getName();
    }
}
