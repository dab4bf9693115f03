/*
 * Adds text, int and string-array fields to c, plus a nested record a that groups strings, string
 * lists, bitmaps and a map. Every method of both classes is native. Each outer instance creates
 * its own a at construction, so d is not null unless it is reassigned.
 */
package cn.sharesdk.framework.statistics.b;

import android.graphics.Bitmap;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class f extends c {
	
	private static int p;
	private static long q;

	public String b;
	public String c;
	public String n;

	public int a;

	public String[] o;
	public a d = new a();

	static {
		fixHelper.fixfunc(new int[]{1600, 1601, 1602, 1603, 1604, 1605, 1606, 1607});
	}

	/**
	 * Each instance starts with four empty lists and with a set to an empty string; b and the map
	 * g start as null until something assigns them.
	 */
	public static class a {

		public String a = "";
		public String b;
		public ArrayList<String> c = new ArrayList<String>();
		public ArrayList<String> d = new ArrayList<String>();
		public ArrayList<Bitmap> f = new ArrayList<Bitmap>();
		public ArrayList<String> e = new ArrayList<String>();
		public HashMap<String, Object> g;

		static {
			fixHelper.fixfunc(new int[]{6478, 1});
		}

		public native String toString();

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
