/*
 * Exposes one permission name as a constant in a nested class.
 */
package com.melviria.runningwithsanta2;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.melviria.turbobugs2.permission.C2D_MESSAGE";
    }
}
