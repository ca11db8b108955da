package kotlinx.coroutines.y1;

import java.util.concurrent.RejectedExecutionException;

import kotlinx.coroutines.g0;
import kotlinx.coroutines.t0;

/**
 * Dispatcher that runs blocks on its own scheduler b_3. A block the scheduler rejects goes to g0.h
 * instead, so it is never simply dropped.
 */
public class d_2 extends t0 {
    private final int c;
    private final int d;
    private final long e;
    private final String f_4;
    private b b_3;

    public d_2(int corePoolSize, int maxPoolSize, long idleTimeNanos, String schedulerName) {
        this.c = corePoolSize;
        this.d = maxPoolSize;
        this.e = idleTimeNanos;
        this.f_4 = schedulerName;
        // The scheduler is built once, here, from the four values stored just above.
        this.b_3 = this.R();
    }

    public d_2(int corePoolSize, int maxPoolSize, String schedulerName) {
        this(corePoolSize, maxPoolSize, l.d, schedulerName);
    }

    /**
     * Each mask bit swaps in a default: 1 takes l.b as core size, 2 takes l.c as max size, 4 takes
     * the name "DefaultDispatcher". The marker argument is never read.
     */
    public d_2(int corePoolSize, int maxPoolSize, String schedulerName, int mask, f.b0.d.g_2 marker) {
        this((mask & 1) != 0 ? l.b : corePoolSize, (mask & 2) != 0 ? l.c : maxPoolSize,
                (mask & 4) != 0 ? "DefaultDispatcher" : schedulerName);
    }

    private final b R() {
        return new b(this.c, this.d, this.e, this.f_4);
    }

    @Override
    public void P(f.y.g_2 context, Runnable block) {
        try {
            b.u(this.b_3, block, null, false, 6, null);
        } catch (RejectedExecutionException e) {
            // scheduler no longer accepts tasks; hand the block to the fallback dispatcher
            g0.h.P(context, block);
        }

    }

    public final void S(Runnable block, j taskContext, boolean fair) {
        try {
            this.b_3.s(block, taskContext, fair);
        } catch (RejectedExecutionException e) {
            // On rejection the block is first wrapped with its task context by b_3.n, and that
            // result goes to g0.h.g0.
            g0.h.g0(this.b_3.n(block, taskContext));
        }

    }
}
