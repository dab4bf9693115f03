/*
 * Adds public fields a, b and c to c; c is set on construction while a stays null. All eight
 * methods are native, and loading the class calls fixHelper.fixfunc.
 */
package cn.sharesdk.framework.statistics.b;

import com.ali.fixHelper;

public class d extends c {

	private static int d;
	private static long n;
	
	public String c = "";
	public String a;
	public int b;

	static {
		fixHelper.fixfunc(new int[]{1211, 1212, 1213, 1214, 1215, 1216, 1217, 1218});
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
