package j.s;

import j.j_2;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 implements j_2 {

    /**
     * Sentinel marking the unsubscribed state; compared by identity.
     */
    static final j.m.a_2 a = new j.m.a_2() {
        @Override
        public void call() {
        }
    };

    final AtomicReference<j.m.a_2> b;

    public static a_2 a() {
        return new a_2();
    }

    public static a_2 b(j.m.a_2 action) {
        return new a_2(action);
    }

    @Override
    public boolean isUnsubscribed() {
        return b.get() == a;
    }

    @Override
    public void unsubscribe() {
        j.m.a_2 action = b.get();

        if (action != a) {
            // getAndSet lets only one concurrent caller take the action, so it runs at most once.
            action = b.getAndSet(a);

            if (action != null && action != a) {
                action.call();
            }
        }
    }

    public a_2() {
        b = new AtomicReference<>();
    }

    private a_2(j.m.a_2 action) {
        b = new AtomicReference<>(action);
    }

}
