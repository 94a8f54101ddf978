/*
 * Drives EventLoop through a subclass that only counts shutdown calls. One test checks that queued
 * tasks run in order while the queue grows and wraps; the other checks that acquire and release
 * counting triggers shutdown only at zero after a non-I/O acquire.
 */
package app.eventloop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventLoopTest {
    /**
     * Counting overrides the real shutdown, so the tests can see when it would happen without
     * stopping anything.
     */
    static class Loop extends EventLoop {
        int shutdowns;

        @Override
        public void shutdown() {
            shutdowns++;
        }
    }

    @Test
    public void queueGrowsPast16AndKeepsOrderAcrossTheWrap() {
        Loop loop = new Loop();
        List<Integer> ran = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            int n = i;
            loop.enqueue(() -> ran.add(n));
            // Running one task every third enqueue moves the head forward, so the buffer wraps
            // while it grows past 16 entries.
            if (i % 3 == 0) {
                loop.runNextTask();
            }
        }
        // Drains the queue, and runNextTask returns false once the queue is empty.
        while (loop.runNextTask()) { }
        assertEquals(40, ran.size());
        for (int i = 0; i < 40; i++) {
            assertEquals(i, (int) ran.get(i));
        }
        assertFalse(loop.runNextTask());
    }

    @Test
    public void releaseShutsDownOnlyAfterNonIoAcquireWhenNotAboveZero() {
        Loop loop = new Loop();
        // One acquire(true) and a release bring the count back to zero without a shutdown.
        loop.acquire(true);
        assertTrue(loop.isActive());
        loop.release();
        assertEquals(0, loop.shutdowns);

        loop.acquire(true);
        // With a non-I/O acquire in the mix, the first release leaves count 1 and the second,
        // reaching zero, shuts down once.
        loop.acquire(false);
        loop.release();
        assertEquals(1, loop.activeCount);
        assertEquals(0, loop.shutdowns);
        loop.release();
        assertEquals(1, loop.shutdowns);
    }
}
