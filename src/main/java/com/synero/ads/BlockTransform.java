/*
 * Declares one operation that reads an input block and writes an output block.
 */
package com.synero.ads;

interface BlockTransform {
    void processBlock(byte[] input, byte[] output);
}
