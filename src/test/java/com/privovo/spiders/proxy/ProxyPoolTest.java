/*
 * Checks ProxyPool ordering and cool-down: get hands out the proxy put with the smaller second
 * argument first and increments its used count. A proxy with 5 errors in 10 uses has both counts
 * reset to zero on put and is not handed out, though toString still lists it, while 4 in 10, or 9
 * errors in only 9 uses, still qualify.
 */
package com.privovo.spiders.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;

public class ProxyPoolTest {
    private static Proxy proxy(String host, long errors, long uses) {
        return new Proxy(host, 80, 0, "u", "p", null, new AtomicLong(errors), new AtomicLong(uses));
    }

    @Test
    public void handsOutLeastRecentlyUsedFirst() {
        // "a" was put second but with the smaller value 1, so it is handed out before "b".
        ProxyPool pool = new ProxyPool();
        pool.put(proxy("b", 0, 0), 2);
        pool.put(proxy("a", 0, 0), 1);
        Proxy first = pool.get();
        assertEquals("a", first.getHost());
        assertEquals(1, first.getUsedCount().get());
        assertEquals("b", pool.get().getHost());
    }

    @Test
    public void coolsDownAtHalfErrorsOverTenUses() {
        ProxyPool pool = new ProxyPool(60000);
        Proxy failing = proxy("failing", 5, 10);
        pool.put(failing, 0);
        pool.put(proxy("healthy", 4, 10), 1);
        pool.put(proxy("young", 9, 9), 2);
        assertEquals(0, failing.getUsedCount().get());
        assertEquals(0, failing.getErrCount().get());
        assertEquals("healthy", pool.get().getHost());
        assertEquals("young", pool.get().getHost());
        assertTrue(pool.toString().contains("failing"));
    }
}
