/*
 * Stand-in for ShareSDK's statistics record base class (the share service can't be had). The
 * record classes beside it in src/main/java extend it; it holds nothing of its own.
 */
package cn.sharesdk.framework.statistics.b;

public class c {
}
