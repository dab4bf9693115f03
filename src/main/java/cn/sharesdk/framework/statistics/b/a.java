/*
 * Adds a public int a and String b to c; all eight methods, including toString, are native, so
 * none has a Java body, and loading the class calls fixHelper.fixfunc.
 */
package cn.sharesdk.framework.statistics.b;

import com.ali.fixHelper;

public class a extends c {
  
  
	private static int c;
	private static long d;
	
	public int a;
	public String b;

	static {
		fixHelper.fixfunc(new int[]{1286, 1287, 1288, 1289, 1290, 1291, 1292, 1293});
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
