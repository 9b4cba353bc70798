/*
 * Checks that l1.a() gives a non-null object, and the same one on repeated calls.
 */
package com.google.android.play.core.assetpacks;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class l1Test {

    @Test
    public void handsOutOneInstance() {
        assertNotNull(l1.a());
        assertSame(l1.a(), l1.a());
    }
}
