/*
 * Extends c with no instance fields of its own. All ten methods are native, including a(Context),
 * which returns a boolean, and b(Context), and loading the class calls fixHelper.fixfunc.
 */
package cn.sharesdk.framework.statistics.b;

import android.content.Context;

import com.ali.fixHelper;

public class g extends c {

	private static int a;
	private static long b;

	static {
		fixHelper.fixfunc(new int[]{1576, 1577, 1578, 1579, 1580, 1581, 1582, 1583, 1584, 1585});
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
