/*
 * Adds one public int and three public String fields to c; all eight methods, including toString,
 * are native, and loading the class first calls fixHelper.fixfunc.
 */
package cn.sharesdk.framework.statistics.b;

import com.ali.fixHelper;

public class b extends c {

	private static int n;
	private static long o;
	
	public int a;
	public String b;
	public String c;
	public String d;

	static {
		fixHelper.fixfunc(new int[]{1245, 1246, 1247, 1248, 1249, 1250, 1251, 1252});
	}

	protected native String a();

	protected native void a(long time);

	protected native int b();

	protected native int c();

	protected native long d();

	protected native long e();

	protected native void f();

	public native String toString();
	
}
