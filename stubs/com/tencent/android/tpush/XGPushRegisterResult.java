/*
 * Stand-in for the push service's registration result (the push service can't be had): a type
 * of the receiver's callbacks, which the stand-in does not deliver.
 */
package com.tencent.android.tpush;

/**
 * Empty here, while the library's result carries the token and the account.
 */
public class XGPushRegisterResult {
}
