package j.r;

import j.f_2;
import j.q.c_2;
import j.q.g_2;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 {
    private static final AtomicReference<a_2> a = new AtomicReference<>();
    private final f_2 b;
    private final f_2 c;
    private final f_2 d;

    /**
     * Returns the shared instance, creating it lazily without a lock; a thread that loses the
     * compareAndSet race discards its own instance and rereads the winner.
     */
    private static a_2 a() {
        while (true) {
            a_2 current = a.get();
            if (current != null) {
                return current;
            }

            a_2 temp = new a_2();
            if (a.compareAndSet(null, temp)) {
                return temp;
            }

            // Shut down the discarded instance so it releases what its constructor created.
            temp.d();
        }
    }

    public static f_2 b() {
        return c_2.g(a().c);
    }


    public static f_2 c() {
        return c_2.h(a().d);
    }

    public static f_2 e() {
        return j.n.c.g_2.a;
    }

    private a_2() {
        g_2 hook = j.q.f_2.c().f();

        // the hook results are not used; the default schedulers are always created
        hook.g();
        this.b = g_2.a();

        hook.i();
        this.c = g_2.c();

        hook.j();
        this.d = g_2.e();
    }

    synchronized void d() {
        if (this.b instanceof j.n.c.f_2) {
            ((j.n.c.f_2) this.b).shutdown();
        }

        if (this.c instanceof j.n.c.f_2) {
            ((j.n.c.f_2) this.c).shutdown();
        }


        if (this.d instanceof j.n.c.f_2) {
            ((j.n.c.f_2) this.d).shutdown();
        }

    }

}
