// Stand-in for the ad SDK (absent from the tree): the ad request.
package com.synero.ads;

public class d_2 {
}
