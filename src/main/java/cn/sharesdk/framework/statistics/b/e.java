/*
 * Adds one public long to c and declares ten native methods: the eight that a, b and d also
 * declare, plus a(Context), which returns a boolean, and b(Context). Loading the class calls
 * fixHelper.fixfunc.
 */
package cn.sharesdk.framework.statistics.b;

import android.content.Context;

import com.ali.fixHelper;

public class e extends c {
	
	private static int b;
	private static long c;

	public long a;

	static {
		fixHelper.fixfunc(new int[]{1194, 1195, 1196, 1197, 1198, 1199, 1200, 1201, 1202, 1203});
	}

	public native boolean a(Context context);

	public native void b(Context context);

	protected native String a();

	protected native void a(long time);

	protected native int b();

	protected native int c();

	protected native long d();

	protected native long e();

	protected native void f();

	public native String toString();
	
}
