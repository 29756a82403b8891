/*
 * Robolectric tests for ProxyRegistry: getProxy builds an instance from a class name or gives
 * null, and unknown names or a plain Activity find no match.
 */
package com.proxy.random;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyRegistryTest {
    /**
     * A public static nested class with an implicit no-argument constructor, so it can be created
     * from its name alone.
     */
    public static class Lifecycle implements IActivityLifecycle {
    }

    @Test
    public void getProxyMakesTheNamedClassOrNull() {
        assertTrue(ProxyRegistry.getProxy(Lifecycle.class.getName()) instanceof Lifecycle);
        assertNull(ProxyRegistry.getProxy("com.proxy.random.Missing"));
        // An interface cannot be instantiated, so its name must also give null.
        assertNull(ProxyRegistry.getProxy(IActivityLifecycle.class.getName()));
    }

    @Test
    public void unknownNamesAreNotInTheTable() {
        assertNull(ProxyRegistry.getClassName("com.proxy.random.Missing"));
        // A bare Activity, with no special subclass, is expected to fail the isOA check.
        assertFalse(ProxyRegistry.isOA(new Activity()));
    }
}
