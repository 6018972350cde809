/*
 * Lends out proxies in least-recently-used order and takes them back with updated usage stats. get
 * removes the proxy with the oldest last-use time from a sorted set, waits until it has rested
 * long enough, and counts the use. put re-inserts it and, once a proxy has at least 10 uses,
 * checks its error rate and may push its next use into the future as a cool-down. The set is
 * guarded by a read/write lock, and a proxy is absent from the pool between get and put.
 */
package com.privovo.spiders.proxy;

import java.util.Comparator;
import java.util.TreeSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.log4j.Logger;

/**
 * 代理池
 */
public class ProxyPool {
    private final static Logger logger = Logger.getLogger(ProxyPool.class);
    public static final int SLEEP_INTERVAL_MS = 1000;
    /**
     * get polls at most six times with five sleeps between, roughly five seconds, before giving
     * up.
     */
    public static final int MAX_TRY_COUNT = 5;
    /**
     * A proxy is not handed out again until this long after its last-use time.
     */
    public static final int MIN_USED_INTERVAL_MS = 10000;
    public static final double MAX_ERROR_RATE = 0.5;
    public static final int COOL_DOWN_MS = 30 * 60 * 1000;  // 处于降温状态的时间

    /**
     * 按照最后一次使用时间排序
     */
    public static class ProxyComparator implements Comparator<Proxy> {
        /**
         * Ties are broken by id because a TreeSet drops any element that compares equal to one
         * already present.
         */
        @Override
        public int compare(Proxy first, Proxy second) {
            int compareTime = compare(first.getLastUseTime(), second.getLastUseTime());
            if (compareTime != 0) {
                return compareTime;
            }
            return first.getId().compareTo(second.getId());
        }

        /**
         * Explicit comparison rather than subtraction, which could overflow for far-apart times.
         */
        public static int compare(long a, long b) {
            return a < b ? -1 : a == b ? 0 : 1;
        }
    }

    /**
     * Ordered so that pollFirst yields the proxy idle the longest; entries must not change their
     * last-use time while stored.
     */
    private final TreeSet<Proxy> tree = new TreeSet<>(new ProxyComparator());

    /**
     * pollFirst mutates the set, so get and put both take the write lock; the read lock serves
     * only toString.
     */
    private final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    private final ReentrantReadWriteLock.WriteLock writeLock = readWriteLock.writeLock();
    private final ReentrantReadWriteLock.ReadLock readLock = readWriteLock.readLock();

    private final int coolDownMs;

    public ProxyPool() {
        this(COOL_DOWN_MS);
    }

    /**
     * @param coolDownMs 代理连接错误率超过阈值之后的降温时间
     */
    public ProxyPool(int coolDownMs) {
        this.coolDownMs = coolDownMs;
        logger.info("Use coolDownMs:" + coolDownMs);
    }

    public void put(Proxy p) {
        put(p, System.currentTimeMillis());
    }

    /**
     * Counters are read and reset outside the lock. Example: 12 uses and 6 errors give 0.5, so the
     * proxy is cooled and both counters return to 0; with 9 uses the rate stays 0 and the counters
     * keep accumulating.
     */
    void put(Proxy p, long lastUseTime) {
        if (p == null) throw new IllegalArgumentException("proxy is null");

        long usedCount = p.getUsedCount().get();
        long errCount = p.getErrCount().get();
        double errorRate = 0;

        if (usedCount >= 10) {
            errorRate = (double) errCount / usedCount;
            p.getUsedCount().set(0);
            p.getErrCount().set(0);
        }

        try {
            writeLock.lock();
            // Removes any entry matching p's current time and id, so putting back an object that
            // is still stored does not duplicate it.
            tree.remove(p);
            if (errorRate >= MAX_ERROR_RATE) {
                // The cool-down ignores the given time: with the default, get later waits about 30
                // minutes plus the 10-second rest.
                lastUseTime = System.currentTimeMillis() + coolDownMs;
                logger.warn("The proxy " + p + " error rate (" + errorRate +
                        ") >=" + ProxyPool.MAX_ERROR_RATE + ",will be cool down " + coolDownMs + "ms");
            }
            // A fresh instance carries the new time, passing along p's counter objects so stats
            // continue, instead of mutating a key inside the set.
            Proxy lp = new Proxy(p.getHost(), p.getPort(), lastUseTime,
                    p.getUser(), p.getPassword(), p.getSessionId(),
                    p.getErrCount(), p.getUsedCount());
            tree.add(lp);
        } finally {
            writeLock.unlock();
        }
    }

    public Proxy get() {
        Proxy p = null;
        int tryCount = 0;
        while (p == null) {
            tryCount++;
            int size = 0;

            try {
                writeLock.lock();
                size = tree.size();
                p = tree.pollFirst();
            } finally {
                writeLock.unlock();
            }

            // Stop on success, or after the sixth empty poll.
            if (p != null || tryCount > MAX_TRY_COUNT) {
                break;
            }
            logger.warn("Can't get the proxy ,sleep " + SLEEP_INTERVAL_MS + " with try count " + tryCount + " size" + size);

            try {
                Thread.sleep(SLEEP_INTERVAL_MS);
            } catch (InterruptedException e) {
                logger.error("Catch interruped exception,break it.", e);
                // Restores the interrupt flag; p is still null, so the exception below follows.
                Thread.currentThread().interrupt();
                break;
            }
        }

        if (p == null) {
            throw new RuntimeException("Can't get proxy");
        }

        // Example: last used 4 s ago gives a 6 s sleep; a cooled proxy's future time makes this
        // wait longer.
        long waitTime = MIN_USED_INTERVAL_MS - (System.currentTimeMillis() - p.getLastUseTime());
        if (waitTime > 0) {
            try {
                Thread.sleep(waitTime);
            } catch (InterruptedException e) {
                logger.error("Catch interruped exception,break it.", e);
                Thread.currentThread().interrupt();
            }
        }

        // Counted here so the next put can compute the error rate.
        p.getUsedCount().incrementAndGet();
        return p;
    }

    @Override
    public String toString() {
        try {
            readLock.lock();
            return "ProxyPool{" +
                    "tree=" + tree +
                    "size=" + tree.size() +
                    '}';
        } finally {
            readLock.unlock();
        }
    }
}
