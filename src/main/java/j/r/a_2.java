/*
 * Lazily builds one shared set of three schedulers (computation, IO and new-thread), taking each
 * from the RxJava schedulers hook when it supplies one and otherwise creating the default. a()
 * publishes a single instance with compare-and-set; a thread that loses the race shuts down the
 * schedulers it built. b() and c() pass the stored IO and new-thread schedulers through
 * RxJavaHooks, so a registered hook can swap them on each call. e() returns the trampoline
 * scheduler without creating the shared instance.
 */
package j.r;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.plugins.RxJavaSchedulersHook;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 {
    private static final AtomicReference<a_2> a = new AtomicReference<>();
    private final Scheduler b;
    private final Scheduler c;
    private final Scheduler d;

    private static a_2 a() {
        // Retries until some instance is published; a thread reading a non-null value returns it
        // at once without building anything.
        while (true) {
            a_2 current = a.get();
            if (current != null) {
                return current;
            }

            a_2 temp = new a_2();
            // Only the thread whose compare-and-set succeeds publishes its instance; any other
            // thread loops and then reads the winner.
            if (a.compareAndSet(null, temp)) {
                return temp;
            }

            // The losing instance has already created its schedulers, so they are shut down before
            // the retry.
            temp.d();
        }
    }

    public static Scheduler b() {
        return RxJavaHooks.onIOScheduler(a().c);
    }


    public static Scheduler c() {
        return RxJavaHooks.onNewThreadScheduler(a().d);
    }

    public static Scheduler e() {
        return rx.internal.schedulers.TrampolineScheduler.INSTANCE;
    }

    private a_2() {
        RxJavaSchedulersHook hook = rx.plugins.RxJavaPlugins.getInstance().getSchedulersHook();

        // the hook results are used when supplied; otherwise the default schedulers are created
        Scheduler computation = hook.getComputationScheduler();
        this.b = computation != null ? computation : RxJavaSchedulersHook.createComputationScheduler();

        Scheduler io = hook.getIOScheduler();
        this.c = io != null ? io : RxJavaSchedulersHook.createIoScheduler();

        Scheduler newThread = hook.getNewThreadScheduler();
        this.d = newThread != null ? newThread : RxJavaSchedulersHook.createNewThreadScheduler();
    }

    /**
     * Schedulers that do not implement SchedulerLifecycle, such as ones supplied by the hook, are
     * left running.
     */
    synchronized void d() {
        if (this.b instanceof rx.internal.schedulers.SchedulerLifecycle) {
            ((rx.internal.schedulers.SchedulerLifecycle) this.b).shutdown();
        }

        if (this.c instanceof rx.internal.schedulers.SchedulerLifecycle) {
            ((rx.internal.schedulers.SchedulerLifecycle) this.c).shutdown();
        }


        if (this.d instanceof rx.internal.schedulers.SchedulerLifecycle) {
            ((rx.internal.schedulers.SchedulerLifecycle) this.d).shutdown();
        }

    }

}
