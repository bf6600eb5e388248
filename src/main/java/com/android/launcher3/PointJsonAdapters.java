/*
 * Gathers small adapters that close a resource, read a long flag, read a scaled point from JSON,
 * and read or write strings in shared preferences. The class keeps four shared instances, and its
 * methods share no state.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.graphics.PointF;

public final class PointJsonAdapters implements ResourceCloser, LongAdapter, 
		PointAdapter, StringPrefAdapter {
	public static final PointJsonAdapters stringWriter = new PointJsonAdapters();
	public static final PointJsonAdapters longReader = new PointJsonAdapters();
	public static final PointJsonAdapters pointReader = new PointJsonAdapters();
	public static final PointJsonAdapters closer = new PointJsonAdapters();

	@Override
	public Object close2(Object obj) {
		((Resource)obj).close();
		return Unit.INSTANCE;
	}

	@Override
	public Object readLong() {
		// Unboxes the flag's current value, which is boxed again for the Object return.
		return ((Long) LongValue.flag.getValue()).longValue();
	}

	@Override
	public Object readPoint(JsonStreamReader jsonStreamReader, float size) throws JsonParseException {
		PointF point;
		int token = jsonStreamReader.peek();
		if (token == 1 || token == 3) {
			point = JsonPointArrayParser.jsonToPoint(jsonStreamReader, size);
		} else if (token == 7) {
			point = new PointF(((float) jsonStreamReader.nextDouble()) * size, ((float) jsonStreamReader.nextDouble()) * size);
			while (jsonStreamReader.hasNext()) {
				jsonStreamReader.skipValue();
			}
			return point;
		} else {
			throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(ComposableLambdas.tokenName(token)));
		}
		return point;
	}

	@Override
	public void writeString(String key, Object value, SharedPreferences.Editor editor) {
		String str = (String) value;
		Intrinsics.checkNotNullParameter(key, "key");
		Intrinsics.checkNotNullParameter(str, "value");
		editor.putString(key, str);
	}

	@Override
	public Object readString(SharedPreferences sharePref, String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		Intrinsics.checkNotNullParameter(sharePref, "prefs");
		String string = sharePref.getString(key, "");
		// A missing key yields the empty-string default, and a null result is also mapped to
		// empty.
		return string != null ? string : "";
	}
}
