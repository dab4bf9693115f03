/*
 * Stand-in for the BeeCloud payment SDK's BCResult: the answer of a request (a payment answers
 * with a cn.beecloud.entity.BCPayResult).
 */
package cn.beecloud.async;

public interface BCResult {
}
