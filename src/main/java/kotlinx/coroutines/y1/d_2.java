package kotlinx.coroutines.y1;

import java.util.concurrent.RejectedExecutionException;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.NonBlockingContext;
import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * Dispatcher that runs blocks on its own scheduler b_3. A block the scheduler rejects goes to DefaultExecutor
 * instead, so it is never simply dropped.
 */
public class d_2 extends CoroutineDispatcher {
    private final int c;
    private final int d;
    private final long e;
    private final String f_4;
    private CoroutineScheduler b_3;

    public d_2(int corePoolSize, int maxPoolSize, long idleTimeNanos, String schedulerName) {
        this.c = corePoolSize;
        this.d = maxPoolSize;
        this.e = idleTimeNanos;
        this.f_4 = schedulerName;
        // The scheduler is built once, here, from the four values stored just above.
        this.b_3 = this.R();
    }

    public d_2(int corePoolSize, int maxPoolSize, String schedulerName) {
        this(corePoolSize, maxPoolSize, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, schedulerName);
    }

    /**
     * Each mask bit swaps in a default: 1 takes l.b as core size, 2 takes l.c as max size, 4 takes
     * the name "DefaultDispatcher". The marker argument is never read.
     */
    public d_2(int corePoolSize, int maxPoolSize, String schedulerName, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? TasksKt.CORE_POOL_SIZE : corePoolSize, (mask & 2) != 0 ? TasksKt.MAX_POOL_SIZE : maxPoolSize,
                (mask & 4) != 0 ? "DefaultDispatcher" : schedulerName);
    }

    private final CoroutineScheduler R() {
        return new CoroutineScheduler(this.c, this.d, this.e, this.f_4);
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        try {
            this.b_3.dispatch(block, NonBlockingContext.INSTANCE, false);
        } catch (RejectedExecutionException e) {
            // scheduler no longer accepts tasks; hand the block to the fallback dispatcher
            DefaultExecutor.INSTANCE.dispatch(context, block);
        }

    }

    public final void S(Runnable block, TaskContext taskContext, boolean fair) {
        try {
            this.b_3.dispatch(block, taskContext, fair);
        } catch (RejectedExecutionException e) {
            // On rejection the block is first wrapped with its task context by b_3.createTask, and that
            // result goes to DefaultExecutor.enqueue.
            DefaultExecutor.INSTANCE.enqueue(this.b_3.createTask(block, taskContext));
        }

    }
}
