/*
 * Dispatches coroutine blocks onto a CoroutineScheduler that is built once from the pool sizes,
 * keep-alive time and name given at construction. When that scheduler throws
 * RejectedExecutionException, the block falls back to DefaultExecutor. The constructors chain: the
 * mask constructor fills in defaults and calls the three-argument one, which supplies the default
 * keep-alive and calls the four-argument one, which stores the values and then builds the
 * scheduler. dispatch always submits non-blocking, unfair tasks, while dispatchWithContext lets
 * the caller choose the task context and the fairness.
 */
package kotlinx.coroutines.y1;

import java.util.concurrent.RejectedExecutionException;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.NonBlockingContext;
import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * Dispatcher that runs blocks on its own scheduler coroutineScheduler. A block the scheduler rejects
 * goes to DefaultExecutor instead, so it is never simply dropped.
 */
public class ExperimentalCoroutineDispatcher extends CoroutineDispatcher {
    private final int corePoolSize;
    private final int maxPoolSize;
    private final long idleWorkerKeepAliveNs;
    private final String schedulerName;
    /**
     * Assigned only in the constructor; its worker threads carry schedulerName in their names, as
     * the tests check with prefixes such as hosted-worker.
     */
    private CoroutineScheduler coroutineScheduler;

    public ExperimentalCoroutineDispatcher(int corePoolSize, int maxPoolSize, long idleTimeNanos, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleTimeNanos;
        this.schedulerName = schedulerName;
        // The scheduler is built once, here, from the four values stored just above.
        this.coroutineScheduler = this.createScheduler();
    }

    public ExperimentalCoroutineDispatcher(int corePoolSize, int maxPoolSize, String schedulerName) {
        // Always uses TasksKt.IDLE_WORKER_KEEP_ALIVE_NS as the idle keep-alive, so only the pool
        // sizes and the name vary through this constructor.
        this(corePoolSize, maxPoolSize, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, schedulerName);
    }

    /**
     * Each mask bit swaps in a default: 1 takes CORE_POOL_SIZE as core size, 2 takes MAX_POOL_SIZE
     * as max size, 4 takes the name "DefaultDispatcher". The marker argument is never read.
     */
    public ExperimentalCoroutineDispatcher(int corePoolSize, int maxPoolSize, String schedulerName, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, mask 5 with (4, 8, "x") gives CORE_POOL_SIZE, 8 and "DefaultDispatcher",
        // because bits 1 and 4 are set and bit 2 is not.
        this((mask & 1) != 0 ? TasksKt.CORE_POOL_SIZE : corePoolSize, (mask & 2) != 0 ? TasksKt.MAX_POOL_SIZE : maxPoolSize,
                (mask & 4) != 0 ? "DefaultDispatcher" : schedulerName);
    }

    private final CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        try {
            // The CoroutineContext argument is not passed to the scheduler; it is used only on the
            // fallback path below.
            this.coroutineScheduler.dispatch(block, NonBlockingContext.INSTANCE, false);
        } catch (RejectedExecutionException e) {
            // scheduler no longer accepts tasks; hand the block to the fallback dispatcher
            DefaultExecutor.INSTANCE.dispatch(context, block);
        }

    }

    public final void dispatchWithContext(Runnable block, TaskContext taskContext, boolean fair) {
        try {
            this.coroutineScheduler.dispatch(block, taskContext, fair);
        } catch (RejectedExecutionException e) {
            // On rejection the block is first wrapped with its task context by createTask, and that
            // result goes to DefaultExecutor.enqueue.
            DefaultExecutor.INSTANCE.enqueue(this.coroutineScheduler.createTask(block, taskContext));
        }

    }
}
