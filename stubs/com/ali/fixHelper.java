/*
 * Stand-in for the code-protection runtime com.ali.fixHelper, which this source does not have.
 * The method bodies it bound are written in Java where they stand, so there is nothing left to bind.
 */
package com.ali;

public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
