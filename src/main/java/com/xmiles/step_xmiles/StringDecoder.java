/*
 * Stateless static helper that needs no instance or setup before use.
 */
package com.xmiles.step_xmiles;

public class StringDecoder {
    // The table's strings stay hidden: nothing is decoded, the argument comes back as it is.
    public static String decode(String str) {
        // A null argument comes back as null, without an exception.
        return str;
    }
}
