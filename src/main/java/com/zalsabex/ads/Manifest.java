/*
 * Exposes a single permission name constant through a nested permission class.
 */
package com.zalsabex.ads;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.coicf.io.permission.C2D_MESSAGE";
    }
}
